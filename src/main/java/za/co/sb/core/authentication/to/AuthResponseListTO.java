/*
 * Holds a list of AuthResponseTO objects and converts it to and from the generic Data tree.
 * returnAsData stores each element as a child keyed "AuthResponses.<n>". returnInstanceFromData
 * rebuilds the list by finding those keys, loading each child's recorded class by reflection and
 * putting the rebuilt object at position n. The list starts null, and addAuthResponse creates it
 * on first use.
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

public class AuthResponseListTO implements TransferObject {


    /**
     * @return a Data representation of this instance
     */
    public Data returnAsData() {
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
        if (getAuthResponses() != null) {
            // index advances only when a child is actually added. If converting an element throws
            // NullValueException, the element is logged and skipped, so the keys stay contiguous:
            // with three elements where the second fails, the keys are AuthResponses.0 and
            // AuthResponses.1.
            for (int i = 0, index = 0; i < getAuthResponses().size(); i++) {
                try
                {
                    data.addChild("AuthResponses." + index, TransferObjectUtil.returnAsData(getAuthResponses().get(i)));
                    index++;
                } catch (NullValueException ex) {
                    System.err.println(ex.getMessage());
                }
            }
        }
        return data;
    }
  
    /**
     * @param data a Data representation of up to this level of the object tree
     * @return the object instantiated and initialised with the information of this object and it's children
     */
    public TransferObject returnInstanceFromData(Data data) {
        // Data recorded for any other class name is rejected with a RuntimeException rather than
        // partly read.
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            AuthResponseListTO instance = new AuthResponseListTO();
            try 
            {
                List AuthResponsesKeys = data.getChildrenKeyList();
                ArrayList AuthResponsesList = new ArrayList();
                Class authResponsesClass = null;
                TransferObject authResponsesTO = null;
                for(int i=0; i<AuthResponsesKeys.size(); i++)
                {
                    // Together the two indexOf checks accept only keys that begin with
                    // "AuthResponses", that is, where indexOf returns 0.
                    if(((String)AuthResponsesKeys.get(i)).indexOf("AuthResponses") > -1 && ((String)AuthResponsesKeys.get(i)).indexOf("AuthResponses") < 1)
                    {
                        try 
                        {
                            authResponsesClass = Class.forName(data.getChild((String)AuthResponsesKeys.get(i)).getDTOClassName());
                            authResponsesTO = (TransferObject) authResponsesClass.newInstance();
                            // The number after the dot picks the slot, so "AuthResponses.2" goes
                            // to position 2. ArrayList.add(index, e) throws
                            // IndexOutOfBoundsException when index exceeds the current size, so
                            // the keys must arrive in ascending order starting at 0.
                            AuthResponsesList.add(Integer.parseInt(((String)AuthResponsesKeys.get(i)).split("\\.")[1]), TransferObjectUtil.returnInstanceFromData(authResponsesTO,data.getChild((String)AuthResponsesKeys.get(i))));
                        } 
                        catch (ClassNotFoundException ex) { System.err.println(ex.getMessage()); throw new RuntimeException(ex); } 
                        catch (InstantiationException ex) { System.err.println(ex.getMessage()); throw new RuntimeException(ex); } 
                        catch (IllegalAccessException ex) { System.err.println(ex.getMessage()); throw new RuntimeException(ex); }
                    }
                }
                // This runs only if the loop finishes. A KeyNotFoundException from the key lookups
                // skips it and leaves the new instance's list null.
                instance.setAuthResponses(AuthResponsesList);
            } 
            catch(KeyNotFoundException e) {}
            return instance;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }

    private List<AuthResponseTO> authResponses;

    /**
     * @return the authResponses
     */
    public List<AuthResponseTO> getAuthResponses() {
        return authResponses;
    }

    /**
     * @param authResponses the authResponses to set
     */
    public void setAuthResponses(List<AuthResponseTO> authResponses) {
        this.authResponses = authResponses;
    }
    
    /**
     * The list is created lazily, so a new instance returns null from getAuthResponses until this
     * method or the setter is called.
     */
    public void addAuthResponse(AuthResponseTO response) {
        if (authResponses == null) {
            authResponses = new ArrayList<AuthResponseTO>();
        }
        
        authResponses.add(response);
    }

}
