/*
 * Checks CredentialListTO: that each credential subclass keeps its class through Data, how the
 * login string is built and encoded, how credential states drive isAllActive and hasFirstAccess,
 * and which derived getters Jackson leaves out of JSON. Three helpers build the fixtures:
 * credential fills any CredentialTO subclass, vasco adds the strong-auth number and device flag,
 * and list wraps credentials under a username.
 */
package za.co.sb.core.authentication.to;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static za.co.sb.core.to.TOAssert.filled;
import static za.co.sb.core.to.TOAssert.roundTrip;

import java.util.Arrays;

import org.junit.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import za.co.sb.core.strongauth.to.StartOobAuthResponseTO;

public class CredentialListTOTest {

    private static <T extends CredentialTO> T credential(T credential, String name, String state, String value) {
        credential.setName(name);
        credential.setState(state);
        credential.setValue(value);
        return credential;
    }

    private static VascoGo3CredentialTO vasco(int strongAuth, boolean deviceRegistered, String state) {
        // Every token built here carries the value "123 456", and its space is what shows up as
        // "+" in the encoded login strings.
        VascoGo3CredentialTO vasco = credential(new VascoGo3CredentialTO(), "VASCOGO3", state, "123 456");
        vasco.setStrongAuth(strongAuth);
        vasco.setDeviceRegistered(deviceRegistered);
        return vasco;
    }

    private static CredentialListTO list(String username, CredentialTO... credentials) {
        CredentialListTO list = new CredentialListTO();
        list.setUsername(username);
        list.setCredentialTOList(Arrays.asList(credentials));
        return list;
    }

    @Test
    public void credentialsKeepTheirClassesThroughData() throws Exception {
        CredentialListTO list = list("alice",
                credential(new PasswordCredentailTO(), "PASSWORD", "A", "s3cret&x"),
                credential(new DefaultCredentailTO(), "PIN", "A", "1234"),
                vasco(2, true, "A"));
        list.setStartOobAuthResponseTO(filled(new StartOobAuthResponseTO()));

        CredentialListTO rebuilt = roundTrip(list);
        // The three entries are three different subclasses, so these checks fail if the rebuild
        // falls back to one common class.
        assertEquals(PasswordCredentailTO.class, rebuilt.getCredentialTOList().get(0).getClass());
        assertEquals(DefaultCredentailTO.class, rebuilt.getCredentialTOList().get(1).getClass());
        assertEquals(VascoGo3CredentialTO.class, rebuilt.getCredentialTOList().get(2).getClass());
        assertEquals(list.getStartOobAuthResponseTO().getOobHandle(), rebuilt.getStartOobAuthResponseTO().getOobHandle());
        // Parameters follow the list order after the username; "&" in the password is encoded as
        // %26 and the space in the token value as +.
        assertEquals("j_username=alice&j_password=s3cret%26x&j_pin=1234&j_jwt=123+456", rebuilt.getAuthString());

        assertEquals("PASSWORD", rebuilt.getCredentialTOList().get(0).getType());
        assertEquals("VASCOGO3", rebuilt.getCredentialTOList().get(2).getType());
        // The request parameter is expected trimmed and lowercased, so " PIN " becomes j_pin.
        assertEquals("j_pin", credential(new DefaultCredentailTO(), " PIN ", "A", "1").getRequestParameter());
    }

    @Test
    public void authStringEncodesValuesAndNamesTheStrongAuthCredential() throws Exception {
        // With no credentials only j_username is sent, with its space encoded as + and @ as %40.
        assertEquals("j_username=al+ice%40sb", list("al ice@sb").getAuthString());
        // Expected token parameter by case: strongAuth 2 with no registered device gives
        // j_strongauthotp; a registered device with state A gives j_jwt for strongAuth 1 or 2;
        // strongAuth 1 without a device gives j_vascogo3; and strongAuth 2 with state M gives
        // j_strongauthotp.
        assertEquals("j_username=bob&j_strongauthotp=123+456", list("bob", vasco(2, false, "A")).getAuthString());
        assertEquals("j_username=bob&j_jwt=123+456", list("bob", vasco(1, true, "A")).getAuthString());
        assertEquals("j_username=bob&j_vascogo3=123+456", list("bob", vasco(1, false, "A")).getAuthString());
        assertEquals("j_username=bob&j_strongauthotp=123+456", list("bob", vasco(2, true, "M")).getAuthString());
    }

    @Test
    public void activeAndFirstAccessFollowTheStates() {
        CredentialTO password = credential(new PasswordCredentailTO(), "PASSWORD", "A", "x");
        CredentialTO vasco = vasco(2, true, null);
        // An empty list counts as all active, and so does a list holding a credential whose state
        // is null.
        assertTrue(list("bob").isAllActive());
        assertTrue(list("bob", password, vasco).isAllActive());
        assertFalse(list("bob", password, vasco).hasFirstAccess());

        // Setting state F on the token alone makes the list not all active and makes it report
        // first access.
        vasco.setState("F");
        assertFalse(list("bob", password, vasco).isAllActive());
        assertTrue(list("bob", password, vasco).hasFirstAccess());
    }

    @Test
    public void jsonLeavesOutTheDerivedValues() throws Exception {
        CredentialListTO list = list("alice",
                credential(new PasswordCredentailTO(), "PASSWORD", "A", "s3cret"), vasco(2, true, "A"));
        JsonNode json = new ObjectMapper().readTree(new ObjectMapper().writeValueAsString(list));

        assertEquals("alice", json.get("username").asText());
        assertFalse(json.has("authString"));
        assertFalse(json.has("encodedUserName"));
        for (JsonNode credential : json.get("credentialTOList")) {
            assertTrue(credential.has("name"));
            for (String ignored : new String[] {"type", "requestParameter", "encodedValues", "authString"}) {
                assertFalse(ignored, credential.has(ignored));
            }
        }
    }
}
