/*
 * Holds the field a list is sorted on and the direction, and moves both through the Data tree,
 * with the direction stored as the text "true" or "false".
 */
package za.co.sb.core.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;

/**
 * The order a queried list is sorted in: the field it is sorted on and
 * whether ascending.
 */
public class Sortable implements TransferObject {

    private String sortField;
    /**
     * A new Sortable sorts ascending, and a rebuild keeps that when the Data has no "Ascending"
     * key.
     */
    private boolean ascending = true;

    public Data returnAsData() {
        Data data = new DataImpl();
        data.setDTOClassName(this.getClass().getName());
        data.addValue("SortField", getSortField());
        data.addValue("Ascending", Boolean.toString(isAscending()));
        return data;
    }

    public TransferObject returnInstanceFromData(Data data) {
        if (!this.getClass().getName().equals(data.getDTOClassName())) {
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
        Sortable instance = new Sortable();
        try {
            instance.setSortField(data.getValue("SortField"));
        } catch (KeyNotFoundException e) {
        }
        try {
            // Boolean.parseBoolean gives true only for "true" in any letter case, so any other
            // text, or null, turns into descending.
            instance.setAscending(Boolean.parseBoolean(data.getValue("Ascending")));
        } catch (KeyNotFoundException e) {
        }
        return instance;
    }

    public String getSortField() {
        return sortField;
    }

    public void setSortField(String sortField) {
        this.sortField = sortField;
    }

    public boolean isAscending() {
        return ascending;
    }

    public void setAscending(boolean ascending) {
        this.ascending = ascending;
    }
}
