package app.memory;

public interface JsonIOException extends KeyProvider {

    java.lang.String getName();

    Key getKey();

    Key findKey(java.lang.String args);

    ByteSource getHandle();

}
