package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

/** The integers of a range as a sorted set: bounds, walking both ways, sub-ranges and intersections. */
public class BoundedSetTest {

    private static final class Integers extends Domain<Integer> implements Serializable {
        Integers() {
            super(true);
        }

        @Override Integer next(Integer value) { return value == Integer.MAX_VALUE ? null : value + 1; }
        @Override Integer previous(Integer value) { return value == Integer.MIN_VALUE ? null : value - 1; }
        @Override long distance(Integer start, Integer end) { return (long) end - start; }
        @Override Integer offset(Integer origin, long distance) { return (int) (origin + distance); }
    }

    private static final Integers INTS = new Integers();

    private static List<Integer> list(Iterator<Integer> iterator) {
        List<Integer> values = new ArrayList<>();
        iterator.forEachRemaining(values::add);
        return values;
    }

    @Test
    public void holdsTheRangeIntegersAndItsSubRanges() throws Exception {
        DomainSet<Integer> set = DomainSet.create(ValueRange.closed(3, 7), INTS);
        assertEquals(5, set.size());
        assertEquals("[3, 4, 5, 6, 7]", list(set.iterator()).toString());
        assertEquals("[7, 6, 5, 4, 3]", list(set.descendingIterator()).toString());
        assertTrue(set.contains(5));
        assertFalse(set.contains(8));
        assertFalse(set.contains("x"));
        assertEquals(2, set.indexOf(5));
        assertEquals(Integer.valueOf(4), set.createAsList().get(1));

        assertEquals("[3, 4]", list(set.headSetImpl(5, false).iterator()).toString());
        assertEquals("[5, 6, 7]", list(set.tailSetImpl(5, true).iterator()).toString());
        assertEquals("[4, 5]", list(set.subSetImpl(4, true, 6, false).iterator()).toString());
        assertTrue(set.subSetImpl(5, false, 5, false).isEmpty());
        assertEquals("[6, 7]", list(set.intersection(DomainSet.create(ValueRange.closed(6, 10), INTS)).iterator()).toString());
        assertTrue(set.intersection(DomainSet.create(ValueRange.closed(8, 9), INTS)).isEmpty());
        assertTrue(DomainSet.create(ValueRange.range(3, BoundKind.OPEN, 4, BoundKind.OPEN), INTS) instanceof EmptyDomainSet);

        assertEquals(set, DomainSet.create(ValueRange.range(2, BoundKind.OPEN, 8, BoundKind.OPEN), INTS));
        assertEquals(25, set.hashCode());
        assertEquals(Integer.valueOf(3), set.rangeWithBounds(BoundKind.OPEN, BoundKind.OPEN).lowerBound.leastValueAbove(INTS));
        assertTrue(set.closedRange().contains(7));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(set);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            assertEquals("[3, 4, 5, 6, 7]", list(((DomainSet<Integer>) in.readObject()).iterator()).toString());
        }
    }
}
