package app.memory;

/**
 * A long counter that can be added to from several threads.
 */
interface LongCounter {

    void increment();

    void add(long step);

    long sum();
}
