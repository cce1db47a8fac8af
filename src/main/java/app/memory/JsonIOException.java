package app.memory;

/**
 * Extends MessageAccessor with a name, key lookups and a byte-source handle.
 */
public interface JsonIOException extends MessageAccessor {

    java.lang.String getName();

    Key getKey();

    Key findKey(java.lang.String args);

    ByteSource getHandle();

}
