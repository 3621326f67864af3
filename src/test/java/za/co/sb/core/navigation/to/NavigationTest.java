/*
 * Round-trips the navigation lookup objects, then a list of banks and a context holding three
 * lists, checking the bank count and that a department entry keeps its class.
 */
package za.co.sb.core.navigation.to;

import static org.junit.Assert.assertEquals;
import static za.co.sb.core.to.TOAssert.filled;
import static za.co.sb.core.to.TOAssert.roundTrip;

import java.util.Arrays;

import org.junit.Test;

public class NavigationTest {

    @Test
    public void navigationLookUpsComeBackFromData() {
        roundTrip(filled(new BankLookupQueryTO()));
        roundTrip(filled(new BankLookupTO()));
        roundTrip(filled(new CustomerLookupTO()));

        BankLookupListTO banks = filled(new BankLookupListTO());
        banks.setBanks(Arrays.asList(filled(new BankLookupTO()), filled(new BankLookupTO())));
        assertEquals(2, roundTrip(banks).getList().size());

        CustomerContextInformationTO context = filled(new CustomerContextInformationTO());
        context.setCustomerGroups(Arrays.asList(filled(new CustomerLookupTO())));
        // The departments hold BankLookupQueryTO entries, a different class from the banks list,
        // and the class of the second entry is checked after the rebuild.
        context.setDepartments(Arrays.asList(filled(new BankLookupQueryTO()), filled(new BankLookupQueryTO())));
        context.setBanks(Arrays.asList(filled(new BankLookupTO())));
        CustomerContextInformationTO rebuilt = roundTrip(context);
        assertEquals(BankLookupQueryTO.class, rebuilt.getDepartments().get(1).getClass());
    }
}
