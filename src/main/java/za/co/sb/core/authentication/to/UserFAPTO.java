/*
 * Describes a module, entity and action triple and converts it to and from a Data map of strings.
 * returnAsData writes the three values under this class's name tag, and returnInstanceFromData
 * rebuilds a new instance from them when the tag matches. Each field starts as an empty string
 * rather than null, which shapes how nulls travel through the round trip.
 */
package za.co.sb.core.authentication.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class UserFAPTO implements TransferObject{

	public Data returnAsData()
    {
        Data dataObject = new DataImpl();                
		dataObject.setDTOClassName(this.getClass().getName());

		// A field is null only if it was set so through the three-argument constructor or a
		// setter; the default empty string is written as it is.
		if(this.getModule() != null)
            dataObject.addValue("Module", this.getModule().toString());
		else 
            dataObject.addValue("Module", null);
		
		if(this.getEntity() != null)
            dataObject.addValue("Entity", this.getEntity().toString());
		else 
            dataObject.addValue("Entity", null);
		
		if(this.getAction() != null)
            dataObject.addValue("Action", this.getAction().toString());
		else 
            dataObject.addValue("Action", null);
		
		return dataObject;
    }
	
	/**
	 * Because the setter is skipped for null values, a field written as null comes back as the
	 * empty-string default: Module set to null is written as null and read back as "".
	 */
	public TransferObject returnInstanceFromData(Data dataObject) {
        String currentKey = "";

            if(this.getClass().getName().equals(dataObject.getDTOClassName())) {
                UserFAPTO to = new UserFAPTO();

                try {
                        currentKey = "Module";
                        if(dataObject.getValue(currentKey) != null)
                                to.setModule(new String(dataObject.getValue(currentKey)));
                } catch(KeyNotFoundException e) {} 
                
                try {
                    currentKey = "Entity";
                    if(dataObject.getValue(currentKey) != null)
                            to.setEntity(new String(dataObject.getValue(currentKey)));
                } catch(KeyNotFoundException e) {} 
                
                try {
                    currentKey = "Action";
                    if(dataObject.getValue(currentKey) != null)
                            to.setAction(new String(dataObject.getValue(currentKey)));
                } catch(KeyNotFoundException e) {} 

                return to;
            }

            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
    }
	
	private String module = "";
        
        private String entity = "";

        private String action = "";

        /**
         * Assigns the arguments directly, so a null argument replaces the empty-string default for
         * that field.
         */
        public UserFAPTO(String module, String entity, String action) {
            	this.module = module;
            	this.entity = entity;
            	this.action = action;
        }

        /**
         * Leaves all three fields at the empty string; returnInstanceFromData starts from this
         * constructor before applying the map's values.
         */
        public UserFAPTO() {
        }

        /**
	 * Method getAction
	 * 
	 */
	public String getAction() {
		return action;
	}

	/**
	 * Method setAction
	 * 
	 * @param action
	 */
	public void setAction(String action) {
		this.action = action;
	}
	
	/**
	 * Method getEntity
	 * 
	 */
	public String getEntity() {
		return entity;
	}

	/**
	 * Method setEntity
	 * 
	 * @param entity
	 */
	public void setEntity(String entity) {
		this.entity = entity;
	}
        
	/**
	 * Method getModule
	 * 
	 */
	public String getModule() {
		return module;
	}

	/**
	 * Method setModule
	 * 
	 * @param module
	 */
	public void setModule(String module) {
		this.module = module;
	}
}
