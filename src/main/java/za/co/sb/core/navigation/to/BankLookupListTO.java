/*
 * Holds a list of bank lookup records and converts it to and from the Data tree, storing each
 * element as a child named "Banks.<n>". returnAsData converts each element through
 * TransferObjectUtil and numbers the successful ones from zero. returnInstanceFromData rebuilds
 * each child by reflection from its stamped class name and inserts it at the position in its key.
 * The list is raw, so its elements are only checked as TransferObject by the cast during
 * conversion. getList exposes the same list under a generic accessor, and incrementList appends to
 * it.
 */
package za.co.sb.core.navigation.to;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class BankLookupListTO implements TransferObject{
    @Override
    public Data returnAsData(){
      // Creating th data type
      Data data = new DataImpl();
      data.setDTOClassName(this.getClass().getName());
      /** 
        * Processing view: [banks](is a ListTO)
        */
      if(this.getBanks() != null)
      {   
        // index advances only after a successful conversion, so the keys stay contiguous when an
        // element fails and is skipped.
        for(int i=0, index=0; i<this.getBanks().size(); i++)
        {
          try {
              
            // Each element must implement TransferObject, because any other object fails this cast
            // with ClassCastException.
            data.addChild("Banks."+index, (TransferObjectUtil.returnAsData((TransferObject)this.getBanks().get(i))));
            index++;
            
          } catch (NullValueException e) {
            System.err.println(e.getMessage());
            
          }
        }
      }


      
      
      return data;
    }
    
    
    @Override
    public TransferObject returnInstanceFromData(Data data)
    {
        
        //Test to ensure that Data object is to be converted to current type
        if(this.getClass().getName().equals(data.getDTOClassName()))
        {
            BankLookupListTO instance = new BankLookupListTO();
            // set the values for the instance from data
            // child members
            // parse list member if there are children
            
            try {
                
                List BanksKeys = data.getChildrenKeyList();
                ArrayList BanksList = new ArrayList();
                Class banksClass = null;
                TransferObject banksTO = null;
                for(int i=0; i<BanksKeys.size(); i++)
                {
                  // This is true only when the key starts with "Banks". "Banks.0" matches, but a
                  // key containing "Banks" further along does not.
                  if((((String)BanksKeys.get(i)).indexOf("Banks") > -1) && ((((String)BanksKeys.get(i)).indexOf("Banks")) < 1)){
                    
                    try {
                        
                        // The child's stamped class name decides the element type, and newInstance
                        // needs that class to have an accessible no-argument constructor.
                        banksClass = Class.forName((data.getChild((String)BanksKeys.get(i)).getDTOClassName()));
                        banksTO = (TransferObject)banksClass.newInstance();
                        // The insert position comes from the key suffix. ArrayList.add(index, ...)
                        // rejects an index above the current size, so the children must be listed
                        // with each index no more than the count already added.
                        BanksList.add(Integer.parseInt(((String)BanksKeys.get(i)).split("\\.")[1]), TransferObjectUtil.returnInstanceFromData(banksTO, data.getChild((String)BanksKeys.get(i))));
                    } catch (ClassNotFoundException e) { 
                        System.err.println(e.getMessage());
                        // Reflection failures are printed and rethrown unchecked, ending the whole
                        // rebuild.
                        throw new RuntimeException(e);
                    } catch (InstantiationException e2) {
                        System.err.println(e2.getMessage());
                        throw new RuntimeException(e2);
                    } catch (IllegalAccessException e3) {
                        System.err.println(e3.getMessage());
                        throw new RuntimeException(e3);
                    }
                    
                  }
                }
                // Skipped when getChildrenKeyList throws KeyNotFoundException, which leaves banks
                // null in the returned instance.
                instance.setBanks(BanksList);
            }catch(KeyNotFoundException e)
            {
            }
            
            return instance;   
        }else{
            throw new RuntimeException("DTO Name does not match the current class - "+this.getClass().getName());
        }
    }


    public BankLookupListTO()
    {
        
    }

    public BankLookupListTO(List banks)
    {
        this.banks = banks;
    }

    /**
     * Package-visible and null by default. getBanks, getList and incrementList all share this one
     * list.
     */
    List banks = null;
    
    public List getBanks()
    {
        return banks;
    }
    
    public void setBanks(List l) {
        this.banks = l;
    }
    
    /**
     * Exposes the banks under the generic list accessor; hidden from Jackson.
     */
    @JsonIgnore 
    public List getList(){
        return getBanks();
    }
    
    /**
     * Creates the list on first use, then appends each element of sublist in order. A null sublist
     * makes addAll throw NullPointerException, and passing the same sublist twice adds its
     * elements twice.
     */
    public void incrementList (List sublist){
        if (banks == null) {
            banks = new ArrayList();
        }
        banks.addAll(sublist);
    }
    
}
