package app.memory;

/**
 * Hands out the app's shared instances: the blob store protected content keeps its keys in.
 */
public final class InstanceProvider {
    private static BlobStore2 store;

    private InstanceProvider() {
    }

    /** The app's blob database, opened on first use. */
    public static synchronized BlobStore2 defaultStore() {
        if (store == null) {
            store = new BlobDatabaseHelper();
        }
        return store;
    }
}
