/*
 * Hands out LongCounter instances, choosing the implementation once, when the class is
 * initialized. The static block builds one DefaultLongCounter as a probe; if that throws anything,
 * including errors, every later get() creates an AtomicCounter instead. The choice then stays
 * fixed, and each get() returns a new counter.
 */
package app.memory;

import java.util.concurrent.atomic.AtomicLong;

@CounterMarker
final class CounterHolder {
    private static final ValueSupplier<LongCounter> SUPPLIER;
    
    static {
        ValueSupplier<LongCounter> supplier;
        try {
            // Built only to see whether construction succeeds; the instance is discarded.
            new DefaultLongCounter();
            supplier = new ValueSupplier<LongCounter>() {
                @Override
                public LongCounter get() {
                    return create();
                }

                public LongCounter create() {
                    return new DefaultLongCounter();
                }
            };
        } catch (Throwable e) {
            supplier = new ValueSupplier<LongCounter>() {
                @Override
                public LongCounter get() {
                    return createFallback();
                }

                public LongCounter createFallback() {
                    return new AtomicCounter();
                }
            };
        }
        // falls back to an AtomicLong based counter when the default one cannot be created
        SUPPLIER = supplier;
    }

    public static LongCounter get() {
      return SUPPLIER.get();
    }

    /**
     * Maps the LongCounter operations onto AtomicLong: increments and adds are atomic, and sum
     * reads the current value.
     */
    static final class AtomicCounter extends AtomicLong implements LongCounter {
        private AtomicCounter() {}

        @Override
        public void increment() {
            getAndIncrement();
        }

        @Override
        public void add(long step) {
            getAndAdd(step);
        }

        @Override
        public long sum() {
            return get();
        }

    }

}
