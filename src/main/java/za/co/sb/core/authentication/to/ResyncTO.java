package za.co.sb.core.authentication.to;

import za.co.sb.core.to.TransferObject;

/**
 * The base of the token resynchronisation transfer objects.
 */
public abstract class ResyncTO implements TransferObject {

    /**
     * Only the name is shared; each subclass gives the credential type it resynchronises through
     * getType.
     */
    private String name;

    /**
     * @return the type of the credential to resynchronise
     */
    public abstract String getType();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
