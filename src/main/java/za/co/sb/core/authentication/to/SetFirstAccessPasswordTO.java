package za.co.sb.core.authentication.to;

import com.fasterxml.jackson.annotation.JsonIgnore;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

/**
 * A first access Transfer Object of type PASSWORD, carrying the new
 * password and a One Time Pin.
 * 
 */
public class SetFirstAccessPasswordTO extends SetFirstAccessTO {

    /**
     * Writes every field, storing null under its key. The type is not written and comes from the
     * class.
     */
    public Data returnAsData() {

        // Setup the data root.
        Data dataObj = new DataImpl();

        dataObj.setDTOClassName(this.getClass().getName());

        // NewPassword
        if (getNewPassword() != null) {
            dataObj.addValue("NewPassword", getNewPassword().toString());
        } else {
            dataObj.addValue("NewPassword", null);
        }

        // OneTimePin
        if (getOneTimePin() != null) {
            dataObj.addValue("OneTimePin", getOneTimePin().toString());
        } else {
            dataObj.addValue("OneTimePin", null);
        }

        // Name
        if (getName() != null) {
            dataObj.addValue("Name", getName().toString());
        } else {
            dataObj.addValue("Name", null);
        }
        
        // FirstAccessMessage
        if (getFirstAccessMessage() != null) {
            dataObj.addValue("FirstAccessMessage", getFirstAccessMessage().toString());
        } else {
            dataObj.addValue("FirstAccessMessage", null);
        }

        return dataObj;
    }

    /**
     * A null or missing value leaves the new instance's default: NewPassword and OneTimePin stay
     * "", and Name stays "PASSWORD" from the constructor. Data from any other class, subclasses
     * included, throws.
     */
    public TransferObject returnInstanceFromData(Data dataObject) {
        if (this.getClass().getName().equals(dataObject.getDTOClassName())) {

            SetFirstAccessPasswordTO newDTO = new SetFirstAccessPasswordTO();

            // NewPassword
            try {
                if (dataObject.getValue("NewPassword") != null) {
                    newDTO.setNewPassword(new String(dataObject
                            .getValue("NewPassword")));
                }

            } catch (KeyNotFoundException e) {
            }

            // OneTimePin
            try {
                if (dataObject.getValue("OneTimePin") != null) {
                    newDTO.setOneTimePin(new String(dataObject
                            .getValue("OneTimePin")));
                }

            } catch (KeyNotFoundException e) {
            }

            // Name
            try {
                if (dataObject.getValue("Name") != null) {
                    newDTO.setName(new String(dataObject.getValue("Name")));
                }

            } catch (KeyNotFoundException e) {
            }
            
            // FirstAccessMessage
            try {
                if (dataObject.getValue("FirstAccessMessage") != null) {
                    newDTO.setFirstAccessMessage(new String(dataObject.getValue("FirstAccessMessage")));
                }

            } catch (KeyNotFoundException e) {
            }

            return newDTO;

        } else {
            throw new RuntimeException(
                    "DTO Name does not match the current class - "
                            + this.getClass().getName());
        }

    }

    /**
     * NewPassword.
     */
    private String newPassword = "";

    /**
     * OneTimePin.
     */
    private String oneTimePin = "";

    /**
     * Get the password to be set.
     * @return String The new password
     */
    public String getNewPassword() {
        return newPassword;
    }

    /**
     * Set the password to be set.
     * @param newPassword The new password to set
     */
    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    /**
     * Get the One Time Pin.
     * @return String One Time Pin value
     */
    public String getOneTimePin() {
        return oneTimePin;
    }

    /**
     * Set the One Time Pin.
     * @param oneTimePin The one time pin
     */
    public void setOneTimePin(String oneTimePin) {
        this.oneTimePin = oneTimePin;
    }

    /**
     * Default Constructor. Setting the type to PASSWORD.
     */
    public SetFirstAccessPasswordTO() {
        // returnInstanceFromData keeps this Name when the stored Name is null.
        setName("PASSWORD");
    }

    /**
     * Fixed per class and excluded from JSON. It stays the same even if setName changes Name.
     */
    @Override
    @JsonIgnore
    public String getType() {
        return CredentialConstantsTO.PASSWORD_TYPE;
    }

}
