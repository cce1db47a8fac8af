package app.memory;

/**
 * Writes a new secret entry of the secure store: its header (type 1, the callback's flags, the
 * current format) and the id of the session it belongs to.
 */
public class SecureMessageWriter implements EntryWriter {
    private final Session session;
    private final EntryFlagsCallback callback;

    public SecureMessageWriter(Session session, EntryFlagsCallback callback) {
        this.session = session;
        this.callback = callback;
    }

    @Override
    public void write(String name, int keyMode) throws StoreException {
        int id = session.id();
        TypeRegistry.put(name, new byte[] {StringCollector.TYPE_SECRET, callback.flags(), StringCollector.FORMAT,
                (byte) (id >>> 24), (byte) (id >>> 16), (byte) (id >>> 8), (byte) id});
    }
}
