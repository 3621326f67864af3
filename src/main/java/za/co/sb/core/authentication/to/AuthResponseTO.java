package za.co.sb.core.authentication.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

/**
 * Carries a response code and a credential name. Both default to "" rather than null.
 */
public class AuthResponseTO implements TransferObject {


    /**
     * @return a Data representation of this instance
     */
    public Data returnAsData() {
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
        if (getResponseCode() != null) {
            data.addValue("ResponseCode", getResponseCode().toString());
        } else {
            // A null field is still written, with a null value, so the key exists when read back.
            data.addValue("ResponseCode", null);
        }
        if (getCredentialName() != null) {
            data.addValue("CredentialName", getCredentialName().toString());
        } else {
            data.addValue("CredentialName", null);
        }
        return data;
    }

    /**
     * @param data a Data representation of up to this level of the object tree
     * @return the object instantiated and initialised with the information of this object and it's children
     */
    public TransferObject returnInstanceFromData(Data data) {
        // Only Data written by this exact class is accepted; any other DTO class name throws.
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            AuthResponseTO instance = new AuthResponseTO();
            try {
                // A null value is skipped and the "" default is kept. A field that was null before
                // returnAsData therefore comes back as "", not null.
                if (data.getValue("ResponseCode") != null) {
                    instance.setResponseCode(new String(data.getValue("ResponseCode")));
                }
            } catch (KeyNotFoundException e) {
            }
            try {
                if (data.getValue("CredentialName") != null) {
                    instance.setCredentialName(new String(data.getValue("CredentialName")));
                }
            } catch (KeyNotFoundException e) {
            }
            return instance;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }

    private String responseCode = "";
    private String credentialName = "";

    /**
     * @return the responseCode
     */
    public String getResponseCode() {
        return responseCode;
    }

    /**
     * @param responseCode the responseCode to set
     */
    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * @return the credentialName
     */
    public String getCredentialName() {
        return credentialName;
    }

    /**
     * @param credentialName the credentialName to set
     */
    public void setCredentialName(String credentialName) {
        this.credentialName = credentialName;
    }


}
