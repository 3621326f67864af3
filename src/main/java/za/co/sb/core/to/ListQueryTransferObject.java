package za.co.sb.core.to;

/**
 * The base of the transfer objects that ask for one page of a list, with the
 * order the list is sorted in.
 */
public abstract class ListQueryTransferObject implements TransferObject {

    /**
     * Every counter defaults to 0 and is stored without range checks; sortable stays null until
     * set, so a query may carry no sort order.
     */
    private int pageSize;
    private int position;
    private int rowCount;
    private int displayPageSize;
    private Sortable sortable;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getRowCount() {
        return rowCount;
    }

    public void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }

    public int getDisplayPageSize() {
        return displayPageSize;
    }

    public void setDisplayPageSize(int displayPageSize) {
        this.displayPageSize = displayPageSize;
    }

    public Sortable getSortable() {
        return sortable;
    }

    public void setSortable(Sortable sortable) {
        this.sortable = sortable;
    }
}
