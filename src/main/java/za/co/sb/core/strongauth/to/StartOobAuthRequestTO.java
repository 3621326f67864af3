/*
 * Carries a username and two flags, one for a QR code and one for push, through the TransferObject
 * Data map. returnAsData writes the flags as true or false text and the username as a nullable
 * string. returnInstanceFromData checks the class-name tag and parses these values back into a new
 * instance.
 */
package za.co.sb.core.strongauth.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class StartOobAuthRequestTO implements TransferObject {
	private static final long serialVersionUID = -2934741017487015049L;
	
	private String username;
	private boolean qrCodeRequired;
	private boolean pushRequired;
	
	public Data returnAsData() {
		Data data = new DataImpl();
		data.setDTOClassName(getClass().getName());
		if(getUsername() != null) {
			data.addValue("Username",getUsername().toString());
		}
		else {
			data.addValue("Username",null);
		}
		// Boolean.toString always gives true or false, which the reader parses back exactly.
		data.addValue("QrCodeRequired",Boolean.toString(isQrCodeRequired()));
		data.addValue("PushRequired",Boolean.toString(isPushRequired()));
		return data;
	}
	
	public TransferObject returnInstanceFromData(Data data) {
		if (getClass().getName().equals(data.getDTOClassName())) {
			StartOobAuthRequestTO instance = new StartOobAuthRequestTO();
			try {
				if(data.getValue("Username") != null) {
					instance.setUsername(new String(data.getValue("Username")));

				}
			}
			catch (KeyNotFoundException e){
			}
			try {
				// new Boolean yields true only for the text true in any letter case, so false,
				// null or any other value sets the flag false; the result is unboxed into the
				// boolean setter.
				instance.setQrCodeRequired(new Boolean(data.getValue("QrCodeRequired")));
			}
			catch (KeyNotFoundException e){
			}
			try {
				instance.setPushRequired(new Boolean(data.getValue("PushRequired")));
			}
			catch (KeyNotFoundException e){
			}
			return instance;
		}
		else {
			throw new RuntimeException("DTO Name does not match the current class - " + getClass().getName());
		}
	}
	 
	public boolean isPushRequired() {
		return pushRequired;
	}
	public void setPushRequired(boolean pushRequired) {
		this.pushRequired = pushRequired;
	}
	public boolean isQrCodeRequired() {
		return qrCodeRequired;
	}
	public void setQrCodeRequired(boolean qrCodeRequired) {
		this.qrCodeRequired = qrCodeRequired;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
}
