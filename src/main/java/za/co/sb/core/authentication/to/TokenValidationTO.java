/*
 * Holds the data for validating a token, namely a person id, the token value and its type, and
 * converts it to and from a Data map of strings. Both methods use the keys PersonId, Token and
 * Type, and a field survives the round trip only if writer and reader keep these names identical.
 */
package za.co.sb.core.authentication.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class TokenValidationTO implements TransferObject {
		
	private static final long serialVersionUID = 6644800354638180506L;
	private String personId;
	private String token;
	private String type;
	
	/**
	 * Each of the three keys is added whether or not its field is set, so the map always carries
	 * them, with null for unset fields.
	 */
	public Data returnAsData() {
		Data dataObject = new DataImpl();
		dataObject.setDTOClassName(this.getClass().getName());

		if(this.getPersonId() != null)
			dataObject.addValue("PersonId", this.getPersonId().toString());
		else
			dataObject.addValue("PersonId", null);

		if(this.getToken() != null)
			dataObject.addValue("Token", this.getToken().toString());
		else
			dataObject.addValue("Token", null);

		if(this.getType() != null)
			dataObject.addValue("Type", this.getType().toString());
		else
			dataObject.addValue("Type", null);

		return dataObject;
	}
	
	/**
	 * Builds a new instance instead of filling this one; a missing or null key leaves that field
	 * null, and a wrong class tag ends in a RuntimeException.
	 */
	public TransferObject returnInstanceFromData(Data dataObject) {
		String currentKey = "";

		if(this.getClass().getName().equals(dataObject.getDTOClassName())) {
			TokenValidationTO to = new TokenValidationTO();

			try {
				currentKey = "PersonId";
				if(dataObject.getValue(currentKey) != null)
					to.setPersonId(new String(dataObject.getValue(currentKey)));
			} catch(KeyNotFoundException e) {}

			try {
				currentKey = "Token";
				if(dataObject.getValue(currentKey) != null)
					to.setToken(new String(dataObject.getValue(currentKey)));
			} catch(KeyNotFoundException e) {}

			try {
				currentKey = "Type";
				if(dataObject.getValue(currentKey) != null)
					to.setType(new String(dataObject.getValue(currentKey)));
			} catch(KeyNotFoundException e) {}

			return to;
		}

		throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
	}

	public String getPersonId() {
		return personId;
	}

	public void setPersonId(String personId) {
		this.personId = personId;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

}
