/*
 * Bundles a list of first-access TOs, a list of active login credentials, a username, an OTP and a
 * token-locked flag, and converts them to and from Data. Each list element becomes a child Data
 * named by its list prefix and position, such as "FirstAccessTOList.0"; the other fields are plain
 * values. On the way back, each child's recorded class name is used to create an empty instance by
 * reflection. That instance and the child are passed to TransferObjectUtil, and the result is
 * inserted at the position taken from the key.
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
 * A Transfer Object that wraps a list of {@link SetFirstAccessTO} objects
 * and the active login credentials, with the User's Username and a OTP.
 * 
 */
public class SetFirstAccessListTO implements TransferObject {

    /**
     * {@code serialVersionUID}.
     */
    private static final long serialVersionUID = -5109242580272043651L;

    /**
     * List.
     */
    private List<SetFirstAccessTO> firstAccessTOList;

    /**
     * Holds any CredentialTO subclasses that are added; each is restored as the class recorded in
     * its child Data.
     */
    private List<CredentialTO> activeLoginCredentials;

    public Data returnAsData() {

        // Setup the data root.
        Data dataObj = new DataImpl();

        dataObj.setDTOClassName(this.getClass().getName());

        // FirstAccessTOList
        if (getFirstAccessTOList() != null) {
            // index advances only when a child is added, so a NullValueException leaves no gap.
            // For elements a, x, c where x fails, a is stored as ".0" and c as ".1".
            for (int i = 0, index = 0; i < getFirstAccessTOList().size(); i++) {
                try {
                    dataObj.addChild(
                            "FirstAccessTOList." + index,
                            TransferObjectUtil
                                    .returnAsData(getFirstAccessTOList()
                                            .get(i)));
                    index++;
                } catch (NullValueException ex) {
                    // The failing element is logged to standard error and dropped; the other
                    // elements are still written.
                    System.err.println(ex.getMessage());
                }
            }
        }

        // ActiveLoginCredentials
        if (getActiveLoginCredentials() != null) {
            // Credentials are numbered from zero with their own counter, separate from the
            // first-access one.
            for (int i = 0, index = 0; i < getActiveLoginCredentials().size(); i++) {
                try {
                    dataObj.addChild(
                            "ActiveLoginCredentials." + index,
                            TransferObjectUtil
                                    .returnAsData(getActiveLoginCredentials()
                                            .get(i)));
                    index++;
                } catch (NullValueException ex) {
                    System.err.println(ex.getMessage());
                }
            }
        }

        // Username
        if (getUsername() != null) {
            dataObj.addValue("Username", getUsername().toString());
        } else {
            dataObj.addValue("Username", null);
        }

        // Otp
        if (getOtp() != null) {
            dataObj.addValue("Otp", getOtp().toString());
        } else {
            dataObj.addValue("Otp", null);
        }

        // TokenLocked
        dataObj.addValue("TokenLocked", Boolean.toString(isTokenLocked()));

        return dataObj;
    }

    /**
     * Rejects Data whose class tag differs from this class. Otherwise it builds a fresh instance
     * and fills each field in turn, and a missing key leaves that field at its default.
     */
    public TransferObject returnInstanceFromData(Data dataObject) {
        if (this.getClass().getName().equals(dataObject.getDTOClassName())) {

            SetFirstAccessListTO newDTO = new SetFirstAccessListTO();

            // FirstAccessTOList
            try {

                // All children are listed, so the prefix test below picks out this list's keys.
                List FirstAccessTOListKeys = dataObject.getChildrenKeyList();
                ArrayList FirstAccessTOListList = new ArrayList();
                Class firstAccessTOListClass = null;
                TransferObject firstAccessTOListTO = null;

                for (int i = 0; i < FirstAccessTOListKeys.size(); i++) {

                    // Taken together, the two checks mean the key starts with the prefix, so
                    // indexOf returns 0.
                    if (((String) FirstAccessTOListKeys.get(i)).indexOf("FirstAccessTOList") > -1 && ((String) FirstAccessTOListKeys.get(i)).indexOf("FirstAccessTOList") < 1) {

                        try {
                            // The child must record a class name that is on the classpath and has
                            // an accessible no-argument constructor. Otherwise the failure is
                            // logged and rethrown as a RuntimeException, which aborts the whole
                            // read.
                            firstAccessTOListClass = Class.forName(dataObject
                                    .getChild(
                                            (String) FirstAccessTOListKeys.get(i))
                                    .getDTOClassName());

                            // The cast requires the recorded class to implement TransferObject.
                            // The fresh instance is passed with the child Data to
                            // TransferObjectUtil, and its result is the element stored.
                            firstAccessTOListTO = (TransferObject) firstAccessTOListClass
                                    .newInstance();
                            // The digits after the dot give the insert position.
                            // ArrayList.add(index, e) needs index to be no greater than the
                            // current size, so each key's index must be at most the count already
                            // read. Ascending order such as .0, .1, .2 works, while .1 before .0
                            // throws IndexOutOfBoundsException.
                            FirstAccessTOListList.add(Integer
                                    .parseInt(((String) FirstAccessTOListKeys
                                            .get(i)).split("\\.")[1]),
                                    TransferObjectUtil.returnInstanceFromData(
                                            firstAccessTOListTO, dataObject
                                                    .getChild((String) FirstAccessTOListKeys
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
                // Set even when no key matched, so a list that was null when written comes back as
                // an empty list.
                newDTO.setFirstAccessTOList(FirstAccessTOListList);
            } catch (KeyNotFoundException e) {
            }

            // ActiveLoginCredentials
            try {

                List ActiveLoginCredentialsKeys = dataObject.getChildrenKeyList();
                ArrayList ActiveLoginCredentialsList = new ArrayList();
                Class activeLoginCredentialsClass = null;
                TransferObject activeLoginCredentialsTO = null;

                for (int i = 0; i < ActiveLoginCredentialsKeys.size(); i++) {

                    // The same starts-with-prefix test as above, applied to credential keys.
                    if (((String) ActiveLoginCredentialsKeys.get(i)).indexOf("ActiveLoginCredentials") > -1 && ((String) ActiveLoginCredentialsKeys.get(i)).indexOf("ActiveLoginCredentials") < 1) {

                        try {
                            activeLoginCredentialsClass = Class
                                    .forName(dataObject.getChild(
                                            (String) ActiveLoginCredentialsKeys
                                                    .get(i)).getDTOClassName());

                            activeLoginCredentialsTO = (TransferObject) activeLoginCredentialsClass
                                    .newInstance();
                            ActiveLoginCredentialsList
                                    .add(Integer
                                            .parseInt(((String) ActiveLoginCredentialsKeys
                                                    .get(i)).split("\\.")[1]),
                                            TransferObjectUtil
                                                    .returnInstanceFromData(
                                                            activeLoginCredentialsTO,
                                                            dataObject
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
                // As above, an empty list is set when there are no credential keys.
                newDTO.setActiveLoginCredentials(ActiveLoginCredentialsList);
            } catch (KeyNotFoundException e) {
            }

            // Username
            try {
                // A null stored value leaves the new DTO's username at its default empty string.
                if (dataObject.getValue("Username") != null) {
                    newDTO.setUsername(new String(dataObject
                            .getValue("Username")));
                }

            } catch (KeyNotFoundException e) {
            }

            // Otp
            try {
                if (dataObject.getValue("Otp") != null) {
                    newDTO.setOtp(new String(dataObject.getValue("Otp")));
                }

            } catch (KeyNotFoundException e) {
            }

            // TokenLocked
            try {
                // Boolean's string constructor yields true only for "true" in any letter case; any
                // other text, including null, gives false.
                newDTO.setTokenLocked(new Boolean(dataObject
                        .getValue("TokenLocked")));

            } catch (KeyNotFoundException e) {
            }

            return newDTO;

        } else {
            throw new RuntimeException(
                    "DTO Name does not match the current class - "
                            + this.getClass().getName());
        }

    }

    /**
     * Username.
     */
    private String username = "";
    /**
     * Has no default, so a missing Otp stays null, unlike username.
     */
    private String otp;

    private boolean tokenLocked;

    


	public List<SetFirstAccessTO> getFirstAccessTOList() {
		return firstAccessTOList;
	}

	public void setFirstAccessTOList(List<SetFirstAccessTO> firstAccessTOList) {
		this.firstAccessTOList = firstAccessTOList;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getOtp() {
		return otp;
	}

	public void setOtp(String otp) {
		this.otp = otp;
	}

	public boolean isTokenLocked() {
		return tokenLocked;
	}

	public void setTokenLocked(boolean tokenLocked) {
		this.tokenLocked = tokenLocked;
	}

	/**
	 * Creates the list on first use, so callers need not set one first.
	 */
	public void addFirstAccessTO(SetFirstAccessTO faTO) {
		if (firstAccessTOList == null) {
			firstAccessTOList = new ArrayList<SetFirstAccessTO>();
		}
		this.firstAccessTOList.add(faTO);
	}

	public List<CredentialTO> getActiveLoginCredentials() {
		return activeLoginCredentials;
	}

	public void setActiveLoginCredentials(
			List<CredentialTO> activeLoginCredentials) {
		this.activeLoginCredentials = activeLoginCredentials;
	}
	
	/**
	 * The same lazy creation, for the credential list.
	 */
	public void addActiveLoginCredential(CredentialTO credentialTO) {
		if (activeLoginCredentials == null) {
			activeLoginCredentials = new ArrayList<CredentialTO>();
		}
		this.activeLoginCredentials.add(credentialTO);
	}
    

}
