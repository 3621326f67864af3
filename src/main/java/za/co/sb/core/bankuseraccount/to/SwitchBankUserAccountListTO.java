/*
 * Holds one page of bank user account results together with paging details and a token flag, and
 * converts it to and from a Data record. Account entries become child records keyed
 * BankUserAccounts.0, BankUserAccounts.1 and so on, while scalar fields are stored as strings.
 * returnInstanceFromData reverses this, using each child's stored class name and the index in its
 * key. getList and incrementList expose and extend the account list, so further sublists can be
 * appended to it.
 */
package za.co.sb.core.bankuseraccount.to;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.ListTransferObject;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class SwitchBankUserAccountListTO extends ListTransferObject {

  public Data returnAsData() {
    Data data = new DataImpl();
    data.setDTOClassName(getClass().getName());

    if (getBankUserAccounts() != null) {
      // index advances only when a child is added, so a NullValueException on one entry leaves no
      // gap in the key numbering.
      for (int i = 0, index = 0; i < getBankUserAccounts().size(); i++) {
        try {
          data.addChild("BankUserAccounts." + index, TransferObjectUtil
              .returnAsData((TransferObject) getBankUserAccounts().get(i)));
          index++;
        } catch (NullValueException ex) {
          System.err.println(ex.getMessage());

        }
      }
    }

    if (getNumOfDaysLeft() != null) {
      // A null value is stored as an explicit null, and the restore skips it, leaving
      // numOfDaysLeft null.
      data.addValue("NumOfDaysLeft", getNumOfDaysLeft().toString());
    } else {
      data.addValue("NumOfDaysLeft", null);
    }
    // The key names TokenRquired and Postition are spelled as here on both write and read, so any
    // change must touch both sides.
    data.addValue("TokenRquired", Boolean.toString(isTokenRquired()));
    // The page fields come from ListTransferObject and are written as plain strings.
    data.addValue("LastPage", Boolean.toString(getLastPage()));
    data.addValue("PageCount", Integer.toString(getPageCount()));
    data.addValue("Postition", Integer.toString(getPostition()));
    data.addValue("PageSize", Integer.toString(getPageSize()));
    data.addValue("RowCount", Integer.toString(getRowCount()));
    return data;
  }

  public TransferObject returnInstanceFromData(Data data) {

    if (this.getClass().getName().equals(data.getDTOClassName())) {
      SwitchBankUserAccountListTO newTO = new SwitchBankUserAccountListTO();
      try {
        List BankUserAccountsKeys = data.getChildrenKeyList();
        ArrayList BankUserAccountsList = new ArrayList();
        Class bankUserAccountsClass = null;
        TransferObject bankUserAccountsTO = null;
        for (int i = 0; i < BankUserAccountsKeys.size(); i++) {
          // Matches keys that begin with BankUserAccounts. The number after the dot is the slot,
          // so BankUserAccounts.3 goes to index 3, and ArrayList.add needs the slots to arrive in
          // ascending order from 0.
          if (((String) BankUserAccountsKeys.get(i)).indexOf("BankUserAccounts") > -1
              && ((String) BankUserAccountsKeys.get(i)).indexOf("BankUserAccounts") < 1) {
            try {
              // The child's stored class name picks the concrete type, which needs an accessible
              // no-argument constructor.
              bankUserAccountsClass = Class.forName(data.getChild((String) BankUserAccountsKeys
                  .get(i)).getDTOClassName());
              bankUserAccountsTO = (TransferObject) bankUserAccountsClass.newInstance();
              BankUserAccountsList.add(Integer.parseInt(((String) BankUserAccountsKeys.get(i))
                  .split("\\.")[1]), TransferObjectUtil
                  .returnInstanceFromData(bankUserAccountsTO, data
                      .getChild((String) BankUserAccountsKeys.get(i))));
            } catch (ClassNotFoundException ex) {
              System.err.println(ex.getMessage());
              throw new RuntimeException(ex);
            } catch (IllegalAccessException ex) {
              System.err.println(ex.getMessage());
              throw new RuntimeException(ex);
            } catch (InstantiationException ex) {
              System.err.println(ex.getMessage());
              throw new RuntimeException(ex);
            }
          }
        }
        // The list is set even when no account children were found, giving an empty list rather
        // than null.
        newTO.setBankUserAccounts(BankUserAccountsList);

      } catch (KeyNotFoundException knf) {
      }
      try {
        if (data.getValue("NumOfDaysLeft") != null) {
          newTO.setNumOfDaysLeft(new Long(data.getValue("NumOfDaysLeft")));
        }
      } catch (KeyNotFoundException knf) {
      }
      try {
        // Reads true only for the text true, ignoring case; a null or any other text gives false.
        newTO.setTokenRquired(new Boolean(data.getValue("TokenRquired")));

      } catch (KeyNotFoundException knf) {
      }
      try {
        newTO.setLastPage(new Boolean(data.getValue("LastPage")));

      } catch (KeyNotFoundException knf) {
      }
      try {
        // Reads the page numbers back with Integer.parseInt, so the text 5 sets 5.
        newTO.setPageCount(Integer.parseInt(data.getValue("PageCount")));

      } catch (KeyNotFoundException knf) {
      }
      try {
        newTO.setPostition(Integer.parseInt(data.getValue("Postition")));

      } catch (KeyNotFoundException knf) {
      }
      try {
        newTO.setPageSize(Integer.parseInt(data.getValue("PageSize")));

      } catch (KeyNotFoundException knf) {
      }
      try {
        newTO.setRowCount(Integer.parseInt(data.getValue("RowCount")));

      } catch (KeyNotFoundException knf) {
      }
      return newTO;
    } else {
      throw new RuntimeException("DTO Name does not match the current class - "
          + this.getClass().getName());
    }
  }

  private List bankUserAccounts = null;

  private Long numOfDaysLeft = null;

  /**
   * @return the tokenRquired
   */
  public boolean isTokenRquired() {
    return tokenRquired;
  }

  /**
   * @param tokenRquired
   *          the tokenRquired to set
   */
  public void setTokenRquired(boolean tokenRquired) {
    this.tokenRquired = tokenRquired;
  }

  private boolean tokenRquired = false;

  /**
   * @return the numOfDaysLeft
   */
  public Long getNumOfDaysLeft() {
    return numOfDaysLeft;
  }

  /**
   * @param numOfDaysLeft
   *          the numOfDaysLeft to set
   */
  public void setNumOfDaysLeft(Long numOfDaysLeft) {
    this.numOfDaysLeft = numOfDaysLeft;
  }

  public List getList()
  {
    // Returns the same list reference as getBankUserAccounts, which can be null before any
    // accounts are set or appended.
    return getBankUserAccounts();
  }
  
  public void incrementList( List sublist)
  {
    // Creates the list on first use, so appending works on a fresh instance. Appending two items
    // and then three leaves five; a null sublist makes addAll throw NullPointerException.
    if (bankUserAccounts == null) {
      bankUserAccounts = new ArrayList();
    }
    bankUserAccounts.addAll(sublist);
  }
  /**
   * @return the bankUserAccounts
   */
  public List getBankUserAccounts() {
    return bankUserAccounts;
  }

  /**
   * @param bankAccounts
   *          the bankUserAccounts to set
   */
  public void setBankUserAccounts(List bankAccounts) {
    // Stores the caller's list itself, so incrementList later adds into that same list object.
    this.bankUserAccounts = bankAccounts;
  }
}
