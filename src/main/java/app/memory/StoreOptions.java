package app.memory;

/** Options an entry of the secure store is opened with: its spec, whose data is the entry's key bytes. */
public class StoreOptions {
    /** No key bytes given: the entry is read without them. */
    public static final StoreOptions DEFAULT = new StoreOptions(new Spec(null));

    private final Spec spec;

    public StoreOptions(Spec spec) {
        this.spec = spec;
    }

    public Spec getSpec() {
        return spec;
    }

    /** The spec of an entry: its key bytes (null when none). */
    public static class Spec {
        private final byte[] data;

        public Spec(byte[] data) {
            this.data = data;
        }

        public byte[] getData() {
            return data;
        }
    }
}
