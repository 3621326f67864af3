/*
 * Holds one page of bank entries together with its paging figures, and converts it to and from the
 * generic Data tree. returnAsData writes each entry as a "Banks.<n>" child and each paging field
 * as a string value. returnInstanceFromData rebuilds the entries by reflection from each child's
 * recorded class and parses the paging values back. getList and incrementList give the
 * ListTransferObject side access to the same banks list, and incrementList grows it by appending
 * further pages.
 */
package za.co.sb.core.authentication.to;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.ListTransferObject;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class BankListTO extends ListTransferObject {


    /**
     * @return a Data representation of this instance
     */
    public Data returnAsData() {
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
        if (getBanks() != null) {
            for (int i = 0, index = 0; i < getBanks().size(); i++) {
                try
                {
                    // Each entry is cast to TransferObject, so every element of the raw list must
                    // implement it or a ClassCastException is thrown. The index advances only on
                    // success, so the keys stay gap-free when a NullValueException is logged and
                    // skipped.
                    data.addChild("Banks." + index, TransferObjectUtil.returnAsData((TransferObject)getBanks().get(i)));
                    index++;
                } catch (NullValueException ex) {
                    System.err.println(ex.getMessage());
                }
            }
        }
        // The paging values are written even when they are zero or false, so every paging key
        // exists when the Data is read back.
        data.addValue("LastPage", Boolean.toString(getLastPage()));
        data.addValue("PageCount", Integer.toString(getPageCount()));
        data.addValue("Postition", Integer.toString(getPostition()));
        data.addValue("PageSize", Integer.toString(getPageSize()));
        data.addValue("RowCount", Integer.toString(getRowCount()));
        return data;
    }
  
    /**
     * @param data a Data representation of up to this level of the object tree
     * @return the object instantiated and initialised with the information of this object and it's children
     */
    public TransferObject returnInstanceFromData(Data data) {
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            BankListTO instance = new BankListTO();
            try 
            {
                List BanksKeys = data.getChildrenKeyList();
                ArrayList BanksList = new ArrayList();
                Class banksClass = null;
                TransferObject banksTO = null;
                for(int i=0; i<BanksKeys.size(); i++)
                {
                    // Accepts only keys that begin with "Banks", where indexOf returns 0.
                    if(((String)BanksKeys.get(i)).indexOf("Banks") > -1 && ((String)BanksKeys.get(i)).indexOf("Banks") < 1)
                    {
                        try 
                        {
                            banksClass = Class.forName(data.getChild((String)BanksKeys.get(i)).getDTOClassName());
                            banksTO = (TransferObject) banksClass.newInstance();
                            // The key suffix gives the position, so "Banks.3" goes to index 3.
                            // ArrayList.add(index, e) throws if the index exceeds the current
                            // size, so the keys must come in ascending order from 0.
                            BanksList.add(Integer.parseInt(((String)BanksKeys.get(i)).split("\\.")[1]), TransferObjectUtil.returnInstanceFromData(banksTO,data.getChild((String)BanksKeys.get(i))));
                        } 
                        catch (ClassNotFoundException ex) { System.err.println(ex.getMessage()); throw new RuntimeException(ex); } 
                        catch (InstantiationException ex) { System.err.println(ex.getMessage()); throw new RuntimeException(ex); } 
                        catch (IllegalAccessException ex) { System.err.println(ex.getMessage()); throw new RuntimeException(ex); }
                    }
                }
                instance.setBanks(BanksList);
            } 
            catch(KeyNotFoundException e) {}
            try {
                // Boolean parsing gives true only for "true" in any letter case. Any other text,
                // including null, gives false.
                instance.setLastPage(new Boolean(data.getValue("LastPage")));
            } catch (KeyNotFoundException e) {
            }
            try {
                // A missing key leaves the default value. A value that is present but null or not
                // a decimal integer makes parseInt throw NumberFormatException, which is not
                // caught here; the same holds for the next three fields.
                instance.setPageCount(Integer.parseInt(data.getValue("PageCount")));
            } catch (KeyNotFoundException e) {
            }
            try {
                instance.setPostition(Integer.parseInt(data.getValue("Postition")));
            } catch (KeyNotFoundException e) {
            }
            try {
                instance.setPageSize(Integer.parseInt(data.getValue("PageSize")));
            } catch (KeyNotFoundException e) {
            }
            try {
                instance.setRowCount(Integer.parseInt(data.getValue("RowCount")));
            } catch (KeyNotFoundException e) {
            }
            return instance;
        } else {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }

    private List banks = null;

    /**
     * @return the banks
     */
    public List getBanks() {
        return banks;
    }

    /**
     * @param banks the banks to set
     */
    public void setBanks(List banks) {
        this.banks = banks;
    }

    /**
     * Reads through getBankList, so it returns the same list object as getBanks, or null before
     * any entries are set.
     */
    @Override
    public List getList() {

        return getBankList();
    }

    @Override
    public void incrementList(List sublist) {
        if (banks == null) {
            banks = new ArrayList();
        }
        banks.addAll(sublist);
    }

    /**
     * Jackson leaves this getter out of JSON output. The same list can still be reached through
     * getBanks.
     */
    @JsonIgnore
    public List getBankList() {
        return banks;
    }


}
