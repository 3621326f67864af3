/*
 * Checks that print-report transfer objects survive conversion to Data and back, including nested
 * currency and entity-request children and a map of serialized report objects, and that rebuilding
 * refuses a child whose Data came from a class other than the one the property expects.
 */
package za.co.sb.core.printreport.to;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static za.co.sb.core.to.TOAssert.filled;
import static za.co.sb.core.to.TOAssert.roundTrip;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;

import za.co.sb.core.authentication.to.LoginErrorTO;
import za.co.sb.core.datamodel.Data;
import za.co.sb.core.reference.to.CurrencyTO;

public class PrintReportTest {

    private static CurrencyTO currency(String code) {
        CurrencyTO currency = new CurrencyTO();
        currency.setCurrencyCode(code);
        return currency;
    }

    @Test
    public void printReportsComeBackFromData() {
        PrintReportEntityRequestTO entityRequest = filled(new PrintReportEntityRequestTO());
        entityRequest.setUserLocale(new Locale("en", "ZA"));
        assertEquals(new Locale("en", "ZA"), roundTrip(entityRequest).getUserLocale());

        PrintReportRequestTO request = new PrintReportRequestTO();
        request.setPrintReportEntityRequestTO(entityRequest);
        request.setCurrencyTO(currency("ZAR"));
        assertEquals("ZAR", roundTrip(request).getCurrencyTO().getCurrencyCode());

        // filled gives every Locale setter the value en_ZA, which is why the rebuilt copy below
        // still reports en_ZA without it being set here.
        PrintReportSerializedRequestTO serialized = filled(new PrintReportSerializedRequestTO());
        // A raw map of name to transfer object; the rebuilt map must give back each entry with its
        // own concrete class.
        Map objects = new HashMap();
        objects.put("report", filled(new ReportTO()));
        serialized.setSerializedObjectMap(objects);
        serialized.setCurrencyTO(currency("USD"));
        PrintReportSerializedRequestTO rebuilt = roundTrip(serialized);
        assertEquals(ReportTO.class, rebuilt.getSerializedObjectMap().get("report").getClass());
        assertEquals(new Locale("en", "ZA"), rebuilt.getUserLocale());
        // A language-only locale must also come back after a second round trip of the same object.
        serialized.setUserLocale(new Locale("af"));
        assertEquals(new Locale("af"), roundTrip(serialized).getUserLocale());

        NoBlobReportListTO reports = new NoBlobReportListTO();
        reports.setReportListTO(Arrays.asList(filled(new NoBlobReportTO()), filled(new NoBlobReportTO())));
        roundTrip(reports);
        roundTrip(filled(new ReportQueryTO()));
        roundTrip(filled(new ReportTO()));
    }

    @Test
    public void refusesAChildOfAnotherType() {
        PrintReportRequestTO request = new PrintReportRequestTO();
        request.setCurrencyTO(currency("ZAR"));
        Data data = request.returnAsData();
        // Adds, under the key CurrencyTO, a child made from a LoginErrorTO, so rebuilding finds
        // Data of the wrong class where a CurrencyTO belongs.
        data.addChild("CurrencyTO", new LoginErrorTO().returnAsData());
        try {
            request.returnInstanceFromData(data);
            fail("a LoginErrorTO is not a CurrencyTO");
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof ClassNotFoundException);
            assertTrue(e.getCause().getMessage().endsWith("is not a " + CurrencyTO.class.getName()));
        }
    }
}
