/*
 * Tests the ReverseNaturalOrdering singleton: compare, and min and max over pairs, varargs with a
 * trailing array, iterators and iterables. It also checks reverse and the rejection of null.
 */
package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** The reverse natural ordering: greatest first, with min and max taken the other way round. */
public class ReverseNaturalOrderingTest {

    private final ReverseNaturalOrdering ordering = ReverseNaturalOrdering.INSTANCE;

    @Test
    public void ordersGreatestFirstAndSwapsMinWithMax() {
        // 2 sorts before 1 because greater values come first.
        assertTrue(ordering.compare(2, 1) < 0);
        assertEquals(0, ordering.compare("a", "a"));
        assertEquals(3, ordering.min(1, 3));
        assertEquals(1, ordering.max(1, 3));
        // min takes the three leading arguments and the trailing array together. Under the
        // reversed order the "least" is the greatest natural value, 9.
        assertEquals(9, ordering.min(4, 9, 2, new Integer[] {7}));
        assertEquals(2, ordering.max(4, 9, 2, new Integer[] {7}));
        assertEquals(8, ordering.min(Arrays.asList(5, 8, 1).iterator()));
        // max over an Iterable gives the smallest natural value, 1.
        assertEquals(1, ordering.max(Arrays.<Object>asList(5, 8, 1)));
    }

    @Test
    public void reversingGoesBackAndForthBetweenTheTwoSingletons() {
        BaseOrdering natural = ordering.reverse();
        assertTrue(natural.compare(1, 2) < 0);
        // Reversing twice gives back the very same instance, not an equal copy.
        assertSame(ordering, natural.reverse());
    }

    @Test(expected = NullPointerException.class)
    public void refusesNull() {
        ordering.compare(null, 1);
    }
}
