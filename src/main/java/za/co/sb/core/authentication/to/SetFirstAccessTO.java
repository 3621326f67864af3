package za.co.sb.core.authentication.to;

import za.co.sb.core.to.TransferObject;

/**
 * The base of the first access transfer objects, one for each type of
 * credential set on first access.
 */
public abstract class SetFirstAccessTO implements TransferObject {

    /**
     * Shared by every first-access type; both the name and the message are stored as given, with
     * no check, and either may be null.
     */
    private String name;
    private String firstAccessMessage;

    /**
     * @return the type of the credential set on first access
     */
    public abstract String getType();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFirstAccessMessage() {
        return firstAccessMessage;
    }

    public void setFirstAccessMessage(String firstAccessMessage) {
        this.firstAccessMessage = firstAccessMessage;
    }
}
