/*
 * Carries one report's metadata (ids, template name, product, status, request and response times,
 * three label parameters) and converts it to and from a flat Data map of string values.
 * returnAsData writes every field under a fixed key: longs as decimal text, and strings or null as
 * they are. returnInstanceFromData reads the same keys back into a new instance, so key names in
 * both methods must stay in step. String keys that are missing, or that hold null, leave the new
 * instance's field null.
 */
package za.co.sb.core.printreport.to;

import java.sql.Timestamp;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class NoBlobReportTO implements TransferObject
{

	private static final long serialVersionUID = 3439449017794452101L;

	private long reportId;
	private String reportTemplateName;
	private long customerKey;
	private long userKey;
	private String product;
	/**
	 * Round-trips through Data as T=/N= text, so nanosecond precision survives.
	 */
	private Timestamp requestTime;
	private Timestamp responseTime;
	private String reportStatus;
	private String reportLabelParameter1;
	private String reportLabelParameter2;
	private String reportLabelParameter3;

	
	public Data returnAsData()
	{
		Data data = new DataImpl();
				
		data.setDTOClassName( this.getClass().getName() );
		
		// Primitive longs are always written, so an id that was never set appears as "0" rather
		// than null.
		data.addValue("ReportId", Long.toString(this.getReportId()));
		if (this.getReportTemplateName() != null)
		{
			data.addValue("ReportTemplateName", this.getReportTemplateName().toString());
		}
		else
		{
			data.addValue("ReportTemplateName", null);
		}
		data.addValue("CustomerKey", Long.toString(this.getCustomerKey()));
		data.addValue("UserKey", Long.toString(this.getUserKey()));
		if (this.getProduct() != null)
		{
			data.addValue("Product", this.getProduct().toString());
		}
		else
		{
			data.addValue("Product", null);
		}
		
		// timestamps are stored as "T=<millis>N=<nanos>"
		if (this.getRequestTime() != null) {
			// getTime already includes the whole-millisecond part of the fraction, while getNanos
			// holds the full sub-second fraction. A time with getTime 1500 and getNanos 500000123
			// is written "T=1500N=500000123".
			data.addValue("RequestTime", "T=" + this.getRequestTime().getTime() + "N=" + this.getRequestTime().getNanos());
		}
		else 
		{
			data.addValue("RequestTime", null);
		}
		
		if (this.getResponseTime() != null) {
			data.addValue("ResponseTime", "T=" + this.getResponseTime().getTime() + "N=" + this.getResponseTime().getNanos());
		}
		else 
		{
			data.addValue("ResponseTime", null);
		}
		if (this.getReportStatus() != null)
		{
			data.addValue("ReportStatus", this.getReportStatus().toString());
		}
		else
		{
			data.addValue("ReportStatus", null);
		}
		if (this.getReportLabelParameter1() != null)
		{
			data.addValue("ReportLabelParameter1", this.getReportLabelParameter1().toString());
		}
		else
		{
			data.addValue("ReportLabelParameter1", null);
		}
		if (this.getReportLabelParameter2() != null)
		{
			data.addValue("ReportLabelParameter2", this.getReportLabelParameter2().toString());
		}
		else
		{
			data.addValue("ReportLabelParameter2", null);
		}
		if (this.getReportLabelParameter3() != null)
		{
			data.addValue("ReportLabelParameter3", this.getReportLabelParameter3().toString());
		}
		else
		{
			data.addValue("ReportLabelParameter3", null);
		}

				
		return data;
	}

	/**
	 * Builds a fresh instance rather than filling this one; this object only supplies the class
	 * name that the data must match.
	 */
	@Override
	public TransferObject returnInstanceFromData(Data data)
	{
		if (this.getClass().getName().equals(data.getDTOClassName()))
		{
			NoBlobReportTO instance = new NoBlobReportTO();
			
			try
			{
				// Long.parseLong throws NumberFormatException on null or non-numeric text, and
				// that is not caught. Only a missing key (KeyNotFoundException) is tolerated,
				// leaving the id at 0.
				instance.setReportId(Long.parseLong(data.getValue("ReportId")));
			}
			catch (KeyNotFoundException ex)
			{
			}		
			try
			{
				// A key that is present but holds null leaves the field null, the same result as a
				// missing key.
				if (data.getValue("ReportTemplateName") != null)
				{
					instance.setReportTemplateName(new String(data.getValue("ReportTemplateName")));
				}
			}
			catch (KeyNotFoundException ex)
			{
			}		
			try
			{
				// Same rules as ReportId: a missing key leaves 0, while unparsable text throws.
				instance.setCustomerKey(Long.parseLong(data.getValue("CustomerKey")));
			}
			catch (KeyNotFoundException ex)
			{
			}		
			try
			{
				instance.setUserKey(Long.parseLong(data.getValue("UserKey")));
			}
			catch (KeyNotFoundException ex)
			{
			}		
			try
			{
				if (data.getValue("Product") != null)
				{
					instance.setProduct(new String(data.getValue("Product")));
				}
			}
			catch (KeyNotFoundException ex)
			{
			}		
			
			// Unlike the other fields, this lookup sits outside any try block, so a
			// KeyNotFoundException from it reaches the caller.
			String RequestTimeTS = data.getValue("RequestTime");
			// Null or blank text gives a null time, matching what returnAsData writes for an unset
			// timestamp.
			if (RequestTimeTS != null && !RequestTimeTS.trim().equals("")) {
				// Takes the digits between "T=" and "N="; for "T=1500N=500000123" that is 1500.
				long RequestTimeTime = Long.parseLong(RequestTimeTS.substring(RequestTimeTS.indexOf("T=") + 2, RequestTimeTS.indexOf("N=")));
				// Everything after "N=" is the full sub-second fraction, here 500000123.
				int RequestTimeNano = Integer.parseInt(RequestTimeTS.substring(RequestTimeTS.indexOf("N=") + 2));
				Timestamp RequestTimeTStmp = new Timestamp(RequestTimeTime);
		  		// new Timestamp(1500) keeps only millisecond precision (nanos 500000000). setNanos
		  		// replaces the fraction with 500000123 and keeps the whole seconds from the
		  		// millis, so the written value comes back exactly.
		  		RequestTimeTStmp.setNanos(RequestTimeNano); 
		  				
				instance.setRequestTime(RequestTimeTStmp);
			}
			else
			{	
				instance.setRequestTime(null);
			}
			
			// Same text format and rules as RequestTime above, including the unguarded lookup.
			String ResponseTimeTS = data.getValue("ResponseTime");
			if (ResponseTimeTS != null && !ResponseTimeTS.trim().equals("")) {
				long ResponseTimeTime = Long.parseLong(ResponseTimeTS.substring(ResponseTimeTS.indexOf("T=") + 2, ResponseTimeTS.indexOf("N=")));
				int ResponseTimeNano = Integer.parseInt(ResponseTimeTS.substring(ResponseTimeTS.indexOf("N=") + 2));
				Timestamp ResponseTimeTStmp = new Timestamp(ResponseTimeTime);
		  		ResponseTimeTStmp.setNanos(ResponseTimeNano); 
		  				
				instance.setResponseTime(ResponseTimeTStmp);
			}
			else
			{	
				instance.setResponseTime(null);
			}
			try
			{
				if (data.getValue("ReportStatus") != null)
				{
					instance.setReportStatus(new String(data.getValue("ReportStatus")));
				}
			}
			catch (KeyNotFoundException ex)
			{
			}		
			try
			{
				if (data.getValue("ReportLabelParameter1") != null)
				{
					instance.setReportLabelParameter1(new String(data.getValue("ReportLabelParameter1")));
				}
			}
			catch (KeyNotFoundException ex)
			{
			}		
			try
			{
				if (data.getValue("ReportLabelParameter2") != null)
				{
					instance.setReportLabelParameter2(new String(data.getValue("ReportLabelParameter2")));
				}
			}
			catch (KeyNotFoundException ex)
			{
			}		
			try
			{
				if (data.getValue("ReportLabelParameter3") != null)
				{
					instance.setReportLabelParameter3(new String(data.getValue("ReportLabelParameter3")));
				}
			}
			catch (KeyNotFoundException ex)
			{
			}		

			// Fields whose keys were absent keep their defaults: 0 for the longs, null for the
			// rest.
			return instance;
		}

		throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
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

	public Timestamp getRequestTime() {
		return requestTime;
	}

	public void setRequestTime(Timestamp requestTime) {
		this.requestTime = requestTime;
	}

	public Timestamp getResponseTime() {
		return responseTime;
	}

	public void setResponseTime(Timestamp responseTime) {
		this.responseTime = responseTime;
	}

	public String getReportStatus() {
		return reportStatus;
	}

	public void setReportStatus(String reportStatus) {
		this.reportStatus = reportStatus;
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
