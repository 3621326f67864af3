package za.co.sb.core.to;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static za.co.sb.core.to.TOAssert.filled;
import static za.co.sb.core.to.TOAssert.roundTrip;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;

import za.co.sb.core.authentication.to.LoginErrorTO;
import za.co.sb.core.authentication.to.LoginUserTO;
import za.co.sb.core.dashboard.to.BankContactDetailListTO;
import za.co.sb.core.dashboard.to.BankContactDetailsTO;
import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.printreport.to.PrintReportEntityRequestTO;
import za.co.sb.core.printreport.to.PrintReportRequestTO;
import za.co.sb.core.printreport.to.ReportTO;

public class TransferObjectUtilTest {

    @Test
    public void rebuildsNestedTransferObjectsListsAndMapsWithTheirOwnClasses() {
        PrintReportEntityRequestTO entityRequest = filled(new PrintReportEntityRequestTO());
        entityRequest.setUserLocale(new Locale("en", "ZA"));
        List<TransferObject> list = new ArrayList<TransferObject>();
        for (int i = 0; i < 11; i++) {
            list.add(i % 2 == 0 ? filled(new LoginErrorTO()) : filled(new LoginUserTO()));
        }
        Map<String, TransferObject> properties = new HashMap<String, TransferObject>();
        properties.put("first", filled(new ReportTO()));
        properties.put("second", filled(new LoginErrorTO()));

        PrintReportRequestTO request = new PrintReportRequestTO();
        request.setPrintReportEntityRequestTO(entityRequest);
        request.setTransferObject(filled(new LoginUserTO()));
        request.setTransferObjectList(list);
        request.setProperties(properties);

        PrintReportRequestTO rebuilt = roundTrip(request);
        for (int i = 0; i < list.size(); i++) {
            assertEquals(list.get(i).getClass(), rebuilt.getTransferObjectList().get(i).getClass());
        }
        assertEquals(ReportTO.class, rebuilt.getProperties().get("first").getClass());
        assertEquals(LoginErrorTO.class, rebuilt.getProperties().get("second").getClass());
        assertEquals(LoginUserTO.class, rebuilt.getTransferObject().getClass());
    }

    @Test
    public void refusesANullTransferObjectAndListsSkipIt() throws NullValueException {
        try {
            TransferObjectUtil.returnAsData(null);
            fail("a null transfer object has no Data");
        } catch (NullValueException expected) {
        }

        BankContactDetailListTO list = new BankContactDetailListTO();
        list.addBankContactDetails(filled(new BankContactDetailsTO()));
        list.addBankContactDetails(null);
        Data data = TransferObjectUtil.returnAsData(list);
        assertEquals(Arrays.asList("BankContactDetailsList.0"), data.getChildrenKeyList());
    }

    @Test
    public void refusesDataMadeByAnotherClass() {
        Data data = new LoginUserTO().returnAsData();
        try {
            TransferObjectUtil.returnInstanceFromData(new LoginErrorTO(), data);
            fail("LoginUserTO Data is not LoginErrorTO Data");
        } catch (RuntimeException e) {
            assertTrue(e.getMessage().startsWith("DTO Name does not match the current class"));
        }
    }
}
