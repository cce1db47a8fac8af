/*
 * Keeps one named secret entry: a SharedPrefsStore holds its path and flag, and a SessionHandler
 * handle, loaded under the entry's name, holds the secret. One constructor opens an existing
 * entry. The other creates a new name, stores the given or default secret, puts 128 random bytes
 * under NAME_BYTES and writes the entry back. save and close form a counted pair around the
 * loader's store and clear, and rewrite runs copy between them. load then fetches the bytes under
 * NAME_BYTES.
 */
package app.memory;

import memory.ByteStream;
import util.crypto.core.CharBlockCipher;

public final class SecureStore {
    /**
     * Fixed entry name for put and fetch; the static block sets it only after initKeys, because
     * decodeString reads the key fields.
     */
    private static final byte[] NAME_BYTES;
    private static char keyMain;
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private final SharedPrefsStore store;
    private final SessionHandler loader;
    private final String name;
    private String path;
    private boolean hasMode;
    private Handle2 handle;
    // Nesting depth of unlock calls; the session is locked again when it drops back to zero.
    private int writeFlag;

    /**
     * Opens an existing entry: the path and flag come from the store under name, and the handle
     * from loader.load(name).
     */
    SecureStore(SharedPrefsStore store, SessionHandler loader, String name) throws StoreException {
        this.writeFlag = 0;
        this.store = store;
        this.loader = loader;
        this.name = name;
        this.path = store.getValue(name);
        this.hasMode = store.hasFlag(name);
        this.handle = loader.load(name);
    }

    SecureStore(SharedPrefsStore store, SessionHandler loader, String hash, ByteSource value, boolean value2) throws StoreException {
        this.writeFlag = 0;
        this.store = store;
        this.loader = loader;
        this.name = store.generateUuidAlt();
        this.path = hash;
        this.handle = loader.load(this.name);
        // b records whether the caller supplied a secret; the finally below wipes only a locally
        // built default, so the caller keeps its own source.
        boolean b = value != null;
        this.hasMode = b;
        ByteSource truncateStoreIfNeeded = value;
        if (value == null) {
            truncateStoreIfNeeded = new ByteStream(HexCodec.hexStringToBytes(SecureStore.decodeString("").intern()), true);
        }
        try {
            loader.store(this.handle, truncateStoreIfNeeded);
            // Declared outside the inner try so the finally can wipe it even when put throws; if
            // nextBytes throws, it stays null and no wipe is attempted.
            ByteSource keyMaterial = null;
            try {
                // Stores a freshly generated random key under the fixed entry name.
                byte[] array = new SecureRandomHolder().nextBytes(128);
                keyMaterial = new ByteStream(array, true);
                loader.put(this.handle, SecureStore.NAME_BYTES, keyMaterial);
            }
            finally {
                if (keyMaterial != null) {
                    keyMaterial.wipe();
                }
            }
        }
        finally {
            if (!b) {
                truncateStoreIfNeeded.wipe();
            }
        }
        // With value2 false the handle is cleared at once; with true it is left as store left it
        // while writeFlag stays zero, so a later save only counts and the matching close clears
        // it.
        if (!value2) {
            loader.clear(this.handle);
        }
        this.notifyStore();
    }

    String getKey() {
        return this.name;
    }

    String getPath() {
        return this.path;
    }

    boolean isReady() {
        return this.hasMode;
    }

    synchronized boolean checkExists() throws StoreException {
        return this.loader.ready(this.handle);
    }

    // Unlocks the session on first use; nested calls only raise the counter.
    synchronized void save(ByteSource value) throws StoreException {
        // If the handle already reports ready, the loader is not called again; the counter rises,
        // e.g. from 1 to 2.
        if (this.checkExists()) {
            ++this.writeFlag;
            return;
        }
        final boolean b = value == null;
        ByteSource truncateStoreIfNeeded = value;
        if (value == null) {
            truncateStoreIfNeeded = new ByteStream(HexCodec.hexStringToBytes(SecureStore.decodeString("").intern()), true);
        }
        try {
            this.loader.store(this.handle, truncateStoreIfNeeded);
            // Set only after store returns; if store throws, the counter keeps its old value.
            this.writeFlag = 1;
        }
        finally {
            if (b) {
                truncateStoreIfNeeded.wipe();
            }
        }
    }

    synchronized void close() throws StoreException {
        // Example: two saves give 2, the first close gives 1 and the second clears the handle and
        // gives 0; at 0, close does nothing.
        if (this.writeFlag == 1) {
            if (this.checkExists()) {
                this.loader.clear(this.handle);
            }
            --this.writeFlag;
        }
        else if (this.writeFlag > 1) {
            --this.writeFlag;
        }
    }

    /**
     * Unlocks with the current secret, has the loader copy to the new one, then balances with
     * close; hasMode ends true only when a new secret was given.
     */
    synchronized void rewrite(ByteSource truncateStoreIfNeeded, ByteSource newSecret) throws StoreException {
        ByteSource value = truncateStoreIfNeeded;
        int index = 0;
        final boolean b = false;
        if (truncateStoreIfNeeded == null) {
            value = new ByteStream(HexCodec.hexStringToBytes(SecureStore.decodeString("").intern()), true);
            index = 1;
        }
        try {
            ByteSource value2 = newSecret;
            boolean created = false;
            if (newSecret == null) {
                value2 = new ByteStream(HexCodec.hexStringToBytes(SecureStore.decodeString("").intern()), true);
                created = true;
            }
            try {
                // close runs in a finally so the count stays balanced if copy throws; if save
                // itself throws, close is skipped.
                this.save(value);
                try {
                    this.loader.copy(this.handle, value, value2);
                }
                finally {
                    this.close();
                }
                boolean hasMode2 = b;
                if (!created) {
                    hasMode2 = true;
                }
                // Reached only after copy succeeded, so a failed copy leaves hasMode and the
                // stored entry unchanged.
                this.hasMode = hasMode2;
            }
            finally {
                if (created) {
                    value2.wipe();
                }
            }
        }
        finally {
            if (index != 0) {
                value.wipe();
            }
        }
        this.notifyStore();
    }

    /**
     * Unsynchronized; it relies on the loader's fetch for any ordering with save and close.
     */
    ByteStream load() throws StoreException {
        return this.loader.fetch(this.handle, SecureStore.NAME_BYTES);
    }

    private void notifyStore() {
        this.store.storeValue(this.name, this.path, this.hasMode);
    }

    // Decodes an obfuscated string two chars at a time; the first decoded char holds the length.
    private static String decodeString(final String s) {
        final char[] charArray = s.toCharArray();
        final char[] chars = new char[charArray.length];
        final char[] array = new char[2];
        // Reads pairs at i and i+1, so the input length must be even, or the second read throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < charArray.length; i += 2) {
            array[0] = charArray[i];
            array[1] = charArray[i + 1];
            CharBlockCipher.decipherBlock(array, SecureStore.keyA, SecureStore.keyC, SecureStore.keyB, SecureStore.keyMain);
            chars[i] = array[0];
            chars[i + 1] = array[1];
        }
        // The count in chars[0] must be at most the array length minus one, or the String
        // constructor throws.
        return new String(chars, 1, chars[0]);
    }

    static {
        // Must precede any decodeString call, since the keys start unset.
        initKeys();
        NAME_BYTES = decodeString("").intern().getBytes();
    }

    static void initKeys() {
        SecureStore.keyMain = '\ub6d7';
        SecureStore.keyA = '\u0b83';
        SecureStore.keyB = '\uf530';
        SecureStore.keyC = '\uad4f';
    }
}
