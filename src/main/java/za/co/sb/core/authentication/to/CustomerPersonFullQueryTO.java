/*
 * Converts a customer-person query, with its paging settings and optional sort descriptor, to and
 * from the generic Data key/value model. returnAsData writes each criterion as a string under its
 * capitalized name, adding a null entry for unset ones, and attaches the sort descriptor as a
 * child Data node. returnInstanceFromData reverses this: it checks that the Data was stamped with
 * this exact class name, builds a new instance and parses each key back into its typed field. Both
 * methods must agree on key names and string forms for a round trip to restore the same values.
 * Any instance, even an empty one, can act as the reader, since the receiver only supplies its
 * class name.
 */
package za.co.sb.core.authentication.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.ListQueryTransferObject;
import za.co.sb.core.to.Sortable;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

/**
 * The paging values and the Sortable are not declared here; they are read and written through
 * accessors inherited from ListQueryTransferObject.
 */
public class CustomerPersonFullQueryTO extends ListQueryTransferObject {

   /**
    * Criteria are boxed types, so any of them can be null; a null field is written to Data as a
    * key with a null value and is left null when read back. Each maps to a key equal to its name
    * with a capital first letter, e.g. addressLine1 to AddressLine1.
    */
   private String addressLine1;
   private String addressLine2;
   private String addressLine3;
   private String addressLine4;
   private String addressLine5;
   private String bankGroupId;
   /**
    * Transferred as decimal text; reading uses new Long, so only an optionally signed run of
    * digits within the long range is accepted.
    */
   private Long birthDate;
   private String buildingNumber;
   private String countryCode;
   private String countrySubDivision;
   private Long customerKey;
   private String description;
   private Boolean designated;
   private String emailAddress;
   private Boolean emailNotification;
   private String externalId;
   private String faxNumber;
   private String gender;
   private String mobileNumber;
   private String personId;
   private Long personKey;
   private String personName;
   private String phoneNumber;
   private String postalCode;
   private String status;
   private String streetName;
   private Boolean suspended;
   private String townName;
   private String endorseStatus;
   private Boolean unassigned;
   private Boolean orSearch;

   @Override
   public Data returnAsData() {
       // A fresh DataImpl is built on each call; the class name stamped on it is what
       // returnInstanceFromData compares against, so it is the runtime class rather than a fixed
       // string.
       Data data = new DataImpl();
       data.setDTOClassName(this.getClass().getName());
       // Every criterion follows this pattern: a non-null value is written through toString and a
       // null one still adds the key with a null value, so the set of keys is the same whichever
       // fields are set.
       if(getAddressLine1() != null) {
           data.addValue("AddressLine1", getAddressLine1().toString());
       } else {
           data.addValue("AddressLine1", null);
       }
       if(getAddressLine2() != null) {
           data.addValue("AddressLine2", getAddressLine2().toString());
       } else {
           data.addValue("AddressLine2", null);
       }
       if(getAddressLine3() != null) {
           data.addValue("AddressLine3", getAddressLine3().toString());
       } else {
           data.addValue("AddressLine3", null);
       }
       if(getAddressLine4() != null) {
           data.addValue("AddressLine4", getAddressLine4().toString());
       } else {
           data.addValue("AddressLine4", null);
       }
       if(getAddressLine5() != null) {
           data.addValue("AddressLine5", getAddressLine5().toString());
       } else {
           data.addValue("AddressLine5", null);
       }
       if(getBankGroupId() != null) {
           data.addValue("BankGroupId", getBankGroupId().toString());
       } else {
           data.addValue("BankGroupId", null);
       }
       if(getBirthDate() != null) {
           data.addValue("BirthDate", getBirthDate().toString());
       } else {
           data.addValue("BirthDate", null);
       }
       if(getBuildingNumber() != null) {
           data.addValue("BuildingNumber", getBuildingNumber().toString());
       } else {
           data.addValue("BuildingNumber", null);
       }
       if(getCountryCode() != null) {
           data.addValue("CountryCode", getCountryCode().toString());
       } else {
           data.addValue("CountryCode", null);
       }
       if(getCountrySubDivision() != null) {
           data.addValue("CountrySubDivision", getCountrySubDivision().toString());
       } else {
           data.addValue("CountrySubDivision", null);
       }
       // CustomerKey, PersonKey and BirthDate are Long and are written as decimal text, e.g. a
       // customer key of 42 becomes "42" and a negative value keeps its minus sign.
       if(getCustomerKey() != null) {
           data.addValue("CustomerKey", getCustomerKey().toString());
       } else {
           data.addValue("CustomerKey", null);
       }
       if(getDescription() != null) {
           data.addValue("Description", getDescription().toString());
       } else {
           data.addValue("Description", null);
       }
       // Boolean criteria are written as "true" or "false"; there is no third text form, so unset
       // is expressed only by the null entry.
       if(getDesignated() != null) {
           data.addValue("Designated", getDesignated().toString());
       } else {
           data.addValue("Designated", null);
       }
       if(getEmailAddress() != null) {
           data.addValue("EmailAddress", getEmailAddress().toString());
       } else {
           data.addValue("EmailAddress", null);
       }
       if(getEmailNotification() != null) {
           data.addValue("EmailNotification", getEmailNotification().toString());
       } else {
           data.addValue("EmailNotification", null);
       }
       if(getExternalId() != null) {
           data.addValue("ExternalId", getExternalId().toString());
       } else {
           data.addValue("ExternalId", null);
       }
       if(getFaxNumber() != null) {
           data.addValue("FaxNumber", getFaxNumber().toString());
       } else {
           data.addValue("FaxNumber", null);
       }
       if(getGender() != null) {
           data.addValue("Gender", getGender().toString());
       } else {
           data.addValue("Gender", null);
       }
       if(getMobileNumber() != null) {
           data.addValue("MobileNumber", getMobileNumber().toString());
       } else {
           data.addValue("MobileNumber", null);
       }
       if(getPersonId() != null) {
           data.addValue("PersonId", getPersonId().toString());
       } else {
           data.addValue("PersonId", null);
       }
       if(getPersonKey() != null) {
           data.addValue("PersonKey", getPersonKey().toString());
       } else {
           data.addValue("PersonKey", null);
       }
       if(getPersonName() != null) {
           data.addValue("PersonName", getPersonName().toString());
       } else {
           data.addValue("PersonName", null);
       }
       if(getPhoneNumber() != null) {
           data.addValue("PhoneNumber", getPhoneNumber().toString());
       } else {
           data.addValue("PhoneNumber", null);
       }
       if(getPostalCode() != null) {
           data.addValue("PostalCode", getPostalCode().toString());
       } else {
           data.addValue("PostalCode", null);
       }
       if(getStatus() != null) {
           data.addValue("Status", getStatus().toString());
       } else {
           data.addValue("Status", null);
       }
       if(getStreetName() != null) {
           data.addValue("StreetName", getStreetName().toString());
       } else {
           data.addValue("StreetName", null);
       }
       if(getSuspended() != null) {
           data.addValue("Suspended", getSuspended().toString());
       } else {
           data.addValue("Suspended", null);
       }
       if(getTownName() != null) {
           data.addValue("TownName", getTownName().toString());
       } else {
           data.addValue("TownName", null);
       }
       if(getEndorseStatus() != null) {
           data.addValue("EndorseStatus", getEndorseStatus().toString());
       } else {
           data.addValue("EndorseStatus", null);
       }
       if(getUnassigned() != null) {
           data.addValue("Unassigned", getUnassigned().toString());
       } else {
           data.addValue("Unassigned", null);
       }
       if(getOrSearch() != null) {
           data.addValue("OrSearch", getOrSearch().toString());
       } else {
           data.addValue("OrSearch", null);
       }
       // Paging values are primitive ints, so they are always written as decimal text, e.g. a page
       // size of 20 becomes "20".
       data.addValue("PageSize", Integer.toString(getPageSize()));
       // These are written even when zero, so every Data built here carries all four paging keys.
       data.addValue("Position", Integer.toString(getPosition()));
       data.addValue("RowCount", Integer.toString(getRowCount()));
       data.addValue("DisplayPageSize", Integer.toString(getDisplayPageSize()));
       // The sort descriptor is attached only when present; if converting it throws
       // NullValueException the message goes to standard error and the Data is returned without a
       // Sortable child.
       if(getSortable() != null) {
           try {
               // returnInstanceFromData decides which class to recreate from this child's DTO
               // class name.
               data.addChild("Sortable", TransferObjectUtil.returnAsData(getSortable()));
           } catch (NullValueException ex) {
               System.err.println(ex.getMessage());
           }
       }

       // The result holds the criteria keys, the four paging keys and, when a sort descriptor was
       // set and converted, a Sortable child.
       return (data);
   }

   @Override
   public TransferObject returnInstanceFromData(Data data) {
       // Only Data stamped with exactly this class name is accepted; anything else throws a
       // RuntimeException. The receiver is left unchanged: it only supplies the class name, and
       // the values go into a new instance.
       if (this.getClass().getName().equals(data.getDTOClassName())) {
           // Built with the no-argument constructor, so any field whose key is missing or null
           // keeps its starting value.
           CustomerPersonFullQueryTO instance = new CustomerPersonFullQueryTO();
           // Each key is read in its own try block so a missing key, reported as
           // KeyNotFoundException, skips just that field while the rest still load; a null value
           // is skipped the same way, matching how returnAsData writes unset fields.
           try {
               if(data.getValue("AddressLine1") != null) {
                   // new String produces a separate String with the same characters, so the
                   // instance does not share the object held in the Data.
                   instance.setAddressLine1(new String(data.getValue("AddressLine1")));
               }
           } catch (KeyNotFoundException e) {
               //do nothing
           }
           try {
               if(data.getValue("AddressLine2") != null) {
                   instance.setAddressLine2(new String(data.getValue("AddressLine2")));
               }
           } catch (KeyNotFoundException e) {
               //do nothing
           }
           try {
               if(data.getValue("AddressLine3") != null) {
                   instance.setAddressLine3(new String(data.getValue("AddressLine3")));
               }
           } catch (KeyNotFoundException e) {
               //do nothing
           }
           try {
               if(data.getValue("AddressLine4") != null) {
                   instance.setAddressLine4(new String(data.getValue("AddressLine4")));
               }
           } catch (KeyNotFoundException e) {
               //do nothing
           }
           try {
               if(data.getValue("AddressLine5") != null) {
                   instance.setAddressLine5(new String(data.getValue("AddressLine5")));
               }
           } catch (KeyNotFoundException e) {
               //do nothing
           }
           try {
               if(data.getValue("BankGroupId") != null) {
                   instance.setBankGroupId(new String(data.getValue("BankGroupId")));
               }
           } catch (KeyNotFoundException e) {
               //do nothing
           }
           try {
               if(data.getValue("BirthDate") != null) {
                   // new Long parses decimal text, e.g. "42" gives 42L; non-numeric text throws
                   // NumberFormatException, which is not caught here and propagates to the caller.
                   instance.setBirthDate(new Long(data.getValue("BirthDate")));
               }
           } catch (KeyNotFoundException e) {
               //do nothing
           }
           try {
               if(data.getValue("BuildingNumber") != null) {
                   instance.setBuildingNumber(new String(data.getValue("BuildingNumber")));
               }
           } catch (KeyNotFoundException e) {
               //do nothing
           }
           try {
               if(data.getValue("CountryCode") != null) {
                   instance.setCountryCode(new String(data.getValue("CountryCode")));
               }
           } catch (KeyNotFoundException e) {
               //do nothing
           }
           try {
               if(data.getValue("CountrySubDivision") != null) {
                   instance.setCountrySubDivision(new String(data.getValue("CountrySubDivision")));
               }
           } catch (KeyNotFoundException e) {
               //do nothing
           }
           try {
               if(data.getValue("CustomerKey") != null) {
                   // CustomerKey and PersonKey are parsed the same way as BirthDate, so the same
                   // NumberFormatException rule applies.
                   instance.setCustomerKey(new Long(data.getValue("CustomerKey")));
               }
           } catch (KeyNotFoundException e) {
               //do nothing
           }
           try {
               if(data.getValue("Description") != null) {
                   instance.setDescription(new String(data.getValue("Description")));
               }
           } catch (KeyNotFoundException e) {
               //do nothing
           }
           try {
               if(data.getValue("Designated") != null) {
                   // new Boolean(String) yields true only for "true" in any letter case, so "TRUE"
                   // gives true while "yes" or "1" gives false rather than an error.
                   instance.setDesignated(new Boolean(data.getValue("Designated")));
               }
           } catch (KeyNotFoundException e) {
               //do nothing
           }
           try {
               if(data.getValue("EmailAddress") != null) {
                   instance.setEmailAddress(new String(data.getValue("EmailAddress")));
               }
           } catch (KeyNotFoundException e) {
               //do nothing
           }
           try {
               if(data.getValue("EmailNotification") != null) {
                   instance.setEmailNotification(new Boolean(data.getValue("EmailNotification")));
               }
           } catch (KeyNotFoundException e) {
               //do nothing
           }
           try {
               if(data.getValue("ExternalId") != null) {
                   instance.setExternalId(new String(data.getValue("ExternalId")));
               }
           } catch (KeyNotFoundException e) {
               //do nothing
           }
           try {
               if(data.getValue("FaxNumber") != null) {
                   instance.setFaxNumber(new String(data.getValue("FaxNumber")));
               }
           } catch (KeyNotFoundException e) {
               //do nothing
           }
           try {
               if(data.getValue("Gender") != null) {
                   instance.setGender(new String(data.getValue("Gender")));
               }
           } catch (KeyNotFoundException e) {
               //do nothing
           }
           try {
               if(data.getValue("MobileNumber") != null) {
                   instance.setMobileNumber(new String(data.getValue("MobileNumber")));
               }
           } catch (KeyNotFoundException e) {
               //do nothing
           }
           try {
               if(data.getValue("PersonId") != null) {
                   instance.setPersonId(new String(data.getValue("PersonId")));
               }
           } catch (KeyNotFoundException e) {
               //do nothing
           }
           try {
               if(data.getValue("PersonKey") != null) {
                   instance.setPersonKey(new Long(data.getValue("PersonKey")));
               }
           } catch (KeyNotFoundException e) {
               //do nothing
           }
           try {
               if(data.getValue("PersonName") != null) {
                   instance.setPersonName(new String(data.getValue("PersonName")));
               }
           } catch (KeyNotFoundException e) {
               //do nothing
           }
           try {
               if(data.getValue("PhoneNumber") != null) {
                   instance.setPhoneNumber(new String(data.getValue("PhoneNumber")));
               }
           } catch (KeyNotFoundException e) {
               //do nothing
           }
           try {
               if(data.getValue("PostalCode") != null) {
                   instance.setPostalCode(new String(data.getValue("PostalCode")));
               }
           } catch (KeyNotFoundException e) {
               //do nothing
           }
           try {
               if(data.getValue("Status") != null) {
                   instance.setStatus(new String(data.getValue("Status")));
               }
           } catch (KeyNotFoundException e) {
               //do nothing
           }
           try {
               if(data.getValue("StreetName") != null) {
                   instance.setStreetName(new String(data.getValue("StreetName")));
               }
           } catch (KeyNotFoundException e) {
               //do nothing
           }
           try {
               if(data.getValue("Suspended") != null) {
                   instance.setSuspended(new Boolean(data.getValue("Suspended")));
               }
           } catch (KeyNotFoundException e) {
               //do nothing
           }
           try {
               if(data.getValue("TownName") != null) {
                   instance.setTownName(new String(data.getValue("TownName")));
               }
           } catch (KeyNotFoundException e) {
               //do nothing
           }
           try {
               if(data.getValue("EndorseStatus") != null) {
                   instance.setEndorseStatus(new String(data.getValue("EndorseStatus")));
               }
           } catch (KeyNotFoundException e) {
               //do nothing
           }
           try {
               if(data.getValue("Unassigned") != null) {
                   instance.setUnassigned(new Boolean(data.getValue("Unassigned")));
               }
           } catch (KeyNotFoundException e) {
               //do nothing
           }
           try {
               if(data.getValue("OrSearch") != null) {
                   // As with the other Boolean criteria, a stored "false" and a stored "no" both
                   // give false; only a missing or null entry leaves the field null.
                   instance.setOrSearch(new Boolean(data.getValue("OrSearch")));
               }
           } catch (KeyNotFoundException e) {
               //do nothing
           }
           try {
               // Paging keys have no null check: Integer.parseInt throws NumberFormatException on
               // a null or non-numeric value, which propagates, while a missing key is ignored and
               // the field keeps the value a new instance starts with.
               instance.setPageSize(Integer.parseInt(data.getValue("PageSize")));
           } catch (KeyNotFoundException e) {
               //do nothing
           }
           try {
               // Position, RowCount and DisplayPageSize follow the same rule: present non-numeric
               // text stops the conversion with an exception.
               instance.setPosition(Integer.parseInt(data.getValue("Position")));
           } catch (KeyNotFoundException e) {
               //do nothing
           }
           try {
               instance.setRowCount(Integer.parseInt(data.getValue("RowCount")));
           } catch (KeyNotFoundException e) {
               //do nothing
           }
           try {
               instance.setDisplayPageSize(Integer.parseInt(data.getValue("DisplayPageSize")));
           } catch (KeyNotFoundException e) {
               //do nothing
           }
           try {
               // The sort descriptor's class comes from the child's recorded class name and is
               // created with newInstance, which needs an accessible no-argument constructor; that
               // empty object is the template TransferObjectUtil fills from the child Data.
               Class sortableClass = Class.forName(data.getChild("Sortable").getDTOClassName());
               TransferObject sortableTO = (TransferObject) sortableClass.newInstance();
               // The rebuilt object is cast to Sortable; a recorded class that is a TransferObject
               // but not a Sortable throws ClassCastException here, which none of the handlers
               // below catch.
               instance.setSortable((Sortable) TransferObjectUtil.returnInstanceFromData(sortableTO, data.getChild("Sortable")));
           } catch (ClassNotFoundException ex) {
               System.err.println(ex.getMessage());
               throw new RuntimeException(ex);
           } catch (InstantiationException ex) {
               System.err.println(ex.getMessage());
               throw new RuntimeException(ex);
           } catch (IllegalAccessException ex) {
               System.err.println(ex.getMessage());
               throw new RuntimeException(ex);
           } catch (KeyNotFoundException e) {
               //do nothing
           }

           // Round trip example: a query with customerKey 42, suspended false and page size 20 is
           // written as "42", "false" and "20" and read back as 42L, false and 20, while criteria
           // that were null come back null.
           return instance;
       } else {
           // The message names the expected class, not the class name found in the Data.
           throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
       }
   }
   
   /**
    * Accessors hold no logic; adding or renaming a property means adding the same key, in the same
    * string form, to both returnAsData and returnInstanceFromData.
    */
   public Boolean getOrSearch() {
       return orSearch;
   }

   public void setOrSearch(Boolean orSearch) {
       this.orSearch = orSearch;
   }
   
   public Boolean getUnassigned() {
       return unassigned;
   }

   public void setUnassigned(Boolean unassigned) {
       this.unassigned = unassigned;
   }
   
   public String getEndorseStatus() {
       return endorseStatus;
   }

   public void setEndorseStatus(String endorseStatus) {
       this.endorseStatus = endorseStatus;
   }
   
   /**
    * returnAsData reads every criterion through these getters rather than the fields, so what a
    * getter returns is what gets serialized.
    */
   public String getAddressLine1() {
      return addressLine1;
   }

   public String getAddressLine2() {
      return addressLine2;
   }

   public String getAddressLine3() {
      return addressLine3;
   }

   public String getAddressLine4() {
      return addressLine4;
   }

   public String getAddressLine5() {
      return addressLine5;
   }

   public String getBankGroupId() {
      return bankGroupId;
   }

   public Long getBirthDate() {
      return birthDate;
   }

   public String getBuildingNumber() {
      return buildingNumber;
   }

   public String getCountryCode() {
      return countryCode;
   }

   public String getCountrySubDivision() {
      return countrySubDivision;
   }

   public Long getCustomerKey() {
      return customerKey;
   }

   public String getDescription() {
      return description;
   }

   public Boolean getDesignated() {
      return designated;
   }

   public String getEmailAddress() {
      return emailAddress;
   }

   public Boolean getEmailNotification() {
      return emailNotification;
   }

   public String getExternalId() {
      return externalId;
   }

   public String getFaxNumber() {
      return faxNumber;
   }

   public String getGender() {
      return gender;
   }

   public String getMobileNumber() {
      return mobileNumber;
   }

   public String getPersonId() {
      return personId;
   }

   public Long getPersonKey() {
      return personKey;
   }

   public String getPersonName() {
      return personName;
   }

   public String getPhoneNumber() {
      return phoneNumber;
   }

   public String getPostalCode() {
      return postalCode;
   }

   public String getStatus() {
      return status;
   }

   public String getStreetName() {
      return streetName;
   }

   public Boolean getSuspended() {
      return suspended;
   }

   public String getTownName() {
      return townName;
   }

   /**
    * returnInstanceFromData fills the new instance only through these setters; each stores the
    * given reference as is, with no check or conversion.
    */
   public void setAddressLine1(String addressLine1) {
      this.addressLine1 = addressLine1;
   }

   public void setAddressLine2(String addressLine2) {
      this.addressLine2 = addressLine2;
   }

   public void setAddressLine3(String addressLine3) {
      this.addressLine3 = addressLine3;
   }

   public void setAddressLine4(String addressLine4) {
      this.addressLine4 = addressLine4;
   }

   public void setAddressLine5(String addressLine5) {
      this.addressLine5 = addressLine5;
   }

   public void setBankGroupId(String bankGroupId) {
      this.bankGroupId = bankGroupId;
   }

   public void setBirthDate(Long birthDate) {
      this.birthDate = birthDate;
   }

   public void setBuildingNumber(String buildingNumber) {
      this.buildingNumber = buildingNumber;
   }

   public void setCountryCode(String countryCode) {
      this.countryCode = countryCode;
   }

   public void setCountrySubDivision(String countrySubDivision) {
      this.countrySubDivision = countrySubDivision;
   }

   public void setCustomerKey(Long customerKey) {
      this.customerKey = customerKey;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public void setDesignated(Boolean designated) {
      this.designated = designated;
   }

   public void setEmailAddress(String emailAddress) {
      this.emailAddress = emailAddress;
   }

   public void setEmailNotification(Boolean emailNotification) {
      this.emailNotification = emailNotification;
   }

   public void setExternalId(String externalId) {
      this.externalId = externalId;
   }

   public void setFaxNumber(String faxNumber) {
      this.faxNumber = faxNumber;
   }

   public void setGender(String gender) {
      this.gender = gender;
   }

   public void setMobileNumber(String mobileNumber) {
      this.mobileNumber = mobileNumber;
   }

   public void setPersonId(String personId) {
      this.personId = personId;
   }

   public void setPersonKey(Long personKey) {
      this.personKey = personKey;
   }

   public void setPersonName(String personName) {
      this.personName = personName;
   }

   public void setPhoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
   }

   public void setPostalCode(String postalCode) {
      this.postalCode = postalCode;
   }

   public void setStatus(String status) {
      this.status = status;
   }

   public void setStreetName(String streetName) {
      this.streetName = streetName;
   }

   public void setSuspended(Boolean suspended) {
      this.suspended = suspended;
   }

   public void setTownName(String townName) {
      this.townName = townName;
   }
}
