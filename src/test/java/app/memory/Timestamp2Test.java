package app.memory;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class Timestamp2Test {
    @Test
    public void readsTheWallClockOnEveryCall() {
        Timestamp2 stamp = new Timestamp2();
        for (int i = 0; i < 3; i++) {
            long before = System.currentTimeMillis();
            long value = stamp.getValue();
            assertTrue(value >= before && value <= System.currentTimeMillis());
        }
    }
}
