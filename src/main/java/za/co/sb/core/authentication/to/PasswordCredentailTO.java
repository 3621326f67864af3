/*
 * A password credential that converts its inherited state, value and name to and from the generic
 * Data map, and builds the request text used to submit it. getRequestParameter derives a parameter
 * name from the credential name, getEncodedValues URL-encodes the value, and getAuthString joins
 * them as name=value. The JsonIgnore marks keep these derived values out of Jackson output.
 */
package za.co.sb.core.authentication.to;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

/**
 * PASSWORD credential type
 */
public class PasswordCredentailTO extends CredentialTO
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

		// returnInstanceFromData checks this tag and throws a RuntimeException when it does not
		// match.
		Data.setDTOClassName( this.getClass().getName() );
		String currentKey = "";
		if( getState() != null )
		    Data.addValue(currentKey + "State",getState().toString());
		else
		    Data.addValue(currentKey + "State",null);
		if( getValue() != null )
		    Data.addValue(currentKey + "Value",getValue().toString());
		else
		    Data.addValue(currentKey + "Value",null);
		if( getName() != null )
		    Data.addValue(currentKey + "Name",getName().toString());
		else
		    Data.addValue(currentKey + "Name",null);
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
			PasswordCredentailTO to = new PasswordCredentailTO();
			try
			{
			   // A null or missing value skips the setter, so the new object keeps whatever
			   // CredentialTO starts that field as.
			   if( Data.getValue("State") != null) { to.setState( new String ( Data.getValue("State") ) ); }
			}
			catch(KeyNotFoundException keyNotFound) { }
			try
			{
			   if( Data.getValue("Value") != null) { to.setValue( new String ( Data.getValue("Value") ) ); }
			}
			catch(KeyNotFoundException keyNotFound) { }
			try
			{
			   if( Data.getValue("Name") != null) { to.setName( new String ( Data.getValue("Name") ) ); }
			}
			catch(KeyNotFoundException keyNotFound) { }
			return to;
		}
		else
		{
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
		}
	}

	@JsonIgnore
    @Override
    public String getRequestParameter() {
        // Trimming and lower-casing turn a name of " Password " into "j_password".
        return "j_" + getName().trim().toLowerCase();
    }

    @JsonIgnore
    @Override
    public String getEncodedValues() throws UnsupportedEncodingException {
        // Encoded as UTF-8 form data, so "a b&c" becomes "a+b%26c".
        return URLEncoder.encode(this.getValue(), "UTF-8");
    }

    @JsonIgnore
    @Override
    public String getAuthString() throws UnsupportedEncodingException {
        // With the examples above, this gives "j_password=a+b%26c".
        return getRequestParameter() + "=" + getEncodedValues();
    }

    @JsonIgnore
    @Override
    public String getType() 
    {
        return CredentialConstantsTO.PASSWORD_TYPE;
    }
}
