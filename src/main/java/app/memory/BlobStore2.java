package app.memory;

import java.util.Map;

/** A store of blob pairs, each under a numeric id. */
public interface BlobStore2 {

    /** The tables of the store. */
    enum Tables {
        BLOBS("blobs");

        private final String name;

        Tables(String name) {
            this.name = name;
        }

        public String tableName() {
            return name;
        }
    }

    /** The columns of the blob table. */
    enum Columns {
        BLOBEntry_id("_id"),
        PRIMARY_BLOB("primary_blob"),
        SECONDARY_BLOB("secondary_blob");

        private final String name;

        Columns(String name) {
            this.name = name;
        }

        public String columnName() {
            return name;
        }
    }

    Map<String, byte[]> get(long id) throws BlobStoreException;

    void insert(long id, Map<String, byte[]> map) throws BlobStoreException;

    void update(long id, Map<String, byte[]> map) throws BlobStoreException;

    boolean delete(long id) throws BlobStoreException;

    boolean contains(long id) throws BlobStoreException;
}
