/*
 * Checks TotpCounter's step arithmetic: the value is floor((time − start) / step), value n starts
 * at start + n × step, and a zero step or a negative time is rejected.
 */
package app.memory;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TotpCounterTest {
    @Test
    public void countsStepsFromStartTime() {
        TotpCounter counter = new TotpCounter(30, 100);
        assertEquals(0, counter.getValueAtTime(100));
        assertEquals(0, counter.getValueAtTime(129));
        assertEquals(1, counter.getValueAtTime(130));
        // 99 is one second before the start; −1 shows rounding down, since truncation toward zero
        // would give 0.
        assertEquals(-1, counter.getValueAtTime(99));
        // 100 + 2 × 30 = 160.
        assertEquals(160, counter.getValueStartTime(2));
    }

    @Test(expected = IllegalArgumentException.class)
    public void rejectsNonPositiveStep() {
        new TotpCounter(0);
    }

    @Test(expected = IllegalArgumentException.class)
    public void rejectsNegativeTime() {
        new TotpCounter(30).getValueAtTime(-1);
    }
}
