/*
 * Round-trips the first-access, resync and backup-reissue list objects, each of which holds two
 * separate lists, and checks that mixed credential subclasses come back at their original
 * positions with their own classes.
 */
package za.co.sb.core.authentication.to;

import static org.junit.Assert.assertEquals;
import static za.co.sb.core.to.TOAssert.filled;
import static za.co.sb.core.to.TOAssert.roundTrip;

import org.junit.Test;

public class FirstAccessTest {

    @Test
    public void firstAccessResyncAndBackupReissueComeBackFromData() {
        SetFirstAccessListTO firstAccess = filled(new SetFirstAccessListTO());
        // Two different SetFirstAccessTO subclasses go into one list, and the active credentials
        // are added token first, so the index checks catch both a lost subclass and a reordered
        // list.
        firstAccess.addFirstAccessTO(filled(new SetFirstAccessPasswordTO()));
        firstAccess.addFirstAccessTO(filled(new SetFirstAccessVascoGo3TO()));
        firstAccess.addActiveLoginCredential(filled(new VascoGo3CredentialTO()));
        firstAccess.addActiveLoginCredential(filled(new PasswordCredentailTO()));
        SetFirstAccessListTO rebuilt = roundTrip(firstAccess);
        assertEquals(SetFirstAccessPasswordTO.class, rebuilt.getFirstAccessTOList().get(0).getClass());
        assertEquals(SetFirstAccessVascoGo3TO.class, rebuilt.getFirstAccessTOList().get(1).getClass());
        assertEquals(VascoGo3CredentialTO.class, rebuilt.getActiveLoginCredentials().get(0).getClass());
        assertEquals(PasswordCredentailTO.class, rebuilt.getActiveLoginCredentials().get(1).getClass());

        roundTrip(filled(new FirstAccessStatusTO()));

        ResyncListTO resync = filled(new ResyncListTO());
        resync.addResyncTO(filled(new ResyncVascoGo3TO()));
        // The active credential here is a DefaultCredentailTO, a third subclass beside the
        // password and token classes used above.
        resync.addActiveLoginCredential(filled(new DefaultCredentailTO()));
        assertEquals(ResyncVascoGo3TO.class, roundTrip(resync).getResyncTOList().get(0).getClass());

        BackupReissueAccessListTO backupReissue = filled(new BackupReissueAccessListTO());
        // A VascoGo3CredentialTO is placed in the reissue list itself, not only among the active
        // credentials.
        backupReissue.addBackupReissueTO(filled(new VascoGo3CredentialTO()));
        backupReissue.addActiveLoginCredential(filled(new PasswordCredentailTO()));
        assertEquals(VascoGo3CredentialTO.class, roundTrip(backupReissue).getBackupReissueTOList().get(0).getClass());
    }
}
