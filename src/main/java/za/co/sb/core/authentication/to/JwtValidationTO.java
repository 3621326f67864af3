/*
 * Carries a person id, a JWT string and a locked flag, and converts them to and from the generic
 * Data map under the keys "PersonId", "Jwt" and "TokenLocked". returnAsData tags the Data with
 * this class name. returnInstanceFromData accepts only Data with the same tag and builds a new
 * instance from it, leaving the receiver unchanged.
 */
package za.co.sb.core.authentication.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class JwtValidationTO implements TransferObject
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
		// A null field is still written, with a null value; on reading, the setter is skipped and
		// the field stays null.
		if( getPersonId() != null )
		    Data.addValue(currentKey + "PersonId",getPersonId().toString());
		else
		    Data.addValue(currentKey + "PersonId",null);
		if( getJwt() != null )
		    Data.addValue(currentKey + "Jwt",getJwt().toString());
		else
		    Data.addValue(currentKey + "Jwt",null);
		// The flag has no null state, so it is written every time as "true" or "false".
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
		// Data tagged with any other class name raises a RuntimeException instead of returning a
		// partly filled object.
		if(this.getClass().getName().equals(Data.getDTOClassName()))
		{
			JwtValidationTO to = new JwtValidationTO();
			try
			{
			   if( Data.getValue("PersonId") != null) { to.setPersonId( new String ( Data.getValue("PersonId") ) ); }
			}
			catch(KeyNotFoundException keyNotFound) { }
			try
			{
			   if( Data.getValue("Jwt") != null) { to.setJwt( new String ( Data.getValue("Jwt") ) ); }
			}
			catch(KeyNotFoundException keyNotFound) { }
			try
			{
			   // new Boolean(String) gives true only for "true" in any letter case. "false", any
			   // other text or a null value gives false. A missing key is caught below and also
			   // leaves the flag false.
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
	private static final long serialVersionUID = 4519203244909441156L;

	//---- END SERIAL VERSION UID	----------------------------------------------------------------------
	//---- FIELDS	----------------------------------------------------------------------------
    private String personId;
	private String jwt;
	/**
	 * Defaults to false until setTokenLocked is called.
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
     * Jwt
     */
    public String getJwt()
    {
        return jwt;
    }
	
	public void setJwt(String jwt)
	{
		this.jwt = jwt;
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
