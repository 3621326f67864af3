package za.co.sb.core.to;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Locale;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import za.co.sb.core.datamodel.Data;
import za.co.sb.core.datamodel.NullValueException;

/**
 * Test support: fills transfer objects with values and checks that they come
 * back from Data the way the services send them.
 */
public final class TOAssert {

    /** Leaves out null and empty values: a list TO rebuilds an absent list as an empty one. */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .setSerializationInclusion(JsonInclude.Include.NON_EMPTY)
            .enable(SerializationFeature.ORDER_MAP_ENTRIES_BY_KEYS);

    /**
     * This counter is shared by all filled() calls and never reset, so values also differ across
     * objects. No test can rely on a particular number.
     */
    private static int counter;

    private TOAssert() {
    }

    /**
     * Gives every plain property of the transfer object a value of its own.
     */
    public static <T> T filled(T to) {
        // getMethods() includes inherited public setters and has no fixed order, so which number a
        // property gets can change between runs.
        for (Method setter : to.getClass().getMethods()) {
            if (!setter.getName().startsWith("set") || setter.getParameterTypes().length != 1) {
                continue;
            }
            // The counter moves on even for a skipped setter, so the numbers have gaps. A String
            // setter reached at count 10 gets "v10".
            Object value = valueFor(setter.getParameterTypes()[0], ++counter);
            // For types valueFor() does not know, such as lists, maps, nested TOs and Sortable,
            // the TO keeps whatever it already holds.
            if (value != null) {
                try {
                    setter.invoke(to, value);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(setter.getName(), e);
                }
            }
        }
        return to;
    }

    private static Object valueFor(Class<?> type, int n) {
        if (type == String.class) {
            return "v" + n;
        } else if (type == int.class || type == Integer.class) {
            return n;
        } else if (type == long.class || type == Long.class || type == Serializable.class) {
            return 1000L + n;
        } else if (type == boolean.class || type == Boolean.class) {
            // This is always true, so a flag is only checked for being kept as true.
            return Boolean.TRUE;
        } else if (type == Timestamp.class) {
            return new Timestamp(1700000000000L + n);
        } else if (type == Date.class) {
            return new Date(1700000000000L + n);
        } else if (type == Locale.class) {
            // This is always en_ZA, whatever n is.
            return new Locale("en", "ZA");
        } else if (type == String[].class) {
            return new String[] {"a" + n, "b" + n};
        }
        return null;
    }

    /**
     * Turns the transfer object into Data and rebuilds a fresh one of its
     * class from it, through TransferObjectUtil, and checks that the rebuilt
     * one holds the same values, children and list order.
     */
    @SuppressWarnings("unchecked")
    public static <T extends TransferObject> T roundTrip(T to) {
        try {
            Data data = TransferObjectUtil.returnAsData(to);
            // returnInstanceFromData checks the class name held in Data against the target TO.
            assertEquals(to.getClass().getName(), data.getDTOClassName());
            // newInstance needs a public no-argument constructor on each TO.
            T rebuilt = (T) TransferObjectUtil.returnInstanceFromData(to.getClass().newInstance(), data);
            assertNotSame(to, rebuilt);
            assertEquals(to.getClass(), rebuilt.getClass());
            // Values are compared as Jackson JSON of their getters, so a property without a getter
            // is not checked.
            assertEquals(json(to), json(rebuilt));
            return rebuilt;
        } catch (NullValueException | ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String json(Object to) {
        try {
            return MAPPER.writeValueAsString(to);
        } catch (JsonProcessingException e) {
            throw new AssertionError(e);
        }
    }
}
