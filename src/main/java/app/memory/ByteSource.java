package app.memory;

/**
 * A source of secret bytes (a key, a payload): it hands out its bytes, copies itself, and
 * can be wiped once the bytes are no longer needed. Callers name the same steps in several
 * ways (wipe, release, destroy, dispose, close, ...), so those all lead to {@link #wipe()}.
 */
public interface ByteSource extends ByteData {

    /** Options a source may carry for the codecs that read it. */
    enum Option {
        VERIFY
    }

    /** Flags a source may carry for the codecs that read it. */
    enum Flag {
        VERIFY
    }

    @Override
    byte[] getBytes();

    /** A source holding a snapshot of these bytes. */
    default ByteSource copy() {
        final byte[] snapshot = getBytes().clone();
        return () -> snapshot.clone();
    }

    default ByteData duplicate() {
        return copy();
    }

    default int length() {
        return getBytes().length;
    }

    /** Overwrites the held bytes; a source that holds none has nothing to wipe. */
    default void wipe() {
    }

    default boolean hasOption(Option option) {
        return false;
    }

    default boolean hasFlag(Flag flag) {
        return false;
    }

    default byte[] getData() {
        return getBytes();
    }

    default byte[] getContent() {
        return getBytes();
    }

    default byte[] value() {
        return getBytes();
    }

    default byte[] read() {
        return getBytes();
    }

    default int getLength() {
        return length();
    }

    default int getSize() {
        return length();
    }

    default void release() {
        wipe();
    }

    default void destroy() {
        wipe();
    }

    default void dispose() {
        wipe();
    }

    default void close() {
        wipe();
    }

    default void flush() {
        wipe();
    }

    default void perform() {
        wipe();
    }

    default void dispatch() {
        wipe();
    }
}
