/*
 * Carries the filter criteria for a customer lookup, plus the paging figures and sort
 * specification inherited from ListQueryTransferObject, and converts them to and from a Data tree.
 * The criteria are text fields, three Long keys, a list of customer key objects and an action
 * name. returnAsData writes every scalar criterion as a string value, storing an explicit null
 * when the field is unset. It writes the key objects as children "Customerkeys.<n>" and the sort
 * specification as the child "Sortable". returnInstanceFromData reads the same keys into a new
 * instance, skipping null values and missing keys so those fields keep their defaults.
 */
package za.co.sb.core.navigation.to;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.ListQueryTransferObject;
import za.co.sb.core.to.Sortable;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class CustomerLookupQueryTO extends ListQueryTransferObject {




	/**
	 * Scalars are converted with toString, so the Long keys are stored as decimal text: 42L
	 * becomes "42", which new Long(String) parses back on reading.
	 */
	public Data returnAsData() {
		Data data = new DataImpl ();
		data.setDTOClassName(this.getClass().getName());
		if (getName() != null) {
			data.addValue("Name", getName().toString() );
		}
		else {
			// The key is still written, with a null value. returnInstanceFromData skips null
			// values, so the field comes back null.
			data.addValue("Name", null );
		}

		if (getDisplayId() != null) {
			data.addValue("DisplayId", getDisplayId().toString() );
		}
		else {
			data.addValue("DisplayId", null );
		}

		if (getCompanyRegestrationNumber() != null) {
			data.addValue("CompanyRegestrationNumber", getCompanyRegestrationNumber().toString() );
		}
		else {
			data.addValue("CompanyRegestrationNumber", null );
		}

		if (getStatus() != null) {
			data.addValue("Status", getStatus().toString() );
		}
		else {
			data.addValue("Status", null );
		}

		if (getCity() != null) {
			data.addValue("City", getCity().toString() );
		}
		else {
			data.addValue("City", null );
		}

		if (getCountry() != null) {
			data.addValue("Country", getCountry().toString() );
		}
		else {
			data.addValue("Country", null );
		}

		if (getParentCustomer() != null) {
			data.addValue("ParentCustomer", getParentCustomer().toString() );
		}
		else {
			data.addValue("ParentCustomer", null );
		}

		if (getCustomerGroupKey() != null) {
			data.addValue("CustomerGroupKey", getCustomerGroupKey().toString() );
		}
		else {
			data.addValue("CustomerGroupKey", null );
		}

		if (getBank() != null) {
			data.addValue("Bank", getBank().toString() );
		}
		else {
			data.addValue("Bank", null );
		}

		if (getDepartmentKey() != null) {
			data.addValue("DepartmentKey", getDepartmentKey().toString() );
		}
		else {
			data.addValue("DepartmentKey", null );
		}

		if (getEntityKey() != null) {
			data.addValue("EntityKey", getEntityKey().toString() );
		}
		else {
			data.addValue("EntityKey", null );
		}

		if (getCustomerkeys() != null) {
			// Same dense numbering as the other list sections: elements whose conversion throws
			// NullValueException are logged and skipped without taking an index.
			for (int i = 0, index = 0 ; i < getCustomerkeys().size() ; i++) {
				try {
					data.addChild( "Customerkeys." + index, TransferObjectUtil.returnAsData ((TransferObject) getCustomerkeys().get(i)));
					index++;
				}
				catch (NullValueException ex) {
					System.err.println(ex.getMessage());
				}
			}

		}

		if (getActionName() != null) {
			data.addValue("ActionName", getActionName().toString() );
		}
		else {
			data.addValue("ActionName", null );
		}

		data.addValue("PageSize", Integer.toString( getPageSize()));
		// The key here is "Position", while CustomerLookupListTO uses "Postition". Each class
		// reads back only its own spelling.
		data.addValue("Position", Integer.toString( getPosition()));
		data.addValue("RowCount", Integer.toString( getRowCount()));
		data.addValue("DisplayPageSize", Integer.toString( getDisplayPageSize()));
		// Sortable is written only when it is set, so on reading its child may be absent.
		if (getSortable() != null) {
			try {
				data.addChild("Sortable",  TransferObjectUtil.returnAsData(getSortable()));
			}
			catch (NullValueException ex) {
				System.err.println(ex.getMessage());
			}
		}

		return data;
	}


	public TransferObject returnInstanceFromData (Data data) {
		// Throws a RuntimeException unless the node's stored class name equals this class's name
		// exactly.
		if (this.getClass().getName().equals (data.getDTOClassName())) {
			CustomerLookupQueryTO instance = new CustomerLookupQueryTO ();
			try {
				// getValue is called twice, once to test for null and once to read. A null value
				// leaves the field at its default null, and a missing key is ignored.
				if (data.getValue("Name") != null){
					instance.setName ( new String (data.getValue("Name")));
				}
			}
			catch (KeyNotFoundException ex) {

			}
			try {
				if (data.getValue("DisplayId") != null){
					instance.setDisplayId ( new String (data.getValue("DisplayId")));
				}
			}
			catch (KeyNotFoundException ex) {

			}
			try {
				if (data.getValue("CompanyRegestrationNumber") != null){
					instance.setCompanyRegestrationNumber ( new String (data.getValue("CompanyRegestrationNumber")));
				}
			}
			catch (KeyNotFoundException ex) {

			}
			try {
				if (data.getValue("Status") != null){
					instance.setStatus ( new String (data.getValue("Status")));
				}
			}
			catch (KeyNotFoundException ex) {

			}
			try {
				if (data.getValue("City") != null){
					instance.setCity ( new String (data.getValue("City")));
				}
			}
			catch (KeyNotFoundException ex) {

			}
			try {
				if (data.getValue("Country") != null){
					instance.setCountry ( new String (data.getValue("Country")));
				}
			}
			catch (KeyNotFoundException ex) {

			}
			try {
				if (data.getValue("ParentCustomer") != null){
					instance.setParentCustomer ( new String (data.getValue("ParentCustomer")));
				}
			}
			catch (KeyNotFoundException ex) {

			}
			try {
				if (data.getValue("CustomerGroupKey") != null){
					// new Long(String) throws NumberFormatException on text that is not a decimal
					// long, such as "12a". It is not caught, so one bad key aborts the whole
					// rebuild. The same holds for DepartmentKey and EntityKey.
					instance.setCustomerGroupKey ( new Long (data.getValue("CustomerGroupKey")));
				}
			}
			catch (KeyNotFoundException ex) {

			}
			try {
				if (data.getValue("Bank") != null){
					instance.setBank ( new String (data.getValue("Bank")));
				}
			}
			catch (KeyNotFoundException ex) {

			}
			try {
				if (data.getValue("DepartmentKey") != null){
					instance.setDepartmentKey ( new Long (data.getValue("DepartmentKey")));
				}
			}
			catch (KeyNotFoundException ex) {

			}
			try {
				if (data.getValue("EntityKey") != null){
					instance.setEntityKey ( new Long (data.getValue("EntityKey")));
				}
			}
			catch (KeyNotFoundException ex) {

			}
			try {
				// Reads every child key and keeps only those starting with "Customerkeys", so the
				// "Sortable" child is ignored here.
				List CustomerkeysKeys = data.getChildrenKeyList();
				ArrayList CustomerkeysList = new ArrayList ();
				Class customerkeysClass = null;
				TransferObject customerkeysTO = null ;
				for (int i = 0 ; i < CustomerkeysKeys.size() ; i++) {
					// only child keys that start with the list prefix, e.g. "Customerkeys.0"
					if (((String) CustomerkeysKeys.get(i)).indexOf( "Customerkeys") > -1 && ((String) CustomerkeysKeys.get(i)).indexOf("Customerkeys") < 1) {
						try {
							// The element class named in the child node is loaded and instantiated
							// through its no-argument constructor. Failures are logged and
							// rethrown as a RuntimeException.
							customerkeysClass = Class.forName (data.getChild((String) CustomerkeysKeys.get(i)).getDTOClassName());
							customerkeysTO  = (TransferObject) customerkeysClass.newInstance();
							// The index is the number after the dot, so "Customerkeys.2" gives 2.
							// ArrayList.add requires it to be no greater than the list's current
							// size.
							CustomerkeysList.add(Integer.parseInt (((String) CustomerkeysKeys.get(i)).split("\\.")[1]),
								TransferObjectUtil.returnInstanceFromData(customerkeysTO, data.getChild((String) CustomerkeysKeys.get(i)) )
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

				// This is set even when no key matched, so a null list becomes an empty list after
				// a round trip.
				instance.setCustomerkeys(CustomerkeysList);
			}
			catch (KeyNotFoundException e) {

			}
			try {
				if (data.getValue("ActionName") != null){
					instance.setActionName ( new String (data.getValue("ActionName")));
				}
			}
			catch (KeyNotFoundException ex) {

			}

			try {
				// Paging values have no null check. A missing key keeps the inherited value, while
				// a null or non-numeric value makes Integer.parseInt throw NumberFormatException.
				instance.setPageSize(Integer.parseInt(data.getValue("PageSize")));
			}
			catch (KeyNotFoundException ex) {

			}

			try {
				instance.setPosition(Integer.parseInt(data.getValue("Position")));
			}
			catch (KeyNotFoundException ex) {

			}

			try {
				instance.setRowCount(Integer.parseInt(data.getValue("RowCount")));
			}
			catch (KeyNotFoundException ex) {

			}

			try {
				instance.setDisplayPageSize(Integer.parseInt(data.getValue("DisplayPageSize")));
			}
			catch (KeyNotFoundException ex) {

			}

			try {
				// The sort specification is rebuilt like a list element, from the class name in
				// its own node. A KeyNotFoundException leaves sortable unset. A class that cannot
				// be loaded or instantiated is logged and rethrown as a RuntimeException.
				Class sortableClass = Class.forName (data.getChild("Sortable").getDTOClassName());
				TransferObject sortableTO = (TransferObject) sortableClass.newInstance();
				// The rebuilt object must be a Sortable or the cast throws ClassCastException.
				instance.setSortable ( (Sortable) TransferObjectUtil.returnInstanceFromData(sortableTO, data.getChild("Sortable")));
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
			catch (KeyNotFoundException ex) {

			}

			return instance;

		}

		throw new RuntimeException ("DTO Name does not match the current class - " + this.getClass().getName());
	}


	/**
	 * All criteria start null, and returnAsData writes an explicit null value for each unset
	 * scalar.
	 */
	private String name = null;
	private String displayId = null;
	private String companyRegestrationNumber = null;
	private String status = null;
	private String city = null;
	private String country = null;
	private String parentCustomer = null;
	private Long customerGroupKey = null;
	private String bank = null;
	private Long departmentKey = null;
	private Long entityKey = null;

	/**
	 * Holds TransferObject elements, each converted through TransferObjectUtil. While the list is
	 * null, no Customerkeys children are written.
	 */
	private List customerkeys = null;

	private String actionName = null;
	public String getActionName () {
		return this.actionName;
	}

	public void setActionName (String actionName) {
		this.actionName = actionName;
	}

	public List getCustomerkeys () {
		return this.customerkeys;
	}

	public void setCustomerkeys (List customerkeys) {
		this.customerkeys = customerkeys;
	}

	public String getBank (){
		return bank;
	}

	public void setBank(String bank) {
		this.bank = bank;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCompanyRegestrationNumber() {
		return companyRegestrationNumber;
	}

	public void setCompanyRegestrationNumber(String companyRegestrationNumber) {
		this.companyRegestrationNumber = companyRegestrationNumber;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getDisplayId() {
		return displayId;
	}

	public void setDisplayId(String displayId) {
		this.displayId = displayId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getParentCustomer() {
		return parentCustomer;
	}

	public void setParentCustomer(String parentCustomer) {
		this.parentCustomer = parentCustomer;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Long getEntityKey() {
		return entityKey;
	}

	public void setEntityKey(Long entityKey) {
		this.entityKey = entityKey;
	}

	public Long getCustomerGroupKey() {
		return customerGroupKey;
	}

	public void setCustomerGroupKey(Long customerGroupKey) {
		this.customerGroupKey = customerGroupKey;
	}

	public Long getDepartmentKey() {
		return departmentKey;
	}

	public void setDepartmentKey(Long departmentKey) {
		this.departmentKey = departmentKey;
	}

}
