/*
 * Checks paged list and list-query transfer objects: their lists and paging values survive
 * conversion to Data and back, incrementList appends a further page to what is already held, and
 * each list query keeps its Sortable and display page size. The page helper supplies mutable lists
 * for both the setters and incrementList.
 */
package za.co.sb.core.to;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static za.co.sb.core.to.TOAssert.filled;
import static za.co.sb.core.to.TOAssert.roundTrip;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import za.co.sb.core.authentication.to.BankListTO;
import za.co.sb.core.authentication.to.BankPersonQueryTO;
import za.co.sb.core.authentication.to.CustomerPersonFullQueryTO;
import za.co.sb.core.authentication.to.PasswordCredentailTO;
import za.co.sb.core.authentication.to.PersonListQueryTO;
import za.co.sb.core.authentication.to.UserIdentityTO;
import za.co.sb.core.bankuseraccount.to.SwitchBankUserAccountListQueryTO;
import za.co.sb.core.bankuseraccount.to.SwitchBankUserAccountListTO;
import za.co.sb.core.navigation.to.BankLookupListTO;
import za.co.sb.core.navigation.to.BankLookupTO;
import za.co.sb.core.navigation.to.CustomerLookupListTO;
import za.co.sb.core.navigation.to.CustomerLookupQueryTO;
import za.co.sb.core.navigation.to.CustomerLookupTO;

public class PagedListTest {

    /**
     * Copies into an ArrayList so the result can grow, unlike the fixed-size list Arrays.asList
     * returns.
     */
    private static List page(TransferObject... items) {
        return new ArrayList(Arrays.asList(items));
    }

    @Test
    public void pagedListsComeBackWithTheirPagingValues() {
        BankListTO banks = filled(new BankListTO());
        banks.setBanks(page(filled(new BankLookupTO()), filled(new BankLookupTO())));
        BankListTO rebuilt = roundTrip(banks);
        assertEquals(banks.getPostition(), rebuilt.getPostition());
        // filled gives boolean properties the value true, so the rebuilt list must still report
        // its last page.
        assertTrue(rebuilt.getLastPage());

        CustomerLookupListTO customers = filled(new CustomerLookupListTO());
        customers.setCustomers(page(filled(new CustomerLookupTO())));
        // The element must come back as a CustomerLookupTO, not as a more general transfer object.
        assertEquals(CustomerLookupTO.class, roundTrip(customers).getList().get(0).getClass());

        SwitchBankUserAccountListTO accounts = filled(new SwitchBankUserAccountListTO());
        accounts.setBankUserAccounts(page(filled(new UserIdentityTO())));
        roundTrip(accounts);
    }

    @Test
    public void incrementListAppendsAPage() {
        BankLookupTO first = filled(new BankLookupTO());
        BankLookupTO second = filled(new BankLookupTO());
        BankListTO banks = new BankListTO();
        banks.setBanks(page(first));
        // Appending a page holding second to a list already holding first must give both, in that
        // order.
        banks.incrementList(page(second));
        assertEquals(Arrays.asList(first, second), banks.getList());

        CustomerLookupListTO customers = new CustomerLookupListTO();
        // On a list TO whose list was never set, incrementList must start the list from the page
        // given.
        customers.incrementList(page(first, second));
        assertEquals(Arrays.asList(first, second), customers.getList());
        BankLookupListTO lookups = new BankLookupListTO();
        lookups.incrementList(page(first));
        assertEquals(Arrays.asList(first), lookups.getList());
    }

    @Test
    public void listQueriesComeBackWithTheirSortable() {
        CustomerLookupQueryTO customers = filled(new CustomerLookupQueryTO());
        // List-valued properties are set by hand because filled only fills strings, numbers,
        // booleans, dates, timestamps, locales and string arrays.
        customers.setCustomerkeys(page(filled(new CustomerLookupTO())));
        SwitchBankUserAccountListQueryTO accounts = filled(new SwitchBankUserAccountListQueryTO());
        accounts.setCredentials(page(filled(new PasswordCredentailTO())));
        accounts.setBankKeys(page(filled(new BankLookupTO())));

        ListQueryTransferObject[] all = {filled(new BankPersonQueryTO()), filled(new PersonListQueryTO()),
                filled(new CustomerPersonFullQueryTO()), customers, accounts};
        for (ListQueryTransferObject query : all) {
            // Descending on name, so a rebuilt query that fell back to ascending or lost the sort
            // field fails the checks below.
            Sortable sortable = new Sortable();
            sortable.setSortField("name");
            sortable.setAscending(false);
            query.setSortable(sortable);

            ListQueryTransferObject rebuilt = roundTrip(query);
            assertEquals("name", rebuilt.getSortable().getSortField());
            assertFalse(rebuilt.getSortable().isAscending());
            assertEquals(query.getDisplayPageSize(), rebuilt.getDisplayPageSize());
        }
    }
}
