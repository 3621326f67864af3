/*
 * Carries a person id, a one-time password string and a locked flag, and converts them to and from
 * the generic Data map under the keys "PersonId", "Otp" and "TokenLocked". returnAsData tags the
 * map with this class name. returnInstanceFromData accepts only Data with that tag and fills a new
 * instance from it.
 */
package za.co.sb.core.authentication.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class OtpValidationTO implements TransferObject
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
		// A null string field is written with a null value; on reading, the setter is skipped and
		// the field stays null.
		if( getPersonId() != null )
		    Data.addValue(currentKey + "PersonId",getPersonId().toString());
		else
		    Data.addValue(currentKey + "PersonId",null);
		if( getOtp() != null )
		    Data.addValue(currentKey + "Otp",getOtp().toString());
		else
		    Data.addValue(currentKey + "Otp",null);
		// The primitive flag is written every time, as "true" or "false".
		Data.addValue(currentKey + "TokenLocked",Boolean.toString(isTokenLocked()));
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
		// Any other class name raises a RuntimeException rather than returning a partly filled
		// object.
		if(this.getClass().getName().equals(Data.getDTOClassName()))
		{
			OtpValidationTO to = new OtpValidationTO();
			try
			{
			   if( Data.getValue("PersonId") != null) { to.setPersonId( new String ( Data.getValue("PersonId") ) ); }
			}
			catch(KeyNotFoundException keyNotFound) { }
			try
			{
			   if( Data.getValue("Otp") != null) { to.setOtp( new String ( Data.getValue("Otp") ) ); }
			}
			catch(KeyNotFoundException keyNotFound) { }
			try
			{
			   // new Boolean(String) yields true only for "true" in any letter case. Other text or
			   // a null value yields false, and a missing key is caught below, leaving the default
			   // false.
			   to.setTokenLocked( new Boolean (Data.getValue("TokenLocked") ) );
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
	private static final long serialVersionUID = 3162921966805326953L;

	//---- END SERIAL VERSION UID	----------------------------------------------------------------------
	//---- FIELDS	----------------------------------------------------------------------------
    private String personId;
	private String otp;
	/**
	 * False until setTokenLocked is called.
	 */
	private boolean tokenLocked;
 
	//---- END FIELDS	------------------------------------------------------------------------
	//---- ACCESSORS	------------------------------------------------------------------------

    /**
     * PersonId
     */
    public String getPersonId()
    {
        return personId;
    }
	
	public void setPersonId(String personId)
	{
		this.personId = personId;
	}


    /**
     * Otp
     */
    public String getOtp()
    {
        return otp;
    }
	
	public void setOtp(String otp)
	{
		this.otp = otp;
	}

	public void setTokenLocked(boolean tokenLocked)
	{
		this.tokenLocked = tokenLocked;
	}
	public boolean isTokenLocked()
	{
	 return this.tokenLocked;
	}
}
