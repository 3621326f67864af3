/*
 * Carries a username, password and user type and converts them to and from the generic Data map
 * under the keys "Username", "Password" and "UserType". returnAsData tags the map with this class
 * name. returnInstanceFromData accepts only Data with that tag and copies each non-null value into
 * a new instance. Fields start as "" rather than null, which shapes what a round trip returns.
 */
package za.co.sb.core.authentication.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

/**
 * LoginUserTO is a Data Transfer Object carrying a user's login details
 */
public class LoginUserTO implements TransferObject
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
		// A null field is stored as a null value under its key rather than left out.
		if( getUsername() != null )
		    Data.addValue(currentKey + "Username",getUsername().toString());
		else
		    Data.addValue(currentKey + "Username",null);
		if( getPassword() != null )
		    Data.addValue(currentKey + "Password",getPassword().toString());
		else
		    Data.addValue(currentKey + "Password",null);
		if( getUserType() != null )
		    Data.addValue(currentKey + "UserType",getUserType().toString());
		else
		    Data.addValue(currentKey + "UserType",null);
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
		// Data tagged with any other class name raises a RuntimeException; the receiver itself is
		// never modified.
		if(this.getClass().getName().equals(Data.getDTOClassName()))
		{
			LoginUserTO to = new LoginUserTO();
			// Each read sits in its own try, so one missing key skips only its own field. When a
			// value is null the setter is skipped and the "" default remains, so a username set to
			// null comes back as "".
			try
			{
			   if( Data.getValue("Username") != null) { to.setUsername( new String ( Data.getValue("Username") ) ); }
			}
			catch(KeyNotFoundException keyNotFound) { }
			try
			{
			   if( Data.getValue("Password") != null) { to.setPassword( new String ( Data.getValue("Password") ) ); }
			}
			catch(KeyNotFoundException keyNotFound) { }
			try
			{
			   if( Data.getValue("UserType") != null) { to.setUserType( new String ( Data.getValue("UserType") ) ); }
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
    private String username = "";
	private String password = "";
	 private String userType = "";
	 
	//---- END FIELDS	------------------------------------------------------------------------
	//---- CONSTRUCTORS	------------------------------------------------------------------------

    /**
     * Constructor
     * 
     * @param userName
     * @param password
     * @param userType
     */
    public LoginUserTO(String userName, String password, String userType)
    {
        // Values are stored as given, so nulls passed here replace the "" defaults.
        this.username = userName;
        this.password = password;
		this.userType = userType;
    }


	/**
	 * Constructor.
	 */
	public LoginUserTO()
	{
		// Leaves all three fields at "".
		super();
	}

	//---- END CONSTRUCTORS	------------------------------------------------------------------------
	//---- ACCESSORS	------------------------------------------------------------------------

    public String getUserType()
    {
        return userType;
    }
	
	public void setUserType(String userType)
	{
		this.userType = userType;
	}


    public String getPassword()
    {
        return password;
    }
	
	public void setPassword(String password)
	{
		this.password = password;
	}


    public String getUsername()
    {
        return username;
    }
	
	public void setUsername(String username)
	{
		this.username = username;
	}


}
