/*
 * Carries a status code, a lifetime, a handle, a QR image string and an optional push status
 * through the TransferObject Data map. Primitives are written as decimal text, and the three
 * object fields as their string form or null, all under keys named after the properties.
 * returnInstanceFromData checks the class-name tag and parses the same keys into a new instance.
 */
package za.co.sb.core.strongauth.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class StartOobAuthResponseTO implements TransferObject {
	private static final long serialVersionUID = 8148809250918067398L;
	
	private int statusCode;
	private long lifetime;
	private String oobHandle;
	private String qrImage;
	/**
	 * Nullable, unlike the primitive fields: a null push status is written as a null value and
	 * comes back null.
	 */
	private Integer pushStatus;
	
	public Data returnAsData() {
		Data data = new DataImpl();
		data.setDTOClassName(getClass().getName());
		data.addValue("StatusCode",Integer.toString(getStatusCode()));
		data.addValue("Lifetime",Long.toString(getLifetime()));
		if(getOobHandle() != null) {
			data.addValue("OobHandle",getOobHandle().toString());
		}
		else {
			data.addValue("OobHandle",null);
		}
		if(getQrImage() != null) {
			data.addValue("QrImage",getQrImage().toString());
		}
		else {
			data.addValue("QrImage",null);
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
			StartOobAuthResponseTO instance = new StartOobAuthResponseTO();
			try {
				// A missing StatusCode or Lifetime key leaves 0. A null or non-numeric value makes
				// the parse throw NumberFormatException, which is not caught here.
				instance.setStatusCode(Integer.parseInt(data.getValue("StatusCode")));
			}
			catch (KeyNotFoundException e){
			}
			try {
				instance.setLifetime(Long.parseLong(data.getValue("Lifetime")));
			}
			catch (KeyNotFoundException e){
			}
			try {
				if(data.getValue("OobHandle") != null) {
					instance.setOobHandle(new String(data.getValue("OobHandle")));

				}
			}
			catch (KeyNotFoundException e){
			}
			try {
				if(data.getValue("QrImage") != null) {
					instance.setQrImage(new String(data.getValue("QrImage")));

				}
			}
			catch (KeyNotFoundException e){
			}
			try {
				if(data.getValue("PushStatus") != null) {
					// Skipped for a null value, so the field stays null. new Integer parses
					// decimal text such as 2 and throws NumberFormatException on anything else.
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
	public long getLifetime() {
		return lifetime;
	}
	public void setLifetime(long lifetime) {
		this.lifetime = lifetime;
	}
	public String getOobHandle() {
		return oobHandle;
	}
	public void setOobHandle(String oobHandle) {
		this.oobHandle = oobHandle;
	}
	public String getQrImage() {
		return qrImage;
	}
	public void setQrImage(String qrImage) {
		this.qrImage = qrImage;
	}
	public Integer getPushStatus() {
		return pushStatus;
	}
	public void setPushStatus(Integer pushStatus) {
		this.pushStatus = pushStatus;
	}
}
