package app.memory;

/** A store of secrets, each kept under an alias. */
interface SecretStorage {

    void delete(String alias) throws SecureStorageException;

    void save(String alias, Entry entry) throws SecureStorageException;

    boolean contains(String alias) throws SecureStorageException;

    void remove(String alias) throws SecureStorageException;

    /** A secret handed to {@link #save}. */
    interface Entry {
    }
}
