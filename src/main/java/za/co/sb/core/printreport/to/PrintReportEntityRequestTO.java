/*
 * Carries a request to produce a report (template identity, output format, locale, timezone, label
 * parameters, product, message priority) and converts it to and from a flat Data map of strings.
 * returnAsData writes every field except the template bytes under a fixed key, as text or null.
 * returnInstanceFromData reads the same keys into a new instance, so key names in both methods
 * must match. The locale is held as text and only becomes a java.util.Locale through getUserLocale
 * and setUserLocale.
 */
package za.co.sb.core.printreport.to;

import java.util.Locale;

import org.apache.commons.lang.LocaleUtils;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.DataImpl;
import za.co.sb.core.datamodel.KeyNotFoundException;
import za.co.sb.core.to.TransferObject;

public class PrintReportEntityRequestTO implements TransferObject {

    private static final long serialVersionUID = 8189622671351952020L;

    /**
     * Boxed, so an absent id is written to Data as null rather than 0.
     */
    private Long reportId;
    /**
     * Never written by returnAsData, so an instance rebuilt from Data always has a null template.
     */
    private byte[] template;
    private String templateName;
    private String className;
    private String reportFormat;
    /**
     * Text form of a Locale, such as "en_ZA"; it is parsed only when getUserLocale is called.
     */
    private String locale;
    private String userTimezone;
    private String reportLabelParameter1;
    private String reportLabelParameter2;
    private String reportLabelParameter3;
    private String product;
    private String messagePriority;

    /**
     * Every key from ReportId to MessagePriority is written even when its field is null, so a
     * reader finds keys that are present with null values, not missing keys.
     */
    @Override
    public Data returnAsData() {
        Data data = new DataImpl();

        data.setDTOClassName(this.getClass().getName());

        if (this.getReportId() != null) {
            // Long.toString gives decimal text, e.g. "42", which new Long parses back on read.
            data.addValue("ReportId", this.getReportId().toString());
        }
        else {
            data.addValue("ReportId", null);
        }
        if (this.getTemplateName() != null) {
            data.addValue("TemplateName", this.getTemplateName().toString());
        }
        else {
            data.addValue("TemplateName", null);
        }
        if (this.getClassName() != null) {
            data.addValue("ClassName", this.getClassName().toString());
        }
        else {
            data.addValue("ClassName", null);
        }
        if (this.getReportFormat() != null) {
            data.addValue("ReportFormat", this.getReportFormat().toString());
        }
        else {
            data.addValue("ReportFormat", null);
        }
        if (this.getLocale() != null) {
            data.addValue("Locale", this.getLocale().toString());
        }
        else {
            data.addValue("Locale", null);
        }
        if (this.getUserTimezone() != null) {
            data.addValue("UserTimezone", this.getUserTimezone().toString());
        }
        else {
            data.addValue("UserTimezone", null);
        }
        if (this.getReportLabelParameter1() != null) {
            data.addValue("ReportLabelParameter1", this.getReportLabelParameter1().toString());
        }
        else {
            data.addValue("ReportLabelParameter1", null);
        }
        if (this.getReportLabelParameter2() != null) {
            data.addValue("ReportLabelParameter2", this.getReportLabelParameter2().toString());
        }
        else {
            data.addValue("ReportLabelParameter2", null);
        }
        if (this.getReportLabelParameter3() != null) {
            data.addValue("ReportLabelParameter3", this.getReportLabelParameter3().toString());
        }
        else {
            data.addValue("ReportLabelParameter3", null);
        }
        if (this.getProduct() != null) {
            data.addValue("Product", this.getProduct().toString());
        }
        else {
            data.addValue("Product", null);
        }
        if (this.getMessagePriority() != null) {
            data.addValue("MessagePriority", this.getMessagePriority().toString());
        }
        else {
            data.addValue("MessagePriority", null);
        }

        return data;
    }

    @Override
    public TransferObject returnInstanceFromData(Data data) {
        // The check compares class names, so data produced by any other TransferObject is rejected
        // by the exception at the end.
        if (this.getClass().getName().equals(data.getDTOClassName())) {
            PrintReportEntityRequestTO instance = new PrintReportEntityRequestTO();

            try {
                // getValue is called twice for each field: once for the null test and once for the
                // value that is stored.
                if (data.getValue("ReportId") != null) {
                    // new Long parses decimal text; non-numeric text throws NumberFormatException,
                    // which is not caught here.
                    instance.setReportId(new Long(data.getValue("ReportId")));
                }
            }
            catch (KeyNotFoundException ex) {
            }
            try {
                if (data.getValue("TemplateName") != null) {
                    instance.setTemplateName(new String(data.getValue("TemplateName")));
                }
            }
            catch (KeyNotFoundException ex) {
            }
            try {
                if (data.getValue("ClassName") != null) {
                    instance.setClassName(new String(data.getValue("ClassName")));
                }
            }
            catch (KeyNotFoundException ex) {
            }
            try {
                if (data.getValue("ReportFormat") != null) {
                    instance.setReportFormat(new String(data.getValue("ReportFormat")));
                }
            }
            catch (KeyNotFoundException ex) {
            }
            try {
                if (data.getValue("Locale") != null) {
                    instance.setLocale(new String(data.getValue("Locale")));
                }
            }
            catch (KeyNotFoundException ex) {
            }
            try {
                if (data.getValue("UserTimezone") != null) {
                    instance.setUserTimezone(new String(data.getValue("UserTimezone")));
                }
            }
            catch (KeyNotFoundException ex) {
            }
            try {
                if (data.getValue("ReportLabelParameter1") != null) {
                    instance.setReportLabelParameter1(new String(data.getValue("ReportLabelParameter1")));
                }
            }
            catch (KeyNotFoundException ex) {
            }
            try {
                if (data.getValue("ReportLabelParameter2") != null) {
                    instance.setReportLabelParameter2(new String(data.getValue("ReportLabelParameter2")));
                }
            }
            catch (KeyNotFoundException ex) {
            }
            try {
                if (data.getValue("ReportLabelParameter3") != null) {
                    instance.setReportLabelParameter3(new String(data.getValue("ReportLabelParameter3")));
                }
            }
            catch (KeyNotFoundException ex) {
            }
            try {
                if (data.getValue("Product") != null) {
                    instance.setProduct(new String(data.getValue("Product")));
                }
            }
            catch (KeyNotFoundException ex) {
            }
            try {
                if (data.getValue("MessagePriority") != null) {
                    instance.setMessagePriority(new String(data.getValue("MessagePriority")));
                }
            }
            catch (KeyNotFoundException ex) {
            }

            // The template is never restored here, so it stays null on the returned instance.
            return instance;
        }

        throw new RuntimeException("DTO Name does not match the current class - " + this.getClass().getName());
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

    /**
     * Returns the stored array itself, not a copy, so changes made through it alter this object.
     */
    public byte[] getTemplate() {
        return template;
    }

    public void setTemplate(byte[] template) {
        this.template = template;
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

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public Long getReportId() {
        return reportId;
    }

    public void setReportId(Long reportId) {
        this.reportId = reportId;
    }

    public String getReportFormat() {
        return reportFormat;
    }

    public void setReportFormat(String reportFormat) {
        this.reportFormat = reportFormat;
    }

    /**
     * LocaleUtils.toLocale turns "en_ZA" into language en with country ZA. A null locale gives
     * null, and text not in language_COUNTRY form throws IllegalArgumentException.
     */
    public Locale getUserLocale() {
        return LocaleUtils.toLocale(locale);
    }

    /**
     * Locale.toString produces the same underscore form, so a Locale of en and ZA is stored as
     * "en_ZA" and reads back equal. A null argument throws NullPointerException.
     */
    public void setUserLocale(Locale userLocale) {
        this.locale = userLocale.toString();
    }

    public String getLocale() {
        return locale;
    }

    /**
     * Stores the text unchecked; it is validated only when getUserLocale parses it.
     */
    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getUserTimezone() {
        return userTimezone;
    }

    /**
     * Free text passed through unchanged; no timezone format is imposed here.
     */
    public void setUserTimezone(String userTimezone) {
        this.userTimezone = userTimezone;
    }

    public String getMessagePriority() {
        return messagePriority;
    }

    /**
     * Free text passed through unchanged, both here and in the Data conversion.
     */
    public void setMessagePriority(String messagePriority) {
        this.messagePriority = messagePriority;
    }
}
