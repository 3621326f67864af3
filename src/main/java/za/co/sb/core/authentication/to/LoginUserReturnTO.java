/*
 * Carries the username chosen at login, an error message and a map of further users offered for
 * selection, and converts all of it to and from the generic Data map. The two strings go in as
 * plain values. Each map entry goes in as a nested child Data keyed "AvailableUsers.key=" plus the
 * entry's key, built by TransferObjectUtil. Reading reverses this: child keys with that prefix are
 * split to recover the map key, and each child is rebuilt by reflection from the class name it
 * carries.
 */
package za.co.sb.core.authentication.to;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

/**
 * DTO carrying the selected username and the usernames available for selection
 */
public class LoginUserReturnTO implements TransferObject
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
		// A null field is written as a null value; the reader then keeps the "" default, so null
		// comes back as "".
		if( getSelectedUsername() != null )
		    Data.addValue(currentKey + "SelectedUsername",getSelectedUsername().toString());
		else
		    Data.addValue(currentKey + "SelectedUsername",null);
		if( getErrorMessage() != null )
		    Data.addValue(currentKey + "ErrorMessage",getErrorMessage().toString());
		else
		    Data.addValue(currentKey + "ErrorMessage",null);
		// currentKey is reset and then reused to hold each map key in the loop below.
		currentKey = "";
		if(null != getAvailableUsers())
		{
		    // Every map value must be a TransferObject, because each is cast before conversion. A
		    // map key "bob" yields the child key "AvailableUsers.key=bob".
		    for(Iterator i= getAvailableUsers().keySet().iterator(); i.hasNext();)
		    {
		        currentKey = (String)i.next();
                try
                {
		            Data.addChild("AvailableUsers" + ".key=" + currentKey,TransferObjectUtil.returnAsData((TransferObject)getAvailableUsers().get(currentKey)));
                }
                catch(NullValueException navEx)
                {
                    // A NullValueException is printed to standard error and only that entry is
                    // left out; the remaining entries are still added.
                    System.err.println(navEx.getMessage());
                }
		    }
		}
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
			LoginUserReturnTO to = new LoginUserReturnTO();
			try
			{
			   // As in returnAsData, a null or missing value leaves the default "".
			   if( Data.getValue("SelectedUsername") != null) { to.setSelectedUsername( new String ( Data.getValue("SelectedUsername") ) ); }
			}
			catch(KeyNotFoundException keyNotFound) { }
			try
			{
			   if( Data.getValue("ErrorMessage") != null) { to.setErrorMessage( new String ( Data.getValue("ErrorMessage") ) ); }
			}
			catch(KeyNotFoundException keyNotFound) { }
			try
			{
			    // All child keys are listed here, then filtered by their prefix below.
			    List AvailableUsers = Data.getChildrenKeyList();
			    HashMap AvailableUsersMap = new HashMap();
                Class availableUsersClass = null;
                TransferObject availableUsersTO = null;
                for(int i = 0; i< AvailableUsers.size(); i++)
                {
                    // only child keys that start with "AvailableUsers"
                    if( ((String)AvailableUsers.get(i)).indexOf("AvailableUsers") > -1
                        && ((String)AvailableUsers.get(i)).indexOf("AvailableUsers") < 1 )
                    {
                        try
                        {
                            // The child's own stored class name picks the type to create, so that
                            // type needs a no-argument constructor that newInstance can reach.
                            availableUsersClass = Class.forName( Data.getChild((String)AvailableUsers.get(i)).getDTOClassName() );
                            availableUsersTO = (TransferObject)availableUsersClass.newInstance();
                            // The text after ".key=" becomes the map key, e.g.
                            // "AvailableUsers.key=bob" gives "bob".
                            AvailableUsersMap.put(((String)AvailableUsers.get(i)).split("\\.key=")[1],TransferObjectUtil.returnInstanceFromData(availableUsersTO,Data.getChild((String)AvailableUsers.get(i))));
                        }
                        catch(ClassNotFoundException ex)
                        {
                            // Reflection failures are printed and rethrown as RuntimeException,
                            // which ends the whole conversion.
                            System.err.println(ex.getMessage());
                            throw new RuntimeException(ex);
                        }
                        catch(InstantiationException ex)
                        {
                            System.err.println(ex.getMessage());
                            throw new RuntimeException(ex);
                        }
                        catch(IllegalAccessException ex)
                        {
                            System.err.println(ex.getMessage());
                            throw new RuntimeException(ex);
                        }
                    }
                }
                // This runs whenever the loop completes, even when no child matched, so the result
                // can be an empty map rather than null. If a KeyNotFoundException escapes the
                // loop, this line is skipped and the map stays null.
                to.setAvailableUsers(AvailableUsersMap);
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
    private String selectedUsername = "";
	private String errorMessage = "";
	 /**
	  * Null until set. Keys are Strings used in child keys, and values are TransferObjects.
	  */
	 private Map availableUsers = null;
	
	//---- END FIELDS	------------------------------------------------------------------------
	//---- CONSTRUCTORS	------------------------------------------------------------------------

    /**
     * Constructor
     * 
     * @param selectedUsername
     * @param availableUsers
     */
    public LoginUserReturnTO(String selectedUsername, Map availableUsers)
    {
		this.selectedUsername = selectedUsername;
		// The map is stored by reference, so later changes the caller makes to it show up here.
		this.availableUsers = availableUsers;
    }


	/**
	 * Constructor.
	 */
	public LoginUserReturnTO()
	{
		super();
	}

	//---- END CONSTRUCTORS    ------------------------------------------------------------------------
	//---- ACCESSORS	------------------------------------------------------------------------

    public Map getAvailableUsers()
    {
        return availableUsers;
    }
	
	public void setAvailableUsers(Map availableUsers)
	{
		this.availableUsers = availableUsers;
	}


    public String getSelectedUsername()
    {
        return selectedUsername;
    }
	
	public void setSelectedUsername(String selectedUsername)
	{
		this.selectedUsername = selectedUsername;
	}


    public boolean hasUsersForSelection()
    {
        // True only for a non-null map with at least one entry; null and empty are treated alike.
        return this.getAvailableUsers() != null && this.getAvailableUsers().size() > 0;
    }

    public String getErrorMessage()
    {
        return errorMessage;
    }
	
	public void setErrorMessage(String errorMessage)
	{
		this.errorMessage = errorMessage;
	}


}
