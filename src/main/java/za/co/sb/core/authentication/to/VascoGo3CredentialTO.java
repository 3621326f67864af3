/*
 * Carries a credential with a strength level and two flags, converts it to and from a flat
 * key/value Data record, and builds an HTTP form parameter from the inherited name and value.
 * returnAsData writes each field under a fixed key, and returnInstanceFromData reads the same keys
 * back into a fresh instance, so the key names on both sides must stay in step. The
 * Jackson-ignored getters derive the parameter name, the URL-encoded value and the joined
 * name=value string.
 */
package za.co.sb.core.authentication.to;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class VascoGo3CredentialTO extends CredentialTO implements TransferObject {

	private static final long serialVersionUID = 1L;

/**
 * Primitives are stored as their string form. State, Value and Name are stored as an explicit null
 * when unset, so their keys are still present in the record.
 */
public  Data  returnAsData()
   {
      Data data = new DataImpl();    
      data.setDTOClassName(this.getClass().getName());
      {
          data.addValue( "StrongAuth" , Integer.toString( getStrongAuth())); 
      }
      {
          data.addValue( "DeviceRegistered" , Boolean.toString( isDeviceRegistered())); 
      }
      {
          data.addValue( "LoginOnly" , Boolean.toString( isLoginOnly())); 
      }
      {
         if( getState()!=null ){data.addValue( "State" , getState().toString());}else{data.addValue( "State" , null);} 
      }
      {
         if( getValue()!=null ){data.addValue( "Value" , getValue().toString());}else{data.addValue( "Value" , null);} 
      }
      {
         if( getName()!=null ){data.addValue( "Name" , getName().toString());}else{data.addValue( "Name" , null);} 
      }
      return data;
   }

 /**
  * Builds a new instance rather than filling this one; this object only supplies the expected
  * class name. A missing key raises KeyNotFoundException, which is caught per field so that field
  * keeps its default and the rest still load.
  */
 public  TransferObject returnInstanceFromData( Data data)
   {
      if( this.getClass().getName().equals( data.getDTOClassName())){   
         VascoGo3CredentialTO newTO = new VascoGo3CredentialTO();
        try{
           newTO.setStrongAuth(  Integer.parseInt(  data.getValue( "StrongAuth")));  
        }catch( KeyNotFoundException knf){}
        try{
           // new Boolean(String) gives true only for the text true, ignoring case, so a stored
           // null reads back as false.
           newTO.setDeviceRegistered(  new Boolean(  data.getValue( "DeviceRegistered")));  
        }catch( KeyNotFoundException knf){}
        try{
           newTO.setLoginOnly(  new Boolean(  data.getValue( "LoginOnly")));  
        }catch( KeyNotFoundException knf){}
        try{
         // A stored null is skipped here, leaving the new instance's State unset.
         if( data.getValue("State")!=null ){newTO.setState(  new String(  data.getValue( "State")));} 
        }catch( KeyNotFoundException knf){}
        try{
         if( data.getValue("Value")!=null ){newTO.setValue(  new String(  data.getValue( "Value")));} 
        }catch( KeyNotFoundException knf){}
        try{
         if( data.getValue("Name")!=null ){newTO.setName(  new String(  data.getValue( "Name")));} 
        }catch( KeyNotFoundException knf){}
        return newTO;
      }else{
          throw new RuntimeException("DTO Name does not match the current class - "+this.getClass().getName());
      }
   }
   /**
    * Written with Integer.toString and read back with Integer.parseInt, so the value survives the
    * round trip exactly.
    */
   private int strongAuth=0;
   
   private boolean deviceRegistered=false;
   
   private boolean loginOnly=false;
   
/**
* @return the strongAuth
*/
public int getStrongAuth() {
	return strongAuth;
}

/**
* @param strongAuth the strongAuth to set
*/
public void setStrongAuth(int strongAuth) {
	this.strongAuth = strongAuth;
}
   
/**
* @return the deviceRegistered
*/
public boolean isDeviceRegistered() {
	return deviceRegistered;
}

/**
* @param deviceRegistered the deviceRegistered to set
*/
public void setDeviceRegistered(boolean deviceRegistered) {
	this.deviceRegistered = deviceRegistered;
}

/**
* @return the loginOnly
*/
public boolean isLoginOnly() {
	return loginOnly;
}

/**
* @param loginOnly the loginOnly to set
*/
public void setLoginOnly(boolean loginOnly) {
	this.loginOnly = loginOnly;
}



/**
 * JsonIgnore keeps these derived values out of Jackson output, since they are computed from the
 * name and value rather than stored.
 */
@Override
@JsonIgnore
public String getRequestParameter()
{
// A name must be set before this is called; a name of " OTP " gives j_otp.
return "j_"+this.getName().trim().toLowerCase();
}
@Override
@JsonIgnore
public String getEncodedValues() throws UnsupportedEncodingException
{
// URLEncoder uses form encoding, so a value of 12 34 becomes 12+34; the value must be non-null.
return URLEncoder.encode(this.getValue(), "UTF-8");
}
@Override
@JsonIgnore
public String getAuthString() throws UnsupportedEncodingException
{
// With name Pin and value a&b the result is j_pin=a%26b.
return this.getRequestParameter()+"="+this.getEncodedValues();
}
@Override
@JsonIgnore
public String getType()
{
return CredentialConstantsTO.VASCOGO3_TYPE;
}

}
