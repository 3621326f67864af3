/*
 * Carries a list of ResyncTO objects, a list of active login CredentialTO objects and a username
 * through the generic Data map. returnAsData stores each list element that converts as a nested
 * child, keyed by the list name and a position such as "ResyncTOList.0". The username goes in as a
 * plain value. returnInstanceFromData scans the child keys for each prefix, recreates each element
 * by reflection from the class name stored in its child, and puts it back at the recorded
 * position. addResyncTO and addActiveLoginCredential create their list on first use, so callers
 * can add without setting a list first.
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

/** 
 * This is the Transfer Object for ResyncListTO.
 */
public class ResyncListTO implements TransferObject {

    private List<ResyncTO> resyncTOList;
    private List<CredentialTO> activeLoginCredentials;
    /**
     * Public as well as reachable through getUsername and setUsername; both routes read and write
     * this one field.
     */
    public String username;

    /**
     * Initial Constructor.
     * 
     */
    public ResyncListTO() {

    }

    /**
     * @see za.co.sb.core.to.TransferObject#returnAsData()
     */
    public Data returnAsData() {
        DataImpl data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());

        if (this.getResyncTOList() != null) {

            // i walks the list while index counts only the children actually written, so keys stay
            // contiguous. For example, with three elements where the second throws
            // NullValueException, the keys are ResyncTOList.0 and ResyncTOList.1.
            for (int i = 0, index = 0; i < this.getResyncTOList().size(); i++) {
                try {
                    data.addChild("ResyncTOList." + index, TransferObjectUtil.returnAsData(this
                                    .getResyncTOList().get(i)));
                    index++;
                } catch (NullValueException ex) {
                    // A failed element is printed and skipped rather than stopping the conversion.
                    System.err.println(ex.getMessage());
                }

            }
        }

        if (this.getActiveLoginCredentials() != null) {

            // Same numbering as the resync list, under its own ActiveLoginCredentials prefix, so
            // both lists share one child map without clashing.
            for (int i = 0, index = 0; i < this.getActiveLoginCredentials().size(); i++) {
                try {
                    data.addChild("ActiveLoginCredentials." + index, TransferObjectUtil.returnAsData(this
                                    .getActiveLoginCredentials().get(i)));
                    index++;
                } catch (NullValueException ex) {
                    System.err.println(ex.getMessage());
                }

            }
        }
        // Unlike the lists, username is a value, not a child, and a null username is written as an
        // explicit null.
        if (this.getUsername() != null) {
            data.addValue("Username", this.getUsername().toString());
        } else {
            data.addValue("Username", null);
        }
        return data;
    }

    /**
     * @see za.co.sb.core.to.TransferObject#returnInstanceFromData(za.co.sb.core.datamodel.Data)
     */
    public TransferObject returnInstanceFromData(Data data) {
        // A Data tagged with any other class name is rejected with a RuntimeException.
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            ResyncListTO instance = new ResyncListTO();
            try {
                // The child key list holds both lists' keys, so each pass filters by prefix. The
                // list built here is set even when no key matches, so a null list comes back as an
                // empty one.
                List ResyncTOListKeys = data.getChildrenKeyList();
                ArrayList ResyncTOListList = new ArrayList();
                Class resyncTOListClass = null;
                TransferObject resyncTOListTO = null;
                for (int i = 0; i < ResyncTOListKeys.size(); i++) {
                    // The two indexOf tests together accept only keys that begin with
                    // ResyncTOList, that is, where the match sits at position 0.
                    if (((String) ResyncTOListKeys.get(i)).indexOf("ResyncTOList") > -1
                                    && ((String) ResyncTOListKeys.get(i)).indexOf("ResyncTOList") < 1) {
                        try {
                            // Each child stores its own class name, so the element type is loaded
                            // and built with its no-argument constructor before TransferObjectUtil
                            // fills it from the child.
                            resyncTOListClass = Class.forName(data.getChild((String) ResyncTOListKeys.get(i))
                                            .getDTOClassName());
                            resyncTOListTO = (TransferObject) resyncTOListClass.newInstance();
                            // The element is inserted at the number after the dot.
                            // ArrayList.add(int, Object) needs that number to be no greater than
                            // the current size, so keys must arrive in ascending order, such as
                            // ResyncTOList.0 before ResyncTOList.1, or an
                            // IndexOutOfBoundsException follows.
                            ResyncTOListList.add(Integer.parseInt(((String) ResyncTOListKeys.get(i)).split("\\.")[1]),
                                            TransferObjectUtil.returnInstanceFromData(resyncTOListTO, data
                                                            .getChild((String) ResyncTOListKeys.get(i))));
                        } catch (ClassNotFoundException ex) {
                            // Any reflection failure is printed and rethrown unchecked, ending the
                            // whole conversion.
                            System.err.println(ex.getMessage());
                            throw new RuntimeException(ex);
                        } catch (InstantiationException ex) {
                            System.err.println(ex.getMessage());
                            throw new RuntimeException(ex);
                        } catch (IllegalAccessException ex) {
                            System.err.println(ex.getMessage());
                            throw new RuntimeException(ex);
                        }
                    }
                }
                // The raw list is assigned to List<ResyncTO> without a check, so its elements are
                // whatever types the children named.
                instance.setResyncTOList(ResyncTOListList);
            } catch (KeyNotFoundException e) {
            }

            try {
                // The same scan again, this time selecting ActiveLoginCredentials children; the
                // same ascending-order rule for positions applies.
                List ActiveLoginCredentialsKeys = data.getChildrenKeyList();
                ArrayList ActiveLoginCredentialsList = new ArrayList();
                Class activeLoginCredentialsClass = null;
                TransferObject activeLoginCredentialsTO = null;
                for (int i = 0; i < ActiveLoginCredentialsKeys.size(); i++) {
                    if (((String) ActiveLoginCredentialsKeys.get(i)).indexOf("ActiveLoginCredentials") > -1
                                    && ((String) ActiveLoginCredentialsKeys.get(i)).indexOf("ActiveLoginCredentials") < 1) {
                        try {
                            activeLoginCredentialsClass = Class.forName(data.getChild(
                                            (String) ActiveLoginCredentialsKeys.get(i)).getDTOClassName());
                            activeLoginCredentialsTO = (TransferObject) activeLoginCredentialsClass.newInstance();
                            ActiveLoginCredentialsList
                                            .add(Integer.parseInt(((String) ActiveLoginCredentialsKeys.get(i))
                                                            .split("\\.")[1]), TransferObjectUtil
                                                            .returnInstanceFromData(activeLoginCredentialsTO, data
                                                                            .getChild((String) ActiveLoginCredentialsKeys
                                                                                            .get(i))));
                        } catch (ClassNotFoundException ex) {
                            System.err.println(ex.getMessage());
                            throw new RuntimeException(ex);
                        } catch (InstantiationException ex) {
                            System.err.println(ex.getMessage());
                            throw new RuntimeException(ex);
                        } catch (IllegalAccessException ex) {
                            System.err.println(ex.getMessage());
                            throw new RuntimeException(ex);
                        }
                    }
                }
                // Set even when no child matched, giving an empty list rather than null.
                instance.setActiveLoginCredentials(ActiveLoginCredentialsList);
            } catch (KeyNotFoundException e) {
            }

            try {
                // Only a non-null value is copied, so an explicit null leaves username null.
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
     * add a ResyncTO
     *
     * @param newTO object to add
     */
    public void addResyncTO(ResyncTO newTO) {
        // Creates the list on first use; later adds go into whichever list is current, including
        // one passed to setResyncTOList.
        if (resyncTOList == null) {
            resyncTOList = new ArrayList<ResyncTO>();
        }
        resyncTOList.add(newTO);
    }

    /**
     * Getter for property resyncTOList.
     * @return Value of resyncTOList.
     */
    public List<ResyncTO> getResyncTOList() {
        return resyncTOList;
    }

    /**
     * Setter for property resyncTOList.
     * @param resyncTOList New value of property resyncTOList.
     */
    public void setResyncTOList(List<ResyncTO> resyncTOList) {
        this.resyncTOList = resyncTOList;
    }

    /**
     * Getter for property activeLoginCredentials.
     * @return Value of activeLoginCredentials.
     */
    public List<CredentialTO> getActiveLoginCredentials() {
        return activeLoginCredentials;
    }

    /**
     * Setter for property activeLoginCredentials.
     * @param activeLoginCredentials New value of property activeLoginCredentials.
     */
    public void setActiveLoginCredentials(List<CredentialTO> activeLoginCredentials) {
        this.activeLoginCredentials = activeLoginCredentials;
    }

    /**
     * Adds a CredentialTO object to the active login credentials list. If the activeLoginCredentials list is null it will be initialized to an ArrayList. 
     *
     * @param credentialTO object to add.
     */
    public void addActiveLoginCredential(CredentialTO credentialTO) {
        if (activeLoginCredentials == null) {
            activeLoginCredentials = new ArrayList<CredentialTO>();
        }
        activeLoginCredentials.add(credentialTO);
    }

    /**
     * Getter for property username.
     * @return Value of username.
     */
    public String getUsername() {
        return username;
    }

    /**
     * Setter for property username.
     * @param username New value of property username.
     */
    public void setUsername(String username) {
        this.username = username;
    }

}
