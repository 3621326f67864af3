/*
 * Describes a query for a bank person, by numeric key or by text id, together with paging settings
 * and an optional sort description, and converts it to and from the generic Data tree.
 * returnAsData writes the identifiers and paging numbers as string values and the sort description
 * as a "Sortable" child. returnInstanceFromData parses the values back and rebuilds the sort
 * description by reflection from the class name recorded in that child.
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

public class BankPersonQueryTO extends ListQueryTransferObject {


    /**
     * @return a Data representation of this instance
     */
    public Data returnAsData() {
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
        if (getPersonKey() != null) {
            data.addValue("PersonKey", getPersonKey().toString());
        } else {
            // A null identifier is still written, as a null value, so the key exists. On reading,
            // a null value leaves the field unset.
            data.addValue("PersonKey", null);
        }
        if (getPersonId() != null) {
            data.addValue("PersonId", getPersonId().toString());
        } else {
            data.addValue("PersonId", null);
        }
        data.addValue("PageSize", Integer.toString(getPageSize()));
        data.addValue("Position", Integer.toString(getPosition()));
        data.addValue("RowCount", Integer.toString(getRowCount()));
        data.addValue("DisplayPageSize", Integer.toString(getDisplayPageSize()));
        // No Sortable child is written when none is set. If conversion throws NullValueException,
        // the error is logged and the child is left out.
        if(getSortable() != null){
            try
            {
                data.addChild("Sortable", TransferObjectUtil.returnAsData(getSortable()));
            } catch (NullValueException ex) {
                System.err.println(ex.getMessage());
            }
        }
        return data;
    }
  
    /**
     * @param data a Data representation of up to this level of the object tree
     * @return the object instantiated and initialised with the information of this object and it's children
     */
    public TransferObject returnInstanceFromData(Data data) {
        // Data recorded for a different class name is rejected with a RuntimeException.
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            BankPersonQueryTO instance = new BankPersonQueryTO();
            try {
                if (data.getValue("PersonKey") != null) {
                    // PersonKey must hold decimal digits: "12" gives 12L. Non-numeric text throws
                    // NumberFormatException, which is not caught here.
                    instance.setPersonKey(new Long(data.getValue("PersonKey")));
                }
            } catch (KeyNotFoundException e) {
            }
            try {
                if (data.getValue("PersonId") != null) {
                    instance.setPersonId(new String(data.getValue("PersonId")));
                }
            } catch (KeyNotFoundException e) {
            }
            try {
                // Paging values are parsed with parseInt. A missing key keeps the default, but a
                // null or non-numeric value throws NumberFormatException.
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
            try{
                // The recorded class name decides which implementation is created. That class
                // needs an accessible no-argument constructor, or the reflection failure is logged
                // and rethrown as a RuntimeException. The result must also implement Sortable for
                // the cast below to succeed.
                Class sortableClass = Class.forName(data.getChild("Sortable").getDTOClassName());
                TransferObject sortableTO = (TransferObject)sortableClass.newInstance();
                instance.setSortable((Sortable)TransferObjectUtil.returnInstanceFromData(sortableTO, data.getChild("Sortable")));
            } catch (ClassNotFoundException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            } catch (InstantiationException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            } catch (IllegalAccessException ex) {
                System.err.println(ex.getMessage());
                throw new RuntimeException(ex);
            } catch (KeyNotFoundException e){}
            return instance;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }

    private Long personKey;
    private String personId;

    /**
     * @return the personKey
     */
    public Long getPersonKey() {
        return personKey;
    }

    /**
     * @param personKey the personKey to set
     */
    public void setPersonKey(Long personKey) {
        this.personKey = personKey;
    }

    /**
     * @return the personId
     */
    public String getPersonId() {
        return personId;
    }

    /**
     * @param personId the personId to set
     */
    public void setPersonId(String personId) {
        this.personId = personId;
    }


}
