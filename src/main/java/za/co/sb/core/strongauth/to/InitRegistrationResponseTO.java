/*
 * Carries a lifetime and a message through the TransferObject Data map, using the same keys and
 * encoding as InitAuthResponseTO. A map is only accepted back when it is tagged with this class's
 * own name, so the two types are not interchangeable.
 */
package za.co.sb.core.strongauth.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class InitRegistrationResponseTO implements TransferObject {
	
	private static final long serialVersionUID = 1L;
	
	private long lifetime;
	private String message;
	
	public Data returnAsData() {
		Data data = new DataImpl();
		data.setDTOClassName(getClass().getName());
		data.addValue("Lifetime",Long.toString(getLifetime()));
		if(getMessage() != null) {
			data.addValue("Message",getMessage().toString());
		}
		else {
			data.addValue("Message",null);
		}
		return data;
	}
	
	public TransferObject returnInstanceFromData(Data data) {
		// Any other tag, including null, throws a RuntimeException. Otherwise a missing Lifetime
		// leaves 0, and a missing or null Message leaves null.
		if (getClass().getName().equals(data.getDTOClassName())) {
			InitRegistrationResponseTO instance = new InitRegistrationResponseTO();
			try {
				instance.setLifetime(Long.parseLong(data.getValue("Lifetime")));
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
	 
	public long getLifetime() {
		return lifetime;
	}
	public void setLifetime(long lifetime) {
		this.lifetime = lifetime;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
}
