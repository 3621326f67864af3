/*
 * Converts a customer context holding three lists (customer groups, departments and banks) to and
 * from the generic Data tree used by the TransferObject contract. returnAsData writes each list
 * element as a child node keyed by list name and position, such as "Banks.2".
 * returnInstanceFromData reads those children back, creates each element by reflection from the
 * class name stored in its node, and rebuilds it through TransferObjectUtil. The two methods share
 * only the key scheme "<ListName>.<index>", so a key renamed in one must be renamed in the other.
 */
package za.co.sb.core.navigation.to;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class CustomerContextInformationTO implements TransferObject {


	/**
	 * Builds a new Data node tagged with this class's name, which returnInstanceFromData checks
	 * before reading. A null list adds no children, and neither does an empty one.
	 */
	public Data returnAsData() {
		Data data = new DataImpl ();
		data.setDTOClassName(this.getClass().getName());
		if (getCustomerGroups() != null) {
			// index counts only elements that were written. An element whose conversion throws
			// NullValueException is logged and skipped, and the next element takes its slot: for
			// elements a, a failing b, then c, the keys are CustomerGroups.0 for a and
			// CustomerGroups.1 for c. Each element must be a TransferObject or the cast throws
			// ClassCastException.
			for (int i = 0, index = 0 ; i < getCustomerGroups().size() ; i++) {
				try {
					data.addChild( "CustomerGroups." + index, TransferObjectUtil.returnAsData ((TransferObject) getCustomerGroups().get(i)));
					index++;
				}
				catch (NullValueException ex) {
					System.err.println(ex.getMessage());
				}
			}

		}

		if (getDepartments() != null) {
			// Same dense numbering as the customer groups loop, under the Departments prefix.
			for (int i = 0, index = 0 ; i < getDepartments().size() ; i++) {
				try {
					data.addChild( "Departments." + index, TransferObjectUtil.returnAsData ((TransferObject) getDepartments().get(i)));
					index++;
				}
				catch (NullValueException ex) {
					System.err.println(ex.getMessage());
				}
			}

		}

		if (getBanks() != null) {
			// Same dense numbering again, under the Banks prefix.
			for (int i = 0, index = 0 ; i < getBanks().size() ; i++) {
				try {
					data.addChild( "Banks." + index, TransferObjectUtil.returnAsData ((TransferObject) getBanks().get(i)));
					index++;
				}
				catch (NullValueException ex) {
					System.err.println(ex.getMessage());
				}
			}

		}

		return data;
	}


	/**
	 * Rejects with a RuntimeException any node whose stored class name is not exactly this class's
	 * name. Otherwise it fills and returns a fresh instance, leaving this one untouched.
	 */
	public TransferObject returnInstanceFromData (Data data) {
		if (this.getClass().getName().equals (data.getDTOClassName())) {
			CustomerContextInformationTO instance = new CustomerContextInformationTO ();
			try {
				// Each of the three sections scans the full child key list and picks out its own
				// children by prefix.
				List CustomerGroupsKeys = data.getChildrenKeyList();
				ArrayList CustomerGroupsList = new ArrayList ();
				Class customerGroupsClass = null;
				TransferObject customerGroupsTO = null ;
				for (int i = 0 ; i < CustomerGroupsKeys.size() ; i++) {
					// only child keys that start with the list prefix, e.g. "CustomerGroups.0"
					if (((String) CustomerGroupsKeys.get(i)).indexOf( "CustomerGroups") > -1 && ((String) CustomerGroupsKeys.get(i)).indexOf("CustomerGroups") < 1) {
						try {
							// The element's concrete class comes from the class name its own child
							// node carries. That class must load and have an accessible
							// no-argument constructor; otherwise the failure is logged and
							// rethrown wrapped in a RuntimeException, which aborts the whole
							// rebuild.
							customerGroupsClass = Class.forName (data.getChild((String) CustomerGroupsKeys.get(i)).getDTOClassName());
							customerGroupsTO  = (TransferObject) customerGroupsClass.newInstance();
							// The position is the number after the dot, so "CustomerGroups.3" goes
							// to index 3. ArrayList.add(index, element) needs index to be at most
							// the current size, so keys must arrive in an order such as 0, 1, 2.
							// An index past the end throws IndexOutOfBoundsException, which is not
							// caught here.
							CustomerGroupsList.add(Integer.parseInt (((String) CustomerGroupsKeys.get(i)).split("\\.")[1]),
								TransferObjectUtil.returnInstanceFromData(customerGroupsTO, data.getChild((String) CustomerGroupsKeys.get(i)) )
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

				// This is set even when no key matched, so a null list that went through
				// returnAsData comes back as an empty list. Only a KeyNotFoundException inside the
				// block leaves the field null.
				instance.setCustomerGroups(CustomerGroupsList);
			}
			catch (KeyNotFoundException e) {

			}

			try {
				List DepartmentsKeys = data.getChildrenKeyList();
				ArrayList DepartmentsList = new ArrayList ();
				Class departmentsClass = null;
				TransferObject departmentsTO = null ;
				for (int i = 0 ; i < DepartmentsKeys.size() ; i++) {
					// only child keys that start with the list prefix, e.g. "Departments.0"
					if (((String) DepartmentsKeys.get(i)).indexOf( "Departments") > -1 && ((String) DepartmentsKeys.get(i)).indexOf("Departments") < 1) {
						try {
							departmentsClass = Class.forName (data.getChild((String) DepartmentsKeys.get(i)).getDTOClassName());
							departmentsTO  = (TransferObject) departmentsClass.newInstance();
							DepartmentsList.add(Integer.parseInt (((String) DepartmentsKeys.get(i)).split("\\.")[1]),
								TransferObjectUtil.returnInstanceFromData(departmentsTO, data.getChild((String) DepartmentsKeys.get(i)) )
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

				// Departments follow the same rules: prefix filter, reflective creation, index
				// from the key suffix, and an empty list when nothing matched.
				instance.setDepartments(DepartmentsList);
			}
			catch (KeyNotFoundException e) {

			}

			try {
				List BanksKeys = data.getChildrenKeyList();
				ArrayList BanksList = new ArrayList ();
				Class banksClass = null;
				TransferObject banksTO = null ;
				for (int i = 0 ; i < BanksKeys.size() ; i++) {
					// only child keys that start with the list prefix, e.g. "Banks.0"
					if (((String) BanksKeys.get(i)).indexOf( "Banks") > -1 && ((String) BanksKeys.get(i)).indexOf("Banks") < 1) {
						try {
							banksClass = Class.forName (data.getChild((String) BanksKeys.get(i)).getDTOClassName());
							banksTO  = (TransferObject) banksClass.newInstance();
							BanksList.add(Integer.parseInt (((String) BanksKeys.get(i)).split("\\.")[1]),
								TransferObjectUtil.returnInstanceFromData(banksTO, data.getChild((String) BanksKeys.get(i)) )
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

				// Banks work the same way. The three sections are independent, so a
				// KeyNotFoundException in one leaves only that list null.
				instance.setBanks(BanksList);
			}
			catch (KeyNotFoundException e) {

			}

			return instance;

		}

		throw new RuntimeException ("DTO Name does not match the current class - " + this.getClass().getName());
	}



	/**
	 * All three lists start null, and returnAsData treats null as having no children.
	 */
	private List customerGroups = null;
	private List departments = null;
	private List banks = null;


	public void setCustomerGroups (List customerGroups) {
		this.customerGroups = customerGroups;
	}

	public List getCustomerGroups () {
		return this.customerGroups;
	}



	public void setDepartments (List departments) {
		this.departments = departments;
	}

	public List getDepartments () {
		return this.departments;
	}



	public void setBanks (List banks) {
		this.banks = banks;
	}

	public List getBanks () {
		return this.banks;
	}



}
