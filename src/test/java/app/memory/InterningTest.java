/*
 * Runs the same checks over a strong interner, a weak interner and one built with concurrency
 * level 2. It then compares two function wrappers made from one pool.
 */
package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** Interners hand out the first instance stored for each group of equal values. */
public class InterningTest {

    @Test
    public void equalValuesComeBackAsTheFirstInstanceStored() {
        for (InternPool<String> pool : java.util.Arrays.asList(
                Interning.<String>newStrongInterner(),
                Interning.<String>newWeakInterner(),
                Interning.newBuilder().concurrencyLevel(2).<String>build())) {
            // new String makes distinct but equal instances, so assertSame can tell which one the
            // pool returned.
            String first = new String("key");
            String second = new String("key");
            assertNotSame(first, second);
            assertSame(first, pool.intern(first));
            assertSame(first, pool.intern(second));
            // asFunction goes through the same pool, so a third equal string also resolves to
            // first.
            assertSame(first, Interning.asFunction(pool).apply(new String("key")));
            String other = new String("other");
            assertSame(other, pool.intern(other));
        }
        InternPool<String> pool = Interning.newStrongInterner();
        // Two wrappers of one pool compare equal even though they were created separately.
        assertEquals(Interning.asFunction(pool), Interning.asFunction(pool));
    }
}
