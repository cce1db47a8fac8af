package app.memory;

import util.crypto.core.CharBlockCipher;

class ChannelSession implements Named {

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

    ChannelSession(SharedPrefsStore store, SessionHandler transport, String name) {
        this.store = store;
        this.transport = transport;
        this.prefKey = store.getPrefix();
        this.keyName = name;
        handle = null;
        alias = null;
        persist();
    }

    ChannelSession(String prefKey, SharedPrefsStore store, SessionHandler transport) {
        this.store = store;
        this.transport = transport;
        this.prefKey = prefKey;
        this.keyName = store.keyFor(prefKey);
        handle = null;
        alias = store.aliasFor(prefKey);
    }

    @Override
    public String getKeyName() {
        return this.keyName;
    }

    public String getAlias() {
        return this.alias;
    }

    void load(SecureStore store) throws CryptoException {
        load(store, null);
    }

    void load(SecureStore store, byte[] keyBytes) throws CryptoException {
        ByteSource opened = store.open();
        try {
            KeyMaterial2 k;
            if (this.alias != null) {
                throw new CryptoException(
                        3203,
                        decipher("").intern());
            }
            this.transport.lock(this.getHandle(), opened);
            try {
                // Without given key bytes a random 128-byte key is generated
                if (keyBytes == null) {
                    keyBytes = new SecureRandomHolder().randomBytes(128);
                } else if (keyBytes.length < 16) {
                    throw new CryptoException(
                            3216,
                            decipher("").intern());
                }
                k = new KeyMaterial2(keyBytes, true);
                try {
                    this.transport.write(this.getHandle(),
                            decipher("").intern().getBytes(), k);
                } finally {
                    k.close();
                }
            } finally {
                this.transport.unlock(this.getHandle());
            }
            this.alias = store.getKey();
        } finally {
            opened.close();
        }
        persist();
    }

    void copyKey(SecureStore from, SecureStore to) throws CryptoException {
        if (this.alias == null) {
            throw new CryptoException(
                    3207,
                    decipher("").intern());
        }
        ByteSource fromOpen = from.open();
        ByteSource toOpen = to.open();
        try {
            this.transport.lock(this.getHandle(), fromOpen);
            try {
                this.transport.copy(this.getHandle(), fromOpen,
                        toOpen);
            } finally {
                this.transport.unlock(this.getHandle());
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

    void store(ByteSource open) throws CryptoException {
        this.transport.lock(this.getHandle(), open);
    }

    void clear() throws CryptoException {
        this.transport.unlock(this.getHandle());
    }

    KeyMaterial2 openKey() throws CryptoException {
        KeyMaterial2 result = this.transport.read(this.getHandle(),
                decipher("").intern().getBytes());
        return result;
    }

    void release() throws CryptoException {
        synchronized (this) {
            if (this.handle != null) {
                this.transport.close(this.handle);
            }
            if (this.prefKey != null) {
                this.store.remove(this.prefKey);
            }
        }
    }

    private void persist() {
        this.store.save(this.prefKey, this.keyName, this.alias);
    }

    // Opens the session lazily on first use
    private Handle2 getHandle() throws CryptoException {
        synchronized (this) {
            if (this.handle == null) {
                this.handle = this.transport.openSession(this.prefKey);
            }
            return this.handle;
        }
    }

    // Decodes a string two chars at a time; the first decoded char holds the length
    private static String decipher(String text) {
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
