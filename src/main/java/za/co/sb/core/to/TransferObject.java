package za.co.sb.core.to;

import java.io.Serializable;

import za.co.sb.core.datamodel.Data;

/**
 * A transfer object: it turns itself into the generic Data tree and
 * rebuilds itself from one.
 */
public interface TransferObject extends Serializable {

    /**
     * @return the Data representation of this object
     */
    Data returnAsData();

    /**
     * @param data a Data made by an object of this class
     * @return a new object of this class holding the values of the Data
     */
    TransferObject returnInstanceFromData(Data data);
}
