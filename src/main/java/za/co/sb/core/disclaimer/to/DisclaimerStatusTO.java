/*
 * Carries a disclaimer status flag and an entity key and converts both to and from a Data map of
 * strings. returnAsData writes each field under its own key, null included; returnInstanceFromData
 * checks the recorded class name and parses each non-null value back, leaving missing ones at the
 * new instance's defaults of false and null.
 */
package za.co.sb.core.disclaimer.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class DisclaimerStatusTO implements TransferObject {
	private static final long serialVersionUID = -675533137523949359L;

	public Data returnAsData(){
		
		Data data = new DataImpl();
		data.setDTOClassName(getClass().getName());
		
		if(getDisclaimerStatus()!=null){
			data.addValue("DisclaimerStatus",getDisclaimerStatus().toString());
		} else {
			data.addValue("DisclaimerStatus",null);
		}
		
		if(getEntityKey()!=null){
			data.addValue("EntityKey",getEntityKey().toString());
		} else {
			data.addValue("EntityKey",null);
		}
		
		return data;
	}
	
	public TransferObject returnInstanceFromData(Data data){
		if(getClass().getName().equals(data.getDTOClassName())){
			DisclaimerStatusTO instance = new DisclaimerStatusTO();
			
			try { 
			
				// new Boolean(String) yields true only for "true" in any letter case; any other
				// text, such as "yes", becomes false.
				if(data.getValue("DisclaimerStatus")!=null) 
					instance.setDisclaimerStatus(new Boolean(data.getValue("DisclaimerStatus")));
			} catch (KeyNotFoundException ex){} 
			
			try { 
			
				// A non-numeric EntityKey throws NumberFormatException from new Long, which is not
				// caught.
				if(data.getValue("EntityKey")!=null) 
					instance.setEntityKey(new Long(data.getValue("EntityKey")));
			} catch (KeyNotFoundException ex){} 
			
			return instance;
		} else {
			throw new RuntimeException("DTO Name does not match the current class - "+getClass().getName());
		}
	}
	
	// private properties
	private Boolean disclaimerStatus = false;
	private Long entityKey;
	
	/**
	 * Leaves disclaimerStatus false and entityKey null.
	 */
	public DisclaimerStatusTO() {
	}
	
	/**
	 * Null arguments are stored as given.
	 */
	public DisclaimerStatusTO(Boolean disclaimerStatus, Long entityKey){
		this.disclaimerStatus = disclaimerStatus;
		this.entityKey = entityKey;
	}
	
	// ---- getters/setters ----- //
	public Boolean getDisclaimerStatus() {
		return disclaimerStatus;
	}

	public void setDisclaimerStatus(Boolean disclaimerStatus) {
		this.disclaimerStatus = disclaimerStatus;
	}

	public Long getEntityKey() {
		return entityKey;
	}

	public void setEntityKey(Long entityKey) {
		this.entityKey = entityKey;
	}
}
