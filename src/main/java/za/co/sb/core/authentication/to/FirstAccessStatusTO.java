/*
 * Holds a first-access flag and a message string, and converts both to and from the Data model
 * under the keys FirstAccess and SetFirstAccessPasswordMsg.
 */
package za.co.sb.core.authentication.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class FirstAccessStatusTO implements TransferObject{
    
    @Override
    public Data returnAsData() {
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
        // The primitive flag is always written, as "true" or "false".
        data.addValue("FirstAccess", Boolean.toString(isFirstAccess()));
        if(getSetFirstAccessPasswordMsg() != null) {
            data.addValue("SetFirstAccessPasswordMsg", getSetFirstAccessPasswordMsg().toString());
        } else {
            data.addValue("SetFirstAccessPasswordMsg", null);
        }
        

        return (data);
    }

    @Override
    public TransferObject returnInstanceFromData(Data data) {
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            FirstAccessStatusTO instance = new FirstAccessStatusTO();
            try {
                // No null check here: new Boolean gives true only for "true" in any letter case,
                // and a null or any other value gives false.
                instance.setFirstAccess(new Boolean(data.getValue("FirstAccess")));
            } catch (KeyNotFoundException e) {
                //do nothing
            }
            try {
                // A null message is skipped, so the new instance keeps the empty-string default; a
                // message written as null therefore reads back as "".
                if(data.getValue("SetFirstAccessPasswordMsg") != null) {
                    instance.setSetFirstAccessPasswordMsg(new String(data.getValue("SetFirstAccessPasswordMsg")));
                }
            } catch (KeyNotFoundException e) {
                //do nothing
            }

            return instance;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }

    
    /**
     * Defaults of false and an empty message, which is what a new instance holds before any key is
     * read.
     */
    private boolean firstAccess = false;
    private String setFirstAccessPasswordMsg = "";

    public String getSetFirstAccessPasswordMsg() {
        return setFirstAccessPasswordMsg;
    }

    public void setSetFirstAccessPasswordMsg(String setFirstAccessPasswordMsg) {
        this.setFirstAccessPasswordMsg = setFirstAccessPasswordMsg;
    }

    public boolean isFirstAccess() {
        return this.firstAccess;
    }

    
    /**
     * Returns the same field as isFirstAccess.
     */
    public boolean getFirstAccess() {
        return this.firstAccess;
    }

    
    public void setFirstAccess(boolean isFirstAccess) {
        this.firstAccess = isFirstAccess;
    }
    
}
