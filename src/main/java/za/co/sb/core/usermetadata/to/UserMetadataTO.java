/*
 * Holds one user metadata record and converts it to and from a flat Data node of string values,
 * one key per field. returnAsData writes every key, with a null value for an unset field.
 * returnInstanceFromData reads the keys back, turning numeric strings into Long and an
 * epoch-millisecond string into Date. Reading rejects Data whose recorded DTO class name is not
 * this class.
 */
package za.co.sb.core.usermetadata.to;

import java.util.Date;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class UserMetadataTO implements TransferObject {

    private static final long serialVersionUID = -5371427326815046760L;
    
    /**
     * Unlike the other fields, this one is private, so subclasses reach it only through its
     * accessors.
     */
    private Long entityKey;
    
    protected String dataType;
    
    protected Long person;
    
    protected Long customerUser;
    
    protected String sessionId;
    
    protected Date eventTimestamp;
    
    protected String action;
    protected String dataPoint1;
    protected String dataPoint2;
    protected String dataPoint3;
    
	public Data returnAsData() {

		Data data = new DataImpl();
		data.setDTOClassName(this.getClass().getName());

		// Each key is written whether or not its field is set, so every key in this method is
		// present in the output, and an unset field shows as a null value.
		if (getEntityKey() != null) {
			data.addValue("EntityKey", getEntityKey().toString());
		} else {
			data.addValue("EntityKey", null);
		}
		if (getDataType() != null) {
			data.addValue("DataType", getDataType().toString());
		} else {
			data.addValue("DataType", null);
		}
		if (getPerson() != null) {
			data.addValue("Person", getPerson().toString());
		} else {
			data.addValue("Person", null);
		}
		if (getCustomerUser() != null) {
			data.addValue("CustomerUser", getCustomerUser().toString());
		} else {
			data.addValue("CustomerUser", null);
		}
		if (getSessionId() != null) {
			data.addValue("SessionId", getSessionId().toString());
		} else {
			data.addValue("SessionId", null);
		}
		if (getEventTimestamp() != null) {
			// The Date is stored as its millisecond count since the epoch: a Date 1500 ms after
			// the epoch is stored as "1500".
			data.addValue("EventTimestamp", Long.toString(getEventTimestamp().getTime()));
		} else {
			data.addValue("EventTimestamp", null);
		}
		if (getAction() != null) {
			data.addValue("Action", getAction().toString());
		} else {
			data.addValue("Action", null);
		}
		if (getDataPoint1() != null) {
			data.addValue("DataPoint1", getDataPoint1().toString());
		} else {
			data.addValue("DataPoint1", null);
		}
		if (getDataPoint2() != null) {
			data.addValue("DataPoint2", getDataPoint2().toString());
		} else {
			data.addValue("DataPoint2", null);
		}
		if (getDataPoint3() != null) {
			data.addValue("DataPoint3", getDataPoint3().toString());
		} else {
			data.addValue("DataPoint3", null);
		}
		return data;
	}


	public TransferObject returnInstanceFromData(Data data) {
		if (this.getClass().getName().equals(data.getDTOClassName())) {
			UserMetadataTO instance = new UserMetadataTO();

			try {
				// Each field is read in its own try, so a KeyNotFoundException for one key leaves
				// only that field unset and the others still load.
				if (data.getValue("EntityKey") != null) {
					// new Long parses the string and throws NumberFormatException for non-numeric
					// text, which the KeyNotFoundException handler does not catch, so the whole
					// read ends.
					instance.setEntityKey(new Long(data.getValue("EntityKey")));
				}
			} catch (KeyNotFoundException e) {
				//no value set 
			}
			try {
				if (data.getValue("DataType") != null) {
					// new String gives the instance its own String object rather than the one held
					// by the Data.
					instance.setDataType(new String(data.getValue("DataType")));
				}
			} catch (KeyNotFoundException e) {
				//no value set 
			}
			try {
				if (data.getValue("Person") != null) {
					instance.setPerson(new Long(data.getValue("Person")));
				}
			} catch (KeyNotFoundException e) {
				//no value set 
			}
			try {
				if (data.getValue("CustomerUser") != null) {
					instance.setCustomerUser(new Long(data.getValue("CustomerUser")));
				}
			} catch (KeyNotFoundException e) {
				//no value set 
			}
			try {
				if (data.getValue("SessionId") != null) {
					instance.setSessionId(new String(data.getValue("SessionId")));
				}
			} catch (KeyNotFoundException e) {
				//no value set 
			}
        
			// This read has no KeyNotFoundException handler, so whatever getValue raises for an
			// absent key leaves the method. A null, empty or whitespace-only value instead sets
			// the timestamp to null.
			String EventTimestampTm  = data.getValue("EventTimestamp");
			if (EventTimestampTm != null && !EventTimestampTm.trim().equals("")) {
				// Long.parseLong turns the stored count back into a Date, so "1500" gives 1500 ms
				// after the epoch; non-numeric text throws NumberFormatException.
				Date EventTimestampTime  = new Date(Long.parseLong(EventTimestampTm));
				instance.setEventTimestamp(EventTimestampTime);
			}
			else {
				instance.setEventTimestamp(null);
			}
        
			try {
				if (data.getValue("Action") != null) {
					instance.setAction(new String(data.getValue("Action")));
				}
			} catch (KeyNotFoundException e) {
				//no value set 
			}
			try {
				if (data.getValue("DataPoint1") != null) {
					instance.setDataPoint1(new String(data.getValue("DataPoint1")));
				}
			} catch (KeyNotFoundException e) {
				//no value set 
			}
			try {
				if (data.getValue("DataPoint2") != null) {
					instance.setDataPoint2(new String(data.getValue("DataPoint2")));
				}
			} catch (KeyNotFoundException e) {
				//no value set 
			}
			try {
				if (data.getValue("DataPoint3") != null) {
					instance.setDataPoint3(new String(data.getValue("DataPoint3")));
				}
			} catch (KeyNotFoundException e) {
				//no value set 
			}
			return instance;
		}
		else {
			throw new RuntimeException("DTO Name does not match the current class - "+this.getClass().getName());
		}
	}
    
    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public Long getPerson() {
        return person;
    }

    public void setPerson(Long person) {
        this.person = person;
    }

    public Long getCustomerUser() {
        return customerUser;
    }

    public void setCustomerUser(Long customerUser) {
        this.customerUser = customerUser;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public Date getEventTimestamp() {
        return eventTimestamp;
    }

    public void setEventTimestamp(Date eventTimestamp) {
        this.eventTimestamp = eventTimestamp;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getDataPoint1() {
        return dataPoint1;
    }

    public void setDataPoint1(String dataPoint1) {
        this.dataPoint1 = dataPoint1;
    }

    public String getDataPoint2() {
        return dataPoint2;
    }

    public void setDataPoint2(String dataPoint2) {
        this.dataPoint2 = dataPoint2;
    }

    public String getDataPoint3() {
        return dataPoint3;
    }

    public void setDataPoint3(String dataPoint3) {
        this.dataPoint3 = dataPoint3;
    }

	public Long getEntityKey() {
		return entityKey;
	}


	public void setEntityKey(Long entityKey) {
		this.entityKey = entityKey;
	}
}
