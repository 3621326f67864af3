/*
 * Holds the search criteria and paging settings for a list query over bank user accounts, and
 * converts them to and from a Data record. returnAsData writes scalar fields as string values, and
 * writes each credential, each bank key and the sortable as child records, with list items under
 * keys such as Credentials.0 and Credentials.1. returnInstanceFromData reverses this: it creates
 * each child from the class name stored in its record and puts each list item back at the index
 * parsed from its key. The paging fields and the sortable are inherited from
 * ListQueryTransferObject and are reached through its accessors.
 */
package za.co.sb.core.bankuseraccount.to;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.ListQueryTransferObject;
import za.co.sb.core.to.Sortable;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class SwitchBankUserAccountListQueryTO extends ListQueryTransferObject {

   /**
    * The key names written here must match those read in returnInstanceFromData. If a key is
    * renamed on one side only, the field silently keeps its default on restore.
    */
   public  Data  returnAsData()
   {
      Data data = new DataImpl();    
      data.setDTOClassName(this.getClass().getName());
      {
         if( getUserAccountName()!=null ){data.addValue( "UserAccountName" , getUserAccountName().toString());}else{data.addValue( "UserAccountName" , null);} 
      }
      {
         if( getPersonName()!=null ){data.addValue( "PersonName" , getPersonName().toString());}else{data.addValue( "PersonName" , null);} 
      }
      {
         if( getPersonKey()!=null ){data.addValue( "PersonKey" , getPersonKey().toString());}else{data.addValue( "PersonKey" , null);} 
      }
      {
          // credentialsCount is a primitive long, so it is written unconditionally, as 0 when
          // never set.
          data.addValue( "CredentialsCount" , Long.toString( getCredentialsCount())); 
      }
      {
         if( getCredentials() != null){ 
         // index counts only the children actually added. If item 1 of three fails with
         // NullValueException, the third item is stored as Credentials.1, so the keys stay
         // contiguous from 0.
         for(int i = 0, index = 0; i < (getCredentials()!=null?getCredentials().size():0); i++){
            try {
                // Each element must be a TransferObject for this cast to succeed.
                data.addChild( "Credentials"+"."+index, TransferObjectUtil.returnAsData(( TransferObject) getCredentials().get(i)));
                index++;
            } catch (NullValueException ex) {
               System.err.println( ex.getMessage());
            }
         }
        }
      }
      {
         if( getBankKeys() != null){ 
         for(int i = 0, index = 0; i < (getBankKeys()!=null?getBankKeys().size():0); i++){
            try {
                // Uses the same gap-free numbering as the credentials, under the BankKeys prefix.
                data.addChild( "BankKeys"+"."+index, TransferObjectUtil.returnAsData(( TransferObject) getBankKeys().get(i)));
                index++;
            } catch (NullValueException ex) {
               System.err.println( ex.getMessage());
            }
         }
        }
      }
      {
          data.addValue( "PageSize" , Integer.toString( getPageSize())); 
      }
      {
          data.addValue( "Position" , Integer.toString( getPosition())); 
      }
      {
          data.addValue( "RowCount" , Integer.toString( getRowCount())); 
      }
      {
          data.addValue( "DisplayPageSize" , Integer.toString( getDisplayPageSize())); 
      }
      {
         
         // check to see if this property is n:1
         if( getSortable() != null){ 
            /*
             *   this is an n:1 property
             *   1. generate a Data object from the property, 
             *   2. add it as a child of this data object
             */
            try{
               // The child is only written when a sortable is set, so a null sortable adds no
               // Sortable child at all.
               data.addChild( "Sortable", TransferObjectUtil.returnAsData(getSortable())); 
            }catch( NullValueException nve){
               System.err.println( nve.getMessage());
            }
         }
      }
      return data;
   }

  /**
   * Creates a fresh instance and fills it field by field. Each scalar read sits in its own try, so
   * a KeyNotFoundException for one key leaves that field at its default and does not stop the
   * others.
   */
  public  TransferObject returnInstanceFromData( Data data)
   {
      if( this.getClass().getName().equals( data.getDTOClassName())){   
         SwitchBankUserAccountListQueryTO newTO = new SwitchBankUserAccountListQueryTO();
        try{
         if( data.getValue("UserAccountName")!=null ){newTO.setUserAccountName(  new String(  data.getValue( "UserAccountName")));} 
        }catch( KeyNotFoundException knf){}
        try{
         if( data.getValue("PersonName")!=null ){newTO.setPersonName(  new String(  data.getValue( "PersonName")));} 
        }catch( KeyNotFoundException knf){}
        try{
         // The text is parsed as a decimal long, so 42 becomes 42L.
         if( data.getValue("PersonKey")!=null ){newTO.setPersonKey(  new Long(  data.getValue( "PersonKey")));} 
        }catch( KeyNotFoundException knf){}
        try{
           // The primitive fields below are parsed straight from the stored text, without the null
           // check used for the boxed and String fields.
           newTO.setCredentialsCount(  Long.parseLong(  data.getValue( "CredentialsCount")));  
        }catch( KeyNotFoundException knf){}
        try{
         // 
         // get a list of keys for the complex list property 
         // for each search the list of keys for matching field name, class and index 
         List CredentialsKeys=data.getChildrenKeyList();
         // The loop scans every child key in the record, not only credential keys, so the prefix
         // test below picks out this list.
         ArrayList CredentialsList = new ArrayList();
         Class credentialsClass=null;
         TransferObject credentialsTO=null;
         for (int i = 0; i < CredentialsKeys.size(); i++) {
             // Together the two indexOf tests mean the key must start with Credentials (indexOf
             // equals 0). A key that contains the word later, such as XCredentials.0, is rejected.
             if (((String) CredentialsKeys.get(i)).indexOf("Credentials") > -1 && ((String) CredentialsKeys.get(i)).indexOf("Credentials") < 1) {
                 try {
                   // The class name stored in the child decides which TransferObject type is
                   // created. That class must be loadable and have an accessible no-argument
                   // constructor.
                   credentialsClass = Class.forName(data.getChild((String) CredentialsKeys.get(i)).getDTOClassName());
                   credentialsTO = (TransferObject) credentialsClass.newInstance();
                   // The number after the dot is the list slot, so Credentials.2 goes to position
                   // 2. ArrayList.add at an index needs that index to be no larger than the
                   // current size, so children must be visited in ascending order from 0.
                   CredentialsList.add(Integer.parseInt(((String) CredentialsKeys.get(i)).split("\\.")[1]), TransferObjectUtil.returnInstanceFromData(credentialsTO,data.getChild((String) CredentialsKeys.get(i)))); 
                 } catch (ClassNotFoundException ex) {
                     System.err.println( ex.getMessage());
                     // Reflection failures are rethrown unchecked, which aborts the whole restore
                     // rather than skipping one item.
                     throw new RuntimeException(ex);
                 } catch (InstantiationException ex) {
                     System.err.println( ex.getMessage());
                     throw new RuntimeException(ex);
                 } catch (IllegalAccessException ex) {
                     System.err.println( ex.getMessage());
                     throw new RuntimeException(ex);
                 }
             }
         }
         // When the record has no credential children, the restored instance holds an empty list
         // rather than null.
         newTO.setCredentials(CredentialsList);
        }catch( KeyNotFoundException knf){}
        try{
         // 
         // get a list of keys for the complex list property 
         // for each search the list of keys for matching field name, class and index 
         List BankKeysKeys=data.getChildrenKeyList();
         ArrayList BankKeysList = new ArrayList();
         Class bankKeysClass=null;
         TransferObject bankKeysTO=null;
         for (int i = 0; i < BankKeysKeys.size(); i++) {
             // Applies the same start-of-key test for BankKeys in a separate pass over the same
             // key list.
             if (((String) BankKeysKeys.get(i)).indexOf("BankKeys") > -1 && ((String) BankKeysKeys.get(i)).indexOf("BankKeys") < 1) {
                 try {
                   bankKeysClass = Class.forName(data.getChild((String) BankKeysKeys.get(i)).getDTOClassName());
                   bankKeysTO = (TransferObject) bankKeysClass.newInstance();
                   // Follows the same slot rule as the credentials: BankKeys.0 must be placed
                   // before BankKeys.1.
                   BankKeysList.add(Integer.parseInt(((String) BankKeysKeys.get(i)).split("\\.")[1]), TransferObjectUtil.returnInstanceFromData(bankKeysTO,data.getChild((String) BankKeysKeys.get(i)))); 
                 } catch (ClassNotFoundException ex) {
                     System.err.println( ex.getMessage());
                     throw new RuntimeException(ex);
                 } catch (InstantiationException ex) {
                     System.err.println( ex.getMessage());
                     throw new RuntimeException(ex);
                 } catch (IllegalAccessException ex) {
                     System.err.println( ex.getMessage());
                     throw new RuntimeException(ex);
                 }
             }
         }
         // The list is set even when it is empty.
         newTO.setBankKeys(BankKeysList);
        }catch( KeyNotFoundException knf){}
        try{
           // The paging fields are inherited, and their keys mirror those written by returnAsData.
           newTO.setPageSize(  Integer.parseInt(  data.getValue( "PageSize")));  
        }catch( KeyNotFoundException knf){}
        try{
           newTO.setPosition(  Integer.parseInt(  data.getValue( "Position")));  
        }catch( KeyNotFoundException knf){}
        try{
           newTO.setRowCount(  Integer.parseInt(  data.getValue( "RowCount")));  
        }catch( KeyNotFoundException knf){}
        try{
           newTO.setDisplayPageSize(  Integer.parseInt(  data.getValue( "DisplayPageSize")));  
        }catch( KeyNotFoundException knf){}
        // the sortable is a single child object, rebuilt from its own DTO class name
        try{   
          
           try {
              // The sortable's own stored class name picks its concrete type, which is then cast
              // to Sortable.
              Class sortableClass = Class.forName(data.getChild( "Sortable").getDTOClassName());
              TransferObject sortableTO = (TransferObject) sortableClass.newInstance();
              newTO.setSortable(( Sortable)TransferObjectUtil.returnInstanceFromData( sortableTO,data.getChild( "Sortable")));
           } catch( ClassNotFoundException ex) {
              System.err.println( ex.getMessage());
              throw new RuntimeException(ex);
           } catch( InstantiationException ex) {
              System.err.println( ex.getMessage());
              throw new RuntimeException(ex);
           } catch( IllegalAccessException ex) {
              System.err.println( ex.getMessage());
              throw new RuntimeException(ex);
           }   
        }catch( KeyNotFoundException knf){}
        return newTO;
      }else{
          throw new RuntimeException("DTO Name does not match the current class - "+this.getClass().getName());
      }
   }
   private String userAccountName=null;
   
   
   private String personName=null;
   
   
   /**
    * Boxed, so unlike credentialsCount it can be null, and it is then written as an explicit null.
    */
   private Long personKey;
   
   
   private long credentialsCount=0;
   
   
   /**
    * A raw list; returnAsData casts each element to TransferObject.
    */
   private List credentials;
   
   
   private List bankKeys;
   
   
   /**
    * @return the personKey
    */
   public Long getPersonKey() {
      return personKey;
   }
   /**
    * @param personKey the personKey to set
    */
   public void setPersonKey(Long personKey) {
      this.personKey = personKey;
   }
   /**
    * @return the personName
    */
   public String getPersonName() {
      return personName;
   }
   /**
    * @param personName the personName to set
    */
   public void setPersonName(String personName) {
      this.personName = personName;
   }
   /**
    * @return the userAccountName
    */
   public String getUserAccountName() {
      return userAccountName;
   }
   /**
    * @param userAccountName the userAccountName to set
    */
   public void setUserAccountName(String userAccountName) {
      this.userAccountName = userAccountName;
   }
   
   /**
    * @return the credentialsCount
    */
   public long getCredentialsCount() {
      return credentialsCount;
   }
   /**
    * @param credentialsCount the credentialsCount to set
    */
   public void setCredentialsCount(long credentialsCount) {
      this.credentialsCount = credentialsCount;
   }
   
   /**
    * @return the credentials
    */
   public List getCredentials() {
      return credentials;
   }
   /**
    * @param credentials the credentials to set
    */
   public void setCredentials(List credentials) {
      // Stores the caller's list itself, so later changes to that list show through this object.
      this.credentials = credentials;
   }
   
   
   /**
    * @return the bankKeys
    */
   public List getBankKeys() {
      return bankKeys;
   }
   /**
    * @param bankKeys the bankKeys to set
    */
   public void setBankKeys(List bankKeys) {
      this.bankKeys = bankKeys;
   }

}
