/*
 * Records a disclaimer event, with person, entity and session keys plus a timestamp, and converts
 * it to and from a Data map of strings. The three keys travel as decimal strings and the timestamp
 * as epoch milliseconds. On reading, the keys keep their -1 defaults when missing or null, while a
 * missing or blank timestamp sets the field to null instead of keeping its default.
 */
package za.co.sb.core.disclaimer.to;

import java.util.Date;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class DisclaimerTO implements TransferObject {
	private static final long serialVersionUID = 4857981299221253762L;

	public Data returnAsData(){
		
		Data data = new DataImpl();
		data.setDTOClassName(getClass().getName());
		
		if(getPersonKey()!=null){
			data.addValue("PersonKey",getPersonKey().toString());
		} else {
			data.addValue("PersonKey",null);
		}
		
		if(getEntityKey()!=null){
			data.addValue("EntityKey",getEntityKey().toString());
		} else {
			data.addValue("EntityKey",null);
		}
		
		if(getSessionID()!=null){
			data.addValue("SessionID",getSessionID().toString());
		} else {
			data.addValue("SessionID",null);
		}
		
		if(getTimestamp()!=null){
			// The Date is stored as milliseconds since the epoch, so a Date of 1500 ms becomes
			// "1500" and parses back to the same instant.
			data.addValue("Timestamp",Long.toString(getTimestamp().getTime()));
		} else {
			data.addValue("Timestamp",null);
		}
		
		return data;
	}
	
	public TransferObject returnInstanceFromData(Data data){
		if(getClass().getName().equals(data.getDTOClassName())){
			DisclaimerTO instance = new DisclaimerTO();
			
			try { 
			
				if(data.getValue("PersonKey")!=null) 
					instance.setPersonKey(new Long(data.getValue("PersonKey")));
			} catch (KeyNotFoundException ex){} 
			
			try { 
			
				if(data.getValue("EntityKey")!=null) 
					instance.setEntityKey(new Long(data.getValue("EntityKey")));
			} catch (KeyNotFoundException ex){} 
			
			try { 
			
				if(data.getValue("SessionID")!=null) 
					instance.setSessionID(new Long(data.getValue("SessionID")));
			} catch (KeyNotFoundException ex){} 
			
			// Unlike the keys, Timestamp is read outside a try block, so this read has no handler
			// in this method.
			String TimestampTm = data.getValue("Timestamp");
			// A null, empty or all-space value clears the timestamp to null, overriding the new
			// Date() default; a non-numeric value throws NumberFormatException.
			if(TimestampTm != null && !TimestampTm.trim().equals("")){
				Date TimestampTime = new Date(Long.parseLong(TimestampTm));
				instance.setTimestamp(TimestampTime);
			} else instance.setTimestamp(null);
			
			return instance;
		} else {
			throw new RuntimeException("DTO Name does not match the current class - "+getClass().getName());
		}
	}
	
	// private properties
	private Long personKey = -1L;
	/**
	 * Keys default to -1 until set, both here and on reading Data that lacks them.
	 */
	private Long entityKey = -1L;
	private Long sessionID = -1L;
	/**
	 * Each instance built with the no-argument constructor starts with the time at which it was
	 * created.
	 */
	private Date timestamp = new Date();
	
	// constructors
	public DisclaimerTO() {
	}
	
	/**
	 * The parameter order differs from the field order, with sessionID and timestamp coming before
	 * entityKey, so callers must pass the arguments in that order.
	 */
	public DisclaimerTO(Long personKey, Long sessionID, Date timestamp, Long entityKey) {
		this.personKey = personKey;
		this.sessionID = sessionID;
		this.timestamp = timestamp;
		this.entityKey = entityKey;
	}
	
	// ---- getters/setters ----- //
	public Long getPersonKey() {
		return personKey;
	}

	public void setPersonKey(Long personKey) {
		this.personKey = personKey;
	}

	public Long getSessionID() {
		return sessionID;
	}

	public void setSessionID(Long sessionID) {
		this.sessionID = sessionID;
	}

	public Date getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Date timestamp) {
		this.timestamp = timestamp;
	}

	public Long getEntityKey() {
		return entityKey;
	}

	public void setEntityKey(Long entityKey) {
		this.entityKey = entityKey;
	}
}
