package app.memory;

import util.crypto.core.CharBlockCipher;

public final class SecureStore {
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
    private CryptoSession handle;
    // Nesting depth of unlock calls; the session is locked again when it drops back to zero.
    private int writeFlag;

    SecureStore(SharedPrefsStore store, SessionHandler loader, String name) throws StoreException {
        this.writeFlag = 0;
        this.store = store;
        this.loader = loader;
        this.name = name;
        this.path = store.getPath(name);
        this.hasMode = store.hasPassphrase(name);
        this.handle = loader.open(name);
    }

    SecureStore(SharedPrefsStore store, SessionHandler loader, String hash, Passphrase value, boolean value2) throws StoreException {
        this.writeFlag = 0;
        this.store = store;
        this.loader = loader;
        this.name = store.newName();
        this.path = hash;
        this.handle = loader.open(this.name);
        boolean b = value != null;
        this.hasMode = b;
        Passphrase truncateStoreIfNeeded = value;
        if (value == null) {
            truncateStoreIfNeeded = new EncodedString(HexCodec.decode(SecureStore.decodeString("").intern()), true);
        }
        try {
            loader.unlock(this.handle, truncateStoreIfNeeded);
            ByteSource keyMaterial = null;
            try {
                // Stores a freshly generated random key under the fixed entry name.
                byte[] array = new SecureRandomHolder().nextBytes(128);
                keyMaterial = new KeyMaterial(array, true);
                loader.putEntry(this.handle, SecureStore.NAME_BYTES, keyMaterial);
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
        if (!value2) {
            loader.lock(this.handle);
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
        return this.loader.isUnlocked(this.handle);
    }

    // Unlocks the session on first use; nested calls only raise the counter.
    synchronized void save(ByteSource value) throws StoreException {
        if (this.checkExists()) {
            ++this.writeFlag;
            return;
        }
        final boolean b = value == null;
        ByteSource truncateStoreIfNeeded = value;
        if (value == null) {
            truncateStoreIfNeeded = new EncodedString(HexCodec.decode(SecureStore.decodeString("").intern()), true);
        }
        try {
            this.loader.unlock(this.handle, truncateStoreIfNeeded);
            this.writeFlag = 1;
        }
        finally {
            if (b) {
                truncateStoreIfNeeded.wipe();
            }
        }
    }

    synchronized void close() throws StoreException {
        if (this.writeFlag == 1) {
            if (this.checkExists()) {
                this.loader.lock(this.handle);
            }
            --this.writeFlag;
        }
        else if (this.writeFlag > 1) {
            --this.writeFlag;
        }
    }

    synchronized void rewrite(Passphrase truncateStoreIfNeeded, Passphrase newSecret) throws StoreException {
        Passphrase value = truncateStoreIfNeeded;
        int index = 0;
        final boolean b = false;
        if (truncateStoreIfNeeded == null) {
            value = new EncodedString(HexCodec.decode(SecureStore.decodeString("").intern()), true);
            index = 1;
        }
        try {
            Passphrase value2 = newSecret;
            boolean created = false;
            if (newSecret == null) {
                value2 = new EncodedString(HexCodec.decode(SecureStore.decodeString("").intern()), true);
                created = true;
            }
            try {
                this.save(value);
                try {
                    this.loader.changePassphrase(this.handle, value, value2);
                    this.writeFlag = 1;
                }
                finally {
                    this.close();
                }
                boolean hasMode2 = b;
                if (!created) {
                    hasMode2 = true;
                }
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

    KeyMaterial load() throws StoreException {
        return this.loader.getEntry(this.handle, SecureStore.NAME_BYTES);
    }

    private void notifyStore() {
        this.store.put(this.name, this.path, this.hasMode);
    }

    // Decodes an obfuscated string two chars at a time; the first decoded char holds the length.
    private static String decodeString(final String s) {
        final char[] charArray = s.toCharArray();
        final char[] chars = new char[charArray.length];
        final char[] array = new char[2];
        for (int i = 0; i < charArray.length; i += 2) {
            array[0] = charArray[i];
            array[1] = charArray[i + 1];
            CharBlockCipher.decipherBlock(array, SecureStore.keyA, SecureStore.keyC, SecureStore.keyB, SecureStore.keyMain);
            chars[i] = array[0];
            chars[i + 1] = array[1];
        }
        return new String(chars, 1, chars[0]);
    }

    static {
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
