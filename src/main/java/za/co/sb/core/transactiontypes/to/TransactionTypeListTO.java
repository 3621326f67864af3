/*
 * Converts two lists of transfer objects to and from the generic Data tree. returnAsData writes
 * each element as a child node keyed by a prefix and its position. returnInstanceFromData reverses
 * this: it filters child keys by prefix, creates each child's recorded class by reflection and
 * puts the result at the position parsed from its key. Reading first checks that the Data's
 * recorded DTO class name equals this class, so Data built for another class is rejected.
 */
package za.co.sb.core.transactiontypes.to;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class TransactionTypeListTO implements TransferObject {

	public Data returnAsData() {

		Data data = new DataImpl();
		data.setDTOClassName(this.getClass().getName());

		if (getTransactionTypes() != null) {
			// index grows only when a child is added, so an element whose conversion throws
			// NullValueException is logged and skipped without a gap: for elements A, bad, C the
			// keys are TransactionTypes.0 and TransactionTypes.1.
			for (int i = 0, index = 0; i < getTransactionTypes().size(); i++) {
				try {
					// Each element must implement TransferObject, or the cast throws
					// ClassCastException.
					data.addChild("TransactionTypes."+index, TransferObjectUtil.returnAsData((TransferObject) getTransactionTypes().get(i)));
					index++;
				} catch (NullValueException ex) {
					System.err.println(ex.getMessage());
				}
			}
		}
		if (getTransactionTypesCFC() != null) {
			for (int i = 0, index = 0; i < getTransactionTypesCFC().size(); i++) {
				try {
					data.addChild("TransactionTypesCFC."+index, TransferObjectUtil.returnAsData((TransferObject) getTransactionTypesCFC().get(i)));
					index++;
				} catch (NullValueException ex) {
					System.err.println(ex.getMessage());
				}
			}
		}
		return data;
	}


	public TransferObject returnInstanceFromData(Data data) {
		if (this.getClass().getName().equals(data.getDTOClassName())) {
			TransactionTypeListTO instance = new TransactionTypeListTO();

			try {
				List TransactionTypesKeys = data.getChildrenKeyList();
				ArrayList TransactionTypesList = new ArrayList();
				Class transactionTypesClass = null;
				TransferObject transactionTypesTO = null;
				// Both indexOf tests pass only when the key starts with TransactionTypes. at
				// position 0; a CFC key has C after TransactionTypes, not a dot, so
				// TransactionTypesCFC.n keys are excluded here.
				for (int i = 0; i < TransactionTypesKeys.size(); i++) {
					// child keys have the form "<Prefix>.<index>"
					if ((((String)TransactionTypesKeys.get(i)).indexOf("TransactionTypes.") > -1) && 
							(((String)TransactionTypesKeys.get(i)).indexOf("TransactionTypes.") < 1)) {
						try {
							// The child's class is loaded by the name stored in its own Data and
							// created through a no-argument constructor, so each element class
							// needs an accessible one.
							transactionTypesClass = Class.forName(data.getChild((String)TransactionTypesKeys.get(i)).getDTOClassName());
							transactionTypesTO = (TransferObject) transactionTypesClass.newInstance();
							// ArrayList.add(index, e) throws IndexOutOfBoundsException when the
							// index exceeds the current size, so keys must arrive with each index
							// at most the count already added: 0, 1, 2 works, 1 before 0 does not.
							TransactionTypesList.add(Integer.parseInt(((String)TransactionTypesKeys.get(i)).split("\\.")[1]), TransferObjectUtil.returnInstanceFromData(transactionTypesTO, data.getChild((String)TransactionTypesKeys.get(i))));
						} catch (ClassNotFoundException ex) {
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						} catch (InstantiationException ex) {
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						} catch (IllegalAccessException ex) {
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						}
					}
				}
				// Set even when no key matched, so a list that was null when written comes back
				// empty, unless a KeyNotFoundException skips this and leaves the field null.
				instance.setTransactionTypes(TransactionTypesList);
			} catch (KeyNotFoundException e) {
				//no values set 
			}
			try {
				List TransactionTypesCFCKeys = data.getChildrenKeyList();
				ArrayList TransactionTypesCFCList = new ArrayList();
				Class transactionTypesCFCClass = null;
				TransferObject transactionTypesCFCTO = null;
				for (int i = 0; i < TransactionTypesCFCKeys.size(); i++) {
					// This prefix has no dot, so any key starting with TransactionTypesCFC is
					// taken, and the text after the first dot gives the position.
					if ((((String)TransactionTypesCFCKeys.get(i)).indexOf("TransactionTypesCFC") > -1) && 
							(((String)TransactionTypesCFCKeys.get(i)).indexOf("TransactionTypesCFC") < 1)) {
						try {
							transactionTypesCFCClass = Class.forName(data.getChild((String)TransactionTypesCFCKeys.get(i)).getDTOClassName());
							transactionTypesCFCTO = (TransferObject) transactionTypesCFCClass.newInstance();
							TransactionTypesCFCList.add(Integer.parseInt(((String)TransactionTypesCFCKeys.get(i)).split("\\.")[1]), TransferObjectUtil.returnInstanceFromData(transactionTypesCFCTO, data.getChild((String)TransactionTypesCFCKeys.get(i))));
						} catch (ClassNotFoundException ex) {
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						} catch (InstantiationException ex) {
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						} catch (IllegalAccessException ex) {
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						}
					}
				}
				instance.setTransactionTypesCFC(TransactionTypesCFCList);
			} catch (KeyNotFoundException e) {
				//no values set 
			}
			return instance;
		}
		else {
			throw new RuntimeException("DTO Name does not match the current class - "+this.getClass().getName());
		}
	}
	private List transactionTypes = null;
	private List transactionTypesCFC = null;

	public TransactionTypeListTO() {
	}

	/**
	 * Only the first list is set; transactionTypesCFC stays null.
	 */
	public TransactionTypeListTO(List transactionTypes) {
		this.transactionTypes = transactionTypes;
	}

	public List getTransactionTypes() {
		return transactionTypes;
	}


	public void setTransactionTypes(List transactionTypes) {
		this.transactionTypes = transactionTypes;
	}

	public List getTransactionTypesCFC() {
		return transactionTypesCFC;
	}


	public void setTransactionTypesCFC(List transactionTypes) {
		this.transactionTypesCFC = transactionTypes;
	}

	/**
	 * Creates the list on first use, so adding works after the no-argument constructor.
	 */
	public void addTransactionType(TransactionTypeTO transactionType) {
		if (transactionTypes == null) {
			transactionTypes = new ArrayList();
		}
		transactionTypes.add(transactionType);
	}
	public void addTransactionTypeCFC(TransactionTypeTO transactionType) {
		if (transactionTypesCFC == null) {
			transactionTypesCFC = new ArrayList();
		}
		transactionTypesCFC.add(transactionType);
	}
}
