package za.co.sb.core.to;

/**
 * The base of the transfer objects that create, update or delete a record:
 * the action asked for and the version of the record it applies to.
 */
public abstract class AbstractCRUDTO implements TransferObject {

    private String action;
    /**
     * Defaults to 0 until set; the action is stored as given, with no check of its value.
     */
    private long versionNumber;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public long getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(long versionNumber) {
        this.versionNumber = versionNumber;
    }
}
