/*
 * Holds one serializable user key and converts it to and from Data under the key "UserKey", tagged
 * with this class's name.
 */
package za.co.sb.core.authentication.to;

import java.io.Serializable;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

/**
 * Transfer Object holding the key that identifies a selected user.
 */ 
public class SelectableUserTO implements TransferObject {

	 public Data returnAsData()
    {

        //Setup the data root.
        Data dataObj = new DataImpl();
        dataObj.setDTOClassName(this.getClass().getName());

        //UserKey
        if (getUserKey() != null) {
            dataObj.addValue("UserKey", getUserKey().toString());
        } else {
            dataObj.addValue("UserKey", null);
        }

        return dataObj;
    }

	  public TransferObject returnInstanceFromData(Data dataObject)
	    {
	        if (this.getClass().getName().equals(dataObject.getDTOClassName()))
	        {

	            SelectableUserTO newDTO = new SelectableUserTO();

	            //UserKey
	            try {
	                // Numeric text comes back as a Long, so a key 42 written as "42" reads back as
	                // Long 42. Text such as "abc" fails parsing and is kept as the string itself.
	                // A null value also fails parsing, which sets the key to null. A missing key
	                // leaves the default empty string.
	                newDTO.setUserKey(new Long(dataObject.getValue("UserKey")));
	            } catch (KeyNotFoundException e) {
	            } catch (NumberFormatException e) {
	                newDTO.setUserKey(dataObject.getValue("UserKey"));
	            }

	            return newDTO;

	        } else {
	            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName()) ;
	        }

	    }

	/**
	 * Defaults to the empty string, not null.
	 */
	private Serializable userKey = "";


public SelectableUserTO (Serializable userKey){
	super();
	this.userKey = userKey;
}
 
public SelectableUserTO() {
	super();
}
 
public Serializable getUserKey() {
	return userKey;
}
 
public void setUserKey(Serializable userKey) {
	this.userKey = userKey;
}
 
} // class
