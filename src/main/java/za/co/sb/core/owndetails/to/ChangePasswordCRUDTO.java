/*
 * Converts a password change request to and from the generic Data map. returnAsData writes the old
 * and new passwords, the user type, and the inherited action and version number as strings under
 * fixed keys. returnInstanceFromData checks the map's class tag and rebuilds a new instance from
 * those keys, leaving any missing key at the field's starting value.
 */
package za.co.sb.core.owndetails.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.AbstractCRUDTO;
import za.co.sb.core.to.TransferObject;

public class ChangePasswordCRUDTO extends AbstractCRUDTO {

    public Data returnAsData()  {
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
        
        if(this.getOldPassword() != null) {
            data.addValue("OldPassword", this.getOldPassword().toString());
        } else {
            data.addValue("OldPassword", null);
        }

        if(this.getNewPassword() != null) {
            data.addValue("NewPassword", this.getNewPassword().toString());
        } else {
            data.addValue("NewPassword", null);
        }

        if(this.getUserType() != null) {
            data.addValue("UserType", this.getUserType().toString());
        } else {
            data.addValue("UserType", null);
        }

        if(this.getAction() != null) {
            data.addValue("Action", this.getAction().toString());
        } else {
            data.addValue("Action", null);
        }

        // The version number is a primitive, so it is always written and never as a null entry.
        data.addValue("VersionNumber", Long.toString(this.getVersionNumber()));


        return data;
    }
    
    /**
     * Throws a RuntimeException when the map's class tag is not this class's name; otherwise
     * returns a new instance, not this one.
     */
    public TransferObject returnInstanceFromData(Data data)  {
        
        if( this.getClass().getName().equals(data.getDTOClassName()) ) {
            
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " +  this.getClass().getName());
        }
        
        ChangePasswordCRUDTO instance = new ChangePasswordCRUDTO();

        try{
            if(data.getValue("OldPassword") != null) {
                instance.setOldPassword(new String(data.getValue("OldPassword")));
            }
        } catch(KeyNotFoundException e) {
        }

        try{
            if(data.getValue("NewPassword") != null) {
                instance.setNewPassword(new String(data.getValue("NewPassword")));
            }
        } catch(KeyNotFoundException e) {
        }

        try{
            if(data.getValue("UserType") != null) {
                instance.setUserType(new String(data.getValue("UserType")));
            }
        } catch(KeyNotFoundException e) {
        }

        try{
            if(data.getValue("Action") != null) {
                instance.setAction(new String(data.getValue("Action")));
            }
        } catch(KeyNotFoundException e) {
        }
        try {
            // Unlike the other keys there is no null check before parsing, so a null or
            // non-numeric value makes Long.parseLong throw NumberFormatException. A missing key
            // keeps whatever version number the new instance starts with.
            instance.setVersionNumber(Long.parseLong(data.getValue("VersionNumber")));
        } catch(KeyNotFoundException e) {
        }
        
        return instance;
    }    
    
    /**
     * These three start as empty strings rather than null, so an unset field is written as "" and
     * a missing key on read also leaves "".
     */
    private String oldPassword = "";
    private String newPassword = "";
    private String userType = "";
    
    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

}
