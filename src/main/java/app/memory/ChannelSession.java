/*
 * Binds a named key record to a transport session and to a preference store. Each instance is
 * stored under a preference key, which is either a new UUID or an existing one, with its name and
 * optional alias, and persist rewrites that entry after every change. load installs key bytes into
 * the transport, and copyKey moves a loaded key from one secure store to another. Both require the
 * opened source to be stored first and cleared in a finally block. The transport handle is opened
 * lazily and shared under the instance lock with release.
 */
package app.memory;

import memory.ByteStream;
import util.crypto.core.CharBlockCipher;

class ChannelSession implements Named {

    /**
     * Set once by the static initializer before any call to decipher, which passes them in the
     * order 2, 4, 3, 1.
     */
    private static char keyChar1, keyChar2, keyChar3, keyChar4;

    static {
        initKeys();
    }

    private final SessionHandler transport;

    private final String prefKey;

    private final String keyName;

    private final SharedPrefsStore store;

    private Handle2 handle;

    private String alias;

    /**
     * Creates a new record under a fresh UUID with no alias, and writes it at once so the store
     * knows the name.
     */
    ChannelSession(SharedPrefsStore store, SessionHandler transport, String name) {
        this.store = store;
        this.transport = transport;
        this.prefKey = store.generateUuid();
        this.keyName = name;
        handle = null;
        alias = null;
        persist();
    }

    /**
     * Restores a record: the name and alias are read from the entries under the given key, and
     * nothing is written back.
     */
    ChannelSession(String prefKey, SharedPrefsStore store, SessionHandler transport) {
        this.store = store;
        this.transport = transport;
        this.prefKey = prefKey;
        this.keyName = store.getStringOrEmpty(prefKey);
        handle = null;
        alias = store.getOptionalValue(prefKey);
    }

    @Override
    public String getKeyName() {
        return this.keyName;
    }

    public String getAlias() {
        return this.alias;
    }

    void load(SecureStore store) throws StoreException {
        load(store, null);
    }

    /**
     * Works only while no alias is set, so a second load fails with 3203. The alias is set and
     * persisted only after the put succeeds.
     */
    void load(SecureStore store, byte[] keyBytes) throws StoreException {
        ByteSource opened = store.load();
        try {
            ByteStream k;
            if (this.alias != null) {
                throw new StoreException(
                        3203,
                        decipher("").intern());
            }
            this.transport.store(this.getHandle(), opened);
            try {
                // Without given key bytes a random 128-byte key is generated
                if (keyBytes == null) {
                    keyBytes = new SecureRandomHolder().randomBytes(128);
                } else if (keyBytes.length < 16) {
                    throw new StoreException(
                            3216,
                            decipher("").intern());
                }
                k = new ByteStream(keyBytes, true);
                try {
                    this.transport.put(this.getHandle(),
                            decipher("").intern().getBytes(), k);
                } finally {
                    k.close();
                }
            } finally {
                // Runs even if the put fails, so the opened source never stays stored in the
                // transport.
                this.transport.clear(this.getHandle());
            }
            this.alias = store.getKey();
        } finally {
            opened.close();
        }
        persist();
    }

    /**
     * Requires a prior load, and fails with 3207 otherwise. On success the alias switches to the
     * target store's key.
     */
    void copyKey(SecureStore from, SecureStore to) throws StoreException {
        if (this.alias == null) {
            throw new StoreException(
                    3207,
                    decipher("").intern());
        }
        ByteSource fromOpen = from.load();
        ByteSource toOpen = to.load();
        try {
            this.transport.store(this.getHandle(), fromOpen);
            try {
                this.transport.copy(this.getHandle(), fromOpen,
                        toOpen);
            } finally {
                this.transport.clear(this.getHandle());
            }
            this.alias = to.getKey();
        } finally {
            fromOpen.close();
            toOpen.close();
        }

        persist();
    }

    boolean hasAlias() {
        if (this.alias != null) {
            return true;
        } else {
            return false;
        }
    }

    void store(ByteSource open) throws StoreException {
        this.transport.store(this.getHandle(), open);
    }

    void clear() throws StoreException {
        this.transport.clear(this.getHandle());
    }

    ByteStream openKey() throws StoreException {
        ByteStream result = this.transport.fetch(this.getHandle(),
                decipher("").intern().getBytes());
        return result;
    }

    /**
     * Takes the same lock as getHandle, checks the handle only if one was opened, then drops this
     * record's preference entries.
     */
    void release() throws StoreException {
        synchronized (this) {
            if (this.handle != null) {
                this.transport.check(this.handle);
            }
            if (this.prefKey != null) {
                this.store.removeEntries(this.prefKey);
            }
        }
    }

    private void persist() {
        // The alias may be null here, as it is before the first load.
        this.store.storeEntry(this.prefKey, this.keyName, this.alias);
    }

    // Opens the session lazily on first use
    private Handle2 getHandle() throws StoreException {
        synchronized (this) {
            if (this.handle == null) {
                this.handle = this.transport.load(this.prefKey);
            }
            return this.handle;
        }
    }

    // Decodes a string two chars at a time; the first decoded char holds the length
    private static String decipher(String text) {
        // The input length must be even, since each step reads two chars.
        char[] input = text.toCharArray();
        char[] output = new char[input.length];
        char[] block = new char[2];
        for (int i = 0; i < input.length; i += 2) {
            block[0] = input[i];
            block[1] = input[i + 1];
            CharBlockCipher.decipherBlock(block, keyChar2, keyChar4, keyChar3, keyChar1);
            output[i] = block[0];
            output[i + 1] = block[1];
        }
        // The first decoded char gives the count of chars that follow. For example, six decoded
        // chars starting with 3 return chars 1 to 3.
        int len = output[0];
        return new String(output, 1, len);
    }

    static void initKeys() {
        keyChar1 = (char) 0xb781;
        keyChar2 = (char) 0xa7d8;
        keyChar3 = (char) 0x69ca;
        keyChar4 = (char) 0xecf0;
    }
}
