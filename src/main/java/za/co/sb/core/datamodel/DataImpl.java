/*
 * Keeps a Data node as two insertion-ordered maps, one for string values and one for child nodes,
 * so a key used for a value is not found as a child, and the reverse.
 */
package za.co.sb.core.datamodel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The implementation of {@link Data}: values and children kept in the order
 * they were added.
 */
public class DataImpl implements Data {

    private String dtoClassName;
    private final Map<String, String> values = new LinkedHashMap<String, String>();
    private final Map<String, Data> children = new LinkedHashMap<String, Data>();

    public void setDTOClassName(String dtoClassName) {
        this.dtoClassName = dtoClassName;
    }

    public String getDTOClassName() {
        return dtoClassName;
    }

    public void addValue(String key, String value) {
        values.put(key, value);
    }

    public String getValue(String key) {
        // containsKey, not a null check, tells a key stored with null apart from one never added.
        if (!values.containsKey(key)) {
            throw new KeyNotFoundException(key);
        }
        return values.get(key);
    }

    public void addChild(String key, Data child) {
        // Adding a key again replaces the child but keeps the key's first position in the key
        // order.
        children.put(key, child);
    }

    public Data getChild(String key) {
        if (!children.containsKey(key)) {
            throw new KeyNotFoundException(key);
        }
        return children.get(key);
    }

    public List getChildrenKeyList() {
        return new ArrayList<String>(children.keySet());
    }
}
