/*
 * Exercises DataImpl directly: the class name a transfer object stamps in, values including null,
 * children whose keys come back in the order they were added, and the KeyNotFoundException raised
 * for keys never added.
 */
package za.co.sb.core.datamodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;

import za.co.sb.core.authentication.to.LoginErrorTO;

public class DataImplTest {

    @Test
    public void keepsValuesAndChildrenUnderKeysWithTheClassName() {
        Data data = new LoginErrorTO().returnAsData();
        assertEquals(LoginErrorTO.class.getName(), data.getDTOClassName());
        assertTrue(data.getChildrenKeyList().isEmpty());

        Data parent = new DataImpl();
        parent.addValue("Name", "alice");
        parent.addValue("Empty", null);
        Data second = new DataImpl();
        // List.1 is added before List.0, so the key list shows insertion order rather than any
        // sorting by name.
        parent.addChild("List.1", second);
        parent.addChild("List.0", data);
        parent.addChild("Other", new DataImpl());

        assertEquals("alice", parent.getValue("Name"));
        // getValue returns null for a key that was stored with null, instead of throwing.
        assertNull(parent.getValue("Empty"));
        assertSame(second, parent.getChild("List.1"));
        assertEquals(Arrays.asList("List.1", "List.0", "Other"), parent.getChildrenKeyList());
    }

    @Test
    public void refusesKeysThatWereNeverAdded() {
        Data data = new DataImpl();
        // A key added only as a child is still unknown to getValue, because values and children
        // are kept apart.
        data.addChild("Child", new DataImpl());
        try {
            data.getValue("Child");
            fail("a child is not a value");
        } catch (KeyNotFoundException e) {
            assertTrue(e.getMessage().contains("Child"));
        }
        try {
            data.getChild("Missing");
            fail("no child was added under Missing");
        } catch (KeyNotFoundException e) {
            assertTrue(e.getMessage().contains("Missing"));
        }
    }
}
