package app.memory;

/**
 * Protected content that hands out its plain bytes, takes over another source's bytes, can be
 * snapshot and released (its bytes wiped).
 */
public interface ContentSource extends SecureData, Snapshotable {
    /** A copy of the plain bytes, which the caller should wipe when done. */
    byte[] readBytes();

    /** Takes over the bytes of {@code source}; returns this source. */
    ContentSource load(ContentSource source);

    /** Wipes the held bytes. */
    void release();

    /** The number of plain bytes held. */
    int size();

    Snapshotable snapshot();

    ContentSource copy();
}
