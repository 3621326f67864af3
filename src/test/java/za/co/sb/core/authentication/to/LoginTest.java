/*
 * Passes the login transfer objects through TOAssert.roundTrip, with extra checks on the map of
 * selectable users, on the lists inside UserIdentityTO, on SelectableUserTO keys of each kind, and
 * on when a login return offers users to select.
 */
package za.co.sb.core.authentication.to;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static za.co.sb.core.to.TOAssert.filled;
import static za.co.sb.core.to.TOAssert.roundTrip;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class LoginTest {

    @Test
    public void loginTransferObjectsComeBackFromData() {
        roundTrip(new LoginUserTO("alice", "s3cret", "CUSTOMER"));
        roundTrip(filled(new LoginErrorTO()));

        // The map values are SelectableUserTO objects with Long keys, and the checks after the
        // rebuild need both the value class and the Long 12 for bob to come back.
        Map users = new HashMap();
        users.put("alice", new SelectableUserTO(Long.valueOf(11)));
        users.put("bob", new SelectableUserTO(Long.valueOf(12)));
        LoginUserReturnTO loginReturn = roundTrip(new LoginUserReturnTO("alice", users));
        assertEquals(SelectableUserTO.class, loginReturn.getAvailableUsers().get("bob").getClass());
        assertEquals(Long.valueOf(12), ((SelectableUserTO) loginReturn.getAvailableUsers().get("bob")).getUserKey());

        roundTrip(new UserListReturnTO(2, Arrays.asList(filled(new UserIdentityTO()), filled(new UserIdentityTO()))));

        UserIdentityTO identity = filled(new UserIdentityTO());
        identity.setFapsForUser(Arrays.asList(filled(new UserFAPTO()), filled(new UserFAPTO())));
        identity.setReasonList(Arrays.asList(filled(new ReasonTO()), filled(new ReasonTO())));
        UserIdentityTO rebuilt = roundTrip(identity);
        assertEquals(ReasonTO.class, rebuilt.getReasonList().get(1).getClass());
    }

    @Test
    public void selectableUserKeepsAnEmptyNullOrTextKey() {
        // The no-argument constructor is expected to give an empty-string key, while an explicit
        // null stays null and a String key comes back as text.
        assertEquals("", roundTrip(new SelectableUserTO()).getUserKey());
        assertEquals(null, roundTrip(new SelectableUserTO(null)).getUserKey());
        assertEquals("u-7", roundTrip(new SelectableUserTO("u-7")).getUserKey());
    }

    @Test
    public void usersForSelectionOnlyWhenThereAreAny() {
        // Users for selection need a non-empty map; a missing map and an empty map both report
        // false.
        assertFalse(new LoginUserReturnTO().hasUsersForSelection());
        assertFalse(new LoginUserReturnTO("alice", new HashMap()).hasUsersForSelection());
        Map users = new HashMap();
        users.put("alice", new SelectableUserTO(Long.valueOf(11)));
        assertTrue(new LoginUserReturnTO("alice", users).hasUsersForSelection());
    }
}
