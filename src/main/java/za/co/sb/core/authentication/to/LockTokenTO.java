/*
 * Carries a username and a device id and converts them to and from the generic Data map under the
 * keys "Username" and "DeviceId". returnAsData tags the map with this class name.
 * returnInstanceFromData throws a RuntimeException for Data with any other tag, and otherwise
 * copies both values into a new instance, leaving the receiver untouched.
 */
package za.co.sb.core.authentication.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class LockTokenTO implements TransferObject
{
	//---- BUSINESS METHODS	------------------------------------------------------------------------

	/**
	 * From Business data to Data
	 * 
	 * @return Data
	 */
	public Data returnAsData()
	{
		Data Data = new DataImpl();

		Data.setDTOClassName( this.getClass().getName() );
		String currentKey = "";
		// A null field is written as a null value rather than left out, so both keys are present
		// for the reader.
		if( getUsername() != null )
		    Data.addValue(currentKey + "Username",getUsername().toString());
		else
		    Data.addValue(currentKey + "Username",null);
		if( getDeviceId() != null )
		    Data.addValue(currentKey + "DeviceId",getDeviceId().toString());
		else
		    Data.addValue(currentKey + "DeviceId",null);
		return Data;
	}

	/**
	 * From Data to Business
	 * 
	 * @param Data
	 * @return Transfer object
	 */
	public TransferObject returnInstanceFromData( Data Data)
	{
		if(this.getClass().getName().equals(Data.getDTOClassName()))
		{
			LockTokenTO to = new LockTokenTO();
			// Separate try blocks mean that a missing "Username" key still lets "DeviceId" load.
			try
			{
			   // A null stored value skips the setter, so the new object's field stays null.
			   if( Data.getValue("Username") != null) { to.setUsername( new String ( Data.getValue("Username") ) ); }
			}
			catch(KeyNotFoundException keyNotFound) { }
			try
			{
			   if( Data.getValue("DeviceId") != null) { to.setDeviceId( new String ( Data.getValue("DeviceId") ) ); }
			}
			catch(KeyNotFoundException keyNotFound) { }
			return to;
		}
		else
		{
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
		}
	}

	//	---- END BUSINESS METHODS	--------------------------------------------------------------------
	//---- SERIAL VERSION UID	--------------------------------------------------------------------------
	private static final long serialVersionUID = 756878549135523105L;

	//---- END SERIAL VERSION UID	----------------------------------------------------------------------
	//---- FIELDS	----------------------------------------------------------------------------
    private String username;
	/**
	 * Null until set; it is written and read only under the key "DeviceId".
	 */
	private String deviceId;
 
	//---- END FIELDS	------------------------------------------------------------------------
	//---- ACCESSORS	------------------------------------------------------------------------

    /**
     * Username
     */
    public String getUsername()
    {
        return username;
    }
	
	public void setUsername(String username)
	{
		this.username = username;
	}


    /**
     * DeviceId
     */
    public String getDeviceId()
    {
        return deviceId;
    }
	
	public void setDeviceId(String deviceId)
	{
		this.deviceId = deviceId;
	}

}
