/*
 * Converts a paged customer lookup result to and from a Data tree. The customers list is written
 * as children keyed "Customers.<n>", and the paging figures inherited from ListTransferObject are
 * written as string values. Reading back rebuilds each customer by reflection from the class name
 * in its child node and parses the paging values. incrementList lets a caller grow the list one
 * sublist at a time.
 */
package za.co.sb.core.navigation.to;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.ListTransferObject;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class CustomerLookupListTO extends ListTransferObject {

	public Data returnAsData() {
		Data data = new DataImpl ();
		data.setDTOClassName(this.getClass().getName());
		if (getCustomers() != null) {
			for (int i = 0, index = 0 ; i < getCustomers().size() ; i++) {
				try {
					// Any element whose conversion throws NullValueException is logged and skipped
					// without using up an index, so the keys stay consecutive.
					data.addChild( "Customers." + index, TransferObjectUtil.returnAsData ((TransferObject) getCustomers().get(i)));
					index++;
				}
				catch (NullValueException ex) {
					System.err.println(ex.getMessage());
				}
			}

		}

		// Paging values are stored as boolean or decimal strings. The key "Postition" is spelled
		// the same way in returnInstanceFromData and must stay so for the value to round-trip.
		data.addValue("LastPage", Boolean.toString( getLastPage()));
		data.addValue("PageCount", Integer.toString( getPageCount()));
		data.addValue("Postition", Integer.toString( getPostition()));
		data.addValue("PageSize", Integer.toString( getPageSize()));
		data.addValue("RowCount", Integer.toString( getRowCount()));
		return data;
	}


	public TransferObject returnInstanceFromData (Data data) {
		if (this.getClass().getName().equals (data.getDTOClassName())) {
			CustomerLookupListTO instance = new CustomerLookupListTO ();
			try {
				List CustomersKeys = data.getChildrenKeyList();
				ArrayList CustomersList = new ArrayList ();
				Class customersClass = null;
				TransferObject customersTO = null ;
				for (int i = 0 ; i < CustomersKeys.size() ; i++) {
					// only child keys that start with the list prefix, e.g. "Customers.0"
					if (((String) CustomersKeys.get(i)).indexOf( "Customers") > -1 && ((String) CustomersKeys.get(i)).indexOf("Customers") < 1) {
						try {
							// Reflective creation works as in the other list sections: the child's
							// class must load and have an accessible no-argument constructor, or
							// the failure is rethrown as a RuntimeException.
							customersClass = Class.forName (data.getChild((String) CustomersKeys.get(i)).getDTOClassName());
							customersTO  = (TransferObject) customersClass.newInstance();
							// The index comes from the key suffix, so "Customers.4" gives 4. It
							// must not exceed the list's current size at the moment of insertion.
							CustomersList.add(Integer.parseInt (((String) CustomersKeys.get(i)).split("\\.")[1]),
								TransferObjectUtil.returnInstanceFromData(customersTO, data.getChild((String) CustomersKeys.get(i)) )
								);
						}
						catch (ClassNotFoundException ex) {
							System.err.println(ex.getMessage());
							throw new RuntimeException (ex);
						}
						catch (InstantiationException ex) {
							System.err.println(ex.getMessage());
							throw new RuntimeException (ex);
						}
						catch (IllegalAccessException ex) {
							System.err.println(ex.getMessage());
							throw new RuntimeException (ex);
						}

					}

				}

				instance.setCustomers(CustomersList);
			}
			catch (KeyNotFoundException e) {

			}
			try {
				// new Boolean(String) yields true only for "true" in any letter case; any other
				// text gives false.
				instance.setLastPage( new Boolean (data.getValue("LastPage")));
			}
			catch (KeyNotFoundException ex) {

			}

			try {
				// A missing key keeps the inherited default. A value that is not a decimal integer
				// makes Integer.parseInt throw NumberFormatException, which escapes this method.
				instance.setPageCount(Integer.parseInt(data.getValue("PageCount")));
			}
			catch (KeyNotFoundException ex) {

			}

			try {
				instance.setPostition(Integer.parseInt(data.getValue("Postition")));
			}
			catch (KeyNotFoundException ex) {

			}

			try {
				instance.setPageSize(Integer.parseInt(data.getValue("PageSize")));
			}
			catch (KeyNotFoundException ex) {

			}

			try {
				instance.setRowCount(Integer.parseInt(data.getValue("RowCount")));
			}
			catch (KeyNotFoundException ex) {

			}

			return instance;

		}

		throw new RuntimeException ("DTO Name does not match the current class - " + this.getClass().getName());
	}


	/**
	 * This field is package-private and is shared by getCustomers, getList and incrementList.
	 */
	List customers = null;


	public CustomerLookupListTO (){
	}


	public CustomerLookupListTO (List customers){
		this.customers = customers;
	}



	public List getCustomers() {
		return customers;
	}


	public void setCustomers(List customers) {
		this.customers = customers;
	}


	/**
	 * Returns the same reference as getCustomers, which is null until it is set or incremented.
	 */
	public List getList() {
		return getCustomers();
	}


	/**
	 * Creates an ArrayList on first use, then appends every element of sublist in order. A null
	 * sublist makes addAll throw NullPointerException.
	 */
	public void incrementList(List sublist) {
		if (customers == null) {
			customers = new ArrayList();
		}
		customers.addAll(sublist);

	}

}
