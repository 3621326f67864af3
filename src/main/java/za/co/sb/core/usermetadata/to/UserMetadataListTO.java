/*
 * Converts a list of UserMetadataTO objects to and from Data. Each element is written as a child
 * keyed List.<position>. The list is rebuilt by creating each child's recorded class by reflection
 * and inserting it at the position from its key. Reading rejects Data whose recorded DTO class
 * name is not this class.
 */
package za.co.sb.core.usermetadata.to;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.to.TransferObject;
import za.co.sb.core.to.TransferObjectUtil;

public class UserMetadataListTO implements TransferObject {

	public Data returnAsData() {

		Data data = new DataImpl();
		data.setDTOClassName(this.getClass().getName());

		if (getList() != null) {
			// index grows only on success, so an element whose conversion throws
			// NullValueException is logged and dropped, and later keys stay contiguous.
			for (int i = 0, index = 0; i < getList().size(); i++) {
				try {
					data.addChild("List."+index, TransferObjectUtil.returnAsData(getList().get(i)));
					index++;
				} catch (NullValueException ex) {
					System.err.println(ex.getMessage());
				}
			}
		}
		return data;
	}


	public TransferObject returnInstanceFromData(Data data) {
		if (this.getClass().getName().equals(data.getDTOClassName())) {
			UserMetadataListTO instance = new UserMetadataListTO();

			try {
				List ListKeys = data.getChildrenKeyList();
				ArrayList ListList = new ArrayList();
				Class listClass = null;
				TransferObject listTO = null;
				for (int i = 0; i < ListKeys.size(); i++) {
					// Accepts any key that starts with List. The text after the first dot must
					// parse as an int and be at most the number of elements already added;
					// otherwise parseInt or add throws.
					if ((((String)ListKeys.get(i)).indexOf("List") > -1) && 
							(((String)ListKeys.get(i)).indexOf("List") < 1)) {
						try {
							listClass = Class.forName(data.getChild((String)ListKeys.get(i)).getDTOClassName());
							listTO = (TransferObject) listClass.newInstance();
							ListList.add(Integer.parseInt(((String)ListKeys.get(i)).split("\\.")[1]), TransferObjectUtil.returnInstanceFromData(listTO, data.getChild((String)ListKeys.get(i))));
						} catch (ClassNotFoundException ex) {
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						} catch (InstantiationException ex) {
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						} catch (IllegalAccessException ex) {
							System.err.println(ex.getMessage());
							throw new RuntimeException(ex);
						}
					}
				}
				// Replaces the list even when no key matched, giving an empty list rather than
				// null.
				instance.setList(ListList);
			} catch (KeyNotFoundException e) {
				//no values set 
			}
			return instance;
		}
		else {
			throw new RuntimeException("DTO Name does not match the current class - "+this.getClass().getName());
		}
	}
	private List<UserMetadataTO> list = null;

	private static final long serialVersionUID = -4193523222612136334L;

	public UserMetadataListTO() {
    }

    public UserMetadataListTO(List<UserMetadataTO> list) {
        this.list = list;
    }

	public List<UserMetadataTO> getList() {
		return list;
	}


	public void setList(List<UserMetadataTO> list) {
		this.list = list;
	}

}
