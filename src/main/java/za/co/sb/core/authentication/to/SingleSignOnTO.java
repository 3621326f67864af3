/*
 * Carries single sign-on details and converts them to and from a Data map of string values keyed
 * by field name. returnAsData writes every field under a fixed key and tags the map with this
 * class's name. returnInstanceFromData checks that tag and builds a fresh instance by reading the
 * same keys back. The key strings in both methods must stay identical for a field to survive the
 * round trip. The customer key travels as decimal text and the token flag as "true" or "false".
 */
package za.co.sb.core.authentication.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class SingleSignOnTO implements TransferObject {
	private static final long serialVersionUID = 4968630187528134692L;
	private String externalSystemName;
	private String externalSystemURL;
	private String nbolHeartBeatURL;
	private String tokenID;
	private String publicKeyArmored;
	private Long customerKey;
	private String externalId;
	private boolean newTokenRequired;
	private String oldSSOTokenID;
	private String newSSOTokenID;


	/**
	 * Each key is added whether or not its field is set, and null fields pass null as the value,
	 * so every call makes the same ten addValue calls in the same order.
	 */
	public Data returnAsData() {
		Data dataObject = new DataImpl();
		// returnInstanceFromData compares against this tag, and getClass means a subclass would be
		// tagged with its own name rather than this one.
		dataObject.setDTOClassName(this.getClass().getName());

		if(this.getExternalSystemName() != null)
			dataObject.addValue("ExternalSystemName", this.getExternalSystemName().toString());
		else
			dataObject.addValue("ExternalSystemName", null);

		if(this.getExternalSystemURL() != null)
			dataObject.addValue("ExternalSystemURL", this.getExternalSystemURL().toString());
		else
			dataObject.addValue("ExternalSystemURL", null);

		if(this.getNbolHeartBeatURL() != null)
			dataObject.addValue("NbolHeartBeatURL", this.getNbolHeartBeatURL().toString());
		else
			dataObject.addValue("NbolHeartBeatURL", null);

		if(this.getTokenID() != null)
			dataObject.addValue("TokenID", this.getTokenID().toString());
		else
			dataObject.addValue("TokenID", null);

		if(this.getPublicKeyArmored() != null)
			dataObject.addValue("PublicKeyArmored", this.getPublicKeyArmored().toString());
		else
			dataObject.addValue("PublicKeyArmored", null);

		// The Long is stored as its decimal text, for example 12345L becomes "12345", which the
		// reader parses back with new Long.
		if(this.getCustomerKey() != null)
			dataObject.addValue("CustomerKey", this.getCustomerKey().toString());
		else
			dataObject.addValue("CustomerKey", null);
		
		if(this.getExternalId()!= null)
			dataObject.addValue("ExternalId", this.getExternalId().toString());
		else
			dataObject.addValue("ExternalId", null);
		
		// There is no null branch because the field is a primitive; it is always written as "true"
		// or "false".
		dataObject.addValue("NewTokenRequired", Boolean.toString(this.isNewTokenRequired()));
		
		if(this.getOldSSOTokenID()!= null)
			dataObject.addValue("OldSSOTokenID", this.getOldSSOTokenID().toString());
		else
			dataObject.addValue("OldSSOTokenID", null);
		
		if(this.getNewSSOTokenID()!= null)
			dataObject.addValue("NewSSOTokenID", this.getNewSSOTokenID().toString());
		else
			dataObject.addValue("NewSSOTokenID", null);
		
		return dataObject;
	}


	/**
	 * Fills a new instance rather than this one; the receiver's own fields are neither read nor
	 * changed, so any instance can act as the factory. Each key sits in its own try block, so a
	 * missing key (KeyNotFoundException) leaves only that field at its default and the later keys
	 * still load.
	 */
	public TransferObject returnInstanceFromData(Data dataObject) {
		String currentKey = "";

		// The tag must equal this runtime class name exactly; otherwise control skips to the
		// RuntimeException at the end.
		if(this.getClass().getName().equals(dataObject.getDTOClassName())) {
			SingleSignOnTO to = new SingleSignOnTO();

			try {
				currentKey = "ExternalSystemName";
				// A null value skips the setter, so the field stays null as in a freshly built
				// instance.
				if(dataObject.getValue(currentKey) != null)
					to.setExternalSystemName(new String(dataObject.getValue(currentKey)));
			} catch(KeyNotFoundException e) {}

			try {
				currentKey = "ExternalSystemURL";
				if(dataObject.getValue(currentKey) != null)
					to.setExternalSystemURL(new String(dataObject.getValue(currentKey)));
			} catch(KeyNotFoundException e) {}

			try {
				currentKey = "NbolHeartBeatURL";
				if(dataObject.getValue(currentKey) != null)
					to.setNbolHeartBeatURL(new String(dataObject.getValue(currentKey)));
			} catch(KeyNotFoundException e) {}

			try {
				currentKey = "TokenID";
				if(dataObject.getValue(currentKey) != null)
					to.setTokenID(new String(dataObject.getValue(currentKey)));
			} catch(KeyNotFoundException e) {}

			try {
				currentKey = "PublicKeyArmored";
				if(dataObject.getValue(currentKey) != null)
					to.setPublicKeyArmored(new String(dataObject.getValue(currentKey)));
			} catch(KeyNotFoundException e) {}
			
			try {
				currentKey = "CustomerKey";
				// new Long(String) throws NumberFormatException on non-numeric text; that
				// exception is not a KeyNotFoundException, so it is not caught here and leaves the
				// method.
				if(dataObject.getValue(currentKey) != null)
					to.setCustomerKey(new Long(dataObject.getValue(currentKey)));
			} catch(KeyNotFoundException e) {}
			
			try {
				currentKey = "ExternalId";
				if(dataObject.getValue(currentKey) != null)
					to.setExternalId(new String(dataObject.getValue(currentKey)));
			} catch(KeyNotFoundException e) {}

			try {
				currentKey = "NewTokenRequired";
				// No null check is needed: new Boolean(String) is true only for "true" in any
				// letter case and false for anything else, null included, so an unset value reads
				// back as false.
				to.setNewTokenRequired(new Boolean(dataObject.getValue(currentKey)));
			} catch(KeyNotFoundException e) {}
			
			try {
				currentKey = "OldSSOTokenID";
				if(dataObject.getValue(currentKey) != null)
					to.setOldSSOTokenID(new String(dataObject.getValue(currentKey)));
			} catch(KeyNotFoundException e) {}
			
			try {
				currentKey = "NewSSOTokenID";
				if(dataObject.getValue(currentKey) != null)
					to.setNewSSOTokenID(new String(dataObject.getValue(currentKey)));
			} catch(KeyNotFoundException e) {}
			
			return to;
		}

		throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
	}


	public String getExternalSystemName() {
		return externalSystemName;
	}


	public void setExternalSystemName(String externalSystemName) {
		this.externalSystemName = externalSystemName;
	}


	public String getExternalSystemURL() {
		return externalSystemURL;
	}


	public void setExternalSystemURL(String externalSystemURL) {
		this.externalSystemURL = externalSystemURL;
	}


	public String getNbolHeartBeatURL() {
		return nbolHeartBeatURL;
	}


	public void setNbolHeartBeatURL(String nbolHeartBeatURL) {
		this.nbolHeartBeatURL = nbolHeartBeatURL;
	}


	public String getTokenID() {
		return tokenID;
	}


	public void setTokenID(String tokenID) {
		this.tokenID = tokenID;
	}


	public String getPublicKeyArmored() {
		return publicKeyArmored;
	}


	public void setPublicKeyArmored(String publicKeyArmored) {
		this.publicKeyArmored = publicKeyArmored;
	}


	public boolean isNewTokenRequired() {
		return newTokenRequired;
	}


	public void setNewTokenRequired(boolean newTokenRequired) {
		this.newTokenRequired = newTokenRequired;
	}


	public String getOldSSOTokenID() {
		return oldSSOTokenID;
	}


	public void setOldSSOTokenID(String oldSSOTokenID) {
		this.oldSSOTokenID = oldSSOTokenID;
	}


	public String getNewSSOTokenID() {
		return newSSOTokenID;
	}


	public void setNewSSOTokenID(String newSSOTokenID) {
		this.newSSOTokenID = newSSOTokenID;
	}


	public Long getCustomerKey() {
		return customerKey;
	}


	public void setCustomerKey(Long customerKey) {
		this.customerKey = customerKey;
	}


	public String getExternalId() {
		return externalId;
	}


	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}


	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SingleSignOnTO [externalSystemURL=");
		builder.append(externalSystemURL);
		builder.append(", externalSystemName=");
		builder.append(externalSystemName);
		builder.append(", nbolHeartBeatURL=");
		builder.append(nbolHeartBeatURL);
		builder.append(", tokenID=");
		builder.append(tokenID);
		builder.append(", publicKeyArmored=");
		builder.append(publicKeyArmored);
		builder.append("]");
		return builder.toString();
	}



}
