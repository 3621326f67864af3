/*
 * Pairs a value with the text shown for it and moves both through the Data tree under the keys
 * "Value" and "DisplayText"; returnInstanceFromData checks the class name that returnAsData stamps
 * in before it reads anything.
 */
package za.co.sb.core.common.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

/**
 * A value and the text displayed for it.
 */
public class ValueDisplayTextTO implements TransferObject {

    private String value;
    private String displayText;

    public Data returnAsData() {
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
        data.addValue("Value", getValue());
        data.addValue("DisplayText", getDisplayText());
        return data;
    }

    public TransferObject returnInstanceFromData(Data data) {
        // An exact class name match is required, so a Data stamped by a subclass, or with no class
        // name set, is refused.
        if (!this.getClass().getName().equals(data.getDTOClassName())) {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
        ValueDisplayTextTO instance = new ValueDisplayTextTO();
        // A key missing from the Data leaves that field null instead of failing the rebuild.
        try {
            instance.setValue(data.getValue("Value"));
        } catch (KeyNotFoundException e) {
        }
        try {
            instance.setDisplayText(data.getValue("DisplayText"));
        } catch (KeyNotFoundException e) {
        }
        return instance;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDisplayText() {
        return displayText;
    }

    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }
}
