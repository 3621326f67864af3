/*
 * Converts a user's editable own details to and from the generic Data map: email, notification
 * flag, timezone, language, and the inherited action and version number. Plain fields are stored
 * as strings. The timezone, a nested ValueDisplayTextTO, is stored as a child map through
 * TransferObjectUtil, and the Locale is flattened to a "language_country" string.
 * returnInstanceFromData checks the map's class tag and then reverses each step on a new instance.
 */
package za.co.sb.core.owndetails.to;

import java.util.Locale;

import za.co.sb.core.common.to.ValueDisplayTextTO;
import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.AbstractCRUDTO;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class OwnDetailsCRUDTO extends AbstractCRUDTO {
    
    public Data returnAsData()  {
        
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
        if(this.getEmail() != null) {
            // Key = Email Image Name = email
            data.addValue("Email", this.getEmail().toString());
        } else {
            data.addValue("Email", null);
        }
        if(this.getEmailNotification() != null) {
            // Key = EmailNotification Image Name = emailNotification
            data.addValue("EmailNotification", this.getEmailNotification().toString());
        } else {
            data.addValue("EmailNotification", null);
        }
        // No Timezone child is added when the timezone is null, and a NullValueException during
        // conversion is only printed, so the map may lack this key. The reader catches
        // KeyNotFoundException for it and leaves the timezone null.
        if(this.getTimezone() != null) {
            // Key=Timezone Image Name = timezone
            try {
                data.addChild("Timezone", TransferObjectUtil.returnAsData(this.getTimezone()));
            } catch (NullValueException ex) {
                System.err.println(ex.getMessage());
            }
            
        }
        
        // A locale such as Locale("en", "ZA") is written as "en_ZA"; a locale with no country
        // gives "en_".
        if(this.getLanguage() != null) {
            // Key = Language
            data.addValue("Language", this.getLanguage().getLanguage()+"_"+this.getLanguage().getCountry());
        } else {
            data.addValue("Language", null);
        }
        
        if(this.getAction() != null) {
            // Key = Action
            data.addValue("Action", this.getAction().toString());
        } else {
            data.addValue("Action", null);
        }
        
        // Key=VersionNumber ImageName = versionNumber
        data.addValue("VersionNumber", Long.toString(this.getVersionNumber()));
        
        return data;
    }
    
    /**
     * Throws a RuntimeException when the map's class tag differs from this class's name; otherwise
     * returns a new instance built from the map.
     */
    public TransferObject returnInstanceFromData(Data data)  {
        
        if( this.getClass().getName().equals(data.getDTOClassName()) ) {
            
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " +  this.getClass().getName());
        }
        
        OwnDetailsCRUDTO instance = new OwnDetailsCRUDTO();
        try{
            // Image = email Key = Email 
            if(data.getValue("Email") != null) {
                instance.setEmail(new String(data.getValue("Email")));
            }
        } catch(KeyNotFoundException e) {
        }
        try{
            // Image = emailNotification Key = EmailNotification 
            if(data.getValue("EmailNotification") != null) {
                instance.setEmailNotification(new Boolean(data.getValue("EmailNotification")));
            }
        } catch(KeyNotFoundException e) {
        }
        // The child's own class tag names the class to create by reflection, which
        // TransferObjectUtil then fills from the child map. Reflection failures are printed and
        // rethrown wrapped in a RuntimeException, whereas a KeyNotFoundException leaves the
        // timezone null.
        try {
            // Image = timezone Key = Timezone 
            Class timezoneClass =  Class.forName(data.getChild("Timezone").getDTOClassName());
            // Class.newInstance needs an accessible no-argument constructor on the named class.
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
        
        try {
            // Key=Language
            if(data.getValue("Language") != null) {
            // The split assumes a two-character language code at positions 0 and 1, with the
            // separator at position 2. So "en_ZA" yields Locale("en", "ZA") and "en_" yields
            // Locale("en", ""). An empty string throws IndexOutOfBoundsException, which is
            // swallowed and leaves the language null.
            instance.setLanguage(new Locale(data.getValue("Language").substring(0,2),data.getValue("Language").substring(3)));
            }
        } catch(KeyNotFoundException e) {
        } catch(IndexOutOfBoundsException e) {// To handle the case where language is empty
        }
            
        
        // Key = Action 
        try{
            if(data.getValue("Action") != null) {
                instance.setAction(new String(data.getValue("Action")));
            }
        } catch(KeyNotFoundException e) {
        }
        //Key=VersionNumber Image=versionNumber
        try {
            // With no null check, a null or non-numeric version value makes Long.parseLong throw
            // NumberFormatException; only a missing key is ignored.
            instance.setVersionNumber(Long.parseLong(data.getValue("VersionNumber")));
        } catch(KeyNotFoundException e) {
        }
        
        return instance;
    }
    
    /**
     * Email starts as an empty string while the other three start as null, so an unset email is
     * written as "" rather than as a null entry.
     */
    String email = "";
    Boolean emailNotification = null;
    ValueDisplayTextTO timezone = null;
    Locale language = null;
    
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
    
    
    public Locale getLanguage() {
        return language;
    }
    
    public void setLanguage(Locale language) {
        this.language = language;
    }
    
    public ValueDisplayTextTO getTimezone() {
        return timezone;
    }
    
    public void setTimezone(ValueDisplayTextTO timezone) {
        this.timezone = timezone;
    }
    
}
