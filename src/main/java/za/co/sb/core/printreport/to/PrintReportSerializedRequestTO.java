/*
 * Converts a serialized print report request to and from the generic Data tree. Scalar members are
 * written as string values, and null members are written as explicit null entries. The locale is
 * written as "language_country", the currency as a nested child, and each serialized-object map
 * entry as a child keyed by its map key. returnInstanceFromData checks the recorded class name,
 * then rebuilds a fresh instance member by member, skipping members whose key is missing or whose
 * value is null, and loads nested classes through loadTransferObjectClass. The template bytes take
 * no part in either direction, so they are not carried through a Data round trip.
 */
package za.co.sb.core.printreport.to;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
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
public class PrintReportSerializedRequestTO implements TransferObject {


	private static final long serialVersionUID = -1639672289267541447L;
	
	private Long reportId;
   private byte[] template;
   private String templateName;
   private String className;
   private String reportFormat;
   /**
    * Carried only as language and country; any variant or script is dropped when written.
    */
   private Locale userLocale;
   private String userTimezone;
   /**
    * Raw map whose keys are cast to String and whose values are cast to TransferObject when
    * written, so entries of other types fail with ClassCastException.
    */
   private Map serializedObjectMap;
   private String reportLabelParameter1;
   private String reportLabelParameter2;
   private String reportLabelParameter3;
   private String product;
   private CurrencyTO currencyTO;
   private String messagePriority;

   public Data returnAsData() {
      Data data = new DataImpl();
      data.setDTOClassName(this.getClass().getName());
      String currentKey = "";
      
   	if (getReportId() != null) {
   		// Stored as its decimal string, e.g. 42L becomes "42".
   		data.addValue("ReportId", getReportId().toString());
   	}
   	else {
   		// Null members are still written, as null values, so on restore the key is found with a
   		// null value and the field is simply left unset.
   		data.addValue("ReportId", null);
   	}
   	
   	if (getTemplateName() != null) {
   		data.addValue("TemplateName", getTemplateName().toString());
   	}
   	else {
   		data.addValue("TemplateName", null);
   	}
   	
   	if (getClassName() != null) {
   		data.addValue("ClassName", getClassName().toString());
   	}
   	else {
   		data.addValue("ClassName", null);
   	}
   	
   	if (getReportFormat() != null) {
   		data.addValue("ReportFormat", getReportFormat().toString());
   	}
   	else {
   		data.addValue("ReportFormat", null);
   	}
   	
   	if (getUserLocale() != null) {	
   		// Example: a Locale with language "en" and country "ZA" is written as "en_ZA"; a locale
   		// with no country gives "en_".
   		data.addValue("UserLocale", getUserLocale().getLanguage() + "_" + getUserLocale().getCountry());
   	}
   	else {
   		data.addValue("UserLocale", null);
   	}
   	
   	if (getUserTimezone() != null) {
   		data.addValue("UserTimezone", getUserTimezone().toString());
   	}
   	else {
   		data.addValue("UserTimezone", null);
   	}
   	
      currentKey = "";
      if (null != getSerializedObjectMap()) {
      	for (Iterator mapFieldNames = getSerializedObjectMap().keySet().iterator(); mapFieldNames.hasNext(); ) {
      		currentKey = (String)mapFieldNames.next();
      		try {
      			// Map key "chart" becomes the child "SerializedObjectMap.key=chart"; a
      			// NullValueException drops only that entry.
      			data.addChild("SerializedObjectMap.key=" + currentKey, TransferObjectUtil.returnAsData((TransferObject)getSerializedObjectMap().get(currentKey)));
      		}
      		catch (NullValueException ex) {
      			System.err.println(ex.getMessage());
      		}
      	}
      }
      
   	if (getReportLabelParameter1() != null) {
   		data.addValue("ReportLabelParameter1", getReportLabelParameter1().toString());
   	}
   	else {
   		data.addValue("ReportLabelParameter1", null);
   	}
   	
   	if (getReportLabelParameter2() != null) {
   		data.addValue("ReportLabelParameter2", getReportLabelParameter2().toString());
   	}
   	else {
   		data.addValue("ReportLabelParameter2", null);
   	}
   	
   	if (getReportLabelParameter3() != null) {
   		data.addValue("ReportLabelParameter3", getReportLabelParameter3().toString());
   	}
   	else {
   		data.addValue("ReportLabelParameter3", null);
   	}
   	
   	if (getProduct() != null) {
   		data.addValue("Product", getProduct().toString());
   	}
   	else {
   		data.addValue("Product", null);
   	}
   	
   	// Unlike the scalar members, a null currency writes no entry at all.
   	if (getCurrencyTO() != null) {
   		try {
   			data.addChild("CurrencyTO", TransferObjectUtil.returnAsData(getCurrencyTO()));
   		}
   		catch (NullValueException ex) {
   			System.err.println(ex.getMessage());
   		}
   	}
      
   	if (getMessagePriority() != null) {
   		data.addValue("MessagePriority", getMessagePriority().toString());
   	}
   	else {
   		data.addValue("MessagePriority", null);
   	}
      
      return(data);
   }

	public TransferObject returnInstanceFromData(Data data) {
   	if (this.getClass().getName().equals(data.getDTOClassName())) {
   		PrintReportSerializedRequestTO instance = new PrintReportSerializedRequestTO();
   		
   		try {
   			// Each scalar read sits in its own KeyNotFoundException handler, so Data lacking a key
   			// still restores, with that field left null.
   			if (data.getValue("ReportId") != null) {
   				// A value that is not a decimal long, e.g. "12a", throws NumberFormatException,
   				// which nothing here catches.
   				instance.setReportId(new Long(data.getValue("ReportId")));
   			}
   		} catch (KeyNotFoundException e) {}
   		
   		try {
   			if (data.getValue("TemplateName") != null) {
   				instance.setTemplateName(new String(data.getValue("TemplateName")));
   			}
   		} catch (KeyNotFoundException e) {}
   		
   		try {
   			if (data.getValue("ClassName") != null) {
   				instance.setClassName(new String(data.getValue("ClassName")));
   			}
   		} catch (KeyNotFoundException e) {}
   		
   		try {
   			if (data.getValue("ReportFormat") != null) {
   				instance.setReportFormat(new String(data.getValue("ReportFormat")));
   			}
   		} catch (KeyNotFoundException e) {}
   		
   		try {
   			try {
   				// stored as "ll_CC"
   				if (data.getValue("UserLocale") != null) {
   					// Takes the first two characters as language and everything from position
   					// three as country: "en_ZA" gives ("en", "ZA") and "en_" gives ("en", ""); a
   					// value shorter than three characters throws IndexOutOfBoundsException, caught
   					// below, leaving the locale null.
   					instance.setUserLocale(new Locale(data.getValue("UserLocale").substring(0, 2), data.getValue("UserLocale").substring(3)));
   				}
   			}
   			catch (IndexOutOfBoundsException e) {}
   		} catch (KeyNotFoundException e) {}
   		
   		try {
   			if (data.getValue("UserTimezone") != null) {
   				instance.setUserTimezone(new String(data.getValue("UserTimezone")));
   			}
   		} catch (KeyNotFoundException e) {}
   		
   		String upperKey = "SerializedObjectMap";
   		try {
   			// Every child key is checked for the "SerializedObjectMap" prefix; the map is set even
   			// when none match, so a request written with a null map comes back with an empty one.
   			List SerializedObjectMapKeys = data.getChildrenKeyList();
   			HashMap SerializedObjectMapMap = new HashMap();
   			Class serializedObjectMapClass = null;
   			TransferObject serializedObjectMapTO = null;
   			for (int i=0; i<SerializedObjectMapKeys.size(); i++) {
   				// only child keys that start with the prefix
   				if (((String)SerializedObjectMapKeys.get(i)).indexOf(upperKey)>-1 && ((String)SerializedObjectMapKeys.get(i)).indexOf(upperKey)<1) {
   					try {
   						serializedObjectMapClass = loadTransferObjectClass(data.getChild((String)SerializedObjectMapKeys.get(i)).getDTOClassName(), TransferObject.class);
   						serializedObjectMapTO = (TransferObject)serializedObjectMapClass.newInstance();
   						// The text after ".key=" becomes the map key, e.g.
   						// "SerializedObjectMap.key=chart" maps to "chart"; a child whose class
   						// cannot be loaded, is not a TransferObject or cannot be instantiated
   						// aborts the whole restore with a RuntimeException.
   						SerializedObjectMapMap.put(((String)SerializedObjectMapKeys.get(i)).split("\\.key=")[1], TransferObjectUtil.returnInstanceFromData(serializedObjectMapTO, data.getChild((String)SerializedObjectMapKeys.get(i))));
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
   			instance.setSerializedObjectMap(SerializedObjectMapMap);
   		} catch (KeyNotFoundException e) {}
   		
   		try {
   			if (data.getValue("ReportLabelParameter1") != null) {
   				instance.setReportLabelParameter1(new String(data.getValue("ReportLabelParameter1")));
   			}
   		} catch (KeyNotFoundException e) {}
   		
   		try {
   			if (data.getValue("ReportLabelParameter2") != null) {
   				instance.setReportLabelParameter2(new String(data.getValue("ReportLabelParameter2")));
   			}
   		} catch (KeyNotFoundException e) {}
   		
   		try {
   			if (data.getValue("ReportLabelParameter3") != null) {
   				instance.setReportLabelParameter3(new String(data.getValue("ReportLabelParameter3")));
   			}
   		} catch (KeyNotFoundException e) {}
   		
   		try {
   			if (data.getValue("Product") != null) {
   				instance.setProduct(new String(data.getValue("Product")));
   			}
   		} catch (KeyNotFoundException e) {}
   		
   		try {
   			// The child must name CurrencyTO or a subtype; a KeyNotFoundException leaves the
   			// currency null, but a class that fails to load or instantiate ends the restore.
   			Class currencyTOClass = loadTransferObjectClass(data.getChild("CurrencyTO").getDTOClassName(), CurrencyTO.class);
   			TransferObject currencyTOTO = (TransferObject)currencyTOClass.newInstance();
   			instance.setCurrencyTO((CurrencyTO)TransferObjectUtil.returnInstanceFromData(currencyTOTO, data.getChild("CurrencyTO")));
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
   			if (data.getValue("MessagePriority") != null) {
   				instance.setMessagePriority(new String(data.getValue("MessagePriority")));
   			}
   		} catch (KeyNotFoundException e) {}
   		
   		return instance;
   	}
   	else {
   		throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
   	}
   }


   /**
    * Loads the named class with this class's loader without initializing it, and reports a
    * ClassNotFoundException unless it is expectedType or a subtype, so only classes of the
    * expected type reach newInstance.
    */
   private static Class loadTransferObjectClass(String className, Class expectedType) throws ClassNotFoundException {
   	Class clazz = Class.forName(className, false, PrintReportSerializedRequestTO.class.getClassLoader());
   	if (!expectedType.isAssignableFrom(clazz)) {
   		throw new ClassNotFoundException("Class " + className + " is not a " + expectedType.getName());
   	}
   	return clazz;
   }

   /**
    * @return Returns the reportLabelParameter1.
    */
   public String getReportLabelParameter1 () {
   	return reportLabelParameter1;
   }
   
   /**
    * @param reportLabelParameter1 The reportLabelParameter1 to set.
    */
   public void setReportLabelParameter1 (String reportLabelParameter1) {
   	this.reportLabelParameter1 = reportLabelParameter1;
   }

   /**
    * @return Returns the reportLabelParameter2.
    */
   public String getReportLabelParameter2 () {
   	return reportLabelParameter2;
   }
   
   /**
    * @param reportLabelParameter2 The reportLabelParameter2 to set.
    */
   public void setReportLabelParameter2 (String reportLabelParameter2) {
   	this.reportLabelParameter2 = reportLabelParameter2;
   }

   /**
    * @return Returns the reportLabelParameter3.
    */
   public String getReportLabelParameter3 () {
   	return reportLabelParameter3;
   }
   
   /**
    * @param reportLabelParameter3 The reportLabelParameter3 to set.
    */
   public void setReportLabelParameter3 (String reportLabelParameter3) {
   	this.reportLabelParameter3 = reportLabelParameter3;
   }


	public byte[] getTemplate() {
		return this.template;
	}

	public void setTemplate(byte[] template) {
		this.template = template;
	}

	public String getTemplateName() {
		return this.templateName;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	public String getClassName() {
		return this.className;
	}

	public void setClassName(String className) {
		this.className = className;
	}


	public Long getReportId() {
		return this.reportId;
	}

	public void setReportId(Long reportId) {
		this.reportId = reportId;
	}

	
	public String getReportFormat() {
		return this.reportFormat;
	}

	public void setReportFormat(String reportFormat) {
		this.reportFormat = reportFormat;
	}

	public Locale getUserLocale() {
		return this.userLocale;
	}

	public void setUserLocale(Locale userLocale) {
		this.userLocale = userLocale;
	}

	public String getUserTimezone() {
		return this.userTimezone;
	}

	public void setUserTimezone(String userTimezone) {
		this.userTimezone = userTimezone;
	}


	public String getProduct() {
		return this.product;
	}

	public void setProduct(String product) {
		this.product = product;
	}

	public Map getSerializedObjectMap() {
		return this.serializedObjectMap;
	}

	public void setSerializedObjectMap(Map serializedObjectMap) {
		this.serializedObjectMap = serializedObjectMap;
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
    * @return Returns the messagePriority.
    */
   public String getMessagePriority () {
   	return messagePriority;
   }
   
   /**
    * @param messagePriority The messagePriority to set.
    */
   public void setMessagePriority (String messagePriority) {
   	this.messagePriority = messagePriority;
   }

	
}
