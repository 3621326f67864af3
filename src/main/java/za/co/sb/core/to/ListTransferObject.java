package za.co.sb.core.to;

import java.util.List;

/**
 * The base of the transfer objects that carry one page of a list, with the
 * values that say where the page stands in the whole list.
 */
public abstract class ListTransferObject implements TransferObject {

    private int pageSize;
    /**
     * The field and its accessors are spelt postition, so any mapping of properties by name sees
     * that spelling.
     */
    private int postition;
    private int rowCount;
    private int pageCount;
    private boolean lastPage;

    /**
     * @return the list this object carries
     */
    public abstract List getList();

    /**
     * Appends a further page to the list this object carries.
     * @param sublist the page to append
     */
    public abstract void incrementList(List sublist);

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPostition() {
        return postition;
    }

    public void setPostition(int postition) {
        this.postition = postition;
    }

    public int getRowCount() {
        return rowCount;
    }

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public boolean getLastPage() {
        return lastPage;
    }

    /**
     * Takes a Boolean but stores a boolean, so passing null throws NullPointerException on
     * unboxing.
     */
    public void setLastPage(Boolean lastPage) {
        this.lastPage = lastPage.booleanValue();
    }
}
