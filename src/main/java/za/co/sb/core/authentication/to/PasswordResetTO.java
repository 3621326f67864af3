package za.co.sb.core.authentication.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

/** 
 * This is the Transfer Object for PasswordResetTO.
 */
public class PasswordResetTO implements TransferObject {

    private static final long serialVersionUID = 196376773011527900L;
    private String username;
    private String otp;
    private String token;
    private String newPassword;
    private String confirmPassword;
    private String tokenData;
    private boolean tokenLocked;
    private String jwt;

    /**
     * Initial Constructor.
     * 
     */
    public PasswordResetTO() {

    }

    /**
     * @see za.co.sb.core.to.TransferObject#returnAsData()
     */
    public Data returnAsData() {
        // Every String field is written under a fixed key even when null, so a reader finds each
        // key present with a null value rather than a missing key. These key names must match the
        // ones read in returnInstanceFromData.
        DataImpl data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
        if (this.getUsername() != null) {
            data.addValue("Username", this.getUsername().toString());
        } else {
            data.addValue("Username", null);
        }
        if (this.getOtp() != null) {
            data.addValue("Otp", this.getOtp().toString());
        } else {
            data.addValue("Otp", null);
        }
        if (this.getToken() != null) {
            data.addValue("Token", this.getToken().toString());
        } else {
            data.addValue("Token", null);
        }
        if (this.getNewPassword() != null) {
            data.addValue("NewPassword", this.getNewPassword().toString());
        } else {
            data.addValue("NewPassword", null);
        }
        if (this.getConfirmPassword() != null) {
            data.addValue("ConfirmPassword", this.getConfirmPassword().toString());
        } else {
            data.addValue("ConfirmPassword", null);
        }
        if (this.getTokenData() != null) {
            data.addValue("TokenData", this.getTokenData().toString());
        } else {
            data.addValue("TokenData", null);
        }
        // tokenLocked is a primitive, so it is always written as "true" or "false" and never null.
        data.addValue("TokenLocked", Boolean.toString(this.isTokenLocked()));
        if (this.getJwt() != null) {
            data.addValue("Jwt", this.getJwt().toString());
        } else {
            data.addValue("Jwt", null);
        }
        return data;
    }

    /**
     * @see za.co.sb.core.to.TransferObject#returnInstanceFromData(za.co.sb.core.datamodel.Data)
     */
    public TransferObject returnInstanceFromData(Data data) {
        // Only data tagged with this exact class name is accepted. A subclass or any other DTO
        // name falls through to the RuntimeException below. The result is a fresh instance, and
        // this object is left unchanged.
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            PasswordResetTO instance = new PasswordResetTO();
            try {
                // Each key is read in its own try block, so a missing key leaves just that field
                // at its default (null or false) and the other fields are still restored. A key
                // that is present with a null value also leaves the field null.
                if (data.getValue("Username") != null)
                    instance.setUsername(new String(data.getValue("Username")));
            } catch (KeyNotFoundException e) {
            }

            try {
                if (data.getValue("Otp") != null)
                    instance.setOtp(new String(data.getValue("Otp")));
            } catch (KeyNotFoundException e) {
            }

            try {
                if (data.getValue("Token") != null)
                    instance.setToken(new String(data.getValue("Token")));
            } catch (KeyNotFoundException e) {
            }

            try {
                if (data.getValue("NewPassword") != null)
                    instance.setNewPassword(new String(data.getValue("NewPassword")));
            } catch (KeyNotFoundException e) {
            }

            try {
                if (data.getValue("ConfirmPassword") != null)
                    instance.setConfirmPassword(new String(data.getValue("ConfirmPassword")));
            } catch (KeyNotFoundException e) {
            }

            try {
                if (data.getValue("TokenData") != null)
                    instance.setTokenData(new String(data.getValue("TokenData")));
            } catch (KeyNotFoundException e) {
            }

            try {
            	// new Boolean(String) gives true only for "true" in any letter case. A null value
            	// or any other text gives false, so no null check is needed here.
            	instance.setTokenLocked(new Boolean(data.getValue("TokenLocked")));
            } catch (KeyNotFoundException e) {
            }

            try {
                if (data.getValue("Jwt") != null)
                    instance.setJwt(new String(data.getValue("Jwt")));
            } catch (KeyNotFoundException e) {
            }

           return instance;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }

    /**
     * Getter for property username.
     * @return Value of username.
     */
    public String getUsername() {
        return username;
    }

    /**
     * Getter for property otp.
     * @return Value of otp.
     */
    public String getOtp() {
        return otp;
    }

    /**
     * Getter for property token.
     * @return Value of token.
     */
    public String getToken() {
        return token;
    }

    /**
     * Getter for property newPassword.
     * @return Value of newPassword.
     */
    public String getNewPassword() {
        return newPassword;
    }

    /**
     * Getter for property confirmPassword.
     * @return Value of confirmPassword.
     */
    public String getConfirmPassword() {
        return confirmPassword;
    }

    /**
     * Setter for property username.
     * @param username New value of property username.
     */
    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Setter for property otp.
     * @param otp New value of property otp.
     */
    public void setOtp(String otp) {
        this.otp = otp;
    }

    /**
     * Setter for property token.
     * @param token New value of property token.
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Setter for property newPassword.
     * @param newPassword New value of property newPassword.
     */
    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    /**
     * Setter for property confirmPassword.
     * @param confirmPassword New value of property confirmPassword.
     */
    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    /**
     * Getter for property tokenData.
     * @return Value of tokenData.
     */
    public String getTokenData() {
        return tokenData;
    }

    /**
     * Setter for property tokenData.
     * @param tokenData New value of property tokenData.
     */
    public void setTokenData(String tokenData) {
        this.tokenData = tokenData;
    }

    /**
     * Getter for property tokenLocked.
     * @return Value of tokenLocked.
     */
    public boolean isTokenLocked() {
        return tokenLocked;
    }

    /**
     * Setter for property tokenLocked.
     * @param tokenLocked New value of property tokenLocked.
     */
    public void setTokenLocked(boolean tokenLocked) {
        this.tokenLocked = tokenLocked;
    }

    /**
     * Getter for property jwt.
     * @return Value of jwt.
     */
    public String getJwt() {
        return jwt;
    }

    /**
     * Setter for property jwt.
     * @param jwt New value of property jwt.
     */
    public void setJwt(String jwt) {
        this.jwt = jwt;
    }

}
