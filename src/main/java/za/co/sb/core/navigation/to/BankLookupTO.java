/*
 * Holds one bank record (id, name, BIC, country, status and authorise status) and converts it to
 * and from a flat Data node. returnAsData writes each field under a capitalised key such as "Id",
 * "Bic" or "AuthoriseStatus", using null for unset fields. returnInstanceFromData checks the
 * stamped class name, then fills a new instance from whichever values are present and non-null.
 */
package za.co.sb.core.navigation.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class BankLookupTO implements TransferObject {
    @Override
    public Data returnAsData(){
      // Creating th data type
      Data data = new DataImpl();
      // The stamped class name is what returnInstanceFromData and list readers use to pick the
      // class that rebuilds this node.
      data.setDTOClassName(this.getClass().getName());
      /** 
        * Processing view: [id]
        */
      if(this.getId() != null)
      {      
        // The Long id becomes its decimal text, so 15 is written as "15" and parsed back with new
        // Long.
        data.addValue("Id",(this.getId()).toString());       
      }else{
        data.addValue("Id", null);
      }       
      /** 
        * Processing view: [name]
        */
      if(this.getName() != null)
      {      
        data.addValue("Name",(this.getName()).toString());       
      }else{
        data.addValue("Name", null);
      }       
      /** 
        * Processing view: [bic]
        */
      if(this.getBic() != null)
      {      
        data.addValue("Bic",(this.getBic()).toString());       
      }else{
        data.addValue("Bic", null);
      }       
      /** 
        * Processing view: [country]
        */
      if(this.getCountry() != null)
      {      
        data.addValue("Country",(this.getCountry()).toString());       
      }else{
        data.addValue("Country", null);
      }       
      /** 
        * Processing view: [status]
        */
      if(this.getStatus() != null)
      {      
        data.addValue("Status",(this.getStatus()).toString());       
      }else{
        data.addValue("Status", null);
      } 
      /*
       *  Processing view: [authoriseStatus]
       */
      if (this.getAuthoriseStatus() != null) {
    	  // authoriseStatus is written like the other strings. A record made with the
    	  // five-argument constructor therefore sends it as null.
    	  data.addValue("AuthoriseStatus",(this.getAuthoriseStatus()).toString());
      } else {
    	  data.addValue("AuthoriseStatus", null);
      }
      return data;
    }
    
    
    @Override
    public TransferObject returnInstanceFromData(Data data)
    {
        
        //Test to ensure that Data object is to be converted to current type
        if(this.getClass().getName().equals(data.getDTOClassName()))
        {
            // The new instance starts with every field null. The object this is called on only
            // serves for the class-name check.
            BankLookupTO instance = new BankLookupTO();
            // set the values for the instance from data
            // data members
            /**
            * Populating data type id
            */
            try{
                if(data.getValue("Id") != null){
                    // new Long throws NumberFormatException for non-numeric text, which is not
                    // caught. Only a missing key is tolerated.
                    instance.setId(new Long(data.getValue("Id")));
                }
            }catch(KeyNotFoundException e){
            }
            /**
            * Populating data type name
            */
            try{
                if(data.getValue("Name") != null){
                    // A missing key or a null value leaves the field null, and name, bic, country
                    // and status all follow this rule.
                    instance.setName(new String(data.getValue("Name")));
                }
            }catch(KeyNotFoundException e){
            }
            /**
            * Populating data type bic
            */
            try{
                if(data.getValue("Bic") != null){
                    instance.setBic(new String(data.getValue("Bic")));
                }
            }catch(KeyNotFoundException e){
            }
            /**
            * Populating data type country
            */
            try{
                if(data.getValue("Country") != null){
                    instance.setCountry(new String(data.getValue("Country")));
                }
            }catch(KeyNotFoundException e){
            }
            /**
            * Populating data type status
            */
            try{
                if(data.getValue("Status") != null){
                    instance.setStatus(new String(data.getValue("Status")));
                }
            }catch(KeyNotFoundException e){
            }
            /**
            * Populating data type authoriseStatus
            */
            try{
            	if(data.getValue("AuthoriseStatus") != null){
            		// AuthoriseStatus follows the same rule as the other strings, so an older node
            		// without this key simply leaves the field null.
            		instance.setAuthoriseStatus(new String(data.getValue("AuthoriseStatus")));
            	}
            }catch(KeyNotFoundException e){
            }
            
            
            return instance;   
        }else{
            // A node stamped by another class is refused before any field is read.
            throw new RuntimeException("DTO Name does not match the current class - "+this.getClass().getName());
        }
    }
    
    public BankLookupTO()
    {
        
    }
    
    /**
     * Sets each field except authoriseStatus, which stays null until setAuthoriseStatus is called.
     */
    public BankLookupTO(Long id, String name, String bic, String country, String status)
    {
        this.id = id;
        this.name = name;
        this.bic = bic;
        this.country = country;
        this.status = status;
    }
    
    
    /**
     * Package-visible, so classes in the same package can read or change these fields without
     * going through the accessors.
     */
    Long id = null;
    String name = null;
    String bic = null;
    String country = null;
    String status = null;
    /**
     * Has no explicit initialiser, but as an object field it still starts null like the others.
     */
    String authoriseStatus;
    
    public String getBic() {
        return bic;
    }
    
    /**
     * The parameter is named differently, but the value is stored as bic and serialized under the
     * "Bic" key.
     */
    public void setBic(String branchCode) {
        this.bic = branchCode;
    }
    
    public String getCountry() {
        return country;
    }
    
    public void setCountry(String country) {
        this.country = country;
    }
    
    public Long getId() {
        return id;
    }
    
    public void setId(Long id) {
        this.id = id;
    }
    
    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public String getStatus() {
        return status;
    }
    
    public void setStatus(String status) {
        this.status = status;
    }

    public String getAuthoriseStatus() {
        return authoriseStatus;
    }

    public void setAuthoriseStatus(String authoriseStatus) {
        this.authoriseStatus = authoriseStatus;
    }
    
    
    
    
}
