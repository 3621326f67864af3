/*
 * Carries a single person key for a disclaimer status query and converts it to and from a Data map
 * holding that key as a decimal string. A missing or null PersonKey on reading leaves the new
 * instance at its default of -1.
 */
package za.co.sb.core.disclaimer.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class DisclaimerStatusQueryTO implements TransferObject {
	private static final long serialVersionUID = -9088823734409149087L;

	public Data returnAsData(){
		
		Data data = new DataImpl();
		data.setDTOClassName(getClass().getName());
		
		if(getPersonKey()!=null){
			data.addValue("PersonKey",getPersonKey().toString());
		} else {
			data.addValue("PersonKey",null);
		}
		
		return data;
	}
	
	public TransferObject returnInstanceFromData(Data data){
		if(getClass().getName().equals(data.getDTOClassName())){
			DisclaimerStatusQueryTO instance = new DisclaimerStatusQueryTO();
			
			try { 
			
				// new Long parses the string, so a non-numeric value throws NumberFormatException,
				// which is not caught here.
				if(data.getValue("PersonKey")!=null) 
					instance.setPersonKey(new Long(data.getValue("PersonKey")));
			} catch (KeyNotFoundException ex){} 
			
			return instance;
		} else {
			throw new RuntimeException("DTO Name does not match the current class - "+getClass().getName());
		}
	}
	
	// private properties
	private Long personKey = -1L;
	
	/**
	 * Leaves personKey at its -1 default.
	 */
	public DisclaimerStatusQueryTO() {
	}
	
	public DisclaimerStatusQueryTO(Long personKey){
		this.personKey = personKey;
	}
	
	// ---- getters/setters ----- //
	public Long getPersonKey() {
		return personKey;
	}

	public void setPersonKey(Long personKey) {
		this.personKey = personKey;
	}
}
