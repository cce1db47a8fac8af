/*
 * Declares a store of records, each keyed by a record id, whose fields are blobs named by column
 * names. Attribute maps the named parts of a record onto columns, so the key a caller passes to
 * getField or put is a column name such as blob7. Every operation can throw BlobStoreException.
 */
package app.memory;

import java.util.Map;
import java.util.Set;

/** A store of records of named blobs, each record under its id. */
public interface BlobStore {

    /** The columns of a record. */
    enum Column {
        /**
         * The record id has a column of its own, apart from the eleven blob columns.
         */
        RECORD_ID("record_id"),
        FIRST_BLOB("blob1"),
        SECOND_BLOB("blob2"),
        THIRD_BLOB("blob3"),
        FOURTH_BLOB("blob4"),
        FIFTH_BLOB("blob5"),
        SIXTH_BLOB("blob6"),
        SEVENTH_BLOB("blob7"),
        EIGHTH_BLOB("blob8"),
        NINTH_BLOB("blob9"),
        TENTH_BLOB("blob10"),
        ELEVENTH_BLOB("blob11");

        private final String name;

        Column(String name) {
            this.name = name;
        }

        /**
         * Returns the text stored with the constant, not the constant's own name.
         */
        public String columnName() {
            return name;
        }
    }

    /** The named parts of a record, each kept in one column. */
    enum Attribute {
        /**
         * REFERENCE.key() returns blob7, the name of SEVENTH_BLOB.
         */
        REFERENCE(Column.SEVENTH_BLOB),
        SECRET(Column.FIRST_BLOB);

        private final Column column;

        Attribute(Column column) {
            this.column = column;
        }

        /**
         * Returns the name of the attribute's column, which is the field key the store's methods
         * take.
         */
        public String key() {
            return column.columnName();
        }
    }

    Set<String> getKeys() throws BlobStoreException;

    byte[] getField(String recordId, String key) throws BlobStoreException;

    void put(String recordId, Map<String, byte[]> fields) throws BlobStoreException;

    boolean delete(String recordId) throws BlobStoreException;

    Map<String, byte[]> getFields(String recordId) throws BlobStoreException;

    boolean contains(String recordId) throws BlobStoreException;
}
