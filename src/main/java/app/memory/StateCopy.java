package app.memory;

/**
 * A digest whose running state can be saved and put back: KeyedDigest keeps the state after
 * the key pads and restores it instead of hashing the pads again for each message.
 */
public interface StateCopy {
    /** A copy of the current state. */
    StateCopy copy();

    /** Puts back a state taken earlier with {@link #copy()}. */
    void restore(StateCopy state);
}
