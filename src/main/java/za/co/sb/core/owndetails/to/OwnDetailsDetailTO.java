/*
 * Converts a read-only snapshot of a user's own details to and from the generic Data map.
 * returnAsData writes the version number, six simple fields and the password-credential flag as
 * strings. It stores the timezone and language, both ValueDisplayTextTO objects, as child maps
 * through TransferObjectUtil. returnInstanceFromData checks the map's class tag, then rebuilds a
 * new instance key by key, creating each child's class by reflection from the child's own class
 * tag. Unlike the CRUD transfer objects, it keeps its own version number rather than inheriting
 * one.
 */
package za.co.sb.core.owndetails.to;

import za.co.sb.core.common.to.ValueDisplayTextTO;
import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class OwnDetailsDetailTO implements TransferObject {
    
    /**
     * Set to -1 when the object is constructed.
     */
    private long versionNumber;
    
    /**
     * A freshly constructed instance writes "-1" under VersionNumber, because the constructor sets
     * that value.
     */
    public Data returnAsData()  {
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
        
        // Key=VersionNumber ImageName = versionNumber
        data.addValue("VersionNumber", Long.toString(this.getVersionNumber()));
        
        
        // Each simple field is written under its key even when null, as an explicit null entry.
        if(this.getUserId() != null) {
            data.addValue("UserId", this.getUserId().toString());
        } else {
            data.addValue("UserId", null);
        }
        
        
        
        if(this.getName() != null) {
            data.addValue("Name", this.getName().toString());
        } else {
            data.addValue("Name", null);
        }
        
        
        
        // The Long value is written in decimal via toString and parsed back with new Long in
        // returnInstanceFromData.
        if(this.getPasswordLastChangedOn() != null) {
            data.addValue("PasswordLastChangedOn", this.getPasswordLastChangedOn().toString());
        } else {
            data.addValue("PasswordLastChangedOn", null);
        }
        
        
        
        if(this.getAuthorisationLevel() != null) {
            data.addValue("AuthorisationLevel", this.getAuthorisationLevel().toString());
        } else {
            data.addValue("AuthorisationLevel", null);
        }
        
        
        
        if(this.getEmail() != null) {
            data.addValue("Email", this.getEmail().toString());
        } else {
            data.addValue("Email", null);
        }
        
        
        
        if(this.getEmailNotification() != null) {
            data.addValue("EmailNotification", this.getEmailNotification().toString());
        } else {
            data.addValue("EmailNotification", null);
        }
        
        
        // The timezone and language children are added only when non-null. A NullValueException
        // while converting either is printed and that child skipped, so the map may lack these
        // keys.
        if(this.getTimezone() != null) {
            try {
                data.addChild("Timezone", TransferObjectUtil.returnAsData(this.getTimezone()));
            } catch (NullValueException ex) {
                System.err.println(ex.getMessage());
            }
            
        }
        if(this.getLanguage() != null) {
            try {
                data.addChild("Language", TransferObjectUtil.returnAsData(this.getLanguage()));
            } catch (NullValueException ex) {
                System.err.println(ex.getMessage());
            }
            
        }
        
        // The flag is a primitive, so "true" or "false" is always written.
        data.addValue("PasswordCredentialAssignedToUser", Boolean.toString(this.isPasswordCredentialAssignedToUser()));
        
        
        
        return data;
    }
    
    /**
     * Throws a RuntimeException when the map's class tag differs from this class's name; otherwise
     * returns a new instance and leaves this one unchanged.
     */
    public TransferObject returnInstanceFromData(Data data)  {
        
        if( this.getClass().getName().equals(data.getDTOClassName()) ) {
            
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " +  this.getClass().getName());
        }
        
        OwnDetailsDetailTO instance = new OwnDetailsDetailTO();
        //Key=VersionNumber Image=versionNumber
        try {
            // No null check precedes the parse, so a null or non-numeric value makes
            // Long.parseLong throw NumberFormatException. A missing key leaves the new instance at
            // -1.
            instance.setVersionNumber(Long.parseLong(data.getValue("VersionNumber")));
        } catch(KeyNotFoundException e) {
        }
        
        // Image = userId Key = UserId 
        try{
            // Each field below sits in its own try, so a missing key leaves just that field at its
            // initial value: "" for userId, name and email, and null for the rest.
            if(data.getValue("UserId") != null) {
                instance.setUserId(new String(data.getValue("UserId")));
            }
        } catch(KeyNotFoundException e) {
        }
        
        
        // Image = name Key = Name 
        try{
            if(data.getValue("Name") != null) {
                instance.setName(new String(data.getValue("Name")));
            }
        } catch(KeyNotFoundException e) {
        }
        
        
        // Image = passwordLastChangedOn Key = PasswordLastChangedOn 
        try{
            if(data.getValue("PasswordLastChangedOn") != null) {
                // new Long throws NumberFormatException for a non-numeric string, and that
                // exception is not caught here.
                instance.setPasswordLastChangedOn(new Long(data.getValue("PasswordLastChangedOn")));
            }
        } catch(KeyNotFoundException e) {
        }
        
        
        // Image = authorisationLevel Key = AuthorisationLevel 
        try{
            if(data.getValue("AuthorisationLevel") != null) {
                instance.setAuthorisationLevel(new String(data.getValue("AuthorisationLevel")));
            }
        } catch(KeyNotFoundException e) {
        }
        
        
        // Image = email Key = Email 
        try{
            if(data.getValue("Email") != null) {
                instance.setEmail(new String(data.getValue("Email")));
            }
        } catch(KeyNotFoundException e) {
        }
        
        
        
        // Image = emailNotification Key = EmailNotification 
        try{
            if(data.getValue("EmailNotification") != null) {
                // The Boolean string constructor gives true only for "true" in any letter case, so
                // any other text is read as false.
                instance.setEmailNotification(new Boolean(data.getValue("EmailNotification")));
            }
        } catch(KeyNotFoundException e) {
        }
        
        
        // The child map's class tag names the class to create by reflection, which
        // TransferObjectUtil then fills from the child. Reflection failures are printed and
        // rethrown as RuntimeException, while a KeyNotFoundException leaves the timezone null.
        try {
            // Image = timezone Key = Timezone 
            Class timezoneClass =  Class.forName(data.getChild("Timezone").getDTOClassName());
            TransferObject timezoneTO = (TransferObject)timezoneClass.newInstance();
            instance.setTimezone((ValueDisplayTextTO)TransferObjectUtil.returnInstanceFromData(timezoneTO,data.getChild("Timezone")));
        }catch (ClassNotFoundException ex) {
            System.err.println(ex.getMessage());
            throw new RuntimeException(ex);
        } catch (InstantiationException ex) {
            System.err.println(ex.getMessage());
            throw new RuntimeException(ex);
        } catch (IllegalAccessException ex) {
            System.err.println(ex.getMessage());
            throw new RuntimeException(ex);
        } catch(KeyNotFoundException e) {
        }
        // Follows the timezone pattern; here the language is a ValueDisplayTextTO child, not a
        // Locale string as in OwnDetailsCRUDTO. The result is cast to ValueDisplayTextTO, so a
        // child tagged with a class not assignable to it makes the cast throw ClassCastException.
        try {
            // Image = language Key = Language 
            Class languageClass =  Class.forName(data.getChild("Language").getDTOClassName());
            TransferObject languageTO = (TransferObject)languageClass.newInstance();
            instance.setLanguage((ValueDisplayTextTO)TransferObjectUtil.returnInstanceFromData(languageTO,data.getChild("Language")));
        }catch (ClassNotFoundException ex) {
            System.err.println(ex.getMessage());
            throw new RuntimeException(ex);
        } catch (InstantiationException ex) {
            System.err.println(ex.getMessage());
            throw new RuntimeException(ex);
        } catch (IllegalAccessException ex) {
            System.err.println(ex.getMessage());
            throw new RuntimeException(ex);
        } catch(KeyNotFoundException e) {
        }
        
        
        //Key=PasswordCredentialAssignedToUser Image=passwordCredentialAssignedToUser
        try {
            // The Boolean string constructor yields false for null or any text other than "true"
            // in any letter case. A missing key also leaves the field at its default false.
            instance.setPasswordCredentialAssignedToUser((new Boolean(data.getValue("PasswordCredentialAssignedToUser"))).booleanValue());
        } catch(KeyNotFoundException e) {
        }
        
        return instance;
    }
    
    /**
     * Mixed defaults: userId, name and email start as "" and serialise as empty strings, while the
     * other reference fields start null and serialise as null entries.
     */
    private String userId = "";
    private String name = "";
    private Long passwordLastChangedOn = null;
    private String authorisationLevel = null;
    private String email = "";
    private Boolean emailNotification = null;
    private ValueDisplayTextTO timezone = null;
    private ValueDisplayTextTO language = null;
    /**
     * Being primitive, it starts false and can never be null.
     */
    private boolean passwordCredentialAssignedToUser;
    
    /**
     * returnInstanceFromData uses this no-argument constructor, so every rebuilt instance starts
     * at -1 before VersionNumber is read.
     */
    public OwnDetailsDetailTO() {
        this.versionNumber = -1;
    }
    public String getAuthorisationLevel() {
        return authorisationLevel;
    }
    public void setAuthorisationLevel(String authorisationLevel) {
        this.authorisationLevel = authorisationLevel;
    }
    
    public String getEmail() {
        return email;
    }
    public void setEmail(String email) {
        this.email = email;
    }
    public Boolean getEmailNotification() {
        return emailNotification;
    }
    public void setEmailNotification(Boolean emailNotification) {
        this.emailNotification = emailNotification;
    }
    public ValueDisplayTextTO getLanguage() {
        return language;
    }
    public void setLanguage(ValueDisplayTextTO language) {
        this.language = language;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public Long getPasswordLastChangedOn() {
        return passwordLastChangedOn;
    }
    public void setPasswordLastChangedOn(Long passwordLastChangedOn) {
        this.passwordLastChangedOn = passwordLastChangedOn;
    }
    public ValueDisplayTextTO getTimezone() {
        return timezone;
    }
    public void setTimezone(ValueDisplayTextTO timezone) {
        this.timezone = timezone;
    }
    public String getUserId() {
        return userId;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }
    public long getVersionNumber() {
        return versionNumber;
    }
    public void setVersionNumber(long versionNumber) {
        this.versionNumber = versionNumber;
    }
    
    public boolean isPasswordCredentialAssignedToUser() {
        return passwordCredentialAssignedToUser;
    }
    
    public void setPasswordCredentialAssignedToUser(boolean passwordCredentialAssignedToUser) {
        
        this.passwordCredentialAssignedToUser = passwordCredentialAssignedToUser;
    }
    
    
}
