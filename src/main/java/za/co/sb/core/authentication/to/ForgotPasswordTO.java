/*
 * Carries the values a forgotten-password flow passes along (username, person key, mobile number,
 * email, credential name and a token key) and converts them to and from the generic Data map.
 * returnAsData writes each field under a fixed key and tags the map with this class name.
 * returnInstanceFromData reads the same keys back into a fresh instance after checking that tag.
 * The key strings in both methods must stay identical, or a round trip silently drops the value.
 */
package za.co.sb.core.authentication.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class ForgotPasswordTO implements TransferObject
{
	//---- BUSINESS METHODS	------------------------------------------------------------------------

	/**
	 * From Business data to Data
	 * 
	 * @return Data
	 */
	public Data returnAsData()
	{
		// The local variable is named Data, like its type, so calls such as Data.addValue below go
		// to this instance and not to the type.
		Data Data = new DataImpl();

		// returnInstanceFromData compares against this stored name, so Data produced before a
		// class rename or move can no longer be read back.
		Data.setDTOClassName( this.getClass().getName() );
		// An empty prefix, so each key is just the field name, e.g. "" + "Username" gives
		// "Username".
		String currentKey = "";
		// A null field is still written, with a null value, so the key exists for the reader; the
		// reader then skips the setter and the field stays null.
		if( getUsername() != null )
		    Data.addValue(currentKey + "Username",getUsername().toString());
		else
		    Data.addValue(currentKey + "Username",null);
		if( getPersonKey() != null )
		    Data.addValue(currentKey + "PersonKey",getPersonKey().toString());
		else
		    Data.addValue(currentKey + "PersonKey",null);
		if( getMobileNumber() != null )
		    Data.addValue(currentKey + "MobileNumber",getMobileNumber().toString());
		else
		    Data.addValue(currentKey + "MobileNumber",null);
		if( getEmail() != null )
		    Data.addValue(currentKey + "Email",getEmail().toString());
		else
		    Data.addValue(currentKey + "Email",null);
		if( getCredentialName() != null )
		    Data.addValue(currentKey + "CredentialName",getCredentialName().toString());
		else
		    Data.addValue(currentKey + "CredentialName",null);
		// tokenKey is a primitive and cannot be null, so it is written every time as decimal text,
		// e.g. 42 becomes "42", and an unset token writes "0".
		Data.addValue(currentKey + "TokenKey",Long.toString(getTokenKey()));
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
		// The receiver is used only for this check; a new object is built and returned, and this
		// instance is left unchanged. Data tagged with any other class name raises a
		// RuntimeException.
		if(this.getClass().getName().equals(Data.getDTOClassName()))
		{
			ForgotPasswordTO to = new ForgotPasswordTO();
			// Each key is read in its own try, so a KeyNotFoundException for one key skips only
			// that field and the later fields still load.
			try
			{
			   if( Data.getValue("Username") != null) { to.setUsername( new String ( Data.getValue("Username") ) ); }
			}
			catch(KeyNotFoundException keyNotFound) { }
			try
			{
			   // The person key comes back from its decimal text, e.g. "1001" becomes 1001L.
			   if( Data.getValue("PersonKey") != null) { to.setPersonKey( new Long ( Data.getValue("PersonKey") ) ); }
			}
			catch(KeyNotFoundException keyNotFound) { }
			try
			{
			   if( Data.getValue("MobileNumber") != null) { to.setMobileNumber( new String ( Data.getValue("MobileNumber") ) ); }
			}
			catch(KeyNotFoundException keyNotFound) { }
			try
			{
			   if( Data.getValue("Email") != null) { to.setEmail( new String ( Data.getValue("Email") ) ); }
			}
			catch(KeyNotFoundException keyNotFound) { }
			try
			{
			   if( Data.getValue("CredentialName") != null) { to.setCredentialName( new String ( Data.getValue("CredentialName") ) ); }
			}
			catch(KeyNotFoundException keyNotFound) { }
			try
			{
			   // This is the counterpart of the write in returnAsData that has no null check, read
			   // back with Long.parseLong.
			   to.setTokenKey( Long.parseLong(Data.getValue("TokenKey") ) );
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
	private static final long serialVersionUID = 3310843137466356014L;

	//---- END SERIAL VERSION UID	----------------------------------------------------------------------
	//---- FIELDS	----------------------------------------------------------------------------
    private String username;
	/**
	 * A boxed Long, so the person key can be absent (null), unlike tokenKey.
	 */
	private Long personKey;
	private String mobileNumber;
	private String email;
	private String credentialName;
	/**
	 * Starts at 0 until setTokenKey is called.
	 */
	private long tokenKey;
 
	//---- END FIELDS	------------------------------------------------------------------------
	//---- ACCESSORS	------------------------------------------------------------------------

    /**
     * PersonId, stored as the username
     */
    public String getPersonId()
    {
        // getPersonId and setPersonId use the same username field as getUsername and setUsername,
        // so setting one changes what both getters return.
        return username;
    }
	
	public void setPersonId(String personId)
	{
		this.username = personId;
	}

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
     * PersonKey
     */
    public Long getPersonKey()
    {
        return personKey;
    }
	
	public void setPersonKey(Long personKey)
	{
		this.personKey = personKey;
	}


    /**
     * MobileNumber
     */
    public String getMobileNumber()
    {
        return mobileNumber;
    }
	
	public void setMobileNumber(String mobileNumber)
	{
		this.mobileNumber = mobileNumber;
	}


    /**
     * Email
     */
    public String getEmail()
    {
        return email;
    }
	
	public void setEmail(String email)
	{
		this.email = email;
	}


    /**
     * CredentialName
     */
    public String getCredentialName()
    {
        return credentialName;
    }
	
	public void setCredentialName(String credentialName)
	{
		this.credentialName = credentialName;
	}


	public void setTokenKey(long tokenKey)
	{
		this.tokenKey = tokenKey;
	}
	public long getTokenKey()
	{
	 return this.tokenKey;
	}
}
