/*
 * Holds a user's credentials and login flags, converts them to and from the generic Data tree, and
 * builds a URL-encoded login string. returnAsData writes each credential as a child keyed
 * CredentialTOList.N and the other fields as string values, and returnInstanceFromData reads the
 * same keys back into a fresh instance. Any key it cannot find leaves that field at its default.
 * getAuthString renames strong-auth credentials before appending each credential's own auth
 * string, so it changes the CredentialTO objects held in the list.
 */
package za.co.sb.core.authentication.to;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.strongauth.to.StartOobAuthResponseTO;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

/**
 * Description: The transfer object that will be used to store user details about all
 *              the user credentials used for authentication.
 *
 */
public class CredentialListTO implements TransferObject {
    private static final long serialVersionUID = 8269041630693250301L;

    /**
     * Stays null until it is set or addCredentialTO is first called, so every reader checks it for
     * null before use.
     */
    private List<CredentialTO> credentialTOList;
    private String username;
    String userType;
    private boolean passwordResetAllowed;
    private int authCodeResendDelay;
    private StartOobAuthResponseTO startOobAuthResponseTO;
    private boolean nokNokDown;
    private boolean passwordOnly;


    /**
     * Default constructor
     */
    public CredentialListTO() {
        // Starting from empty strings means getEncodedUserName and returnAsData have a value to
        // work with even when no username was set or read.
        username = "";
        userType = "";
    }


    /**
     * Converts this transfer object into a generic Data structure.
     * @return the Data representation of this object
     */
    public Data returnAsData() {
        Data data = new DataImpl();
        data.setDTOClassName(getClass().getName());

        if (getCredentialTOList() != null) {
            // index counts only the children that were written, so the keys stay contiguous. For
            // example, if the second of three credentials throws NullValueException, the others
            // are stored as CredentialTOList.0 and CredentialTOList.1.
            for (int i = 0, index = 0; i < getCredentialTOList().size(); i++) {
                try {
                    data.addChild("CredentialTOList." + index,
                            TransferObjectUtil.returnAsData(getCredentialTOList().get(i)));
                    index++;
                } catch (NullValueException ex) {
                    System.err.println(ex.getMessage());
                }
            }
        }

        data.addValue("Username", getUsername());
        data.addValue("UserType", getUserType());
        // Booleans and the int are stored as strings, and returnInstanceFromData parses them back
        // with Boolean.parseBoolean and Integer.parseInt.
        data.addValue("PasswordResetAllowed", Boolean.toString(isPasswordResetAllowed()));
        data.addValue("AuthCodeResendDelay", Integer.toString(getAuthCodeResendDelay()));

        if (getStartOobAuthResponseTO() != null) {
            try {
                data.addChild("StartOobAuthResponseTO", TransferObjectUtil.returnAsData(getStartOobAuthResponseTO()));
            } catch (NullValueException ex) {
                System.err.println(ex.getMessage());
            }
        }

        data.addValue("NokNokDown", Boolean.toString(isNokNokDown()));
        data.addValue("PasswordOnly", Boolean.toString(isPasswordOnly()));
        return data;
    }


    /**
     * Builds a new CredentialListTO from the given Data structure.
     * @param data the Data to read from
     * @return the populated transfer object
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public TransferObject returnInstanceFromData(Data data) {
        // The class-name check stops a Data tree written for another transfer object from being
        // read as this one.
        if (!getClass().getName().equals(data.getDTOClassName())) {
            throw new RuntimeException("DTO Name does not match the current class - " + getClass().getName());
        }

        CredentialListTO instance = new CredentialListTO();

        try {
            List childKeys = data.getChildrenKeyList();
            // This raw list is later passed in as the List<CredentialTO>. Its elements are
            // whatever classes the stored DTO class names resolve to.
            ArrayList credentials = new ArrayList();
            // The add(index, ...) call below needs the CredentialTOList keys to arrive in
            // ascending order from 0. An index greater than the list's current size makes
            // ArrayList.add throw IndexOutOfBoundsException.
            for (int i = 0; i < childKeys.size(); i++) {
                String key = (String) childKeys.get(i);
                if (key.startsWith("CredentialTOList")) {
                    try {
                        // Each child's stored class name decides which CredentialTO subclass is
                        // created, so subclasses such as VascoGo3CredentialTO come back as their
                        // own type.
                        Class credentialClass = Class.forName(data.getChild(key).getDTOClassName());
                        TransferObject credentialTO = (TransferObject) credentialClass.newInstance();
                        // The list position is taken from the key suffix, e.g. "CredentialTOList.2"
                        credentials.add(Integer.parseInt(key.split("\\.")[1]),
                                TransferObjectUtil.returnInstanceFromData(credentialTO, data.getChild(key)));
                    } catch (ClassNotFoundException | InstantiationException | IllegalAccessException ex) {
                        System.err.println(ex.getMessage());
                        throw new RuntimeException(ex);
                    }
                }
            }
            // If a KeyNotFoundException is raised anywhere in this block, the credential list of
            // the new instance stays null. If no key matches, the list is set but empty.
            instance.setCredentialTOList(credentials);
        } catch (KeyNotFoundException e) {
        }

        try {
            // A missing or null Username keeps the empty string set by the constructor.
            if (data.getValue("Username") != null) {
                instance.setUsername(data.getValue("Username"));
            }
        } catch (KeyNotFoundException e) {
        }

        try {
            if (data.getValue("UserType") != null) {
                instance.setUserType(data.getValue("UserType"));
            }
        } catch (KeyNotFoundException e) {
        }

        try {
            // Boolean.parseBoolean returns true only for "true" in any letter case. Any other text
            // gives false.
            instance.setPasswordResetAllowed(Boolean.parseBoolean(data.getValue("PasswordResetAllowed")));
        } catch (KeyNotFoundException e) {
        }

        try {
            // A non-numeric value makes Integer.parseInt throw NumberFormatException. That
            // exception is not caught here and leaves the method.
            instance.setAuthCodeResendDelay(Integer.parseInt(data.getValue("AuthCodeResendDelay")));
        } catch (KeyNotFoundException e) {
        }

        try {
            // When the child is absent and KeyNotFoundException is raised, the response stays
            // null. A class that cannot be loaded or created is rethrown as a RuntimeException.
            Class responseClass = Class.forName(data.getChild("StartOobAuthResponseTO").getDTOClassName());
            TransferObject responseTO = (TransferObject) responseClass.newInstance();
            instance.setStartOobAuthResponseTO((StartOobAuthResponseTO) TransferObjectUtil.returnInstanceFromData(
                    responseTO, data.getChild("StartOobAuthResponseTO")));
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException ex) {
            System.err.println(ex.getMessage());
            throw new RuntimeException(ex);
        } catch (KeyNotFoundException e) {
        }

        try {
            instance.setNokNokDown(Boolean.parseBoolean(data.getValue("NokNokDown")));
        } catch (KeyNotFoundException e) {
        }

        try {
            instance.setPasswordOnly(Boolean.parseBoolean(data.getValue("PasswordOnly")));
        } catch (KeyNotFoundException e) {
        }

        return instance;
    }


    /*
     * @return Returns the Username.
     */
    public String getUsername() {
        return username;
    }


    /*
     * @param username The Username to set.
     */
    public void setUsername(String username) {
        this.username = username;
    }


    public List<CredentialTO> getCredentialTOList() {
        return this.credentialTOList;
    }


    public void setCredentialTOList(List<CredentialTO> theCredentialTOList) {
        this.credentialTOList = theCredentialTOList;
    }


    /**
     * Adds a credential, creating the list if needed.
     * @param credential the credential to add
     */
    public void addCredentialTO(CredentialTO credential) {
        // The list is created lazily, so a list replaced by setCredentialTOList is appended to
        // rather than replaced.
        if (this.credentialTOList == null) {
            this.credentialTOList = new ArrayList<CredentialTO>();
        }

        this.credentialTOList.add(credential);
    }


    /**
     * @return the startOobAuthResponseTO
     */
    @JsonIgnore
    public StartOobAuthResponseTO getStartOobAuthResponseTO() {
        return startOobAuthResponseTO;
    }


    /**
     * @param startOobAuthResponseTO the startOobAuthResponseTO to set
     */
    public void setStartOobAuthResponseTO(StartOobAuthResponseTO startOobAuthResponseTO) {
        this.startOobAuthResponseTO = startOobAuthResponseTO;
    }


    /**
     * Method that will check all the credentials to ensure that they are all
     * active, otherwise set to false.
     */
    public boolean isAllActive() {
        // A null or empty list gives true, and so does a credential whose state is null. Only a
        // non-null state other than ACTIVE gives false.
        boolean active = true;
        if ((getCredentialTOList() != null) && !getCredentialTOList().isEmpty()) {
            for (CredentialTO credential : getCredentialTOList()) {
                String state = credential.getState();
                if ((state != null) && !state.equals(CredentialConstantsTO.ACTIVE)) {
                    active = false;
                }
            }
        }
        return active;
    }


    /**
     * Method that will check whether any of the credentials is in the
     * first-access state.
     */
    public boolean hasFirstAccess() {
        // A credential with a null state is skipped. The loop does not stop early, but the result
        // is the same as returning at the first FIRST_ACCESS match.
        boolean firstAccess = false;
        if ((getCredentialTOList() != null) && !getCredentialTOList().isEmpty()) {
            for (CredentialTO credential : getCredentialTOList()) {
                String state = credential.getState();
                if ((state != null) && (state.equals(CredentialConstantsTO.FIRST_ACCESS))) {
                    firstAccess = true;
                }
            }
        }
        return firstAccess;
    }


    /**
     * Builds the URL-encoded authentication string for all credentials.
     * @throws UnsupportedEncodingException
     * @return the authentication string
     */
    @JsonIgnore
    public String getAuthString() throws UnsupportedEncodingException {
        // The result has the form j_username=<encoded name>&<credential 1>&<credential 2>.
        // Credential strings are appended as returned and are not encoded again here.
        StringBuilder buf = new StringBuilder();
        buf.append("j_username=");
        buf.append(getEncodedUserName());

        if ((getCredentialTOList() != null) && !getCredentialTOList().isEmpty()) {
            for (CredentialTO credential : getCredentialTOList()) {
                // The name is set before getAuthString is called on the credential, so the new
                // name can affect that credential's string. It also stays on the object after this
                // call. For example, strongAuth 2 with no registered device is named
                // strongauthotp. strongAuth 1 with a registered device and a state other than
                // TOKEN_BACKUP_TEMP is named jwt.
                if (hasStrongAuth(credential)) {
                    // State 'M' always uses the OTP path, regardless of device registration
                    if (!CredentialConstantsTO.TOKEN_BACKUP_TEMP.equals(credential.getState())
                            && isDeviceRegistered(credential)) {
                        credential.setName("jwt");
                    } else {
                        credential.setName("strongauthotp");
                    }
                }
                buf.append("&");
                buf.append(credential.getAuthString());
            }
        }

        return buf.toString();
    }


    /**
     * Only VascoGo3CredentialTO can qualify. Level 2 always counts, and level 1 counts only when a
     * device is registered. Any other value, such as 0, counts as no strong auth.
     */
    private boolean hasStrongAuth(CredentialTO credentialTO) {
        if (!(credentialTO instanceof VascoGo3CredentialTO)) {
            return false;
        }
        VascoGo3CredentialTO vascoGo3CredentialTO = (VascoGo3CredentialTO) credentialTO;
        return (vascoGo3CredentialTO.getStrongAuth() == 2)
                || ((vascoGo3CredentialTO.getStrongAuth() == 1) && vascoGo3CredentialTO.isDeviceRegistered());
    }


    /**
     * Any credential that is not a VascoGo3CredentialTO counts as not registered, so it never
     * takes the jwt name.
     */
    private boolean isDeviceRegistered(CredentialTO credentialTO) {
        if (!(credentialTO instanceof VascoGo3CredentialTO)) {
            return false;
        }
        VascoGo3CredentialTO vascoGo3CredentialTO = (VascoGo3CredentialTO) credentialTO;
        return vascoGo3CredentialTO.isDeviceRegistered();
    }


    /**
     * @return the username, URL-encoded as UTF-8
     * @throws UnsupportedEncodingException
     */
    @JsonIgnore
    public String getEncodedUserName() throws UnsupportedEncodingException {
        // URLEncoder uses form encoding, so a space becomes "+" and "&" becomes "%26". This keeps
        // the username from splitting the parameters in getAuthString.
        return URLEncoder.encode(getUsername(), "UTF-8");
    }


    /*
     * @return Returns the userType.
     */
    public String getUserType() {
        return userType;
    }


    /*
     * @param userType The userType to set.
     */
    public void setUserType(String userType) {
        this.userType = userType;
    }


    /**
     * @return the passwordResetAllowed
     */
    public boolean isPasswordResetAllowed() {
        return passwordResetAllowed;
    }


    /**
     * @param passwordResetAllowed the passwordResetAllowed to set
     */
    public void setPasswordResetAllowed(boolean passwordResetAllowed) {
        this.passwordResetAllowed = passwordResetAllowed;
    }


    /**
     * @return the authCodeResendDelay
     */
    public int getAuthCodeResendDelay() {
        return authCodeResendDelay;
    }


    /**
     * @param authCodeResendDelay the authCodeResendDelay to set
     */
    public void setAuthCodeResendDelay(int authCodeResendDelay) {
        this.authCodeResendDelay = authCodeResendDelay;
    }


    /**
     * @return the nokNokDown
     */
    public boolean isNokNokDown() {
        return nokNokDown;
    }


    /**
     * @param nokNokDown
     */
    public void setNokNokDown(boolean nokNokDown) {
        this.nokNokDown = nokNokDown;
    }


    /**
     * @return the passwordOnly
     */
    public boolean isPasswordOnly() {
        return passwordOnly;
    }


    /**
     * @param passwordOnly
     */
    public void setPasswordOnly(boolean passwordOnly) {
        this.passwordOnly = passwordOnly;
    }

}
