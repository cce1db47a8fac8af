package app.memory;

/**
 * Flag types of messages: {@link MotionSpec} hands out its default {@link FlagValue}.
 */
public interface Flags {
    /** A flag value a message carries. */
    interface FlagValue {
    }
}
