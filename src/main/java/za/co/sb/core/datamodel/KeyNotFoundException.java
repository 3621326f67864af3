package za.co.sb.core.datamodel;

/**
 * Raised when a Data holds no value or child under the key asked for.
 */
public class KeyNotFoundException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /**
     * @param key the key that was not found
     */
    public KeyNotFoundException(String key) {
        // The message names the missing key, which the tests look for.
        super("Key not found: " + key);
    }
}
