package app.memory;

import java.util.concurrent.atomic.LongAdder;

/**
 * The {@link LongCounter} that {@link CounterHolder} hands out: the platform's striped adder.
 */
final class DefaultLongCounter extends LongAdder implements LongCounter {
}
