/*
 * Carries one currency code and moves it to and from the Data tree under the key "CurrencyCode",
 * refusing a Data whose class name is not exactly this class.
 */
package za.co.sb.core.reference.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

/**
 * A currency, by its currency code.
 */
public class CurrencyTO implements TransferObject {

    private String currencyCode;

    public Data returnAsData() {
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
        data.addValue("CurrencyCode", getCurrencyCode());
        return data;
    }

    public TransferObject returnInstanceFromData(Data data) {
        if (!this.getClass().getName().equals(data.getDTOClassName())) {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
        // The values go into a fresh instance; the object this is called on only selects the
        // class.
        CurrencyTO instance = new CurrencyTO();
        try {
            // With no CurrencyCode key the code stays null.
            instance.setCurrencyCode(data.getValue("CurrencyCode"));
        } catch (KeyNotFoundException e) {
        }
        return instance;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
}
