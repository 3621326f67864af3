/*
 * Carries a status code, remaining time, user name, scanned flag, session key and optional push
 * status through the TransferObject Data map. returnAsData tags the map with this class name,
 * writes the numbers and the flag as text, and writes the strings and push status as their string
 * form or null. returnInstanceFromData accepts only a map with that tag and parses each key back
 * into a new instance, so the key names in both methods must match.
 */
package za.co.sb.core.strongauth.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class StatusOobAuthResponseTO implements TransferObject {
	private static final long serialVersionUID = -8074077364156165749L;
	
	private int statusCode;
	private long remainingTime;
	private String userName;
	private boolean scanned;
	private String sessionKey;
	private Integer pushStatus;
	
	public Data returnAsData() {
		Data data = new DataImpl();
		data.setDTOClassName(getClass().getName());
		data.addValue("StatusCode",Integer.toString(getStatusCode()));
		data.addValue("RemainingTime",Long.toString(getRemainingTime()));
		if(getUserName() != null) {
			data.addValue("UserName",getUserName().toString());
		}
		else {
			data.addValue("UserName",null);
		}
		// Written as true or false; the reader turns any other text, or null, into false.
		data.addValue("Scanned",Boolean.toString(isScanned()));
		if(getSessionKey() != null) {
			data.addValue("SessionKey",getSessionKey().toString());
		}
		else {
			data.addValue("SessionKey",null);
		}
		if(getPushStatus() != null) {
			data.addValue("PushStatus",getPushStatus().toString());
		}
		else {
			data.addValue("PushStatus",null);
		}
		return data;
	}
	
	public TransferObject returnInstanceFromData(Data data) {
		if (getClass().getName().equals(data.getDTOClassName())) {
			StatusOobAuthResponseTO instance = new StatusOobAuthResponseTO();
			try {
				// A missing StatusCode or RemainingTime key leaves 0. A null or non-numeric value
				// raises NumberFormatException from the parse, which falls outside the
				// KeyNotFoundException handler.
				instance.setStatusCode(Integer.parseInt(data.getValue("StatusCode")));
			}
			catch (KeyNotFoundException e){
			}
			try {
				instance.setRemainingTime(Long.parseLong(data.getValue("RemainingTime")));
			}
			catch (KeyNotFoundException e){
			}
			try {
				if(data.getValue("UserName") != null) {
					instance.setUserName(new String(data.getValue("UserName")));

				}
			}
			catch (KeyNotFoundException e){
			}
			try {
				// new Boolean is true only for the text true, ignoring case, so the flag
				// round-trips from returnAsData and anything else becomes false.
				instance.setScanned(new Boolean(data.getValue("Scanned")));
			}
			catch (KeyNotFoundException e){
			}
			try {
				if(data.getValue("SessionKey") != null) {
					instance.setSessionKey(new String(data.getValue("SessionKey")));

				}
			}
			catch (KeyNotFoundException e){
			}
			try {
				// A null push status is skipped, leaving the field null. Otherwise new Integer
				// parses the decimal text and throws NumberFormatException on other input.
				if(data.getValue("PushStatus") != null) {
					instance.setPushStatus(new Integer(data.getValue("PushStatus")));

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
	 
	public int getStatusCode() {
		return statusCode;
	}
	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}
	public long getRemainingTime() {
		return remainingTime;
	}
	public void setRemainingTime(long remainingTime) {
		this.remainingTime = remainingTime;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public boolean isScanned() {
		return scanned;
	}
	public void setScanned(boolean scanned) {
		this.scanned = scanned;
	}
	public String getSessionKey() {
		return sessionKey;
	}
	public void setSessionKey(String sessionKey) {
		this.sessionKey = sessionKey;
	}
	public Integer getPushStatus() {
		return pushStatus;
	}
	public void setPushStatus(Integer pushStatus) {
		this.pushStatus = pushStatus;
	}
}
