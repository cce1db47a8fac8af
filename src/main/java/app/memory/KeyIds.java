package app.memory;

import java.security.SecureRandom;

/**
 * Ids of the keys of a keyset.
 */
final class KeyIds {
    private static final SecureRandom RANDOM = new SecureRandom();

    private KeyIds() {
    }

    /** A random non-zero key id. */
    static int randomId() {
        int id = 0;
        while (id == 0) {
            id = RANDOM.nextInt();
        }
        return id;
    }
}
