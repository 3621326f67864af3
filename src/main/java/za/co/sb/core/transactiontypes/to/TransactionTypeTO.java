/*
 * Converts a single transaction type code to and from a Data node under the key
 * TransactionTypeCode, rejecting Data whose recorded DTO class name differs from this class.
 */
package za.co.sb.core.transactiontypes.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class TransactionTypeTO implements TransferObject {

	public Data returnAsData() {

		Data data = new DataImpl();
		data.setDTOClassName(this.getClass().getName());

		// The key is written even when the code is null, with a null value, so it is always
		// present in the output.
		if (getTransactionTypeCode() != null) {
			data.addValue("TransactionTypeCode", getTransactionTypeCode().toString());
		} else {
			data.addValue("TransactionTypeCode", null);
		}
		return data;
	}


	public TransferObject returnInstanceFromData(Data data) {
		if (this.getClass().getName().equals(data.getDTOClassName())) {
			TransactionTypeTO instance = new TransactionTypeTO();
			try {
				// A null value or a missing key leaves the code null on the new instance;
				// otherwise the instance gets a copy of the stored string.
				if (data.getValue("TransactionTypeCode") != null) {
					instance.setTransactionTypeCode(new String(data.getValue("TransactionTypeCode")));
				}
			} catch (KeyNotFoundException e) {
				//no value set 
			}
			return instance;
		}
		else {
			throw new RuntimeException("DTO Name does not match the current class - "+this.getClass().getName());
		}
	}
	private String TransactionTypeCode;
    public TransactionTypeTO() {
    }
    public TransactionTypeTO(String transactionTypeCode) {
        this.TransactionTypeCode = transactionTypeCode;
    }
	public String getTransactionTypeCode() {
		return TransactionTypeCode;
	}


	public void setTransactionTypeCode(String transactionTypeCode) {
		this.TransactionTypeCode = transactionTypeCode;
	}

}
