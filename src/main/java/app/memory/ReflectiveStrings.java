package app.memory;

import app.Session2;

/**
 * One request to the token service on its way: its kind, the session it is sent for, its body, the
 * key that signs it and the serialized signed request.
 */
final class ReflectiveStrings {
    final ConfigSource source;
    final Session2 session;
    final byte[] data;
    byte[] signingKey;
    byte[] request;

    ReflectiveStrings(ConfigSource source, Session2 session, byte[] data) {
        this.source = source;
        this.session = session;
        this.data = data;
    }

    void setSigningKey(byte[] key) {
        signingKey = key;
    }

    /** The request's UTC timestamp (ms), taken anew each time the request is signed. */
    long getSize() {
        return System.currentTimeMillis();
    }

    void setRequest(byte[] serialized) {
        request = serialized;
    }
}
