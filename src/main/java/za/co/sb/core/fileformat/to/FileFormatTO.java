/*
 * Holds one file format record and converts it to and from a flat Data node of string values under
 * capitalised keys such as "EntityKey" and "EndDate". The record has a key, name, version,
 * product, function, end date and order number. Numbers are written with toString, the date as its
 * epoch-millisecond count, and null fields as null values. returnInstanceFromData checks the
 * stamped class name, then parses each string back into a new instance. It tolerates absent keys
 * for the string and Long fields, but not an absent EndDate key or a missing OrderNumber value.
 */
package za.co.sb.core.fileformat.to;

import java.util.Date;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class FileFormatTO implements TransferObject {

    private static final long serialVersionUID = -5371426316814046760L;
    private Long entityKey;
    private String name;
    private String version;
    private String product;
    private String function;
    private Date endDate;
    /**
     * Primitive, so it defaults to 0 and is always written as digits, never as null.
     */
    private int orderNumber;

    @Override
    public Data returnAsData() {
        // Creating th data type
        Data data = new DataImpl();
        // returnInstanceFromData checks this stamped name before reading any value.
        data.setDTOClassName(this.getClass().getName());

        /**
         * Processing view:
         * [entityKey]
         */
        if (this.getEntityKey() != null) {
            // For example, an entity key of 42 is stored as the string "42" and parsed back with
            // new Long.
            data.addValue("EntityKey", (this.getEntityKey()).toString());
        } else {
            data.addValue("EntityKey", null);
        }
        /**
         * Processing view:
         * [name]
         */
        if (this.getName() != null) {
            data.addValue("Name", (this.getName()).toString());
        } else {
            data.addValue("Name", null);
        }
        /**
         * Processing view:
         * [version]
         */
        if (this.getVersion() != null) {
            data.addValue("Version", (this.getVersion()).toString());
        } else {
            data.addValue("Version", null);
        }
        /**
         * Processing view:
         * [product]
         */
        if (this.getProduct() != null) {
            data.addValue("Product", (this.getProduct()).toString());
        } else {
            data.addValue("Product", null);
        }
        /**
         * Processing view:
         * [function]
         */
        if (this.getFunction() != null) {
            data.addValue("Function", (this.getFunction()).toString());
        } else {
            data.addValue("Function", null);
        }
        /**
         * Processing view:
         * [endDate]
         */
        if (this.getEndDate() != null) {
            // The date is stored as milliseconds since the epoch, so no date format is involved
            // and the time of day is kept. For example, a Date whose getTime() is 86400000 becomes
            // "86400000".
            data.addValue("EndDate", Long.toString((this.getEndDate()).getTime()));
        } else {
            data.addValue("EndDate", null);
        }
        /**
         * Processing view:
         * [orderNumber]
         */

        data.addValue("OrderNumber", Integer.toString(this.getOrderNumber()));


        return data;
    }

    @Override
    public TransferObject returnInstanceFromData(Data data) {

        //Test to ensure that Data object is to be converted to current type
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            // The new instance starts with every object field null and orderNumber 0. Each block
            // below fills one field independently of the others.
            FileFormatTO instance = new FileFormatTO();
            // set the values for the instance from data
            // data members
            /**
             * Populating data type entityKey
             */
            try {
                if (data.getValue("EntityKey") != null) {
                    // new Long parses the text and throws NumberFormatException on non-numeric
                    // content, which is not caught here.
                    instance.setEntityKey(new Long(data.getValue("EntityKey")));
                }
            } catch (KeyNotFoundException e) {
            }
            /**
             * Populating data type name
             */
            try {
                if (data.getValue("Name") != null) {
                    // new String copies the stored text. A missing key or a null value leaves the
                    // field null, and the same rule applies to version, product and function
                    // below.
                    instance.setName(new String(data.getValue("Name")));
                }
            } catch (KeyNotFoundException e) {
            }
            /**
             * Populating data type version
             */
            try {
                if (data.getValue("Version") != null) {
                    instance.setVersion(new String(data.getValue("Version")));
                }
            } catch (KeyNotFoundException e) {
            }
            /**
             * Populating data type product
             */
            try {
                if (data.getValue("Product") != null) {
                    instance.setProduct(new String(data.getValue("Product")));
                }
            } catch (KeyNotFoundException e) {
            }
            /**
             * Populating data type function
             */
            try {
                if (data.getValue("Function") != null) {
                    instance.setFunction(new String(data.getValue("Function")));
                }
            } catch (KeyNotFoundException e) {
            }
            /**
             * Populating data type endDate
             */
            String EndDateTm = data.getValue("EndDate");
            // EndDate is read outside any try block, so a KeyNotFoundException for a missing key
            // reaches the caller. A null or blank value gives a null date.
            if ((EndDateTm == null) || (EndDateTm.trim().equals(""))) {
                instance.setEndDate(null);
            } else {
                // Reverses the write in returnAsData, so "86400000" becomes the same instant
                // again.
                Date EndDateTime = new Date(Long.parseLong(EndDateTm));
                instance.setEndDate(EndDateTime);
            }
            /**
             * Populating data type orderNumber
             */
            try {

                // Integer.parseInt throws NumberFormatException for a null or non-numeric value.
                // Only a missing key is caught, and that leaves orderNumber at 0.
                instance.setOrderNumber(Integer.parseInt(data.getValue("OrderNumber")));

            } catch (KeyNotFoundException e) {
            }


            return instance;
        } else {
            // A node stamped by another class is refused before any field is read.
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }

    }

    public FileFormatTO() {
        super();
    }

    public Long getEntityKey() {
        return this.entityKey;
    }

    public void setEntityKey(Long aventityKey) {
        this.entityKey = aventityKey;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String avname) {
        this.name = avname;
    }

    public String getVersion() {
        return this.version;
    }

    public void setVersion(String avversion) {
        this.version = avversion;
    }

    public String getProduct() {
        return this.product;
    }

    public void setProduct(String avproduct) {
        this.product = avproduct;
    }

    public Date getEndDate() {
        return this.endDate;
    }

    public void setEndDate(Date avendDate) {
        this.endDate = avendDate;
    }

    public String getFunction() {
        return this.function;
    }

    public void setFunction(String avfunction) {
        this.function = avfunction;
    }

    public int getOrderNumber() {
        return this.orderNumber;
    }

    public void setOrderNumber(int avorderNumber) {
        this.orderNumber = avorderNumber;
    }
}
