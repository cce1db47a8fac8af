package app.memory;

/**
 * A source of stored record bytes that also says how the record is kept.
 */
public interface DataSource extends ByteSource {

    /** How a record is kept: as it is, or wrapped under a key. */
    enum RecordKind {
        PLAIN,
        WRAPPED
    }

    RecordKind getKind();
}
