package za.co.sb.core.authentication.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

/** 
 * This is the Transfer Object for ResendAuthCodeTO.
 */
public class ResendAuthCodeTO implements TransferObject {

	private static final long serialVersionUID = 732026470334140737L;

	private String username;

	/**
	 * Initial Constructor.
	 * 
	 */
	public ResendAuthCodeTO() {

	}

	/**
	 * @see za.co.sb.core.to.TransferObject#returnAsData()
	 */
	public Data returnAsData() {
		DataImpl data = new DataImpl();
		data.setDTOClassName(this.getClass().getName());
		// The Username key is always written, with a null value when unset, so the reader never
		// hits a missing key for data produced here.
		if (this.getUsername() != null) {
			data.addValue("Username", this.getUsername().toString());
		} else {
			data.addValue("Username", null);
		}
		return data;
	}

	/**
	 * @see za.co.sb.core.to.TransferObject#returnInstanceFromData(za.co.sb.core.datamodel.Data)
	 */
	public TransferObject returnInstanceFromData(Data data) {
		// Data tagged with any other class name is rejected with a RuntimeException. A missing
		// Username key just leaves the new instance's username null.
		if (this.getClass().getName().equals(data.getDTOClassName())) {
			ResendAuthCodeTO instance = new ResendAuthCodeTO();
			try {
				if (data.getValue("Username") != null)
					instance.setUsername(new String(data.getValue("Username")));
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
	 * Setter for property username.
	 * @param username New value of property username.
	 */
	public void setUsername(String username) {
		this.username = username;
	}

}
