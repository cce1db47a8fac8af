package app.memory;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A counter kept for the life of the process: each call hands out the next value, so no two
 * packets built in one run share it.
 */
public final class TransientState {
    private static final AtomicLong COUNTER = new AtomicLong();

    private TransientState() {
    }

    public static long nextLong() {
        return COUNTER.incrementAndGet();
    }
}
