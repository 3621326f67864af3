package za.co.sb.core.authentication.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

/** 
 * This is the Transfer Object for RequestOTPTO.
 */
public class RequestOTPTO implements TransferObject {

	private static final long serialVersionUID = 3310843137466356014L;

	private String username;

	private Long personKey;

	private String mobileNumber;

	private String email;

	private String credentialName;

	/**
	 * tokenKey is a primitive, so it defaults to 0 and is always serialized. An unset key cannot
	 * be told apart from 0.
	 */
	private long tokenKey;

	/**
	 * Initial Constructor.
	 * 
	 */
	public RequestOTPTO() {

	}

	/**
	 * @see za.co.sb.core.to.TransferObject#returnAsData()
	 */
	public Data returnAsData() {
		DataImpl data = new DataImpl();
		data.setDTOClassName(this.getClass().getName());
		if (this.getUsername() != null) {
			data.addValue("Username", this.getUsername().toString());
		} else {
			data.addValue("Username", null);
		}
		if (this.getPersonKey() != null) {
			data.addValue("PersonKey", this.getPersonKey().toString());
		} else {
			data.addValue("PersonKey", null);
		}
		if (this.getMobileNumber() != null) {
			data.addValue("MobileNumber", this.getMobileNumber().toString());
		} else {
			data.addValue("MobileNumber", null);
		}
		if (this.getEmail() != null) {
			data.addValue("Email", this.getEmail().toString());
		} else {
			data.addValue("Email", null);
		}
		if (this.getCredentialName() != null) {
			data.addValue("CredentialName", this.getCredentialName().toString());
		} else {
			data.addValue("CredentialName", null);
		}
		data.addValue("TokenKey", Long.toString(this.getTokenKey()));
		return data;
	}

	/**
	 * @see za.co.sb.core.to.TransferObject#returnInstanceFromData(za.co.sb.core.datamodel.Data)
	 */
	public TransferObject returnInstanceFromData(Data data) {
		// Each field below is restored independently, so a missing key leaves only that field at
		// its default.
		if (this.getClass().getName().equals(data.getDTOClassName())) {
			RequestOTPTO instance = new RequestOTPTO();
			try {
				if (data.getValue("Username") != null)
					instance.setUsername(new String(data.getValue("Username")));
			} catch (KeyNotFoundException e) {
			}

			try {
				// The stored text must be a decimal long. Other text throws NumberFormatException,
				// which is not caught.
				if (data.getValue("PersonKey") != null)
					instance.setPersonKey(new Long(data.getValue("PersonKey")));
			} catch (KeyNotFoundException e) {
			}

			try {
				if (data.getValue("MobileNumber") != null)
					instance.setMobileNumber(new String(data.getValue("MobileNumber")));
			} catch (KeyNotFoundException e) {
			}

			try {
				if (data.getValue("Email") != null)
					instance.setEmail(new String(data.getValue("Email")));
			} catch (KeyNotFoundException e) {
			}

			try {
				if (data.getValue("CredentialName") != null)
					instance.setCredentialName(new String(data.getValue("CredentialName")));
			} catch (KeyNotFoundException e) {
			}

			try {
				// A missing key leaves tokenKey at 0, but a null or non-numeric value throws
				// NumberFormatException out of this method.
				instance.setTokenKey(Long.parseLong(data.getValue("TokenKey")));
			} catch (KeyNotFoundException e) {
			}

			return instance;
		} else {
			throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
		}
	}

	/**
	 * Getter for property personId, which is stored as the username.
	 * 
	 * @return Value of username.
	 */
	public String getPersonId() {
		// personId has no field or data key of its own. It reads and writes username, so
		// setPersonId and setUsername overwrite each other and the value travels under "Username".
		// It is unrelated to personKey.
		return username;
	}

	/**
	 * Setter for property personId, which is stored as the username.
	 * 
	 * @param personId
	 *            New value of property username.
	 */
	public void setPersonId(String personId) {
		this.username = personId;
	}

	/**
	 * Getter for property username.
	 * @return Value of username.
	 */
	public String getUsername() {
		return username;
	}

	/**
	 * Setter for property username.
	 * @param username New value of property username.
	 */
	public void setUsername(String username) {
		this.username = username;
	}

	/**
	 * Getter for property personKey.
	 * @return Value of personKey.
	 */
	public Long getPersonKey() {
		return personKey;
	}

	/**
	 * Setter for property personKey.
	 * @param personKey New value of property personKey.
	 */
	public void setPersonKey(Long personKey) {
		this.personKey = personKey;
	}

	/**
	 * Getter for property mobileNumber.
	 * @return Value of mobileNumber.
	 */
	public String getMobileNumber() {
		return mobileNumber;
	}

	/**
	 * Setter for property mobileNumber.
	 * @param mobileNumber New value of property mobileNumber.
	 */
	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	/**
	 * Getter for property email.
	 * @return Value of email.
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * Setter for property email.
	 * @param email New value of property email.
	 */
	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * Getter for property credentialName.
	 * @return Value of credentialName.
	 */
	public String getCredentialName() {
		return credentialName;
	}

	/**
	 * Setter for property credentialName.
	 * @param credentialName New value of property credentialName.
	 */
	public void setCredentialName(String credentialName) {
		this.credentialName = credentialName;
	}

	/**
	 * Getter for property tokenKey.
	 * @return Value of tokenKey.
	 */
	public long getTokenKey() {
		return tokenKey;
	}

	/**
	 * Setter for property tokenKey.
	 * @param tokenKey New value of property tokenKey.
	 */
	public void setTokenKey(long tokenKey) {
		this.tokenKey = tokenKey;
	}

}
