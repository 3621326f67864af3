package za.co.sb.core.authentication.to;

import java.io.UnsupportedEncodingException;

import za.co.sb.core.to.TransferObject;

/**
 * The base of the user credentials used for authentication: the name,
 * value and state of a credential, and how it is sent in the login string.
 */
public abstract class CredentialTO implements TransferObject {

    /**
     * These are plain values with no checks, so any of them may be null; subclasses build the
     * request parameter, the encoded value and the login string from them.
     */
    private String name;
    private String value;
    private String state;

    /**
     * @return the request parameter the credential is sent under
     */
    public abstract String getRequestParameter();

    /**
     * @return the value, URL-encoded
     * @throws UnsupportedEncodingException
     */
    public abstract String getEncodedValues() throws UnsupportedEncodingException;

    /**
     * @return the credential's part of the login string
     * @throws UnsupportedEncodingException
     */
    public abstract String getAuthString() throws UnsupportedEncodingException;

    /**
     * @return the type of the credential
     */
    public abstract String getType();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    /**
     * The value is kept unencoded; URL-encoding is left to getEncodedValues and getAuthString.
     */
    public void setValue(String value) {
        this.value = value;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
