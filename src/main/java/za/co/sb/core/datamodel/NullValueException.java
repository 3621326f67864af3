package za.co.sb.core.datamodel;

/**
 * Raised when a null transfer object is to be turned into Data.
 */
public class NullValueException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * @param message what was null
     */
    public NullValueException(String message) {
        // Checked, unlike KeyNotFoundException, so callers of returnAsData must catch or declare
        // it.
        super(message);
    }
}
