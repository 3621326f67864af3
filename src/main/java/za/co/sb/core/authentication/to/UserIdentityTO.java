/*
 * Holds a user's identity, locale, bank, department, customer and switching fields, and converts
 * itself to and from the generic Data map so it can be passed between layers. returnAsData writes
 * each scalar field as a string value under a fixed key and each element of the two lists as a
 * numbered child such as "FapsForUser.0". returnInstanceFromData reads those same keys back into a
 * fresh instance and rebuilds each list element from the class name recorded in its child, through
 * TransferObjectUtil. The two methods share only key names and child numbering, so a key renamed
 * in one must be renamed in the other.
 */
package za.co.sb.core.authentication.to;

import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class UserIdentityTO extends Object implements TransferObject {

    private Long userKey;
    /**
     * Starts as "" rather than null. returnInstanceFromData skips a value that reads back as null,
     * so a rebuilt instance keeps this default, as it does for lastLoginTimeInMillis and status.
     */
    private String userName = "";
    /**
     * Kept as text: it is written and read back unchanged, with no parsing to a number.
     */
    private String lastLoginTimeInMillis = "";
    private String country;
    private String language;
    private String timezone;
    private String customerUserName;
    private boolean isSuspended = false;
    private boolean boltStyle;
    private String status = "";
    /**
     * Raw list whose elements must implement TransferObject, because returnAsData casts each one.
     * When it is null, no FapsForUser children are written at all.
     */
    private java.util.List fapsForUser = null;
    private String customerCountry = null;
    private boolean bankUser;
    private String bankName;
    private String departmentName;
    private Long bankKey;
    private Long bankDepartmentKey;
    private boolean canSwitch;
    private Long personKey;
    private String personId;
    private String customerName;
    private Long customerKey;
    /**
     * Same contract as fapsForUser, serialised under the ReasonList prefix.
     */
    private List reasonList;
    private boolean mobileAccess = false;
    private boolean cannotSwitchReasonPresent;
    private String bic;

    /**
     * Sets only the three identity fields, so every other field keeps its declared default:
     * booleans false, the lists null. Passing null here replaces the "" defaults with null.
     */
    public UserIdentityTO(Long userKey, String userName, String lastLoginTimeInMillis) {
    	this.userKey = userKey;
        this.userName = userName;
        this.lastLoginTimeInMillis = lastLoginTimeInMillis;
    }
    
    /**
     * returnInstanceFromData builds its result with this constructor before filling any fields.
     */
    public UserIdentityTO() {
    }
    
   /**
    * Builds a new Data on each call, tagged with this class's name so returnInstanceFromData can
    * check it. Every scalar key is written even when its field is null, with a null value, so the
    * map always holds the same scalar keys whatever is filled in.
    */
   public Data returnAsData() {

	Data data = new DataImpl();

	data.setDTOClassName(this.getClass().getName());

	// Long.toString gives plain decimal text, e.g. 42 becomes "42", which new Long in
	// returnInstanceFromData parses back to 42.
	if (this.getUserKey() != null) {
	   data.addValue("UserKey", this.getUserKey().toString());
	}
	else {
	   data.addValue("UserKey", null);
	}

	if (this.getUserName() != null) {
	 data.addValue("UserName", this.getUserName().toString());
        }
      else {
         data.addValue("UserName", null);
      }

	if (this.getLastLoginTimeInMillis() != null) {
	   data.addValue("LastLoginTimeInMillis", this.getLastLoginTimeInMillis().toString());
	}
	else {
	   data.addValue("LastLoginTimeInMillis", null);
	}
	if (this.getCountry() != null) {	 
	  data.addValue("Country", this.getCountry().toString());
	}
	else {
	  data.addValue("Country", null);
	}
	if (this.getLanguage() != null) {
	  data.addValue("Language", this.getLanguage().toString());
	}
	else {
     data.addValue("Language", null);
	}
	if (this.getTimezone() != null) {
    data.addValue("Timezone", this.getTimezone().toString());
	}
	else {
   data.addValue("Timezone", null);
	}
	if (this.getCustomerUserName() != null) {
    data.addValue("CustomerUserName", this.getCustomerUserName().toString());
	}
	else {
   data.addValue("CustomerUserName", null);
	}
	// Primitive flags are written as "true" or "false" and are never null, so the reader needs no
	// null check for them.
	data.addValue("IsSuspended", Boolean.toString(this.getIsSuspended()));

	data.addValue("BoltStyle", Boolean.toString(this.isBoltStyle()));

	
	if (this.getStatus() != null) {
    data.addValue("Status", this.getStatus().toString());
	}
	else {
   data.addValue("Status", null);
	}

	// index counts only elements that were added, so child keys stay contiguous. For three
	// elements where the second throws NullValueException, the first is stored as FapsForUser.0
	// and the third as FapsForUser.1, and the failing one is dropped once its message is printed.
	if (this.getFapsForUser() != null){
	   for(int i = 0, index = 0; i < this.getFapsForUser().size(); i++) {
	            try {
	                    // The cast to TransferObject throws ClassCastException for any other
	                    // element type, and that is not caught here.
	                    data.addChild("FapsForUser." + index ,TransferObjectUtil.returnAsData((za.co.sb.core.to.TransferObject)this.getFapsForUser().get(i)));
	                    index++;
	                }
	         catch (NullValueException ex) {
	                System.err.println(ex.getMessage());
	         }	
	   }
	}
	if (this.getCustomerCountry() != null) {
    data.addValue("CustomerCountry", this.getCustomerCountry().toString());
	}
	else {
   data.addValue("CustomerCountry", null);
	}


	data.addValue("BankUser", Boolean.toString(this.isBankUser()));

	if (this.getBankName() != null) {
    data.addValue("BankName", this.getBankName().toString());
	}
	else {
   data.addValue("BankName", null);
	}

	if (this.getDepartmentName() != null) {
    data.addValue("DepartmentName", this.getDepartmentName().toString());
	}
	else {
   data.addValue("DepartmentName", null);
	}


	if (this.getBankKey() != null) {
	   data.addValue("BankKey", this.getBankKey().toString());
	}
	else {
	   data.addValue("BankKey", null);
	}

	if (this.getBankDepartmentKey() != null) {
	   data.addValue("BankDepartmentKey", this.getBankDepartmentKey().toString());
	}
	else {
	   data.addValue("BankDepartmentKey", null);
	}
	
	data.addValue("CanSwitch", Boolean.toString(this.isCanSwitch()));

	if (this.getPersonKey() != null) {
		   data.addValue("PersonKey", this.getPersonKey().toString());
	}
	else {
	   data.addValue("PersonKey", null);
	}
	
	if (this.getPersonId() != null) {
		   data.addValue("PersonId", this.getPersonId().toString());
	}
	else {
	   data.addValue("PersonId", null);
	}
	
	if (this.getCustomerName() != null) {
 		   data.addValue("CustomerName", this.getCustomerName().toString());
	}
	else {
	   data.addValue("CustomerName", null);
	}
	
	if (this.getCustomerKey() != null) {
		   data.addValue("CustomerKey", this.getCustomerKey().toString());
	}
	else {
	   data.addValue("CustomerKey", null);
	}
	
	// Numbered the same way as FapsForUser, so a failed element again gives up its number to the
	// next one.
	if (this.getReasonList() != null){
	   for(int i = 0, index = 0; i < this.getReasonList().size(); i++) {
	            try {
	                    data.addChild("ReasonList." + index ,TransferObjectUtil.returnAsData((za.co.sb.core.to.TransferObject)this.getReasonList().get(i)));
	                    index++;
	                }
	         catch (NullValueException ex) {
	                System.err.println(ex.getMessage());
	         }	
	   }
	}
	
	data.addValue("MobileAccess", Boolean.toString(this.isMobileAccess()));
	data.addValue("CannotSwitchReasonPresent", Boolean.toString(this.isCannotSwitchReasonPresent()));
	   
	if (this.getBic() != null) {
	data.addValue("Bic", this.getBic().toString());
	}
	else {
	data.addValue("Bic", null);
	}

		return data;
   }

   /**
    * Works as a factory: this object supplies only its class name and is left unchanged, while a
    * new instance is filled and returned. Each key is read in its own try block, so a
    * KeyNotFoundException for one key skips only that field, which keeps its default.
    */
   public TransferObject returnInstanceFromData(Data data) {

	// equals is false for a different or null class name, so such a Data goes straight to the
	// RuntimeException at the end.
	if (this.getClass().getName().equals(data.getDTOClassName())) {
	   UserIdentityTO instance = new UserIdentityTO();

	   try {
            if (data.getValue("UserKey") != null) {
                  // new Long throws NumberFormatException on non-numeric text. That is not caught,
                  // so it aborts the whole rebuild rather than skipping one field.
                  instance.setUserKey(new Long(data.getValue("UserKey")));
            }
         } catch (KeyNotFoundException e) {
         }
         
		try {
            if (data.getValue("UserName") != null) {
                  instance.setUserName(new String(data.getValue("UserName")));
             }
          } catch (KeyNotFoundException e) {
          }

		try {
            if (data.getValue("LastLoginTimeInMillis") != null) {
                  instance.setLastLoginTimeInMillis(new String(data.getValue("LastLoginTimeInMillis")));
             }
          } catch (KeyNotFoundException e) {
          }

		try {
    if (data.getValue("Country") != null) {
                  instance.setCountry(new String(data.getValue("Country")));
          }
       }
    catch (KeyNotFoundException e) {
       }
       
	try {
    if (data.getValue("Language") != null) {
                  instance.setLanguage(new String(data.getValue("Language")));
          }
       }
    catch (KeyNotFoundException e) {
       }
         
	try {
    if (data.getValue("Timezone") != null) {
                  instance.setTimezone(new String(data.getValue("Timezone")));
          }
       }
    catch (KeyNotFoundException e) {
       }
    try {
    if (data.getValue("CustomerUserName") != null) {
                  instance.setCustomerUserName(new String(data.getValue("CustomerUserName")));
          }
       }
    catch (KeyNotFoundException e) {
       }
    try {
                  // No null check is needed here: new Boolean(String) is true only for "true" in
                  // any letter case, so a null or any other text sets false.
                  instance.setIsSuspended(new Boolean(data.getValue("IsSuspended")));
          
       }
    catch (KeyNotFoundException e) {
       }
       
	try {
                  instance.setBoltStyle(new Boolean(data.getValue("BoltStyle")));
             
          }
       catch (KeyNotFoundException e) {
          }


 	try {
                  if (data.getValue("Status") != null) {    
	     instance.setStatus(new String(data.getValue("Status")));
	     }
       }
    catch (KeyNotFoundException e) {
       }

	try {
	// The children list holds entries for both FapsForUser and ReasonList, so each loop keeps only
	// keys with its own prefix.
	java.util.List FapsForUserKeys = data.getChildrenKeyList();
               java.util.List FapsForUserList = new java.util.ArrayList();
               Class fapsForUserClass = null;

               TransferObject fapsForUserTO = null;

               for(int i = 0; i < FapsForUserKeys.size(); i++) {                
                          
				// child keys starting with "FapsForUser." carry the list index after the dot
				if(((String)FapsForUserKeys.get(i)).indexOf("FapsForUser") > -1 && ((String)FapsForUserKeys.get(i)).indexOf("FapsForUser") < 1) {                 
                             		try {
                                  			// Loads the class name recorded in the child and
                                  			// creates it through its no-argument constructor, so
                                  			// every element class needs one. TransferObjectUtil
                                  			// then fills that blank object from the child Data.
                                  			fapsForUserClass = Class.forName(data.getChild((String)FapsForUserKeys.get(i)).getDTOClassName());
                     		    		fapsForUserTO = (TransferObject) fapsForUserClass.newInstance();
		
                     		    		// The number after the dot is the insert position in
                     		    		// ArrayList.add(int, Object), which needs it to be no
                     		    		// larger than the current size. Children must therefore be
                     		    		// visited in ascending order from 0, e.g. FapsForUser.0
                     		    		// before FapsForUser.1. A key with nothing after a dot
                     		    		// leaves no [1] element and throws
                     		    		// ArrayIndexOutOfBoundsException.
                     		    		FapsForUserList.add(Integer.parseInt(((String)FapsForUserKeys.get(i)).split("\\.")[1]), TransferObjectUtil.returnInstanceFromData(fapsForUserTO, data.getChild((String)FapsForUserKeys.get(i))));
                     	    	}
                               		catch (ClassNotFoundException ex) {

                                  		// Reflection failures are printed and rethrown unchecked,
                                  		// so unlike a missing key they stop the rebuild entirely.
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
                                    
                    // Reached whenever the key list was read. With no matching children the field
                    // becomes an empty list, not null, so a null list on the sending side comes
                    // back empty.
                    instance.setFapsForUser(FapsForUserList); 
          }
       catch (KeyNotFoundException e) {
          }

	try {
                  if (data.getValue("CustomerCountry") != null) {    
	     instance.setCustomerCountry(new String(data.getValue("CustomerCountry")));
	     }
       }
    catch (KeyNotFoundException e) {
       }
       
    try {
                  // Same Boolean parsing as IsSuspended: anything but "true" in any case gives
                  // false.
                  instance.setBankUser(new Boolean(data.getValue("BankUser")));
          }
       catch (KeyNotFoundException e) {
          }
       
	try {
    if (data.getValue("BankName") != null) {
                  instance.setBankName(new String(data.getValue("BankName")));
          }
       }
    catch (KeyNotFoundException e) {
       }
      
    try {
    if (data.getValue("DepartmentName") != null) {
                  instance.setDepartmentName(new String(data.getValue("DepartmentName")));
          }
       }
    catch (KeyNotFoundException e) {
       }
       
	try {
            if (data.getValue("BankKey") != null) {
                  instance.setBankKey(new Long(data.getValue("BankKey")));
            }
         } catch (KeyNotFoundException e) {
         }
	try {
            if (data.getValue("BankDepartmentKey") != null) {
                  instance.setBankDepartmentKey(new Long(data.getValue("BankDepartmentKey")));
            }
         } catch (KeyNotFoundException e) {
         }
         
    try {
                  instance.setCanSwitch(new Boolean(data.getValue("CanSwitch")));
          }
       catch (KeyNotFoundException e) {
          }
                  
	try {
            if (data.getValue("PersonKey") != null) {
                  instance.setPersonKey(new Long(data.getValue("PersonKey")));
            }
         } catch (KeyNotFoundException e) {
         }
	try {
            if (data.getValue("PersonId") != null) {
                  instance.setPersonId(new String(data.getValue("PersonId")));
            }
         } catch (KeyNotFoundException e) {
         }
    try {
            if (data.getValue("CustomerName") != null) {
                  instance.setCustomerName(new String(data.getValue("CustomerName")));
            }
         } catch (KeyNotFoundException e) {
         }
	try {
            if (data.getValue("CustomerKey") != null) {
                  instance.setCustomerKey(new Long(data.getValue("CustomerKey")));
            }
         } catch (KeyNotFoundException e) {
         }
	// Repeats the FapsForUser block for keys starting with "ReasonList", with the same need for
	// ascending numbers after the dot.
	try {
	java.util.List ReasonListKeys = data.getChildrenKeyList();
               java.util.List ReasonListList = new java.util.ArrayList();
               Class reasonListClass = null;

               TransferObject reasonListTO = null;

               for(int i = 0; i < ReasonListKeys.size(); i++) {                
                          
				if(((String)ReasonListKeys.get(i)).indexOf("ReasonList") > -1 && ((String)ReasonListKeys.get(i)).indexOf("ReasonList") < 1) {                 
                             		try {
                                  			reasonListClass = Class.forName(data.getChild((String)ReasonListKeys.get(i)).getDTOClassName());
                     		    		reasonListTO = (TransferObject) reasonListClass.newInstance();
		
                     		    		ReasonListList.add(Integer.parseInt(((String)ReasonListKeys.get(i)).split("\\.")[1]), TransferObjectUtil.returnInstanceFromData(reasonListTO, data.getChild((String)ReasonListKeys.get(i))));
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
                                    
                    // As with FapsForUser, a list that had no children comes back as an empty
                    // list.
                    instance.setReasonList(ReasonListList); 
          }
       catch (KeyNotFoundException e) {
          }
    	       
	try {
            instance.setMobileAccess(new Boolean(data.getValue("MobileAccess")));
         } catch(KeyNotFoundException e) {
         }
    try {
        instance.setCannotSwitchReasonPresent(new Boolean(data.getValue("CannotSwitchReasonPresent")));
    } catch(KeyNotFoundException e) {
    }
    
	try {
            if (data.getValue("Bic") != null) {
                  instance.setBic(new String(data.getValue("Bic")));
            }
        } catch(KeyNotFoundException e) {
        }
	
	return instance;
	}
	else {
	   // A Data produced by another transfer-object type fails here instead of returning a partly
	   // filled instance.
	   throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
	}
   }

    public List getFapsForUser() {
        return fapsForUser;
    }

    public void setFapsForUser(List fapsForUser) {
        this.fapsForUser = fapsForUser;
    }

    public Long getUserKey() {
        return userKey;
    }

    public void setUserKey(Long userKey) {
        this.userKey = userKey;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLastLoginTimeInMillis() {
        return lastLoginTimeInMillis;
    }

    public void setLastLoginTimeInMillis(String lastLoginTimeInMillis) {
        this.lastLoginTimeInMillis = lastLoginTimeInMillis;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getCustomerUserName() {
        return customerUserName;
    }

    public void setCustomerUserName(String customerUserName) {
        this.customerUserName = customerUserName;
    }

    /**
     * Written by returnAsData under the key IsSuspended and set back through setIsSuspended.
     */
    public boolean getIsSuspended() {
        return isSuspended;
    }

    public void setIsSuspended(boolean isSuspended) {
        this.isSuspended = isSuspended;
    }

    public boolean isBoltStyle() {
        return boltStyle;
    }

    public void setBoltStyle(boolean boltStyle) {
        this.boltStyle = boltStyle;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCustomerCountry() {
        return customerCountry;
    }

    public void setCustomerCountry(String customerCountry) {
        this.customerCountry = customerCountry;
    }

    public boolean isBankUser() {
        return bankUser;
    }

    public void setBankUser(boolean bankUser) {
        this.bankUser = bankUser;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public Long getBankKey() {
        return bankKey;
    }

    public void setBankKey(Long bankKey) {
        this.bankKey = bankKey;
    }

    public boolean isCanSwitch() {
        return canSwitch;
    }

    public void setCanSwitch(boolean canSwitch) {
        this.canSwitch = canSwitch;
    }

    public Long getBankDepartmentKey() {
        return bankDepartmentKey;
    }

    public void setBankDepartmentKey(Long bankDepartmentKey) {
        this.bankDepartmentKey = bankDepartmentKey;
    }

    public Long getPersonKey() {
        return personKey;
    }

    public void setPersonKey(Long personKey) {
        this.personKey = personKey;
    }

    /**
     * Writes the same field as setIsSuspended; returnInstanceFromData calls only setIsSuspended.
     */
    public void setSuspended(boolean isSuspended) {
        this.isSuspended = isSuspended;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public Long getCustomerKey() {
        return customerKey;
    }

    public void setCustomerKey(Long customerKey) {
        this.customerKey = customerKey;
    }

    public List getReasonList() {
        return reasonList;
    }

    public void setReasonList(List reasonList) {
        this.reasonList = reasonList;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public boolean isMobileAccess() {
        return mobileAccess;
    }

    public void setMobileAccess(boolean mobileAccess) {
        this.mobileAccess = mobileAccess;
    }

    public boolean isCannotSwitchReasonPresent() {
        return cannotSwitchReasonPresent;
    }

    public void setCannotSwitchReasonPresent(boolean cannotSwitchReasonPresent) {
        this.cannotSwitchReasonPresent = cannotSwitchReasonPresent;
    }

    public String getBic() {
        return bic;
    }

    public void setBic(String bic) {
        this.bic = bic;
    }

};
