/*
 * Sets a public int field through a FieldAccessor built for Counter's "count", then checks the
 * value both on the object and through the accessor's get.
 */
package app.memory;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FieldAccessorTest {
    public static class Counter {
        public int count;
    }

    @Test
    public void readsAndWritesThePropertyOfTheReceiver() {
        Counter counter = new Counter();
        FieldAccessor accessor = new FieldAccessor(Counter.class, "count", "getCount()I", 0);

        accessor.set(counter, 5);

        assertEquals(5, counter.count);
        assertEquals(5, accessor.get(counter));
    }
}
