/*
 * Runs ImmutableEnumSet.asImmutable over EnumSets of TimeUnit holding zero, one and two elements.
 * It then rejects changes through the set and through its iterator, and serializes the sets with
 * roundTrip.
 */
package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** Immutable sets over enum sets: the size picks the form, nothing changes them, serialization keeps them. */
public class ImmutableEnumSetTest {

    @Test
    public void sizePicksTheFormAndNoneCanBeChanged() throws Exception {
        SetBase<TimeUnit> none = ImmutableEnumSet.asImmutable(EnumSet.noneOf(TimeUnit.class));
        SetBase<TimeUnit> one = ImmutableEnumSet.asImmutable(EnumSet.of(TimeUnit.DAYS));
        SetBase<TimeUnit> two = ImmutableEnumSet.asImmutable(EnumSet.of(TimeUnit.DAYS, TimeUnit.SECONDS));
        assertTrue(none.isEmpty());
        // A single element comes back as a SingletonSet, not as an ImmutableEnumSet.
        assertTrue(one instanceof SingletonSet);
        assertEquals("[DAYS]", one.asSortedSet().toString());
        // Two or more elements keep the ImmutableEnumSet form, and its contains answers false for
        // a missing constant such as HOURS.
        assertTrue(two instanceof ImmutableEnumSet);
        assertTrue(two.contains(TimeUnit.SECONDS));
        assertFalse(two.contains(TimeUnit.HOURS));
        try {
            // add must throw UnsupportedOperationException; if it returns normally, the test
            // reaches fail.
            two.add(TimeUnit.HOURS);
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        Iterator<TimeUnit> iterator = one.iterator();
        assertEquals(TimeUnit.DAYS, iterator.next());
        assertFalse(iterator.hasNext());
        try {
            // The iterator refuses remove even right after next, the one point where a remove
            // would otherwise be allowed.
            iterator.remove();
            fail();
        } catch (UnsupportedOperationException expected) {
        }

        // The deserialized two-element set must equal the original. For the single element, only
        // its printed form is compared.
        assertEquals(two, roundTrip(two));
        assertEquals("[DAYS]", roundTrip(one).toString());
    }

    /**
     * Writes the value to an in-memory object stream and reads it back, so the copy goes through
     * the class's serialized form. The writer is closed first so that all its bytes are flushed
     * before reading.
     */
    private static Object roundTrip(Object value) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            return in.readObject();
        }
    }
}
