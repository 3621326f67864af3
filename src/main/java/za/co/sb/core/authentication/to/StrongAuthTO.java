/*
 * Carries strong-authentication settings for a user, namely a username, an out-of-band handle and
 * three flags, and maps them to and from a Data map of strings. returnAsData writes all five keys
 * under this class's name tag. returnInstanceFromData rebuilds a new instance only when that tag
 * matches, reading each key in its own try block so an absent key leaves its field at the default.
 */
package za.co.sb.core.authentication.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class StrongAuthTO implements TransferObject {


	private static final long serialVersionUID = 1L;

	private String username;
	private boolean init;
	private String oobHandle;
	private boolean qrCodeRequired;
	private boolean pushRequired;

	public Data returnAsData() {
		Data dataObject = new DataImpl();
		dataObject.setDTOClassName(this.getClass().getName());

		if(this.getUsername()!= null)
			dataObject.addValue("Username", this.getUsername().toString());
		else
			dataObject.addValue("Username", null);

		// Each boolean flag here and below is always written as "true" or "false", never as null.
		dataObject.addValue("Init", Boolean.toString(this.isInit()));
		
		if(this.getOobHandle()!= null)
			dataObject.addValue("OobHandle", this.getOobHandle().toString());
		else
			dataObject.addValue("OobHandle", null);

		dataObject.addValue("QrCodeRequired", Boolean.toString(this.isQrCodeRequired()));
		dataObject.addValue("PushRequired", Boolean.toString(this.isPushRequired()));

		return dataObject;
	}

	public TransferObject returnInstanceFromData(Data dataObject) {
		String currentKey = "";

		if(this.getClass().getName().equals(dataObject.getDTOClassName())) {
			StrongAuthTO to = new StrongAuthTO();

			try {
				currentKey = "Username";
				if(dataObject.getValue(currentKey) != null)
					to.setUsername(new String(dataObject.getValue(currentKey)));
			} catch(KeyNotFoundException e) {}

			try {
				currentKey = "Init";
				// Booleans are read without a null check because new Boolean(null) gives false,
				// and any text other than "true" (ignoring case) also gives false.
				to.setInit(new Boolean(dataObject.getValue(currentKey)));
			} catch(KeyNotFoundException e) {}

			try {
				currentKey = "OobHandle";
				if(dataObject.getValue(currentKey) != null)
					to.setOobHandle(new String(dataObject.getValue(currentKey)));
			} catch(KeyNotFoundException e) {}
			
			try {
				currentKey = "QrCodeRequired";
				to.setQrCodeRequired(new Boolean(dataObject.getValue(currentKey)));
			} catch(KeyNotFoundException e) {}

			try {
				currentKey = "PushRequired";
				to.setPushRequired(new Boolean(dataObject.getValue(currentKey)));
			} catch(KeyNotFoundException e) {}

			return to;
		}

		// Reached only when the tag names another class, including a subclass of this one.
		throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public boolean isInit() {
		return init;
	}

	public void setInit(boolean init) {
		this.init = init;
	}

	public String getOobHandle() {
		return oobHandle;
	}

	public void setOobHandle(String oobHandle) {
		this.oobHandle = oobHandle;
	}

	public boolean isQrCodeRequired() {
		return qrCodeRequired;
	}

	public void setQrCodeRequired(boolean qrCodeRequired) {
		this.qrCodeRequired = qrCodeRequired;
	}

	public boolean isPushRequired() {
		return pushRequired;
	}

	public void setPushRequired(boolean pushRequired) {
		this.pushRequired = pushRequired;
	}

}
