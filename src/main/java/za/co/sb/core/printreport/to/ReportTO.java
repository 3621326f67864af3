/*
 * Holds one report's identifiers, status, format, label parameters, timestamps and body, and
 * converts itself to and from the string-keyed Data map of the TransferObject contract.
 * returnAsData tags the map with this class name and writes each field under a key named after its
 * property. returnInstanceFromData checks that tag and reads the same keys back into a new
 * instance. Numbers and timestamps travel as text and nulls travel as null values. The two methods
 * must keep the same key names and timestamp format for a round trip to restore the object.
 */
package za.co.sb.core.printreport.to;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class ReportTO implements TransferObject {
	private static final long serialVersionUID = 4174991596360948738L;
	
	private long reportId;
	private String reportTemplateName;
	private long customerKey;
	private long userKey;
	private String product;
	private java.sql.Timestamp requestTime;
	private java.sql.Timestamp responseTime;
	private String reportStatus;
	private String reportFormat;
	/**
	 * returnAsData writes no entry for the body, so an instance rebuilt by returnInstanceFromData
	 * has reportBody null; the getter and setter share the array reference with the caller.
	 */
	private byte[] reportBody;
	private String reportLabelParameter1;
	private String reportLabelParameter2;
	private String reportLabelParameter3;
	private long version;
	private java.sql.Timestamp whenModified;
	
	/**
	 * Builds a new map on each call. Primitive fields are always written as decimal text, and
	 * object fields are written as their string form or as an explicit null, so each of the keys
	 * it writes is present in the output.
	 */
	public Data returnAsData() {
		Data data = new DataImpl();
		// The class name set here is what returnInstanceFromData compares against, so a map from
		// another TransferObject type is rejected there.
		data.setDTOClassName(getClass().getName());
		data.addValue("ReportId",Long.toString(getReportId()));
		if(getReportTemplateName() != null) {
			data.addValue("ReportTemplateName",getReportTemplateName().toString());
		}
		else {
			data.addValue("ReportTemplateName",null);
		}
		data.addValue("CustomerKey",Long.toString(getCustomerKey()));
		data.addValue("UserKey",Long.toString(getUserKey()));
		if(getProduct() != null) {
			data.addValue("Product",getProduct().toString());
		}
		else {
			data.addValue("Product",null);
		}
		if(getRequestTime() != null) {
			// Timestamps are written as milliseconds plus the nanosecond field. For example, a
			// Timestamp at 1234 ms holding 234000567 nanos becomes T=1234N=234000567, which keeps
			// the precision below a millisecond that getTime alone would drop.
			data.addValue("RequestTime","T=" + getRequestTime().getTime() + "N="  + getRequestTime().getNanos());
		}
		else {
			data.addValue("RequestTime",null);
		}
		if(getResponseTime() != null) {
			data.addValue("ResponseTime","T=" + getResponseTime().getTime() + "N="  + getResponseTime().getNanos());
		}
		else {
			data.addValue("ResponseTime",null);
		}
		if(getReportStatus() != null) {
			data.addValue("ReportStatus",getReportStatus().toString());
		}
		else {
			data.addValue("ReportStatus",null);
		}
		if(getReportFormat() != null) {
			data.addValue("ReportFormat",getReportFormat().toString());
		}
		else {
			data.addValue("ReportFormat",null);
		}
		if(getReportLabelParameter1() != null) {
			data.addValue("ReportLabelParameter1",getReportLabelParameter1().toString());
		}
		else {
			data.addValue("ReportLabelParameter1",null);
		}
		if(getReportLabelParameter2() != null) {
			data.addValue("ReportLabelParameter2",getReportLabelParameter2().toString());
		}
		else {
			data.addValue("ReportLabelParameter2",null);
		}
		if(getReportLabelParameter3() != null) {
			data.addValue("ReportLabelParameter3",getReportLabelParameter3().toString());
		}
		else {
			data.addValue("ReportLabelParameter3",null);
		}
		data.addValue("Version",Long.toString(getVersion()));
		if(getWhenModified() != null) {
			data.addValue("WhenModified","T=" + getWhenModified().getTime() + "N="  + getWhenModified().getNanos());
		}
		else {
			data.addValue("WhenModified",null);
		}
		return data;
	}
	
	/**
	 * Reads the map into a fresh ReportTO and leaves this instance untouched, so any instance can
	 * serve as the decoder. Each string and number field sits in its own try block, so a key the
	 * map reports missing leaves that field at its default (0 or null) and decoding continues.
	 */
	public TransferObject returnInstanceFromData(Data data) {
		// A map tagged with another class name, or with no name at all, falls to the else branch
		// and raises a RuntimeException.
		if (getClass().getName().equals(data.getDTOClassName())) {
			ReportTO instance = new ReportTO();
			try {
				// Long.parseLong accepts only the decimal text that returnAsData writes; a null or
				// non-numeric value raises NumberFormatException, which no handler here catches.
				instance.setReportId(Long.parseLong(data.getValue("ReportId")));
			}
			catch (KeyNotFoundException e){
			}
			try {
				// A stored null skips the setter, which leaves the field null as it is in the new
				// instance.
				if(data.getValue("ReportTemplateName") != null) {
					instance.setReportTemplateName(new String(data.getValue("ReportTemplateName")));

				}
			}
			catch (KeyNotFoundException e){
			}
			try {
				instance.setCustomerKey(Long.parseLong(data.getValue("CustomerKey")));
			}
			catch (KeyNotFoundException e){
			}
			try {
				instance.setUserKey(Long.parseLong(data.getValue("UserKey")));
			}
			catch (KeyNotFoundException e){
			}
			try {
				if(data.getValue("Product") != null) {
					instance.setProduct(new String(data.getValue("Product")));

				}
			}
			catch (KeyNotFoundException e){
			}
			// These timestamp reads have no KeyNotFoundException handler, so that exception leaves
			// the method; a null or blank value sets the field to null instead.
			String RequestTimeTS = data.getValue("RequestTime");
			if(RequestTimeTS != null && !RequestTimeTS.trim().equals("")) {
				// Takes the digits between T= and N= as milliseconds and the rest after N= as
				// nanoseconds, so T=1234N=234000567 gives 1234 and 234000567.
				long RequestTimeTime = Long.parseLong(RequestTimeTS.substring(RequestTimeTS.indexOf("T=") + 2,RequestTimeTS.indexOf("N=")));
				int RequestTimeNano = Integer.parseInt(RequestTimeTS.substring(RequestTimeTS.indexOf("N=") + 2));
				java.sql.Timestamp RequestTimeTStmp = new java.sql.Timestamp(RequestTimeTime);
				// The Timestamp constructor keeps only millisecond precision, so setNanos must run
				// after it to restore the full fraction of the second.
				RequestTimeTStmp.setNanos(RequestTimeNano);
				instance.setRequestTime(RequestTimeTStmp);
			}
			else {
				instance.setRequestTime(null);
			}
			String ResponseTimeTS = data.getValue("ResponseTime");
			if(ResponseTimeTS != null && !ResponseTimeTS.trim().equals("")) {
				long ResponseTimeTime = Long.parseLong(ResponseTimeTS.substring(ResponseTimeTS.indexOf("T=") + 2,ResponseTimeTS.indexOf("N=")));
				int ResponseTimeNano = Integer.parseInt(ResponseTimeTS.substring(ResponseTimeTS.indexOf("N=") + 2));
				java.sql.Timestamp ResponseTimeTStmp = new java.sql.Timestamp(ResponseTimeTime);
				ResponseTimeTStmp.setNanos(ResponseTimeNano);
				instance.setResponseTime(ResponseTimeTStmp);
			}
			else {
				instance.setResponseTime(null);
			}
			try {
				if(data.getValue("ReportStatus") != null) {
					instance.setReportStatus(new String(data.getValue("ReportStatus")));

				}
			}
			catch (KeyNotFoundException e){
			}
			
			try {
				if(data.getValue("ReportFormat") != null) {
					instance.setReportFormat(new String(data.getValue("ReportFormat")));

				}
			}
			catch (KeyNotFoundException e){
			}
			
			try {
				if(data.getValue("ReportLabelParameter1") != null) {
					instance.setReportLabelParameter1(new String(data.getValue("ReportLabelParameter1")));

				}
			}
			catch (KeyNotFoundException e){
			}
			try {
				if(data.getValue("ReportLabelParameter2") != null) {
					instance.setReportLabelParameter2(new String(data.getValue("ReportLabelParameter2")));

				}
			}
			catch (KeyNotFoundException e){
			}
			try {
				if(data.getValue("ReportLabelParameter3") != null) {
					instance.setReportLabelParameter3(new String(data.getValue("ReportLabelParameter3")));

				}
			}
			catch (KeyNotFoundException e){
			}
			try {
				instance.setVersion(Long.parseLong(data.getValue("Version")));
			}
			catch (KeyNotFoundException e){
			}
			// Decoded like RequestTime; the emptiness check uses trim, so a value made only of
			// spaces also yields null.
			String WhenModifiedTS = data.getValue("WhenModified");
			if(WhenModifiedTS != null && !WhenModifiedTS.trim().equals("")) {
				long WhenModifiedTime = Long.parseLong(WhenModifiedTS.substring(WhenModifiedTS.indexOf("T=") + 2,WhenModifiedTS.indexOf("N=")));
				int WhenModifiedNano = Integer.parseInt(WhenModifiedTS.substring(WhenModifiedTS.indexOf("N=") + 2));
				java.sql.Timestamp WhenModifiedTStmp = new java.sql.Timestamp(WhenModifiedTime);
				WhenModifiedTStmp.setNanos(WhenModifiedNano);
				instance.setWhenModified(WhenModifiedTStmp);
			}
			else {
				instance.setWhenModified(null);
			}
			return instance;
		}
		else {
			// The message names the expected class rather than the one found in the map.
			throw new RuntimeException("DTO Name does not match the current class - " + getClass().getName());
		}
	}
	 
	public long getReportId() {
		return reportId;
	}
	public void setReportId(long reportId) {
		this.reportId = reportId;
	}
	public String getReportTemplateName() {
		return reportTemplateName;
	}
	public void setReportTemplateName(String reportTemplateName) {
		this.reportTemplateName = reportTemplateName;
	}
	public long getCustomerKey() {
		return customerKey;
	}
	public void setCustomerKey(long customerKey) {
		this.customerKey = customerKey;
	}
	public java.sql.Timestamp getRequestTime() {
		return requestTime;
	}
	public void setRequestTime(java.sql.Timestamp requestTime) {
		this.requestTime = requestTime;
	}
	public java.sql.Timestamp getResponseTime() {
		return responseTime;
	}
	public void setResponseTime(java.sql.Timestamp responseTime) {
		this.responseTime = responseTime;
	}
	public String getReportStatus() {
		return reportStatus;
	}
	public void setReportStatus(String reportStatus) {
		this.reportStatus = reportStatus;
	}
	public byte[] getReportBody() {
		return reportBody;
	}
	public void setReportBody(byte[] reportBody) {
		this.reportBody = reportBody;
	}
	public String getReportLabelParameter1() {
		return reportLabelParameter1;
	}
	public void setReportLabelParameter1(String reportLabelParameter1) {
		this.reportLabelParameter1 = reportLabelParameter1;
	}
	public String getReportLabelParameter2() {
		return reportLabelParameter2;
	}
	public void setReportLabelParameter2(String reportLabelParameter2) {
		this.reportLabelParameter2 = reportLabelParameter2;
	}
	public String getReportLabelParameter3() {
		return reportLabelParameter3;
	}
	public void setReportLabelParameter3(String reportLabelParameter3) {
		this.reportLabelParameter3 = reportLabelParameter3;
	}
	public long getVersion() {
		return version;
	}
	public void setVersion(long version) {
		this.version = version;
	}
	public java.sql.Timestamp getWhenModified() {
		return whenModified;
	}
	public void setWhenModified(java.sql.Timestamp whenModified) {
		this.whenModified = whenModified;
	}

	public String getReportFormat() {
		return reportFormat;
	}

	public void setReportFormat(String reportFormat) {
		this.reportFormat = reportFormat;
	}

	public long getUserKey() {
		return userKey;
	}

	public void setUserKey(long userKey) {
		this.userKey = userKey;
	}

	public String getProduct() {
		return product;
	}

	public void setProduct(String product) {
		this.product = product;
	}
}
