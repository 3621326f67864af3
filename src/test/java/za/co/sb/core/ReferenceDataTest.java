/*
 * Passes reference-data transfer objects (dashboard contacts, disclaimers, file formats,
 * transaction types and user metadata) through TOAssert.roundTrip, building each list object with
 * two entries where it can so that more than one child travels.
 */
package za.co.sb.core;

import static org.junit.Assert.assertEquals;
import static za.co.sb.core.to.TOAssert.filled;
import static za.co.sb.core.to.TOAssert.roundTrip;

import java.util.Arrays;

import org.junit.Test;

import za.co.sb.core.dashboard.to.BankContactDetailListTO;
import za.co.sb.core.dashboard.to.BankContactDetailsTO;
import za.co.sb.core.disclaimer.to.DisclaimerStatusQueryTO;
import za.co.sb.core.disclaimer.to.DisclaimerStatusTO;
import za.co.sb.core.disclaimer.to.DisclaimerTO;
import za.co.sb.core.fileformat.to.FileFormatListTO;
import za.co.sb.core.fileformat.to.FileFormatQueryTO;
import za.co.sb.core.fileformat.to.FileFormatTO;
import za.co.sb.core.transactiontypes.to.TransactionTypeListTO;
import za.co.sb.core.transactiontypes.to.TransactionTypeTO;
import za.co.sb.core.usermetadata.to.UserMetadataListTO;
import za.co.sb.core.usermetadata.to.UserMetadataTO;

public class ReferenceDataTest {

    @Test
    public void dashboardDisclaimerFileFormatTransactionTypeAndMetadataComeBackFromData() {
        BankContactDetailListTO contacts = filled(new BankContactDetailListTO());
        contacts.addBankContactDetails(filled(new BankContactDetailsTO()));
        contacts.addBankContactDetails(filled(new BankContactDetailsTO()));
        // Two contact entries are added so the list that comes back must carry more than a single
        // child.
        roundTrip(contacts);

        roundTrip(filled(new DisclaimerTO()));
        roundTrip(filled(new DisclaimerStatusTO()));
        roundTrip(filled(new DisclaimerStatusQueryTO()));

        roundTrip(filled(new FileFormatQueryTO()));
        // FileFormatListTO and UserMetadataListTO take their entries through the constructor
        // rather than through an add method.
        roundTrip(new FileFormatListTO(Arrays.asList(filled(new FileFormatTO()), filled(new FileFormatTO()))));

        // The two lists on one object are filled unevenly, one plain entry and two CFC entries, so
        // the counts checked afterwards show that each list came back with its own entries rather
        // than merged or swapped.
        TransactionTypeListTO types = new TransactionTypeListTO();
        types.addTransactionType(filled(new TransactionTypeTO()));
        types.addTransactionTypeCFC(filled(new TransactionTypeTO()));
        types.addTransactionTypeCFC(filled(new TransactionTypeTO()));
        TransactionTypeListTO rebuiltTypes = roundTrip(types);
        assertEquals(1, rebuiltTypes.getTransactionTypes().size());
        assertEquals(2, rebuiltTypes.getTransactionTypesCFC().size());

        roundTrip(new UserMetadataListTO(Arrays.asList(filled(new UserMetadataTO()), filled(new UserMetadataTO()))));
    }
}
