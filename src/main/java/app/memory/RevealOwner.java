package app.memory;

import java.util.HashMap;
import java.util.Map;

/**
 * The answers kept for reuse by the request queue (a Volley-style response cache), keyed by
 * request url; {@link #clear()} drops them all.
 */
public class RevealOwner {

    /** One kept answer: its body, validator, server date, expiry and headers. */
    public static class Entry {
        public byte[] data;
        public String etag;
        public long serverDate;
        public long ttl;
        public Map<String, String> responseHeaders;
    }

    private final Map<String, Entry> entries = new HashMap<>();

    public synchronized void clear() {
        entries.clear();
    }
}
