/*
 * Holds search criteria for report queries and converts them to and from the generic Data tree as
 * string values. Dates travel as epoch milliseconds, the report id as a decimal number and the
 * text criteria as they are, with null members written as null values. returnInstanceFromData
 * accepts only Data recorded for this class and rebuilds a fresh instance from those values.
 */
package za.co.sb.core.printreport.to;

import java.util.Date;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

/**
 * Search criteria for print report queries
 * 
 */
public class ReportQueryTO implements TransferObject {

	private static final long serialVersionUID = -3545512168073146784L;
	
	private Date fromDate;
	private Date toDate;
	private String status;
   private String templateName;
   /**
    * Primitive, so it is always present; an unset query carries 0.
    */
   private long reportId;
   private String product;

   public Data returnAsData() {
      Data data = new DataImpl();
      data.setDTOClassName(this.getClass().getName());

   	if (getFromDate() != null) {
         // Example: a Date at epoch millisecond 1000 is written as "1000" and rebuilt with new
         // Date(1000).
         data.addValue("FromDate", Long.toString(getFromDate().getTime()));
      }
      else {
         data.addValue("FromDate", null);
      }
   	
   	if (getToDate() != null) {
         data.addValue("ToDate", Long.toString(getToDate().getTime()));
      }
      else {
         data.addValue("ToDate", null);
      }
   	
   	if (getStatus() != null) {
      	data.addValue("Status", getStatus().toString());
   	}
   	else {
   		data.addValue("Status", null);
   	}

   	if (getTemplateName() != null) {
      	data.addValue("TemplateName", getTemplateName().toString());
   	}
   	else {
   		data.addValue("TemplateName", null);
   	}
   	
   	// Written even when zero, e.g. as "0", because a long cannot be null; the read side parses it
   	// without a null check.
   	data.addValue("ReportId", Long.toString(getReportId()));
   	
   	if (getProduct() != null) {
   		data.addValue("Product", getProduct().toString());
   	}
   	else {
   		data.addValue("Product", null);
   	}
   	
      return(data);
   }

	public TransferObject returnInstanceFromData(Data data) {
   	if (this.getClass().getName().equals(data.getDTOClassName())) {
   		ReportQueryTO instance = new ReportQueryTO();
	      // These two date reads are outside any KeyNotFoundException handler, so a lookup that
	      // throws for a missing key reaches the caller; a null or blank value yields a null date.
	      String FromDateTm = data.getValue("FromDate");
	      if (FromDateTm != null && !FromDateTm.trim().equals("")) {
	      		Date FromDateTime = new Date(Long.parseLong(FromDateTm));
	      		instance.setFromDate(FromDateTime);
	      }
	      else {
	      		instance.setFromDate(null);
	      }
	      
	      String ToDateTm = data.getValue("ToDate");
	      if (ToDateTm != null && !ToDateTm.trim().equals("")) {
	      	Date ToDateTime = new Date(Long.parseLong(ToDateTm));
	      	instance.setToDate(ToDateTime);
	      }
	      else {
	      	instance.setToDate(null);
	      }
	      
	      try {
				if (data.getValue("Status") != null) {
					instance.setStatus(new String(data.getValue("Status")));
				}
	      } catch (KeyNotFoundException e) {}
	      
	      try {
				if (data.getValue("TemplateName") != null) {
					instance.setTemplateName(new String(data.getValue("TemplateName")));
				}
	      } catch (KeyNotFoundException e) {}
	      
	      try {
	      		// Long.parseLong throws NumberFormatException on a null or non-numeric value, and
	      		// that is not caught here.
	      		instance.setReportId(Long.parseLong(data.getValue("ReportId")));
	      } catch (KeyNotFoundException e) {}
	      
	      try {
	      	if (data.getValue("Product") != null) {
		      	instance.setProduct(new String(data.getValue("Product")));
		   	}
		   } catch (KeyNotFoundException e) {}
   		
	     return instance;
   	}
   	else {
   		throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
   	}
   }
	 
	public Date getFromDate() {
		return fromDate;
	}


	public void setFromDate(Date fromDate) {
		this.fromDate = fromDate;
	}

	public Date getToDate() {
		return toDate;
	}

	public void setToDate(Date toDate) {
		this.toDate = toDate;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	
	public long getReportId() {
		return reportId;
	}

	public void setReportId(long reportId) {
		this.reportId = reportId;
	}

	public String getTemplateName() {
		return templateName;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	public String getProduct() {
		return product;
	}

	public void setProduct(String product) {
		this.product = product;
	}

}
