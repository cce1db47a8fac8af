package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;
import java.util.ListIterator;

import org.junit.Test;

/** A list iterator that hands out the backing list's elements transformed, both ways. */
public class DelegatingListIteratorTest {

    @Test
    public void walksBothWaysTransformingEachElement() {
        ListIterator<String> it = new DelegatingListIterator<Integer, String>(Arrays.asList(1, 2).listIterator()) {
            @Override
            String transform(Integer from) {
                return "#" + from;
            }
        };

        assertEquals("#1", it.next());
        assertEquals("#2", it.next());
        assertFalse(it.hasNext());
        assertEquals(1, it.previousIndex());
        assertEquals("#2", it.previous());
    }

    @Test(expected = UnsupportedOperationException.class)
    public void setIsRefused() {
        ListIterator<String> it = new DelegatingListIterator<Integer, String>(Arrays.asList(1).listIterator()) {
            @Override
            String transform(Integer from) {
                return String.valueOf(from);
            }
        };
        it.next();
        it.set("x");
    }
}
