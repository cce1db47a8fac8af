/*
 * Hands out two process-wide singletons: a SecretStore built when the class loads, and a BlobStore
 * that getStore creates as a BlobCacheHelper on its first call and returns on later calls.
 * getStore also advances two static counters by bit arithmetic, and their parity picks between
 * paths that read or return the same instance.
 */
package app.memory;

public final class KeyProvider {
    // Opaque counters that steer the decoy branches below
    private static int branchCounter;
    private static int branchState = 1;
    private static BlobStore instance;
    private static final SecretStore secretStore = new SecretStore();

    /** The fingerprint-bound secret store, over the blob store {@link #getStore()} hands on. */
    public static SecretStore getInstance() {
        return secretStore;
    }

    public static BlobStore getStore() {
        // The class lock makes the null check and the creation one step, so concurrent first calls
        // build a single instance. From counter 0: next is 0+47, odd, so the instance is made, the
        // counter becomes 47+39=86, and next2 is 86+57=143, odd, which returns it.
        synchronized (KeyProvider.class) {
            int counter = branchCounter;
            int next = (counter ^ 0x2f) + ((counter & 0x2f) << 1);
            branchState = next % 128;
            boolean missing;
            if (next % 2 == 0) {
                BlobStore current = instance;
                // Decoy branch: dereferences null on purpose
                ((KeyProvider) null).superHashCode();
                missing = current == null;
            } else {
                missing = instance == null;
            }
            if (missing) {
                instance = new BlobCacheHelper();
                int state = branchState;
                int sum = (state & 0x27) + (state | 0x27);
                branchCounter = sum % 128;
            }
            BlobStore secretStore = instance;
            int counter2 = branchCounter;
            int masked = counter2 & 0x39;
            int next2 = masked - ~-(-(counter2 ^ 0x39 | masked)) - 1;
            branchState = next2 % 128;
            if (next2 % 2 != 0) {
                return secretStore;
            }
            // Decoy branch: dereferences null on purpose
            ((KeyProvider) null).superHashCode();
            return secretStore;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
