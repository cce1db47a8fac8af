package app.memory;

/** Settings kinds of the secure store. */
public final class ParcelImpl {
    private ParcelImpl() {
    }

    /** What the store does when its integrity check fails: nothing, wipe every entry, or the one opened. */
    public enum Mode {
        NONE,
        WIPE_ALL,
        WIPE_ENTRY
    }
}
