/*
 * Holds a named credential value, turns it into a form-encoded request parameter, and converts it
 * to and from the Data model under the keys State, Value and Name.
 */
package za.co.sb.core.authentication.to;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class DefaultCredentailTO extends CredentialTO {

    @Override
    public Data returnAsData() {
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
        if (getState() != null) {
            data.addValue("State", getState().toString());
        } else {
            data.addValue("State", null);
        }
        if (getValue() != null) {
            data.addValue("Value", getValue().toString());
        } else {
            data.addValue("Value", null);
        }
        if (getName() != null) {
            data.addValue("Name", getName().toString());
        } else {
            data.addValue("Name", null);
        }
        return (data);
    }

    @Override
    public TransferObject returnInstanceFromData(Data data) {
        // Accepts only Data stamped with this exact class name; a missing or null key leaves that
        // field unset on the new instance.
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            DefaultCredentailTO instance = new DefaultCredentailTO();
            try {
                if (data.getValue("State") != null) {
                    instance.setState(new String(data.getValue("State")));
                }
            } catch (KeyNotFoundException e) {
                //do nothing
            }
            try {
                if (data.getValue("Value") != null) {
                    instance.setValue(new String(data.getValue("Value")));
                }
            } catch (KeyNotFoundException e) {
                //do nothing
            }
            try {
                if (data.getValue("Name") != null) {
                    instance.setName(new String(data.getValue("Name")));
                }
            } catch (KeyNotFoundException e) {
                //do nothing
            }
            return instance;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }

    @Override
    @JsonIgnore
    public String getRequestParameter() {
        // Trims and lower-cases the name and adds the prefix, so a name of " Password " gives
        // "j_password"; a null name raises NullPointerException.
        return "j_" + getName().trim().toLowerCase();
    }

    @Override
    @JsonIgnore
    public String getEncodedValues() throws UnsupportedEncodingException {

        // Form-encodes the value as UTF-8, turning spaces into + and reserved characters into
        // percent escapes, e.g. "a b&c" becomes "a+b%26c".
        return URLEncoder.encode(this.getValue(), "UTF-8");
    }

    @Override
    @JsonIgnore
    public String getAuthString() throws UnsupportedEncodingException {
        // Joins the two into one pair, e.g. j_password=a+b%26c; JsonIgnore on these getters keeps
        // the derived values out of Jackson output.
        return getRequestParameter() + "=" + getEncodedValues();
    }

    @Override
    @JsonIgnore
    public String getType() {
        // Fixed type label, the same for every instance.
        return "PASSWORD";
    }

}
