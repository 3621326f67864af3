/*
 * Fills each strong-authentication request and response transfer object and checks that each
 * rebuilds from its Data with the same values.
 */
package za.co.sb.core.strongauth.to;

import static za.co.sb.core.to.TOAssert.filled;
import static za.co.sb.core.to.TOAssert.roundTrip;

import org.junit.Test;

import za.co.sb.core.to.TransferObject;

public class StrongAuthTest {

    @Test
    public void strongAuthTransferObjectsComeBackFromData() {
        // Fresh instances; filled sets their simple properties just before each round trip.
        TransferObject[] all = {new InitAuthRequestTO(), new InitAuthResponseTO(), new InitRegistrationResponseTO(),
                new StartOobAuthRequestTO(), new StartOobAuthResponseTO(), new StatusOobAuthResponseTO()};
        for (TransferObject to : all) {
            roundTrip(filled(to));
        }
    }
}
