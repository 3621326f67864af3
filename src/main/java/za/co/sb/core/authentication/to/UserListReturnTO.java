/*
 * Carries a list of user results with its length, a day count and a token flag, and converts
 * itself to and from the generic Data map. returnAsData writes the scalars as strings and each
 * list element as a child keyed "UserReturnTOS.<n>". returnInstanceFromData checks the recorded
 * class name, reads the same keys into a fresh instance and rebuilds the elements by reflection
 * through TransferObjectUtil.
 */
package za.co.sb.core.authentication.to;

import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

/**
* UserListReturnTO which contains user list return parameters
*/

public class UserListReturnTO extends Object implements TransferObject {

    /**
     * Stored apart from userReturnTOS; nothing here derives it from the list's size.
     */
    private Integer userListLength = 0;
    private List userReturnTOS = null;
    private Long numOfDaysLeft = null;
    private boolean tokenRquired;

    /**
     * Leaves numOfDaysLeft null and tokenRquired false.
     */
    public UserListReturnTO (Integer userListLength, List userReturnTOS){
    	this.userListLength = userListLength;
        this.userReturnTOS = userReturnTOS;
    }
    public UserListReturnTO(){
    }


    public Data returnAsData() {

	Data data = new DataImpl();

	data.setDTOClassName(this.getClass().getName());

	if (this.getUserListLength() != null) {
	   data.addValue("UserListLength", this.getUserListLength().toString());
	}
	else {
	   data.addValue("UserListLength", null);
	}


	if (this.getUserReturnTOS() != null){
	   // index moves on only after a successful add, so an element whose conversion throws
	   // NullValueException is dropped and the next element takes its number.
	   for(int i = 0, index = 0; i < this.getUserReturnTOS().size(); i++) {
	            try {
	                    data.addChild("UserReturnTOS." + index ,TransferObjectUtil.returnAsData((za.co.sb.core.to.TransferObject)this.getUserReturnTOS().get(i)));
	                    index++;
	                }
	         catch (NullValueException ex) {
	                System.err.println(ex.getMessage());
	         }	
	   }
	}

	if (this.getNumOfDaysLeft() != null) {
	 data.addValue("NumOfDaysLeft", this.getNumOfDaysLeft().toString());
    }
    else {
       data.addValue("NumOfDaysLeft", null);
    }

	// Always "true" or "false". Reading it back with new Boolean turns anything else, or null,
	// into false.
	data.addValue("TokenRquired", Boolean.toString(this.isTokenRquired()));

		return data;
   }

   public TransferObject returnInstanceFromData(Data data) {

      // this serves only as a class-name template; a mismatch reaches the RuntimeException below.
      if (this.getClass().getName().equals(data.getDTOClassName())) {
         UserListReturnTO instance = new UserListReturnTO();
         
        try {
         if (data.getValue("UserListLength") != null) {
            // new Integer throws an uncaught NumberFormatException on non-numeric text, ending the
            // rebuild.
            instance.setUserListLength(new Integer(data.getValue("UserListLength")));
         }
      } catch (KeyNotFoundException e) {
      }

	try {
	java.util.List UserReturnTOSKeys = data.getChildrenKeyList();
         java.util.List UserReturnTOSList = new java.util.ArrayList();
         Class userReturnTOSClass = null;

         TransferObject userReturnTOSTO = null;

         for(int i = 0; i < UserReturnTOSKeys.size(); i++) {                
                          
			// child keys starting with "UserReturnTOS." carry the list index after the dot
			if(((String)UserReturnTOSKeys.get(i)).indexOf("UserReturnTOS") > -1 && ((String)UserReturnTOSKeys.get(i)).indexOf("UserReturnTOS") < 1) {                 
                             try {
                                  userReturnTOSClass = Class.forName(data.getChild((String)UserReturnTOSKeys.get(i)).getDTOClassName());
                     		    userReturnTOSTO = (TransferObject) userReturnTOSClass.newInstance();
		
                     		    // The number after the dot is the insert position, so children
                     		    // must be visited in ascending order from 0, e.g. UserReturnTOS.0
                     		    // then UserReturnTOS.1. Otherwise ArrayList.add throws
                     		    // IndexOutOfBoundsException.
                     		    UserReturnTOSList.add(Integer.parseInt(((String)UserReturnTOSKeys.get(i)).split("\\.")[1]), TransferObjectUtil.returnInstanceFromData(userReturnTOSTO, data.getChild((String)UserReturnTOSKeys.get(i))));
                     	    }
                               catch (ClassNotFoundException ex) {

                                  System.err.println(ex.getMessage());

                                  throw new RuntimeException(ex);
                               }
                               catch(InstantiationException ex) {

                                   System.err.println(ex.getMessage());

                                   throw new RuntimeException(ex);
                               }
                                    catch(IllegalAccessException ex) {

                                   System.err.println(ex.getMessage());

                                   throw new RuntimeException(ex);
                               }            
			}
         }
                                    
            // Set even when no child matched, so a null list on the sending side comes back as an
            // empty one.
            instance.setUserReturnTOS(UserReturnTOSList); 
      }
    catch (KeyNotFoundException e) {
       }
   
     try {
         if (data.getValue("NumOfDaysLeft") != null) {
            // A null stored value is skipped, so numOfDaysLeft stays null rather than becoming 0.
            instance.setNumOfDaysLeft(new Long(data.getValue("NumOfDaysLeft")));
         }
      } catch (KeyNotFoundException e) {
      }
      
	try {
    		instance.setTokenRquired(new Boolean(data.getValue("TokenRquired")));
	   } catch(KeyNotFoundException e) {
	   }
           return instance;
        }
        else {
           throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
   }

    public Integer getUserListLength() {
        return userListLength;
    }

    public void setUserListLength(Integer userListLength) {
        this.userListLength = userListLength;
    }

    public List getUserReturnTOS() {
        return userReturnTOS;
    }

    public void setUserReturnTOS(List userReturnTOS) {
        this.userReturnTOS = userReturnTOS;
    }

    public Long getNumOfDaysLeft() {
        return numOfDaysLeft;
    }

    public void setNumOfDaysLeft(Long numOfDaysLeft) {
        this.numOfDaysLeft = numOfDaysLeft;
    }

    public boolean isTokenRquired() {
        return tokenRquired;
    }

    public void setTokenRquired(boolean tokenRquired) {
        this.tokenRquired = tokenRquired;
    }

};
