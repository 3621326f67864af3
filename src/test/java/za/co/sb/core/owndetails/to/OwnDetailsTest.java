/*
 * Checks that the own-details detail and CRUD transfer objects, and the change-password one, come
 * back unchanged after being turned into Data and rebuilt, using the shared filled and roundTrip
 * helpers.
 */
package za.co.sb.core.owndetails.to;

import static org.junit.Assert.assertEquals;
import static za.co.sb.core.to.TOAssert.filled;
import static za.co.sb.core.to.TOAssert.roundTrip;

import java.util.Locale;

import org.junit.Test;

import za.co.sb.core.common.to.ValueDisplayTextTO;

public class OwnDetailsTest {

    /**
     * Builds a value and display-text pair; filled leaves properties of this type unset, so the
     * tests set them by hand.
     */
    private static ValueDisplayTextTO valueDisplayText(String value, String displayText) {
        ValueDisplayTextTO to = new ValueDisplayTextTO();
        to.setValue(value);
        to.setDisplayText(displayText);
        return to;
    }

    @Test
    public void ownDetailsAndPasswordChangesComeBackFromData() {
        OwnDetailsDetailTO details = filled(new OwnDetailsDetailTO());
        details.setTimezone(valueDisplayText("Africa/Johannesburg", "South Africa"));
        details.setLanguage(valueDisplayText("en_ZA", "English"));
        OwnDetailsDetailTO rebuiltDetails = roundTrip(details);
        assertEquals("English", rebuiltDetails.getLanguage().getDisplayText());
        assertEquals("Africa/Johannesburg", rebuiltDetails.getTimezone().getValue());

        OwnDetailsCRUDTO crud = filled(new OwnDetailsCRUDTO());
        crud.setTimezone(valueDisplayText("Europe/London", "United Kingdom"));
        // On the CRUD object the language is a Locale, not a value and display-text pair as on the
        // detail object.
        crud.setLanguage(new Locale("af", "ZA"));
        crud.setVersionNumber(7L);
        OwnDetailsCRUDTO rebuiltCrud = roundTrip(crud);
        assertEquals(new Locale("af", "ZA"), rebuiltCrud.getLanguage());
        assertEquals(7L, rebuiltCrud.getVersionNumber());
        assertEquals(crud.getAction(), rebuiltCrud.getAction());

        roundTrip(filled(new ChangePasswordCRUDTO()));
    }

    @Test
    public void aLanguageWithoutCountryComesBack() {
        OwnDetailsCRUDTO crud = new OwnDetailsCRUDTO();
        crud.setLanguage(new Locale("en"));
        // A Locale with no country is written under the Language key as the language, an
        // underscore and an empty country, and still reads back equal to the country-less Locale.
        assertEquals("en_", crud.returnAsData().getValue("Language"));
        OwnDetailsCRUDTO rebuilt = (OwnDetailsCRUDTO) crud.returnInstanceFromData(crud.returnAsData());
        assertEquals(new Locale("en"), rebuilt.getLanguage());
    }
}
