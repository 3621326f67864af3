/*
 * Converts a customer lookup record to and from the generic Data map, one field per fixed string
 * key. returnAsData writes all seven properties as strings and tags the map with this class's
 * name. An unset property is written as an explicit null entry. returnInstanceFromData first
 * checks that tag, then builds a fresh instance and parses each key back into its typed field, so
 * a map produced by returnAsData round-trips to the same values.
 */
package za.co.sb.core.navigation.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class CustomerLookupTO  implements TransferObject {
    
    
    /**
     * Every key is written even when its value is null, so a reader always finds all seven keys.
     * For example, an id of 42 becomes the string "42" under "Id".
     */
    public Data returnAsData()  {
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
        
        if(this.getId() != null) {
            data.addValue("Id",this.getId().toString());
        } else {
            data.addValue("Id", null);
        }
        if(this.getName() != null) {
            data.addValue("Name",this.getName().toString());
        } else {
            data.addValue("Name", null);
        }
        if(this.getDisplayId() != null) {
            data.addValue("DisplayId" ,this.getDisplayId().toString());
        } else {
            data.addValue("DisplayId",null);
        }
        if(this.getCountryCode() != null) {
            data.addValue("CountryCode" ,this.getCountryCode().toString());
        } else {
            data.addValue("CountryCode",null);
        }
        if(this.getStatus() != null) {
            data.addValue("Status", this.getStatus().toString());
        } else {
            data.addValue("Status", null);
        }
        
        // Suspended is stored as Boolean.toString output, "true" or "false", which
        // returnInstanceFromData parses back with the Boolean string constructor.
        if(this.getSuspended() != null) {
            data.addValue("Suspended", this.getSuspended().toString());
        } else {
            data.addValue("Suspended", null);
        }
        
        if(this.getAuthoriseStatus() != null) {
            data.addValue("AuthoriseStatus", this.getAuthoriseStatus().toString());
        } else {
            data.addValue("AuthoriseStatus", null);
        }
        
        return data;
    }
    
    /**
     * Returns a new instance and leaves this one unchanged; the receiver only supplies the
     * expected class name. Throws a RuntimeException when the map is tagged with any other class
     * name.
     */
    public TransferObject returnInstanceFromData(Data data)  {
        
        // Only the mismatch case does anything; on a match, control falls through to the field
        // parsing below.
        if( this.getClass().getName().equals(data.getDTOClassName()) ) {
            
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " +  this.getClass().getName());
        }
        
        CustomerLookupTO instance = new CustomerLookupTO();
        // Each key is read in its own try, so a missing key leaves only that field at its initial
        // null and does not stop the other keys from being read.
        try{
            if(data.getValue("Id") != null) {
                // new Long parses the decimal string written by returnAsData; a non-numeric value
                // raises NumberFormatException, which is not caught here.
                instance.setId(new Long(data.getValue("Id")));
            }
        } catch(KeyNotFoundException e) {
        }
        try{
            if(data.getValue("Name") != null) {
                instance.setName(new String(data.getValue("Name")));
            }
        } catch(KeyNotFoundException e) {
        }
        try{
            if(data.getValue("DisplayId") != null) {
                instance.setDisplayId(new String(data.getValue("DisplayId")));
            }
        } catch(KeyNotFoundException e) {
        }
        try{
            if(data.getValue("CountryCode") != null) {
                instance.setCountryCode(new String(data.getValue("CountryCode")));
            }
        } catch(KeyNotFoundException e) {
        }
        try{
            if(data.getValue("Status") != null) {
                instance.setStatus(new String(data.getValue("Status")));
            }
        } catch(KeyNotFoundException e) {
        }
        try{
            if(data.getValue("Suspended") != null) {
                // The Boolean string constructor yields true only for "true" in any letter case;
                // any other string gives false.
                instance.setSuspended(new Boolean(data.getValue("Suspended")));
            }
        } catch(KeyNotFoundException e) {
        }
        try{
            if(data.getValue("AuthoriseStatus") != null) {
                instance.setAuthoriseStatus(new String(data.getValue("AuthoriseStatus")));
            }
        } catch(KeyNotFoundException e) {
        }
        
        
        return instance;
    }    
    
    public CustomerLookupTO() {}
    
    /**
     * Sets every field except authoriseStatus, which stays null until setAuthoriseStatus is
     * called.
     */
    public CustomerLookupTO(Long id, String name, String displayId, String countryCode, String status, Boolean suspended) {
        this.id = id;
        this.name = name;
        this.displayId = displayId;
        this.countryCode = countryCode;
        this.status = status;
        this.suspended = suspended;
    }
    
    Long id = null;
    String name = null;
    String displayId = null;
    String countryCode = null;
    String status = null;
    Boolean suspended = null;
    /**
     * Unlike the other fields it has no explicit initialiser, but as an object field it still
     * starts as null.
     */
    String authoriseStatus;
    
    /**
     * @return Returns the countryCode.
     */
    public String getCountryCode() {
        return countryCode;
    }
    /**
     * @param countryCode The countryCode to set.
     */
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
    /**
     * @return Returns the displayId.
     */
    public String getDisplayId() {
        return displayId;
    }
    /**
     * @param displayId The displayId to set.
     */
    public void setDisplayId(String displayId) {
        this.displayId = displayId;
    }
    /**
     * @return Returns the id.
     */
    public Long getId() {
        return id;
    }
    /**
     * @param id The id to set.
     */
    public void setId(Long id) {
        this.id = id;
    }
    /**
     * @return Returns the name.
     */
    public String getName() {
        return name;
    }
    /**
     * @param name The name to set.
     */
    public void setName(String name) {
        this.name = name;
    }
    /**
     * @return Returns the status.
     */
    public String getStatus() {
        return status;
    }
    /**
     * @param status The status to set.
     */
    public void setStatus(String status) {
        this.status = status;
    }
    /**
     * @return Returns the suspended.
     */
    public Boolean getSuspended() {
        return suspended;
    }
    /**
     * @param suspended The suspended to set.
     */
    public void setSuspended(Boolean suspended) {
        this.suspended = suspended;
    }
    
    /**
     * @return Returns the authoriseStatus.
     */
    public String getAuthoriseStatus() {
        return authoriseStatus;
    }
    /**
     * @param authoriseStatus The authoriseStatus to set.
     */
    public void setAuthoriseStatus(String authoriseStatus) {
        this.authoriseStatus = authoriseStatus;
    }
    

}
