/*
 * Converts a print report request, made of a nested entity request, a list of transfer objects, a
 * single transfer object, a currency and a map of named transfer objects, to and from the generic
 * Data tree. returnAsData writes each non-null member as a child node under a fixed key, with list
 * entries keyed by position and map entries keyed by their map key. returnInstanceFromData
 * reverses this on a fresh instance: it checks the recorded class name, then loads and
 * instantiates each child's recorded class through loadTransferObjectClass and lets
 * TransferObjectUtil fill it. A child that cannot be written is logged and skipped, while a child
 * whose class cannot be loaded or instantiated aborts the whole restore with a RuntimeException.
 */
package za.co.sb.core.printreport.to;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.reference.to.CurrencyTO;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

/**
 * To be used for serializing and deserializing a print report request
 * 
 */
public class PrintReportRequestTO implements TransferObject {

	private static final long serialVersionUID = 5976810275883465595L;

	private PrintReportEntityRequestTO printReportEntityRequestTO;
	/**
	 * Written as the children "TransferObjectList.0", "TransferObjectList.1" and so on; each
	 * element is read back as whatever TransferObject class its child names.
	 */
	private List<TransferObject> transferObjectList;
	private TransferObject transferObject;
	private CurrencyTO currencyTO;
	/**
	 * Raw map; returnAsData casts each key to String and each value to TransferObject, so entries
	 * of other types fail there with ClassCastException.
	 */
	private Map properties;

   public Data returnAsData() {
      // The class name recorded here is what returnInstanceFromData compares against, so only a
      // PrintReportRequestTO accepts this Data back.
      Data data = new DataImpl();
      data.setDTOClassName(this.getClass().getName());
      String currentKey = "";
      
   	if (getPrintReportEntityRequestTO() != null) {
   		try {
   			data.addChild("PrintReportEntityRequestTO", TransferObjectUtil.returnAsData(getPrintReportEntityRequestTO()));
   		}
   		catch (NullValueException ex) {
   			// A NullValueException drops only this child; serialization carries on with the
   			// remaining members.
   			System.err.println(ex.getMessage());
   		}
   	}
   	
   	if (getTransferObjectList() != null) {
   		// index counts only elements that were actually written, so the keys stay gap-free: if
   		// element 1 of three throws NullValueException, element 2 is stored as
   		// "TransferObjectList.1".
   		for (int i=0, index=0; i<getTransferObjectList().size(); i++) {
   			try {
   				data.addChild("TransferObjectList."+index, TransferObjectUtil.returnAsData(getTransferObjectList().get(i)));
   				index++;
   			}
   			catch (NullValueException ex) {
   				System.err.println(ex.getMessage());
   			}
   		}
   	}
      
   	if (getTransferObject() != null) {
   		try {
   			data.addChild("TransferObject", TransferObjectUtil.returnAsData(getTransferObject()));
   		}
   		catch (NullValueException ex) {
   			System.err.println(ex.getMessage());
   		}
   	}
      
   	if (getCurrencyTO() != null) {
   		try {
   			data.addChild("CurrencyTO", TransferObjectUtil.returnAsData(getCurrencyTO()));
   		}
   		catch (NullValueException ex) {
   			System.err.println(ex.getMessage());
   		}
   	}
      
      currentKey = "";
      if (null != getProperties()) {
      	for (Iterator mapFieldNames = getProperties().keySet().iterator(); mapFieldNames.hasNext(); ) {
      		currentKey = (String)mapFieldNames.next();
      		try {
      			data.addChild("Properties.key=" + currentKey, TransferObjectUtil.returnAsData((TransferObject)getProperties().get(currentKey)));
      		}
      		catch (NullValueException ex) {
      			System.err.println(ex.getMessage());
      		}
      	}
      }
      return(data);
   }

	public TransferObject returnInstanceFromData(Data data) {
   	// Only Data whose recorded class name equals this exact class is accepted; another DTO name,
   	// including a subclass, falls through to the RuntimeException at the end.
   	if (this.getClass().getName().equals(data.getDTOClassName())) {
   		PrintReportRequestTO instance = new PrintReportRequestTO();
   		
   		// A KeyNotFoundException from this block is swallowed, so a missing child leaves the field
   		// null instead of failing the restore.
   		try {
   			// The child's own recorded class decides what is built, provided it is
   			// PrintReportEntityRequestTO or a subtype; newInstance needs an accessible no-argument
   			// constructor.
   			Class printReportEntityRequestTOClass = loadTransferObjectClass(data.getChild("PrintReportEntityRequestTO").getDTOClassName(), PrintReportEntityRequestTO.class);
   			TransferObject printReportEntityRequestTOTO = (TransferObject)printReportEntityRequestTOClass.newInstance();
   			instance.setPrintReportEntityRequestTO(
   				(PrintReportEntityRequestTO)TransferObjectUtil.returnInstanceFromData(printReportEntityRequestTOTO, data.getChild("PrintReportEntityRequestTO")));
   		}
   		catch (ClassNotFoundException ex) {
   			System.err.println(ex.getMessage());
   			// Load and instantiation failures are logged and rethrown unchecked, so one bad child
   			// ends the whole restore; the same pattern repeats for every nested member below.
   			throw new RuntimeException(ex);
   		}
   		catch (InstantiationException ex) {
   			System.err.println(ex.getMessage());
   			throw new RuntimeException(ex);
   		}
   		catch (IllegalAccessException ex) {
   			System.err.println(ex.getMessage());
   			throw new RuntimeException(ex);
   		} catch (KeyNotFoundException e) {}
   		
   		String upperKey = "TransferObjectList";
   		try {
   			// Every child key is scanned because the list entries are found by prefix; the list is
   			// set even when nothing matches, so a request written with a null list comes back with
   			// an empty one.
   			List TransferObjectListKeys = data.getChildrenKeyList();
   			ArrayList TransferObjectListList = new ArrayList();
   			Class transferObjectListClass = null;
   			TransferObject transferObjectListTO = null;
   			for (int i=0; i<TransferObjectListKeys.size(); i++) {
   				// only child keys that start with the prefix
   				if (((String)TransferObjectListKeys.get(i)).indexOf(upperKey)>-1 && ((String)TransferObjectListKeys.get(i)).indexOf(upperKey)<1) {
   					try {
   						transferObjectListClass = loadTransferObjectClass(data.getChild((String)TransferObjectListKeys.get(i)).getDTOClassName(), TransferObject.class);
   						transferObjectListTO = (TransferObject)transferObjectListClass.newInstance();
   						// The number after the first dot is the list position, e.g.
   						// "TransferObjectList.2" goes to index 2; ArrayList.add throws
   						// IndexOutOfBoundsException when that index exceeds the current size, so
   						// the keys must arrive in ascending index order.
   						TransferObjectListList.add(Integer.parseInt(((String)TransferObjectListKeys.get(i)).split("\\.")[1]), 
   							TransferObjectUtil.returnInstanceFromData(transferObjectListTO, data.getChild((String)TransferObjectListKeys.get(i))));
   					}
   					catch (ClassNotFoundException ex) {
   						System.err.println(ex.getMessage());
   						throw new RuntimeException(ex);
   					}
   					catch (InstantiationException ex) {
   						System.err.println(ex.getMessage());
   						throw new RuntimeException(ex);
   					}
   					catch (IllegalAccessException ex) {
   						System.err.println(ex.getMessage());
   						throw new RuntimeException(ex);
   					}
   				}
   			}
   			instance.setTransferObjectList(TransferObjectListList);
   		} catch (KeyNotFoundException e) {}
   		
   		try {
   			// Unlike the entity request and the currency, any TransferObject class is accepted for
   			// this child.
   			Class transferObjectClass = loadTransferObjectClass(data.getChild("TransferObject").getDTOClassName(), TransferObject.class);
   			TransferObject transferObjectTO = (TransferObject)transferObjectClass.newInstance();
   			instance.setTransferObject(
   				TransferObjectUtil.returnInstanceFromData(transferObjectTO, data.getChild("TransferObject")));
   		}
   		catch (ClassNotFoundException ex) {
   			System.err.println(ex.getMessage());
   			throw new RuntimeException(ex);
   		}
   		catch (InstantiationException ex) {
   			System.err.println(ex.getMessage());
   			throw new RuntimeException(ex);
   		}
   		catch (IllegalAccessException ex) {
   			System.err.println(ex.getMessage());
   			throw new RuntimeException(ex);
   		} catch (KeyNotFoundException e) {}
   		
   		try {
   			Class currencyTOClass = loadTransferObjectClass(data.getChild("CurrencyTO").getDTOClassName(), CurrencyTO.class);
   			TransferObject currencyTOTO = (TransferObject)currencyTOClass.newInstance();
   			instance.setCurrencyTO(
   				(CurrencyTO)TransferObjectUtil.returnInstanceFromData(currencyTOTO, data.getChild("CurrencyTO")));
   		}
   		catch (ClassNotFoundException ex) {
   			System.err.println(ex.getMessage());
   			throw new RuntimeException(ex);
   		}
   		catch (InstantiationException ex) {
   			System.err.println(ex.getMessage());
   			throw new RuntimeException(ex);
   		}
   		catch (IllegalAccessException ex) {
   			System.err.println(ex.getMessage());
   			throw new RuntimeException(ex);
   		} catch (KeyNotFoundException e) {}
   		
   		// Properties use the same scan; the map key is the text after ".key=", so
   		// "Properties.key=title" is stored under "title", and the map is set, possibly empty,
   		// whenever the key list can be read.
   		upperKey = "Properties";
   		try {
   			List PropertiesKeys = data.getChildrenKeyList();
   			HashMap PropertiesMap = new HashMap();
   			Class propertiesClass = null;
   			TransferObject propertiesTO = null;
   			for (int i=0; i<PropertiesKeys.size(); i++) {
   				// only child keys that start with the prefix
   				if (((String)PropertiesKeys.get(i)).indexOf(upperKey)>-1 && ((String)PropertiesKeys.get(i)).indexOf(upperKey)<1) {
   					try {
   						propertiesClass = loadTransferObjectClass(data.getChild((String)PropertiesKeys.get(i)).getDTOClassName(), TransferObject.class);
   						propertiesTO = (TransferObject)propertiesClass.newInstance();
   						PropertiesMap.put(((String)PropertiesKeys.get(i)).split("\\.key=")[1], TransferObjectUtil.returnInstanceFromData(propertiesTO, data.getChild((String)PropertiesKeys.get(i))));
   					}
   					catch (ClassNotFoundException ex) {
   						System.err.println(ex.getMessage());
   						throw new RuntimeException(ex);
   					}
   					catch (InstantiationException ex) {
   						System.err.println(ex.getMessage());
   						throw new RuntimeException(ex);
   					}
   					catch (IllegalAccessException ex) {
   						System.err.println(ex.getMessage());
   						throw new RuntimeException(ex);
   					}
   				}
   			}
   			instance.setProperties(PropertiesMap);
   		} catch (KeyNotFoundException e) {}
   		
   		return instance;
   	}
   	else {
   		throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
   	}
   }
   
   /**
    * Resolves the class with this class's loader without initializing it yet, and rejects it
    * unless it is expectedType or a subtype; e.g. a child naming java.lang.String where
    * TransferObject is expected gets a ClassNotFoundException before any instance exists, which
    * callers turn into a RuntimeException.
    */
   private static Class loadTransferObjectClass(String className, Class expectedType) throws ClassNotFoundException {
   	Class clazz = Class.forName(className, false, PrintReportRequestTO.class.getClassLoader());
   	if (!expectedType.isAssignableFrom(clazz)) {
   		throw new ClassNotFoundException("Class " + className + " is not a " + expectedType.getName());
   	}
   	return clazz;
   }
   
   /**
    * @return Returns the transferObject.
    */
   public TransferObject getTransferObject () {
   	return transferObject;
   }
   
   /**
    * @param transferObject The transferObject to set.
    */
   public void setTransferObject (TransferObject transferObject) {
   	this.transferObject = transferObject;
   }

	/**
    * @return Returns the transferObjectList.
    */
   public List<TransferObject> getTransferObjectList () {
   	return transferObjectList;
   }
   
   /**
    * @param transferObjectList The transferObjectList to set.
    */
   public void setTransferObjectList (List<TransferObject> transferObjectList) {
   	this.transferObjectList = transferObjectList;
   }

	/**
    * @return Returns the printReportEntityRequestTO.
    */
   public PrintReportEntityRequestTO getPrintReportEntityRequestTO () {
   	return printReportEntityRequestTO;
   }
   
   /**
    * @param printReportEntityRequestTO The printReportEntityRequestTO to set.
    */
   public void setPrintReportEntityRequestTO (PrintReportEntityRequestTO printReportEntityRequestTO) {
   	this.printReportEntityRequestTO = printReportEntityRequestTO;
   }

	/**
    * @return Returns the currencyTO.
    */
   public CurrencyTO getCurrencyTO () {
   	return currencyTO;
   }
   
   /**
    * @param currencyTO The currencyTO to set.
    */
   public void setCurrencyTO (CurrencyTO currencyTO) {
   	this.currencyTO = currencyTO;
   }

	/**
    * @return Returns the properties.
    */
   public Map getProperties () {
   	return properties;
   }
   
   /**
    * @param properties The properties to set.
    */
   public void setProperties (Map properties) {
   	this.properties = properties;
   }

	
}
