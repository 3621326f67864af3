/*
 * Carries a user id and a message through the TransferObject Data map. returnAsData writes both as
 * nullable strings under UserId and Message, tagged with this class name, and
 * returnInstanceFromData reads them back into a new instance after checking that tag.
 */
package za.co.sb.core.strongauth.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class InitAuthRequestTO implements TransferObject {
	private String userId;
	private String message;
	
	public Data returnAsData() {
		Data data = new DataImpl();
		data.setDTOClassName(getClass().getName());
		if(getUserId() != null) {
			data.addValue("UserId",getUserId().toString());
		}
		else {
			data.addValue("UserId",null);
		}
		if(getMessage() != null) {
			data.addValue("Message",getMessage().toString());
		}
		else {
			data.addValue("Message",null);
		}
		return data;
	}
	
	public TransferObject returnInstanceFromData(Data data) {
		// A map tagged with any other class name raises a RuntimeException. A key reported
		// missing, or one holding null, leaves that field null in the result.
		if (getClass().getName().equals(data.getDTOClassName())) {
			InitAuthRequestTO instance = new InitAuthRequestTO();
			try {
				if(data.getValue("UserId") != null) {
					instance.setUserId(new String(data.getValue("UserId")));

				}
			}
			catch (KeyNotFoundException e){
			}
			try {
				if(data.getValue("Message") != null) {
					instance.setMessage(new String(data.getValue("Message")));

				}
			}
			catch (KeyNotFoundException e){
			}
			return instance;
		}
		else {
			throw new RuntimeException("DTO Name does not match the current class - " + getClass().getName());
		}
	}
	 
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
}
