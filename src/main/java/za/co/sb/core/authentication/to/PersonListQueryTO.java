/*
 * Converts a person list query to and from the generic Data map, keyed by property name. The query
 * holds a person ID, a person key, and the paging and sort settings it inherits. returnAsData
 * writes each property as a string value and the sort settings as a nested child.
 * returnInstanceFromData checks the Data's class tag and then builds a fresh instance from the
 * same keys, so both methods must keep their key names in step. The receiving object is used only
 * for its class name.
 */
package za.co.sb.core.authentication.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.ListQueryTransferObject;
import za.co.sb.core.to.Sortable;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

/** 
 * This is the Transfer Object for PersonListQueryTO.
 */
public class PersonListQueryTO extends ListQueryTransferObject {

    private String personID;
    /**
     * Boxed Long, so it may be null; returnAsData then writes a null value and
     * returnInstanceFromData leaves the new instance's key null.
     */
    private Long personKey;

    /**
     * Initial Constructor. Will call super.
     * 
     */
    public PersonListQueryTO() {
        super();
    }

    /**
     * @see za.co.sb.core.to.TransferObject#returnAsData()
     */
    public Data returnAsData() {
        DataImpl data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
        if (this.getPersonID() != null) {
            data.addValue("PersonID", this.getPersonID().toString());
        } else {
            data.addValue("PersonID", null);
        }
        if (this.getPersonKey() != null) {
            data.addValue("PersonKey", this.getPersonKey().toString());
        } else {
            data.addValue("PersonKey", null);
        }
        // The four inherited paging values are always written, as decimal strings such as "20", so
        // returnInstanceFromData can parse each one back.
        data.addValue("PageSize", Integer.toString(this.getPageSize()));
        data.addValue("Position", Integer.toString(this.getPosition()));
        data.addValue("RowCount", Integer.toString(this.getRowCount()));
        data.addValue("DisplayPageSize", Integer.toString(this.getDisplayPageSize()));

        // The sort settings go in as a nested Data under "Sortable". When they are null, no child
        // is written. A NullValueException from the conversion is printed and the child is left
        // out.
        if (this.getSortable() != null) {
            try {
                data.addChild("Sortable", TransferObjectUtil.returnAsData(this.getSortable()));
            } catch (NullValueException ex) {
                System.err.println(ex.getMessage());
            }
        }

        return data;
    }

    /**
     * @see za.co.sb.core.to.TransferObject#returnInstanceFromData(za.co.sb.core.datamodel.Data)
     */
    public TransferObject returnInstanceFromData(Data data) {
        // The Data must name exactly this class; a Data written for any other transfer object is
        // rejected with a RuntimeException before anything is read.
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            PersonListQueryTO instance = new PersonListQueryTO();
            try {
                if (data.getValue("PersonID") != null)
                    instance.setPersonID(new String(data.getValue("PersonID")));
            } catch (KeyNotFoundException e) {
            }

            try {
                // A PersonKey of "42" becomes Long 42; a non-numeric value throws
                // NumberFormatException, which the KeyNotFoundException catch does not handle.
                if (data.getValue("PersonKey") != null)
                    instance.setPersonKey(new Long(data.getValue("PersonKey")));
            } catch (KeyNotFoundException e) {
            }

            // Integer.parseInt needs a present, numeric value; returnAsData always writes these
            // keys, so a Data it produced restores all four settings.
            try {
                instance.setPageSize(Integer.parseInt(data.getValue("PageSize")));
            } catch (KeyNotFoundException e) {
            }

            try {
                instance.setPosition(Integer.parseInt(data.getValue("Position")));
            } catch (KeyNotFoundException e) {
            }

            try {
                instance.setRowCount(Integer.parseInt(data.getValue("RowCount")));
            } catch (KeyNotFoundException e) {
            }

            try {
                instance.setDisplayPageSize(Integer.parseInt(data.getValue("DisplayPageSize")));
            } catch (KeyNotFoundException e) {
            }

            Class sortableClass = null;
            TransferObject sortableTO = null;

            // A KeyNotFoundException from the child lookup is swallowed, leaving sortable as the
            // new instance holds it.
            try {
                // The child records its own class name, so the concrete Sortable type is loaded
                // and created with its no-argument constructor, then filled from the child.
                sortableClass = Class.forName(data.getChild("Sortable").getDTOClassName());
                sortableTO = (TransferObject) sortableClass.newInstance();
                instance.setSortable((Sortable) TransferObjectUtil.returnInstanceFromData(sortableTO, data
                                .getChild("Sortable")));
            } catch (ClassNotFoundException ex) {
                // Reflection failures are printed and rethrown unchecked, so a Sortable class that
                // cannot be found or created aborts the whole conversion.
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            } catch (InstantiationException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            } catch (IllegalAccessException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            } catch (KeyNotFoundException ex) {
            }

            return instance;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }

    /**
     * Getter for property personID.
     * @return Value of personID.
     */
    public String getPersonID() {
        return personID;
    }

    /**
     * Setter for property personID.
     * @param personID New value of property personID.
     */
    public void setPersonID(String personID) {
        this.personID = personID;
    }

    /**
     * Getter for property personKey.
     * @return Value of personKey.
     */
    public Long getPersonKey() {
        return personKey;
    }

    /**
     * Setter for property personKey.
     * @param personKey New value of property personKey.
     */
    public void setPersonKey(Long personKey) {
        this.personKey = personKey;
    }
}
