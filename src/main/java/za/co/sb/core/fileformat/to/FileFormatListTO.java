/*
 * Holds a list of FileFormatTO records and converts it to and from the generic Data tree, storing
 * each element as a child named "List.<n>". returnAsData turns each element into its own Data node
 * through TransferObjectUtil and numbers the successful ones from zero. returnInstanceFromData
 * reverses this: it reads each child's stamped class name, creates an instance of that class by
 * reflection and inserts the rebuilt element at the position given by the key suffix. Both
 * directions stamp or check the class name, so a node made by another class is rejected.
 */
package za.co.sb.core.fileformat.to;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class FileFormatListTO implements TransferObject {

    private static final long serialVersionUID = -4193523222612136334L;
    /**
     * Null by default. A null list produces a Data node with no children.
     */
    private List<FileFormatTO> list;

    @Override
    public Data returnAsData() {
        // Creating th data type
        Data data = new DataImpl();
        // returnInstanceFromData compares against this stamped name, and list readers pass it to
        // Class.forName to rebuild elements.
        data.setDTOClassName(this.getClass().getName());
        /**
         * Processing view: [list](is a ListTO)
         */
        if (this.getList() != null) {
            // i walks the source list, while index counts only the elements converted without
            // error. If the second of three elements fails, the keys are "List.0" and "List.1"
            // with no gap.
            for (int i = 0, index = 0; i < this.getList().size(); i++) {

                try {

                    data.addChild("List." + index, (TransferObjectUtil.returnAsData(this.getList().get(i))));
                    index++;

                } catch (NullValueException e) {
                    // A failing element is reported and skipped rather than stopping the whole
                    // list.
                    System.err.println(e.getMessage());

                }
            }
        }


        return data;
    }

    @Override
    public TransferObject returnInstanceFromData(Data data) {

        //Test to ensure that Data object is to be converted to current type
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            FileFormatListTO instance = new FileFormatListTO();
            // set the values for the instance from data
            // child members
            // parse list member if there are children

            try {

                // A KeyNotFoundException from here jumps past setList, so the returned instance
                // keeps a null list.
                List ListKeys = data.getChildrenKeyList();
                ArrayList ListList = new ArrayList();
                Class listClass = null;
                TransferObject listTO = null;
                for (int i = 0; i < ListKeys.size(); i++) {
                    // indexOf above -1 and below 1 means the key begins with "List". So "List.2"
                    // is taken, and a key with "List" later in its name is not.
                    if ((((String) ListKeys.get(i)).indexOf("List") > -1) && ((((String) ListKeys.get(i)).indexOf("List")) < 1)) {

                        try {

                            // The element type comes from the child's own stamped class name, and
                            // newInstance needs that class to have an accessible no-argument
                            // constructor.
                            listClass = Class.forName(data.getChild((String) ListKeys.get(i)).getDTOClassName());
                            listTO = (TransferObject) listClass.newInstance();
                            // The number after the dot is the insert position.
                            // ArrayList.add(index, ...) throws IndexOutOfBoundsException when
                            // index exceeds the current size, so each key's index must be no more
                            // than the count already added; for example "List.0" must come before
                            // "List.1".
                            ListList.add(Integer.parseInt(((String) ListKeys.get(i)).split("\\.")[1]), TransferObjectUtil.returnInstanceFromData(listTO, data.getChild((String) ListKeys.get(i))));
                        } catch (ClassNotFoundException e) {
                            System.err.println(e.getMessage());
                            // Reflection failures are printed and rethrown unchecked, which ends
                            // the whole conversion.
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
                instance.setList(ListList);
            } catch (KeyNotFoundException e) {
            }

            return instance;
        } else {
            // A Data node stamped with another class name is refused, not converted.
            throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
        }
    }

    public FileFormatListTO() {
        super();
    }

    public FileFormatListTO(List<FileFormatTO> list) {
        super();
        this.list = list;
    }

    public List<FileFormatTO> getList() {
        return this.list;
    }

    public void setList(List<FileFormatTO> avlist) {
        this.list = avlist;
    }
}
