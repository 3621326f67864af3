/*
 * Holds a single login error code and converts it to and from the generic Data map under the key
 * "LoginErrorCode". The map is tagged with this class name, so returnInstanceFromData can reject
 * Data built for another class by throwing a RuntimeException.
 */
package za.co.sb.core.authentication.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

/**
 * DTO carrying a login error code
 */
public class LoginErrorTO implements TransferObject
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
		// A null code is written as a null value, not left out.
		if( getLoginErrorCode() != null )
		    Data.addValue(currentKey + "LoginErrorCode",getLoginErrorCode().toString());
		else
		    Data.addValue(currentKey + "LoginErrorCode",null);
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
			LoginErrorTO to = new LoginErrorTO();
			try
			{
			   // When the stored value is null or the key is absent, the setter is not called and
			   // the new object keeps its default "". So a null code comes back as "" after a
			   // round trip.
			   if( Data.getValue("LoginErrorCode") != null) { to.setLoginErrorCode( new String ( Data.getValue("LoginErrorCode") ) ); }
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
	//---- FIELDS	----------------------------------------------------------------------------
    private String loginErrorCode = "";
	 
	//---- END FIELDS	------------------------------------------------------------------------
	//---- ACCESSORS	------------------------------------------------------------------------

    public String getLoginErrorCode()
    {
        return loginErrorCode;
    }
	
	public void setLoginErrorCode( String loginErrorCode )
	{
		// Accepts null, which returnAsData then writes as a null value.
		this.loginErrorCode = loginErrorCode;
	}	

	//---- CONSTRUCTORS	------------------------------------------------------------------------

	/**
	 * Constructor.
	 */
	public LoginErrorTO()
	{
		super();
	}


	/**
	 * Constructor.
	 * 
	 * @param messageCode
	 */
	public LoginErrorTO(String messageCode)
	{
		// Stores the given code as is, including null, replacing the "" default.
		this.loginErrorCode = messageCode;
	}
}
