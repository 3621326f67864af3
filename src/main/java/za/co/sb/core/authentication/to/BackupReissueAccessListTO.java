/*
 * Carries a username and two lists of CredentialTO, and converts them to and from the generic Data
 * tree. returnAsData writes each list as numbered children ("BackupReissueTOList.<n>" and
 * "ActiveLoginCredentials.<n>") and adds a Username value. returnInstanceFromData reads both lists
 * from the same child key list, telling them apart by key prefix, and then restores the username.
 * Each list is rebuilt in its own try block, so a KeyNotFoundException while reading one leaves
 * only that list null. Both lists start null, and the add methods create them on first use.
 */
package za.co.sb.core.authentication.to;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class BackupReissueAccessListTO implements TransferObject {


    /**
     * @return a Data representation of this instance
     */
    public Data returnAsData() {
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
        if (getBackupReissueTOList()!= null) {
            // Indices count only the children actually written. An element whose conversion throws
            // NullValueException is logged and skipped, so the numbering has no gaps.
            for (int i = 0, index = 0; i < getBackupReissueTOList().size(); i++) {
                try
                {
                    data.addChild("BackupReissueTOList." + index, TransferObjectUtil.returnAsData(getBackupReissueTOList().get(i)));
                    index++;
                } catch (NullValueException ex) {
                    System.err.println(ex.getMessage());
                }
            }
        }
        if (getActiveLoginCredentials() != null) {
            // Numbering restarts at 0 for this list. The key prefix, not the number, keeps these
            // children apart from the backup reissue children stored in the same Data.
            for (int i = 0, index = 0; i < getActiveLoginCredentials().size(); i++) {
                try
                {
                    data.addChild("ActiveLoginCredentials." + index, TransferObjectUtil.returnAsData(getActiveLoginCredentials().get(i)));
                    index++;
                } catch (NullValueException ex) {
                    System.err.println(ex.getMessage());
                }
            }
        }
        if (getUsername() != null) {
            data.addValue("Username", getUsername().toString());
        } else {
            // A null username is still written, as a null value, so the Username key is present
            // whichever branch runs.
            data.addValue("Username", null);
        }
        return data;
    }
  
    /**
     * @param data a Data representation of up to this level of the object tree
     * @return the object instantiated and initialised with the information of this object and it's children
     */
    public TransferObject returnInstanceFromData(Data data) {
        // Data recorded for a different class name is rejected with a RuntimeException before any
        // field is read.
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            BackupReissueAccessListTO instance = new BackupReissueAccessListTO();
            try 
            {
                List BackupReissueTOListKeys = data.getChildrenKeyList();
                ArrayList BackupReissueTOListList = new ArrayList();
                Class backupReissueTOListClass = null;
                TransferObject backupReissueTOListTO = null;
                for(int i=0; i<BackupReissueTOListKeys.size(); i++)
                {
                    // Matches only keys that start with "BackupReissueTOList" (indexOf returns 0),
                    // so the "ActiveLoginCredentials.<n>" children in the same key list are passed
                    // over here.
                    if(((String)BackupReissueTOListKeys.get(i)).indexOf("BackupReissueTOList") > -1 && ((String)BackupReissueTOListKeys.get(i)).indexOf("BackupReissueTOList") < 1)
                    {
                        try 
                        {
                            backupReissueTOListClass = Class.forName(data.getChild((String)BackupReissueTOListKeys.get(i)).getDTOClassName());
                            backupReissueTOListTO = (TransferObject) backupReissueTOListClass.newInstance();
                            // The slot comes from the key suffix: "BackupReissueTOList.1" goes to
                            // index 1. ArrayList.add(index, e) needs the index to be no greater
                            // than the current size, so the keys must arrive in ascending order
                            // from 0, or an IndexOutOfBoundsException is thrown.
                            BackupReissueTOListList.add(Integer.parseInt(((String)BackupReissueTOListKeys.get(i)).split("\\.")[1]), TransferObjectUtil.returnInstanceFromData(backupReissueTOListTO,data.getChild((String)BackupReissueTOListKeys.get(i))));
                        } 
                        catch (ClassNotFoundException ex) { System.err.println(ex.getMessage()); throw new RuntimeException(ex); } 
                        catch (InstantiationException ex) { System.err.println(ex.getMessage()); throw new RuntimeException(ex); } 
                        catch (IllegalAccessException ex) { System.err.println(ex.getMessage()); throw new RuntimeException(ex); }
                    }
                }
                // This is reached only if no KeyNotFoundException was thrown above. Otherwise this
                // list stays null, while the next block still runs.
                instance.setBackupReissueTOList(BackupReissueTOListList);
            } 
            catch(KeyNotFoundException e) {}
            try 
            {
                // Walks the same child key list a second time, this time picking out the active
                // login credential children by their own prefix.
                List ActiveLoginCredentialsKeys = data.getChildrenKeyList();
                ArrayList ActiveLoginCredentialsList = new ArrayList();
                Class activeLoginCredentialsClass = null;
                TransferObject activeLoginCredentialsTO = null;
                for(int i=0; i<ActiveLoginCredentialsKeys.size(); i++)
                {
                    if(((String)ActiveLoginCredentialsKeys.get(i)).indexOf("ActiveLoginCredentials") > -1 && ((String)ActiveLoginCredentialsKeys.get(i)).indexOf("ActiveLoginCredentials") < 1)
                    {
                        try 
                        {
                            activeLoginCredentialsClass = Class.forName(data.getChild((String)ActiveLoginCredentialsKeys.get(i)).getDTOClassName());
                            activeLoginCredentialsTO = (TransferObject) activeLoginCredentialsClass.newInstance();
                            ActiveLoginCredentialsList.add(Integer.parseInt(((String)ActiveLoginCredentialsKeys.get(i)).split("\\.")[1]), TransferObjectUtil.returnInstanceFromData(activeLoginCredentialsTO,data.getChild((String)ActiveLoginCredentialsKeys.get(i))));
                        } 
                        catch (ClassNotFoundException ex) { System.err.println(ex.getMessage()); throw new RuntimeException(ex); } 
                        catch (InstantiationException ex) { System.err.println(ex.getMessage()); throw new RuntimeException(ex); } 
                        catch (IllegalAccessException ex) { System.err.println(ex.getMessage()); throw new RuntimeException(ex); }
                    }
                }
                instance.setActiveLoginCredentials(ActiveLoginCredentialsList);
            } 
            catch(KeyNotFoundException e) {}
            try {
                // A missing or null Username leaves the field at its initial value instead of
                // setting it to null.
                if (data.getValue("Username") != null) {
                    instance.setUsername(new String(data.getValue("Username")));
                }
            } catch (KeyNotFoundException e) {
            }
            return instance;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }

    /**
     * Because of this initial value, getUsername returns non-null unless setUsername(null) is
     * called.
     */
    private String username = "";
    private List<CredentialTO> activeLoginCredentials;
    private List<CredentialTO> backupReissueTOList;

    public List<CredentialTO> getBackupReissueTOList() {
        return backupReissueTOList;
    }

    /**
     * Accepts a raw List, so the element types are not checked at this point.
     */
    public void setBackupReissueTOList(List firstAccessTOList) {
        this.backupReissueTOList = firstAccessTOList;
    }

    /**
     * @return the username
     */
    public String getUsername() {
        return username;
    }

    /**
     * @param username the username to set
     */
    public void setUsername(String username) {
        this.username = username;
    }
    
    /**
     * Creates the list on the first call and then appends. addActiveLoginCredential follows the
     * same pattern for the other list.
     */
    public void addBackupReissueTO(CredentialTO credentialTO){
        if(backupReissueTOList == null){
            backupReissueTOList = new ArrayList<CredentialTO>();
        }
        backupReissueTOList.add(credentialTO);
    }

    /**
     * @return the activeLoginCredentials
     */
    public List<CredentialTO> getActiveLoginCredentials() {
        return activeLoginCredentials;
    }

    /**
     * @param activeLoginCredentials the activeLoginCredentials to set
     */
    public void setActiveLoginCredentials(List<CredentialTO> activeLoginCredentials) {
        this.activeLoginCredentials = activeLoginCredentials;
    }
    
    public void addActiveLoginCredential(CredentialTO credentialTO){
        if(activeLoginCredentials == null){
            activeLoginCredentials = new ArrayList<CredentialTO>();
        }
        activeLoginCredentials.add(credentialTO);
    }


}
