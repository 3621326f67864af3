/*
 * Converts a reason code and its optional string parameters to and from the generic Data map. The
 * parameter array is flattened into a length entry plus one numbered entry per element.
 * returnInstanceFromData rebuilds the array from that length, so both methods must use the same
 * key scheme.
 */
package za.co.sb.core.authentication.to;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

/** 
 * This is the Transfer Object for ReasonTO.
 */
public class ReasonTO implements TransferObject {

    private String reasonCode;
    private String[] param;

    /**
     * Initial Constructor.
     * 
     */
    public ReasonTO() {

    }

    /**
     * @see za.co.sb.core.to.TransferObject#returnAsData()
     */
    public Data returnAsData() {
        DataImpl data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
        if (this.getReasonCode() != null) {
            data.addValue("ReasonCode", this.getReasonCode().toString());
        } else {
            data.addValue("ReasonCode", null);
        }
        // A null array writes no Param keys at all; {"a","b"} writes Param._ARRAY_LENGTH="2",
        // Param.0="a" and Param.1="b". Elements are stored as they are, so a null element stays
        // null.
        if (this.getParam() != null) {
            data.addValue("Param._ARRAY_LENGTH", Integer.toString(this.getParam().length));
            for (int i = 0; i < this.getParam().length; i++) {
                data.addValue("Param." + i, this.getParam()[i]);
            }
        }
        return data;
    }

    /**
     * @see za.co.sb.core.to.TransferObject#returnInstanceFromData(za.co.sb.core.datamodel.Data)
     */
    public TransferObject returnInstanceFromData(Data data) {
        // Only Data tagged with this class name is read; anything else throws a RuntimeException.
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            ReasonTO instance = new ReasonTO();
            try {
                if (data.getValue("ReasonCode") != null)
                    instance.setReasonCode(new String(data.getValue("ReasonCode")));
            } catch (KeyNotFoundException e) {
            }

            try {
                // If reading the length throws KeyNotFoundException, param stays null. A stored
                // length of -1 also leaves it null.
                int ParamLength = Integer.parseInt(data.getValue("Param._ARRAY_LENGTH"));
                if (ParamLength != -1) {
                    List ParamList = new ArrayList();
                    // Reads Param.0 up to Param.(length-1) in order, so a length of "0" yields an
                    // empty array rather than null.
                    for (int i = 0; i < ParamLength; i++) {
                        ParamList.add(data.getValue("Param." + i));
                    }
                    instance.setParam((String[]) ParamList.toArray(new String[0]));
                }
            } catch (KeyNotFoundException e) {
            }

            return instance;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }

    /**
     * Getter for property reasonCode.
     * @return Value of reasonCode.
     */
    public String getReasonCode() {
        return reasonCode;
    }

    /**
     * Setter for property reasonCode.
     * @param reasonCode New value of property reasonCode.
     */
    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    /**
     * Getter for property param.
     * @return Value of param.
     */
    public String[] getParam() {
        return param;
    }

    /**
     * Setter for property param.
     * @param param New value of property param.
     */
    public void setParam(String[] param) {
        this.param = param;
    }

}
