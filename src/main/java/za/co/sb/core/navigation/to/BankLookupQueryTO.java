/*
 * Holds five optional fields for a bank lookup (name, country, status, city and entity key) and
 * converts them to and from a flat Data node. returnAsData writes each field under its capitalised
 * key, using null for an unset field. returnInstanceFromData checks the stamped class name, then
 * copies each present, non-null value into a new instance. Strings travel as they are; the entity
 * key becomes text through toString and is parsed back with new Long.
 */
package za.co.sb.core.navigation.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class BankLookupQueryTO implements TransferObject{
    
    @Override
    public Data returnAsData(){
      // Creating th data type
      Data data = new DataImpl();
      // The stamped name lets returnInstanceFromData tell which class produced the node, and lets
      // a list reader find the class through Class.forName.
      data.setDTOClassName(this.getClass().getName());
      /** 
        * Processing view: [name]
        */
      if(this.getName() != null)
      {      
        data.addValue("Name",(this.getName()).toString());       
      }else{
        // A null value is written rather than the key left out, so each node from this class
        // carries all five keys.
        data.addValue("Name", null);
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
      /** 
        * Processing view: [city]
        */
      if(this.getCity() != null)
      {      
        data.addValue("City",(this.getCity()).toString());       
      }else{
        data.addValue("City", null);
      }       
      /** 
        * Processing view: [entityKey]
        */
      if(this.getEntityKey() != null)
      {      
        // For example, an entity key of 7 is written as "7".
        data.addValue("EntityKey",(this.getEntityKey()).toString());       
      }else{
        data.addValue("EntityKey", null);
      }       
      return data;
    }
    
    
    @Override
    public TransferObject returnInstanceFromData(Data data)
    {
        
        //Test to ensure that Data object is to be converted to current type
        if(this.getClass().getName().equals(data.getDTOClassName()))
        {
            // Built fresh. The object this is called on only serves for the class-name check and
            // is not changed.
            BankLookupQueryTO instance = new BankLookupQueryTO();
            // set the values for the instance from data
            // data members
            /**
            * Populating data type name
            */
            try{
                // A missing key and a null value both leave the field null, and each field below
                // follows the same pattern.
                if(data.getValue("Name") != null){
                    instance.setName(new String(data.getValue("Name")));
                }
            }catch(KeyNotFoundException e){
            }
            /**
            * Populating data type country
            */
            try{
                if(data.getValue("Country") != null){
                    // new String stores a copy of the text rather than the value held in the Data
                    // node.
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
            * Populating data type city
            */
            try{
                if(data.getValue("City") != null){
                    instance.setCity(new String(data.getValue("City")));
                }
            }catch(KeyNotFoundException e){
            }
            /**
            * Populating data type entityKey
            */
            try{
                if(data.getValue("EntityKey") != null){
                    // new Long throws NumberFormatException for non-numeric text, and only
                    // KeyNotFoundException is caught here.
                    instance.setEntityKey(new Long(data.getValue("EntityKey")));
                }
            }catch(KeyNotFoundException e){
            }
            
            
            return instance;   
        }else{
            // A node stamped by another class is refused rather than partly read.
            throw new RuntimeException("DTO Name does not match the current class - "+this.getClass().getName());
        }
    }
    
    
  /**
   * All five fields start null, and returnAsData writes them as null values until a setter is
   * called.
   */
  private String name = null;
  private String country = null;
  private String status = null;
  private String city = null;
  private Long entityKey = null;
  
  public String getCity() {
    return city;
  }
  public void setCity(String city) {
    this.city = city;
  }
  public String getCountry() {
    return country;
  }
  public void setCountry(String country) {
    this.country = country;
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
  public Long getEntityKey() {
    return entityKey;
  }
  public void setEntityKey(Long key) {
    this.entityKey = key;
  }
}
