package za.co.sb.core.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.NullValueException;

/**
 * Turns transfer objects into Data and back.
 */
public class TransferObjectUtil {

    /**
     * @param to the transfer object to convert
     * @return the Data representation of the transfer object
     * @throws NullValueException when the transfer object is null
     */
    public static Data returnAsData(TransferObject to) throws NullValueException {
        // Only the null check is added here; the conversion is left to the object itself.
        if (to == null) {
            throw new NullValueException("The transfer object is null");
        }
        return to.returnAsData();
    }

    /**
     * @param to an instance of the class to rebuild
     * @param data the Data to read from
     * @return a new transfer object holding the values of the Data
     */
    public static TransferObject returnInstanceFromData(TransferObject to, Data data) {
        // The argument only picks the class; unlike returnAsData, a null one is not checked and
        // throws NullPointerException.
        return to.returnInstanceFromData(data);
    }
}
