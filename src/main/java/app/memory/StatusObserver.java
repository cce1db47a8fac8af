package app.memory;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the keys the string table asks for by name: a key is made when its name is submitted,
 * read back by process, and every key is wiped on flush.
 */
final class StatusObserver {
    private static final int KEY_LENGTH = 32;
    private static final Map<String, byte[]> KEYS = new HashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    private StatusObserver() {
    }

    static synchronized void submit(String name) {
        byte[] key = new byte[KEY_LENGTH];
        RANDOM.nextBytes(key);
        byte[] previous = KEYS.put(name, key);
        if (previous != null) {
            Arrays.fill(previous, (byte) 0);
        }
    }

    static synchronized byte[] process(String name) throws KeyReadException {
        byte[] key = KEYS.get(name);
        if (key == null) {
            throw new KeyReadException("no key named " + name);
        }
        return key.clone();
    }

    static synchronized void flush() {
        for (byte[] key : KEYS.values()) {
            Arrays.fill(key, (byte) 0);
        }
        KEYS.clear();
    }
}
