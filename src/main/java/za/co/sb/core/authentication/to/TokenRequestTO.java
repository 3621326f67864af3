/*
 * Holds a token request made of three strings: a person id, a type and a send-to value. It
 * converts that request to and from a Data map. returnAsData stores each field under a fixed key,
 * passing null for unset fields, and tags the map with this class's name. returnInstanceFromData
 * requires that tag, then copies each non-null value into a fresh instance.
 */
package za.co.sb.core.authentication.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class TokenRequestTO implements TransferObject {
	
	private static final long serialVersionUID = 1L;
	
	private String personId;
	
	private String type;
	
	private String sendTo;

	public Data returnAsData() {
		Data dataObject = new DataImpl();
		dataObject.setDTOClassName(this.getClass().getName());

		if(this.getPersonId()!= null)
			dataObject.addValue("PersonId", this.getPersonId().toString());
		else
			dataObject.addValue("PersonId", null);

		if(this.getType()!= null)
			dataObject.addValue("Type", this.getType().toString());
		else
			dataObject.addValue("Type", null);
		
		if(this.getSendTo()!= null)
			dataObject.addValue("SendTo", this.getSendTo().toString());
		else
			dataObject.addValue("SendTo", null);
		
		return dataObject;
	}

	/**
	 * A key that is missing or holds null leaves its field null; the KeyNotFoundException is
	 * swallowed per key so the remaining keys still load.
	 */
	public TransferObject returnInstanceFromData(Data dataObject) {
		String currentKey = "";

		if(this.getClass().getName().equals(dataObject.getDTOClassName())) {
			TokenRequestTO to = new TokenRequestTO();

			try {
				currentKey = "PersonId";
				if(dataObject.getValue(currentKey) != null)
					to.setPersonId(new String(dataObject.getValue(currentKey)));
			} catch(KeyNotFoundException e) {}

			try {
				currentKey = "Type";
				if(dataObject.getValue(currentKey) != null)
					to.setType(new String(dataObject.getValue(currentKey)));	
			} catch(KeyNotFoundException e) {}
			
			try {
				currentKey = "SendTo";
				if(dataObject.getValue(currentKey) != null)
					to.setSendTo(new String(dataObject.getValue(currentKey)));	
			} catch(KeyNotFoundException e) {}

			return to;
		}

		// Thrown when the tag differs, for example when a map produced by another transfer object
		// is passed in.
		throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
	}

	public String getPersonId() {
		return personId;
	}

	public void setPersonId(String personId) {
		this.personId = personId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getSendTo() {
		return sendTo;
	}

	public void setSendTo(String sendTo) {
		this.sendTo = sendTo;
	}

	
}
