/*
 * Converts a first-access request for a VASCO GO3 token to and from Data. It carries a serial
 * number and a token OTP, along with the inherited name and first-access message. returnAsData
 * writes the four values under fixed keys, tagged with this class's name. returnInstanceFromData
 * accepts only Data with that exact tag, and copies back each key that is present and non-null.
 * The constructor presets the name, so a rebuilt instance keeps "VASCOGO3" unless the Data
 * supplies another name.
 */
package za.co.sb.core.authentication.to;

import com.fasterxml.jackson.annotation.JsonIgnore;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

/**
 * A first access Transfer Object of type VASCOGO3, carrying the token serial
 * number and a token OTP.
 * 
 */
public class SetFirstAccessVascoGo3TO extends SetFirstAccessTO {

    public Data returnAsData() {

        // Setup the data root.
        Data dataObj = new DataImpl();

        dataObj.setDTOClassName(this.getClass().getName());

        // tokenSerialNumber
        if (getTokenSerialNumber() != null) {
            // Written even when null, so each of the four keys is present in the output.
            dataObj.addValue("TokenSerialNumber", getTokenSerialNumber().toString());
        } else {
            dataObj.addValue("TokenSerialNumber", null);
        }

        // TokenOTP
        if (getTokenOTP() != null) {
            dataObj.addValue("TokenOTP", getTokenOTP().toString());
        } else {
            dataObj.addValue("TokenOTP", null);
        }

        // Name
        if (getName() != null) {
            dataObj.addValue("Name", getName().toString());
        } else {
            dataObj.addValue("Name", null);
        }

        // FirstAccessMessage
        if (getFirstAccessMessage() != null) {
            dataObj.addValue("FirstAccessMessage",
                    getFirstAccessMessage().toString());
        } else {
            dataObj.addValue("FirstAccessMessage", null);
        }

        return dataObj;
    }

    public TransferObject returnInstanceFromData(Data dataObject) {
        // Data tagged by another class, including the password variant, is rejected with a
        // RuntimeException.
        if (this.getClass().getName().equals(dataObject.getDTOClassName())) {

            // The new instance starts with the name "VASCOGO3" and null token fields.
            SetFirstAccessVascoGo3TO newDTO = new SetFirstAccessVascoGo3TO();

            // TokenSerialNumber
            try {
                // A missing key or a null value leaves the field as it was at construction; a
                // missing key is not an error.
                if (dataObject.getValue("TokenSerialNumber") != null) {
                    newDTO.setTokenSerialNumber(new String(dataObject.getValue("TokenSerialNumber")));
                }

            } catch (KeyNotFoundException e) {
            }

            // TokenOTP
            try {
                if (dataObject.getValue("TokenOTP") != null) {
                    newDTO.setTokenOTP(new String(dataObject.getValue("TokenOTP")));
                }

            } catch (KeyNotFoundException e) {
            }

            // Name
            try {
                // If the stored Name is null, the preset "VASCOGO3" stays, so a null name does not
                // survive the round trip.
                if (dataObject.getValue("Name") != null) {
                    newDTO.setName(new String(dataObject.getValue("Name")));
                }

            } catch (KeyNotFoundException e) {
            }

            // FirstAccessMessage
            try {
                if (dataObject.getValue("FirstAccessMessage") != null) {
                    newDTO.setFirstAccessMessage(new String(dataObject
                            .getValue("FirstAccessMessage")));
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
     * Both default to null, unlike the password variant's fields, which default to empty strings.
     */
    private String tokenSerialNumber;
    private String tokenOTP;

    /**
     * Default Constructor. Setting the type to VASCOGO3.
     */
    public SetFirstAccessVascoGo3TO() {
        setName("VASCOGO3");
    }

    public String getTokenSerialNumber() {
        return tokenSerialNumber;
    }

    public void setTokenSerialNumber(String tokenSerialNumber) {
        this.tokenSerialNumber = tokenSerialNumber;
    }

    public String getTokenOTP() {
        return tokenOTP;
    }

    public void setTokenOTP(String tokenOTP) {
        this.tokenOTP = tokenOTP;
    }

    /**
     * A fixed type constant, kept out of JSON by JsonIgnore; it does not depend on the name field.
     */
    @Override
    @JsonIgnore
    public String getType() {
        return CredentialConstantsTO.VASCOGO3_TYPE;
    }
}
