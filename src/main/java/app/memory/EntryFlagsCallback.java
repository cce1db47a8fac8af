package app.memory;

/**
 * Tells the entry writer the flags of a new entry from the options and key mode it is opened in:
 * 0x80 for an entry held under its session's key (alternate mode).
 */
public class EntryFlagsCallback {
    private final StoreOptions options;
    private final int keyMode;

    public EntryFlagsCallback(StoreOptions options, int keyMode) {
        this.options = options;
        this.keyMode = keyMode;
    }

    byte flags() {
        return keyMode == KeyMode.ALTERNATE.getValue() ? (byte) 0x80 : 0;
    }
}
