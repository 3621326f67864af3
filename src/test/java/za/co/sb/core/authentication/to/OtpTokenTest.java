/*
 * Round-trips each one-time-password, token, single-sign-on and password transfer object in turn,
 * then an AuthResponseListTO with two entries, and checks that the CredentialConstantsTO type
 * constants match the types that the credential, resync and first-access classes return.
 */
package za.co.sb.core.authentication.to;

import static org.junit.Assert.assertEquals;
import static za.co.sb.core.to.TOAssert.filled;
import static za.co.sb.core.to.TOAssert.roundTrip;

import org.junit.Test;

import za.co.sb.core.to.TransferObject;

public class OtpTokenTest {

    @Test
    public void otpTokenSsoAndPasswordTransferObjectsComeBackFromData() {
        // Adding a transfer object to this array is all it takes to put it through the same filled
        // round trip.
        TransferObject[] all = {new RequestOTPTO(), new OtpValidationTO(), new ResendAuthCodeTO(),
                new TokenRequestTO(), new TokenValidationTO(), new LockTokenTO(), new JwtValidationTO(),
                new SingleSignOnTO(), new ForgotPasswordTO(), new PasswordResetTO(), new StrongAuthTO(),
                new AuthResponseTO(), new ReasonTO(), new UserFAPTO()};
        for (TransferObject to : all) {
            roundTrip(filled(to));
        }

        AuthResponseListTO responses = filled(new AuthResponseListTO());
        responses.addAuthResponse(filled(new AuthResponseTO()));
        responses.addAuthResponse(filled(new AuthResponseTO()));
        assertEquals(2, roundTrip(responses).getAuthResponses().size());
    }

    @Test
    public void credentialConstantsNameTheTypesTheCredentialsGive() {
        // The credential, resync and first-access classes for the same kind of credential must
        // report the same constant.
        assertEquals(CredentialConstantsTO.PASSWORD_TYPE, new PasswordCredentailTO().getType());
        assertEquals(CredentialConstantsTO.VASCOGO3_TYPE, new VascoGo3CredentialTO().getType());
        assertEquals(CredentialConstantsTO.VASCOGO3_TYPE, new ResyncVascoGo3TO().getType());
        assertEquals(CredentialConstantsTO.PASSWORD_TYPE, new SetFirstAccessPasswordTO().getType());
    }
}
