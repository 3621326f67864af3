/*
 * Holds two optional strings, name and product, and converts them to and from a flat Data node
 * with the keys "Name" and "Product". returnAsData writes both keys whether or not the fields are
 * set. returnInstanceFromData checks the stamped class name and copies back only the values that
 * are present and non-null.
 */
package za.co.sb.core.fileformat.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class FileFormatQueryTO implements TransferObject {

    private static final long serialVersionUID = -966369954483732330L;
    private String name;
    private String product;

    @Override
    public Data returnAsData() {
        // Creating th data type
        Data data = new DataImpl();
        // returnInstanceFromData compares against this stamped name, so only this class can read
        // the node back.
        data.setDTOClassName(this.getClass().getName());

        /**
         * Processing view:
         * [name]
         */
        if (this.getName() != null) {
            data.addValue("Name", (this.getName()).toString());
        } else {
            // The key is added with a null value rather than left out, so the node has the same
            // keys whichever fields are set.
            data.addValue("Name", null);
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




        return data;
    }

    @Override
    public TransferObject returnInstanceFromData(Data data) {

        //Test to ensure that Data object is to be converted to current type
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            // A fresh instance is filled, and the object this is called on only serves for the
            // class-name check.
            FileFormatQueryTO instance = new FileFormatQueryTO();
            // set the values for the instance from data
            // data members
            /**
             * Populating data type name
             */
            try {
                // A missing key or a null value both leave the field null, so an unset field comes
                // back unset after a round trip.
                if (data.getValue("Name") != null) {
                    // new String stores a separate copy of the text held in the Data node.
                    instance.setName(new String(data.getValue("Name")));
                }
            } catch (KeyNotFoundException e) {
            }
            /**
             * Populating data type product
             */
            try {
                // Read with the same rule as Name: a missing or null value leaves product null.
                if (data.getValue("Product") != null) {
                    instance.setProduct(new String(data.getValue("Product")));
                }
            } catch (KeyNotFoundException e) {
            }


            return instance;
        } else {
            // A node stamped by another class is refused rather than partly read.
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }

    }

    public FileFormatQueryTO() {
        super();
    }

    public String getName() {
        return this.name;
    }

    public void setName(String avname) {
        this.name = avname;
    }

    public String getProduct() {
        return this.product;
    }

    public void setProduct(String avproduct) {
        this.product = avproduct;
    }
}
