/*
 * Exercises TransferObjectUtil directly: nested transfer objects, lists and maps must be rebuilt
 * from Data with each element's own concrete class and order, a null transfer object cannot be
 * turned into Data, null elements in list properties are dropped so the kept elements are numbered
 * without gaps, and Data is refused by a class other than the one that made it. The rebuilt helper
 * converts with TransferObjectUtil and rebuilds through the object's own returnInstanceFromData,
 * skipping roundTrip's JSON comparison, since a list that held a null is expected to come back
 * shorter.
 */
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

import za.co.sb.core.authentication.to.AuthResponseListTO;
import za.co.sb.core.authentication.to.AuthResponseTO;
import za.co.sb.core.authentication.to.BackupReissueAccessListTO;
import za.co.sb.core.authentication.to.BankListTO;
import za.co.sb.core.authentication.to.CredentialListTO;
import za.co.sb.core.authentication.to.LoginErrorTO;
import za.co.sb.core.authentication.to.LoginUserTO;
import za.co.sb.core.authentication.to.PasswordCredentailTO;
import za.co.sb.core.authentication.to.ReasonTO;
import za.co.sb.core.authentication.to.ResyncListTO;
import za.co.sb.core.authentication.to.ResyncVascoGo3TO;
import za.co.sb.core.authentication.to.SetFirstAccessListTO;
import za.co.sb.core.authentication.to.SetFirstAccessPasswordTO;
import za.co.sb.core.authentication.to.UserFAPTO;
import za.co.sb.core.authentication.to.UserIdentityTO;
import za.co.sb.core.authentication.to.UserListReturnTO;
import za.co.sb.core.bankuseraccount.to.SwitchBankUserAccountListQueryTO;
import za.co.sb.core.bankuseraccount.to.SwitchBankUserAccountListTO;
import za.co.sb.core.dashboard.to.BankContactDetailListTO;
import za.co.sb.core.dashboard.to.BankContactDetailsTO;
import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.NullValueException;
import za.co.sb.core.fileformat.to.FileFormatListTO;
import za.co.sb.core.fileformat.to.FileFormatTO;
import za.co.sb.core.navigation.to.BankLookupListTO;
import za.co.sb.core.navigation.to.BankLookupQueryTO;
import za.co.sb.core.navigation.to.BankLookupTO;
import za.co.sb.core.navigation.to.CustomerContextInformationTO;
import za.co.sb.core.navigation.to.CustomerLookupListTO;
import za.co.sb.core.navigation.to.CustomerLookupQueryTO;
import za.co.sb.core.navigation.to.CustomerLookupTO;
import za.co.sb.core.printreport.to.NoBlobReportListTO;
import za.co.sb.core.printreport.to.NoBlobReportTO;
import za.co.sb.core.printreport.to.PrintReportEntityRequestTO;
import za.co.sb.core.printreport.to.PrintReportRequestTO;
import za.co.sb.core.printreport.to.ReportTO;
import za.co.sb.core.transactiontypes.to.TransactionTypeListTO;
import za.co.sb.core.transactiontypes.to.TransactionTypeTO;
import za.co.sb.core.usermetadata.to.UserMetadataListTO;
import za.co.sb.core.usermetadata.to.UserMetadataTO;

public class TransferObjectUtilTest {

    @Test
    public void rebuildsNestedTransferObjectsListsAndMapsWithTheirOwnClasses() {
        PrintReportEntityRequestTO entityRequest = filled(new PrintReportEntityRequestTO());
        entityRequest.setUserLocale(new Locale("en", "ZA"));
        List<TransferObject> list = new ArrayList<TransferObject>();
        // Eleven elements alternating by index: even indices 0, 2 through 10 get a LoginErrorTO
        // (six of them), odd indices a LoginUserTO (five), so a rebuild that used one class for
        // all, or reordered them, fails the check below.
        for (int i = 0; i < 11; i++) {
            list.add(i % 2 == 0 ? filled(new LoginErrorTO()) : filled(new LoginUserTO()));
        }
        // Map values of two different classes, so each key's value must be rebuilt with its own
        // class.
        Map<String, TransferObject> properties = new HashMap<String, TransferObject>();
        properties.put("first", filled(new ReportTO()));
        properties.put("second", filled(new LoginErrorTO()));

        PrintReportRequestTO request = new PrintReportRequestTO();
        request.setPrintReportEntityRequestTO(entityRequest);
        // A single transfer-object property holding a LoginUserTO, which must come back as that
        // same class.
        request.setTransferObject(filled(new LoginUserTO()));
        request.setTransferObjectList(list);
        request.setProperties(properties);

        // roundTrip has already compared the values; the checks below add the class of each
        // rebuilt element.
        PrintReportRequestTO rebuilt = roundTrip(request);
        // Compares classes index by index, so both the order and the concrete type of each element
        // are checked.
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
            // returnAsData refuses null with a NullValueException; the empty catch below is the
            // passing path.
            TransferObjectUtil.returnAsData(null);
            fail("a null transfer object has no Data");
        } catch (NullValueException expected) {
        }
    }

    /**
     * Null comes first so that the real element would follow it at index 1 if the null were kept.
     */
    private static List nullThen(Object element) {
        return new ArrayList(Arrays.asList(null, element));
    }

    @SuppressWarnings("unchecked")
    private static <T extends TransferObject> T rebuilt(T to) throws NullValueException {
        // Rebuilds without roundTrip, whose JSON comparison would fail when the dropped null
        // leaves the rebuilt list one element shorter.
        return (T) to.returnInstanceFromData(TransferObjectUtil.returnAsData(to));
    }

    private static void assertEachHoldsOne(List... lists) {
        for (List list : lists) {
            // Each list started as a null and one element, so a size of 1 means the null was
            // dropped and the element kept.
            assertEquals(1, list.size());
        }
    }

    /**
     * Covers each list-holding transfer object in turn, giving every list a null followed by one
     * filled element.
     */
    @Test
    public void listsSkipANullElementWithoutAGapInTheirKeys() throws NullValueException {
        BankContactDetailListTO contacts = new BankContactDetailListTO();
        // Adding null first must not shift the key of the element added next.
        contacts.addBankContactDetails(null);
        contacts.addBankContactDetails(filled(new BankContactDetailsTO()));
        // The only child key is BankContactDetailsList.0, so the null took no key and the real
        // detail got index 0 instead of 1.
        assertEquals(Arrays.asList("BankContactDetailsList.0"), TransferObjectUtil.returnAsData(contacts).getChildrenKeyList());
        assertEquals(1, rebuilt(contacts).getBankContactDetailsList().size());

        // These list TOs take their list through the constructor rather than a setter.
        assertEquals(1, rebuilt(new FileFormatListTO(nullThen(filled(new FileFormatTO())))).getList().size());
        assertEquals(1, rebuilt(new UserMetadataListTO(nullThen(filled(new UserMetadataTO())))).getList().size());
        assertEquals(1, rebuilt(new BankLookupListTO(nullThen(filled(new BankLookupTO())))).getBanks().size());
        assertEquals(1, rebuilt(new CustomerLookupListTO(nullThen(filled(new CustomerLookupTO())))).getCustomers().size());

        NoBlobReportListTO reports = new NoBlobReportListTO();
        reports.setReportListTO(nullThen(filled(new NoBlobReportTO())));
        assertEquals(1, rebuilt(reports).getReportListTO().size());
        PrintReportRequestTO request = new PrintReportRequestTO();
        request.setTransferObjectList(nullThen(filled(new ReportTO())));
        assertEquals(1, rebuilt(request).getTransferObjectList().size());
        BankListTO banks = new BankListTO();
        banks.setBanks(nullThen(filled(new BankLookupTO())));
        assertEquals(1, rebuilt(banks).getBanks().size());
        AuthResponseListTO responses = new AuthResponseListTO();
        responses.setAuthResponses(nullThen(filled(new AuthResponseTO())));
        assertEquals(1, rebuilt(responses).getAuthResponses().size());
        CredentialListTO credentials = new CredentialListTO();
        credentials.setCredentialTOList(nullThen(filled(new PasswordCredentailTO())));
        assertEquals(1, rebuilt(credentials).getCredentialTOList().size());
        SwitchBankUserAccountListTO accounts = new SwitchBankUserAccountListTO();
        accounts.setBankUserAccounts(nullThen(filled(new UserIdentityTO())));
        assertEquals(1, rebuilt(accounts).getBankUserAccounts().size());
        UserListReturnTO users = new UserListReturnTO();
        users.setUserReturnTOS(nullThen(filled(new UserIdentityTO())));
        assertEquals(1, rebuilt(users).getUserReturnTOS().size());
        CustomerLookupQueryTO customerQuery = new CustomerLookupQueryTO();
        customerQuery.setCustomerkeys(nullThen(filled(new CustomerLookupTO())));
        assertEquals(1, rebuilt(customerQuery).getCustomerkeys().size());

        // From here on, transfer objects hold two or three list properties, and each one must drop
        // its own null independently of the others.
        ResyncListTO resyncs = new ResyncListTO();
        resyncs.setResyncTOList(nullThen(filled(new ResyncVascoGo3TO())));
        resyncs.setActiveLoginCredentials(nullThen(filled(new PasswordCredentailTO())));
        ResyncListTO rebuiltResyncs = rebuilt(resyncs);
        assertEachHoldsOne(rebuiltResyncs.getResyncTOList(), rebuiltResyncs.getActiveLoginCredentials());
        SetFirstAccessListTO firstAccess = new SetFirstAccessListTO();
        firstAccess.setFirstAccessTOList(nullThen(filled(new SetFirstAccessPasswordTO())));
        firstAccess.setActiveLoginCredentials(nullThen(filled(new PasswordCredentailTO())));
        SetFirstAccessListTO rebuiltFirstAccess = rebuilt(firstAccess);
        assertEachHoldsOne(rebuiltFirstAccess.getFirstAccessTOList(), rebuiltFirstAccess.getActiveLoginCredentials());
        BackupReissueAccessListTO reissues = new BackupReissueAccessListTO();
        reissues.setBackupReissueTOList(nullThen(filled(new PasswordCredentailTO())));
        reissues.setActiveLoginCredentials(nullThen(filled(new PasswordCredentailTO())));
        BackupReissueAccessListTO rebuiltReissues = rebuilt(reissues);
        assertEachHoldsOne(rebuiltReissues.getBackupReissueTOList(), rebuiltReissues.getActiveLoginCredentials());
        TransactionTypeListTO types = new TransactionTypeListTO();
        types.setTransactionTypes(nullThen(filled(new TransactionTypeTO())));
        types.setTransactionTypesCFC(nullThen(filled(new TransactionTypeTO())));
        TransactionTypeListTO rebuiltTypes = rebuilt(types);
        assertEachHoldsOne(rebuiltTypes.getTransactionTypes(), rebuiltTypes.getTransactionTypesCFC());
        UserIdentityTO identity = new UserIdentityTO();
        identity.setFapsForUser(nullThen(filled(new UserFAPTO())));
        identity.setReasonList(nullThen(filled(new ReasonTO())));
        UserIdentityTO rebuiltIdentity = rebuilt(identity);
        assertEachHoldsOne(rebuiltIdentity.getFapsForUser(), rebuiltIdentity.getReasonList());
        SwitchBankUserAccountListQueryTO accountQuery = new SwitchBankUserAccountListQueryTO();
        accountQuery.setCredentials(nullThen(filled(new PasswordCredentailTO())));
        accountQuery.setBankKeys(nullThen(filled(new BankLookupTO())));
        SwitchBankUserAccountListQueryTO rebuiltAccountQuery = rebuilt(accountQuery);
        assertEachHoldsOne(rebuiltAccountQuery.getCredentials(), rebuiltAccountQuery.getBankKeys());
        CustomerContextInformationTO context = new CustomerContextInformationTO();
        context.setCustomerGroups(nullThen(filled(new CustomerLookupTO())));
        // Departments holds BankLookupQueryTO elements, a different class from the BankLookupTO
        // elements in banks.
        context.setDepartments(nullThen(filled(new BankLookupQueryTO())));
        context.setBanks(nullThen(filled(new BankLookupTO())));
        CustomerContextInformationTO rebuiltContext = rebuilt(context);
        assertEachHoldsOne(rebuiltContext.getCustomerGroups(), rebuiltContext.getDepartments(), rebuiltContext.getBanks());
    }

    @Test
    public void refusesDataMadeByAnotherClass() {
        // Data made by a LoginUserTO is handed to a LoginErrorTO; the class name stored in the
        // Data differs, so the rebuild throws a RuntimeException whose message starts with the
        // mismatch text.
        Data data = new LoginUserTO().returnAsData();
        try {
            TransferObjectUtil.returnInstanceFromData(new LoginErrorTO(), data);
            fail("LoginUserTO Data is not LoginErrorTO Data");
        } catch (RuntimeException e) {
            assertTrue(e.getMessage().startsWith("DTO Name does not match the current class"));
        }
    }
}
