package app.memory;

/**
 * Declares getters only, adding nothing writable to MessageAccessor.
 */
public interface SizeInfo extends MessageAccessor {
    int getSize();

    ByteData getData();
}
