package za.co.sb.core.datamodel;

import java.util.List;

/**
 * The generic tree a transfer object turns itself into: its values and its
 * child Data, each under a key, with the name of the transfer object's class.
 */
public interface Data {

    /**
     * @param dtoClassName the name of the class this Data was made from
     */
    void setDTOClassName(String dtoClassName);

    /**
     * @return the name of the class this Data was made from
     */
    String getDTOClassName();

    /**
     * @param key the key of the value
     * @param value the value, which may be null
     */
    void addValue(String key, String value);

    /**
     * @param key the key of the value
     * @return the value added under the key, null where null was added
     * @throws KeyNotFoundException when no value was added under the key
     */
    String getValue(String key);

    /**
     * @param key the key of the child
     * @param child the child Data
     */
    void addChild(String key, Data child);

    /**
     * @param key the key of the child
     * @return the child added under the key
     * @throws KeyNotFoundException when no child was added under the key
     */
    Data getChild(String key);

    /**
     * @return the keys of the children, in the order they were added
     */
    List getChildrenKeyList();
}
