/*
 * Holds six string fields describing a bank contact and converts them to and from a flat Data map
 * keyed by field name. returnAsData writes every field under a fixed key, recording null fields as
 * null values. returnInstanceFromData checks the recorded class name, then copies each non-null
 * value into a fresh instance, leaving missing or null keys as null fields. The key strings must
 * match in both methods for a round trip to keep its values.
 */
package za.co.sb.core.dashboard.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class BankContactDetailsTO implements TransferObject {
	
	public Data returnAsData(){
		
		Data data = new DataImpl();
		// Recording the class name is what lets returnInstanceFromData accept this Data later.
		data.setDTOClassName(getClass().getName());
		
		if(getContactPerson()!=null){
			data.addValue("ContactPerson",getContactPerson().toString());
		} else {
			// Writing the key with a null value keeps every field key present, whatever the field
			// holds.
			data.addValue("ContactPerson",null);
		}
		
		if(getSupportDepartment()!=null){
			data.addValue("SupportDepartment",getSupportDepartment().toString());
		} else {
			data.addValue("SupportDepartment",null);
		}
		
		if(getPhoneNumber()!=null){
			data.addValue("PhoneNumber",getPhoneNumber().toString());
		} else {
			data.addValue("PhoneNumber",null);
		}
		
		if(getFaxNumber()!=null){
			data.addValue("FaxNumber",getFaxNumber().toString());
		} else {
			data.addValue("FaxNumber",null);
		}
		
		if(getEmailAddress()!=null){
			data.addValue("EmailAddress",getEmailAddress().toString());
		} else {
			data.addValue("EmailAddress",null);
		}
		
		if(getDepartmentType()!=null){
			data.addValue("DepartmentType",getDepartmentType().toString());
		} else {
			data.addValue("DepartmentType",null);
		}
		
		return data;
	}
	
	public TransferObject returnInstanceFromData(Data data){
		// Only Data stamped with this class's name is accepted; anything else throws a
		// RuntimeException.
		if(getClass().getName().equals(data.getDTOClassName())){
			// A new object is filled in and returned; the receiver itself is not changed.
			BankContactDetailsTO instance = new BankContactDetailsTO();
			
			// Each field has its own try, so a missing key skips only that field and the rest are
			// still read.
			try { 
			
				if(data.getValue("ContactPerson")!=null) 
					instance.setContactPerson(new String(data.getValue("ContactPerson")));
			} catch (KeyNotFoundException ex){} 
			
			try { 
			
				if(data.getValue("SupportDepartment")!=null) 
					instance.setSupportDepartment(new String(data.getValue("SupportDepartment")));
			} catch (KeyNotFoundException ex){} 
			
			try { 
			
				if(data.getValue("PhoneNumber")!=null) 
					instance.setPhoneNumber(new String(data.getValue("PhoneNumber")));
			} catch (KeyNotFoundException ex){} 
			
			try { 
			
				if(data.getValue("FaxNumber")!=null) 
					instance.setFaxNumber(new String(data.getValue("FaxNumber")));
			} catch (KeyNotFoundException ex){} 
			
			try { 
			
				if(data.getValue("EmailAddress")!=null) 
					instance.setEmailAddress(new String(data.getValue("EmailAddress")));
			} catch (KeyNotFoundException ex){} 
			
			try { 
			
				if(data.getValue("DepartmentType")!=null) 
					instance.setDepartmentType(new String(data.getValue("DepartmentType")));
			} catch (KeyNotFoundException ex){} 
			
			// Fields whose keys were missing or null keep the default null of a new instance.
			return instance;
		} else {
			throw new RuntimeException("DTO Name does not match the current class - "+getClass().getName());
		}
	}
	
  /**
   * All six fields start null and are carried as plain strings with no format checks.
   */
  private String contactPerson;
  private String supportDepartment;
  private String phoneNumber;
  private String faxNumber;
  private String emailAddress;
  private String departmentType;

  /**
   * Gets contactPerson
   */
  public String getContactPerson()
  {
    return contactPerson;
  }

  /**
   * Sets contactPerson
   */
  public void setContactPerson(String contactPerson)
  {
    this.contactPerson = contactPerson;
  }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getFaxNumber() {
        return faxNumber;
    }

    public void setFaxNumber(String faxNumber) {
        this.faxNumber = faxNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getSupportDepartment() {
        return supportDepartment;
    }

    public void setSupportDepartment(String supportDepartment) {
        this.supportDepartment = supportDepartment;
    }

    public String getDepartmentType() {
        return departmentType;
    }

    public void setDepartmentType(String departmentType) {
        this.departmentType = departmentType;
    }
}
