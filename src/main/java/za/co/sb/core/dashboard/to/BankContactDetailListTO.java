/*
 * Converts a bank relationship manager name and a list of contact-detail transfer objects to and
 * from a generic Data tree. returnAsData stores the manager as a plain value and each list entry
 * as a child Data keyed "BankContactDetailsList.<n>". returnInstanceFromData reverses this: it
 * creates each child's class from the class name recorded inside that child and puts the result at
 * the position parsed from its key. The DTO class name written into every node is what lets the
 * reverse step check its input and rebuild nested objects.
 */
package za.co.sb.core.dashboard.to;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class BankContactDetailListTO implements TransferObject {
	
	public Data returnAsData(){
		
		Data data = new DataImpl();
		data.setDTOClassName(getClass().getName());
		String currentKey = "";
		
		if(getBankRelManager()!=null){
			data.addValue("BankRelManager",getBankRelManager().toString());
		} else {
			// A null manager is still written under its key, so reading back finds the key with a
			// null value and leaves the field null.
			data.addValue("BankRelManager",null);
		}
		
		if(getBankContactDetailsList()!=null)
			for(int i = 0, index = 0; i < getBankContactDetailsList().size();i++){
				currentKey = "BankContactDetailsList"+"."+index;
				
				try{
					// Each list element must implement TransferObject or this cast throws
					// ClassCastException.
					data.addChild(currentKey,TransferObjectUtil.returnAsData((TransferObject)getBankContactDetailsList().get(i)));
					index++;
				} catch (NullValueException ex){
					System.err.println(ex.getMessage());
				}
			}
		
		return data;
	}
	
	public TransferObject returnInstanceFromData(Data data){
		// The Data must have been produced by this class; any other recorded class name throws a
		// RuntimeException.
		if(getClass().getName().equals(data.getDTOClassName())){
			BankContactDetailListTO instance = new BankContactDetailListTO();
			
			try { 
			
				if(data.getValue("BankRelManager")!=null) 
					instance.setBankRelManager(new String(data.getValue("BankRelManager")));
			} catch (KeyNotFoundException ex){} 
			
			try { 
				// All child keys are scanned, and only those beginning with
				// "BankContactDetailsList" are treated as list entries.
				List BankContactDetailsListKeys = data.getChildrenKeyList();
				ArrayList BankContactDetailsListList = new ArrayList();
					Class bankContactDetailsListClass = null;
					TransferObject bankContactDetailsListTO = null;
					for(int i = 0; i < BankContactDetailsListKeys.size();i++){
						// child keys have the form BankContactDetailsList.<index>
						if(((String)BankContactDetailsListKeys.get(i)).indexOf("BankContactDetailsList")>-1 && ((String)BankContactDetailsListKeys.get(i)).indexOf("BankContactDetailsList")<1){
							try{
							
								// The element type is taken from the child's recorded class name,
								// so mixed TransferObject types in one list are rebuilt as their
								// own classes.
								bankContactDetailsListClass = Class.forName(data.getChild((String)BankContactDetailsListKeys.get(i)).getDTOClassName());
								bankContactDetailsListTO = (TransferObject)bankContactDetailsListClass.newInstance();
								// ArrayList.add(index, ...) inserts rather than sets, so the keys
								// must arrive with each index no greater than the current list
								// size, as 0, 1, 2; a first key ending ".2" would throw
								// IndexOutOfBoundsException.
								BankContactDetailsListList.add(Integer.parseInt(((String)BankContactDetailsListKeys.get(i)).split("\\.")[1]),TransferObjectUtil.returnInstanceFromData(bankContactDetailsListTO,data.getChild((String)BankContactDetailsListKeys.get(i))));
							} catch(ClassNotFoundException ex) {
								System.err.println(ex.getMessage());
								throw new RuntimeException(ex);
							} catch(InstantiationException ex) {
								System.err.println(ex.getMessage());
								throw new RuntimeException(ex);
							} catch(IllegalAccessException ex) {
								System.err.println(ex.getMessage());
								throw new RuntimeException(ex);
							}
						}
					}
					// The list is set even when no key matched, so the rebuilt instance gets an
					// empty list rather than null.
					instance.setBankContactDetailsList(BankContactDetailsListList);
			} catch (KeyNotFoundException  ex){}
			
			return instance;
		} else {
			throw new RuntimeException("DTO Name does not match the current class - "+getClass().getName());
		}
	}
	
	/**
	 * Stays null until addBankContactDetails or setBankContactDetailsList is called.
	 */
	private List bankContactDetailsList = null;
	private String bankRelManager;

	/**
	 * Adds bankContactDetails
	 */
	public void addBankContactDetails(BankContactDetailsTO bankContactDetails)
	{
		// The list is created lazily, so the first add also allocates it.
		if(bankContactDetailsList == null)
		{
			bankContactDetailsList = new ArrayList();
		}

		bankContactDetailsList.add(bankContactDetails);
	}

    /**
     * Gets bankContactDetailsList
     */
    public List getBankContactDetailsList()
    {
	    return bankContactDetailsList;
    }

	/**
	 * Sets bankContactDetailsList
	 */
	public void setBankContactDetailsList(List bankContactDetailsList)
	{
		this.bankContactDetailsList = bankContactDetailsList;
	}

	public String getBankRelManager() {
		return bankRelManager;
	}

	/**
	 * @param bankRelManager the bankRelManager to set
	 */
	public void setBankRelManager(String bankRelManager) {
		this.bankRelManager = bankRelManager;
	}


}
