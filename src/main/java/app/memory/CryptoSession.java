/*
 * Holds a master key and two extra keys in memory, each XOR-masked, and uses them to build and
 * open layered ciphertexts through AesGcmCodec and HashUtil. createKey or createFullKey first
 * calls loadOrCreateKey. That method either creates a 64-byte session salt plus an encrypted
 * random 16-byte secret and stores them through KeyStoreHelper, or reads that blob back and
 * decrypts the secret with a key derived from the caller's configuration bytes. The secret then
 * feeds deriveCipher, and createFullKey also runs deriveFromSupplier and deriveFromSource, each
 * with its own 16-byte slice of sessionKey. Encrypt and decrypt methods unmask copies of the keys
 * for each call and overwrite them afterwards, and wipeKeys clears the masked state.
 */
package app.memory;

import android.content.Context;

import java.security.MessageDigest;

/**
 * 加密会话 - 管理加密密钥的生命周期
 * 功能: 密钥派生、内存保护、数据混淆
 */
class CryptoSession {
    /**
     * Character data read by decodeCharString; this field and decodeKey are set in initCharTable,
     * which the static block runs first.
     */
    private static char[] charTable;
    private static long decodeKey;
    private static int legacyLimit;
    /**
     * Offsets into this table drive decodeByteString and the reflective class and method names
     * built in loadOrCreateKey; it is replaced in initByteTable.
     */
    private static byte[] byteTable = null;

    /**
     * Label pairs passed to xorMix: A/B for the first stage, C/D for the second, E/F for the
     * third; in each pair the second label must be at least as long as the first.
     */
    private static final byte[] labelA;
    private static final byte[] labelB;
    private static final byte[] labelC;
    private static final byte[] labelD;
    private static final byte[] labelE;
    private static final byte[] labelF;
    /**
     * Its bytes become the entry name used for every KeyStoreHelper lookup, store and replace.
     */
    private static final byte[] keyNameBytes;
    /**
     * Fixed stage inputs from ByteConstantsB: the first is appended to the secret, and each is
     * mixed into its stage's salt.
     */
    private static final byte[] firstStageInput;
    private static final byte[] secondStageInput;
    private static final byte[] thirdStageInput;

    // 各密钥只以掩码形式保存在内存中
    private byte[] sessionKey;
    /**
     * Mask for keyDataB, set in deriveFromSource and cleared by wipeKeys.
     */
    private byte[] macKey;
    /**
     * Mask for cipherText; it comes from AesGcmCodec.generateBytes, or from a shuffled index array
     * when that throws.
     */
    private byte[] nonce;
    /**
     * Mask for keyDataA, which is stored only XORed with it.
     */
    private byte[] keyEncA;
    private byte[] keyDataA;
    /**
     * Masked master key produced by deriveCipher; copyKey unmasks a copy for each operation.
     */
    private byte[] cipherText;
    private byte[] keyDataB;
    private KeyStoreHelper keyStore;

    static {
        initCharTable();
        initByteTable();
        labelA = new byte[]{};
        labelB = new byte[]{};
        labelC = new byte[]{};
        labelD = new byte[]{};
        labelE = new byte[]{};
        labelF = new byte[]{};
        keyNameBytes = new byte[]{};
        firstStageInput = ByteConstantsB.bytesA;
        secondStageInput = ByteConstantsB.bytesB;
        thirdStageInput = ByteConstantsB.bytesC;
    }

    CryptoSession(String alias) {
        try {
            keyStore = new KeyStoreHelper(alias);
        } catch (ProviderException e) {
            // The ProviderException is not propagated; the session is built with keyStore left
            // null.
            keyStore = null;
        }
    }

    /**
     * 根据算法派生密钥（盐取前16字节）
     */
    private byte[] deriveWithAlgorithm(byte[] algorand, byte[] sessionKey, Algorithm pbkdf2Name) throws ProviderException {
        // The salt is the first 16 bytes of sessionKey, so sessionKey must already be set; bytes
        // 16 to 63 belong to the three later stages.
        byte[] iterationConfig = new byte[16];
        System.arraycopy(sessionKey, 0, iterationConfig, 0, 16);

        // A null algorithm and MEDIUM both keep 5000 iterations; LOW drops to 3, HIGH raises to
        // 8000, and any other constant throws.
        int iterationCount = 5000;
        if (pbkdf2Name != null) {
            switch (pbkdf2Name) {
                case LOW:
                    iterationCount = 3;
                    break;
                case MEDIUM:
                    break;
                case HIGH:
                    iterationCount = 8000;
                    break;
                default:
                    throw new ProviderException(decodeCharString(0, '\0', 73).intern());
            }
        }

        // algorand acts as the password and 128 is passed as the size argument; the stored blob
        // can only be reopened if the same password and salt give the same key.
        return HashUtil.process(algorand, iterationConfig, iterationCount, 128);
    }

    /**
     * 创建密钥
     */
    void createKey(String alias, CipherBuilder pbkdf2Name) throws ProviderException {
        // Both key creation entry points refuse to run when DebuggerDetector2.isDetected() reports
        // true, before any key material is loaded.
        if (DebuggerDetector2.isDetected()) {
            throw new ProviderException(decodeCharString(73, '\ude3f', 26).intern());
        }
        // The secret from loadOrCreateKey is overwritten in finally whether or not deriveCipher
        // succeeds.
        byte[] secret = loadOrCreateKey(alias, pbkdf2Name);
        try {
            deriveCipher(secret, firstStageInput);
        } finally {
            ByteArrayOps.fillWithFF(secret);
        }
    }

    /**
     * 创建完整密钥
     */
    void createFullKey(String alias, CipherBuilder pbkdf2Name) throws ProviderException {
        if (DebuggerDetector2.isDetected()) {
            throw new ProviderException(decodeCharString(73, '\ude3f', 26).intern());
        }
        // pbkdf2Name must really be a ConfigBundle: its entries supply the optional ByteSource for
        // stages two and three, and a missing entry selects the default provider in those stages.
        byte[] secret = loadOrCreateKey(alias, pbkdf2Name);
        try {
            deriveCipher(secret, firstStageInput);
            deriveFromSupplier(secondStageInput,
                    (ByteSource) ((ConfigBundle) pbkdf2Name).get(decodeCharString(99, '\u1f5d', 40).intern()));
            deriveFromSource(thirdStageInput,
                    (ByteSource) ((ConfigBundle) pbkdf2Name).get(decodeCharString(139, '\0', 39).intern()));
        } finally {
            ByteArrayOps.fillWithFF(secret);
        }
    }

    /**
     * 第一次派生，结果与 nonce 异或后保存
     */
    private void deriveCipher(byte[] derivedKey, byte[] managerKeys) throws ProviderException {
        // key = derivedKey + managerKeys
        final byte[] key = new byte[derivedKey.length + managerKeys.length];
        // The password is the secret followed by the first-stage constant; e.g. a 16-byte secret
        // and a 32-byte constant give 48 bytes.
        System.arraycopy(derivedKey, 0, key, 0, derivedKey.length);
        System.arraycopy(managerKeys, 0, key, derivedKey.length, managerKeys.length);
        byte[] bytes = new byte[16];
        // Bytes 16 to 31 of sessionKey form the secret part of this stage's salt.
        System.arraycopy(sessionKey, 16, bytes, 0, 16);
        byte[] iv = xorMix(bytes, managerKeys, labelA, labelB);
        try {
            // Uses 100 iterations and size 256; the plain result sits in cipherText only until the
            // masking below.
            cipherText = HashUtil.process(key, iv, 100, 256);
        } finally {
            ByteArrayOps.fillWithFF(bytes, key, iv);
        }
        try {
            nonce = AesGcmCodec.generateBytes(cipherText.length);
        } catch (ProviderException e) {
            // If random generation fails, a shuffled index array of the same length serves as the
            // mask instead.
            nonce = ByteArrayOps.shuffle(ByteArrayOps.fillIndex(new byte[cipherText.length]));
        }
        // From here cipherText holds key XOR nonce; copyVersion XORs again to get the key back.
        cipherText = ByteArrayOps.xor(cipherText, nonce);
    }

    /**
     * 第二次派生（Supplier）
     */
    private void deriveFromSupplier(byte[] partialKey, ByteSource supplier) throws ProviderException {
        byte[] supplierKey;
        // A supplied ByteSource must return non-empty bytes; only when no source is given does
        // SecretProvider supply them.
        if (supplier != null) {
            supplierKey = supplier.getBytes();
            if (ByteArrayOps.isNullOrEmpty(supplierKey)) {
                throw new ProviderException(decodeCharString(178, '\ue9db', 31).intern());
            }
        } else {
            supplierKey = SecretProvider.getInstance().getBytes();
        }
        // This second check catches an empty result from SecretProvider.
        if (ByteArrayOps.isNullOrEmpty(supplierKey)) {
            throw new ProviderException(decodeCharString(209, '\u5a25', 39).intern());
        }

        byte[] bytes = new byte[16];
        // Stage two uses sessionKey bytes 32 to 47 in its salt.
        System.arraycopy(sessionKey, 32, bytes, 0, 16);
        byte[] iv = xorMix(bytes, partialKey, labelC, labelD);
        try {
            // The supplier bytes are hashed before stretching with 100 iterations and size 128,
            // and the returned array is passed to fillWithFF afterwards.
            keyDataA = HashUtil.process(HashUtil.digest(supplierKey), iv, 100, 128);
        } finally {
            ByteArrayOps.fillWithFF(iv, bytes, supplierKey);
        }

        // keyDataA is masked with a shuffled index array rather than random bytes.
        keyEncA = ByteArrayOps.shuffle(ByteArrayOps.fillIndex(new byte[keyDataA.length]));
        keyDataA = ByteArrayOps.xor(keyDataA, keyEncA);
    }

    /**
     * 第三次派生（Source）
     */
    private void deriveFromSource(byte[] managerKeys, ByteSource source) throws ProviderException {
        byte[] providerKey;
        // Mirrors stage two with the branches swapped: no source falls back to DeviceIdProvider,
        // and a given source must return non-empty bytes.
        if (source == null) {
            providerKey = DeviceIdProvider.getInstance().getBytes();
        } else {
            providerKey = source.getBytes();
            if (ByteArrayOps.isNullOrEmpty(providerKey)) {
                throw new ProviderException(decodeCharString(248, '\u44cb', 24).intern());
            }
        }
        if (ByteArrayOps.isNullOrEmpty(providerKey)) {
            throw new ProviderException(decodeCharString(272, '\u75f1', 39).intern());
        }
        byte[] bytes = new byte[16];
        byte[] iv = null;
        byte[] key = null;
        try {
            // Stage three takes sessionKey bytes 48 to 63, the last 16 of the 64.
            System.arraycopy(sessionKey, 48, bytes, 0, 16);
            iv = xorMix(bytes, managerKeys, labelE, labelF);

            // The hash input is the mixed salt followed by the provider bytes; the result is a
            // single digest, not an iterated derivation.
            key = new byte[iv.length + providerKey.length];
            System.arraycopy(iv, 0, key, 0, iv.length);
            System.arraycopy(providerKey, 0, key, iv.length, providerKey.length);
            keyDataB = HashUtil.digest(key);
        } finally {
            ByteArrayOps.fillWithFF(iv, key, bytes, providerKey);
        }
        // keyDataB gets its own shuffled index mask, kept in macKey.
        macKey = ByteArrayOps.shuffle(ByteArrayOps.fillIndex(new byte[keyDataB.length]));
        keyDataB = ByteArrayOps.xor(keyDataB, macKey);
    }

    /**
     * 计算 seed = label1[i] XOR label2[i] + [secret] + [managerKey]
     */
    private byte[] xorMix(byte[] labelSecret, byte[] managerKeys, byte[] label1, byte[] label2) {
        // Layout is [label1 XOR label2], then labelSecret, then managerKeys; e.g. 4-byte labels, a
        // 16-byte secret and a 32-byte constant give 52 bytes, with the secret at offset 4 and the
        // constant at 20.
        byte[] seed = new byte[managerKeys.length + label1.length + labelSecret.length];

        // Only label1's length is iterated, so label2 bytes past it are ignored, and a shorter
        // label2 throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < label1.length; ++i) {
            seed[i] = (byte) (label1[i] ^ label2[i]);
        }

        System.arraycopy(labelSecret, 0, seed, label1.length, labelSecret.length);
        System.arraycopy(managerKeys, 0, seed, label1.length + labelSecret.length, managerKeys.length);
        return seed;
    }

    /**
     * 加载或创建密钥
     */
    private byte[] loadOrCreateKey(String alias, CipherBuilder pbkdf2Name) throws ProviderException {
        // The type info bytes are the password for deriveWithAlgorithm; a null or empty array is
        // rejected up front.
        final byte[] data = ((ConfigBundle) pbkdf2Name).getTypeInfo();
        if (data == null || data.length == 0) {
            throw new ProviderException(decodeCharString(311, '\u83de', 46).intern());
        }

        final String keyName = new String(keyNameBytes);

        // With no context, or when the reflective call below returns null, nothing is loaded or
        // created and an empty array is returned.
        final Context ctx = ContextHolder.getInstance().getContext();
        if (ctx != null) {
            Object handle;
            try {
                // Class and method names are built by decodeByteString from byteTable offsets; the
                // method is called on the context with alias as its only argument.
                Class<?> type = Class.forName(decodeByteString(byteTable[20], byteTable[9], byteTable[9]));
                handle = type.getMethod(decodeByteString((byte) (byteTable[19] + 1), byteTable[56], byteTable[56]),
                        String.class).invoke(ctx, alias);
            } catch (Throwable e) {
                // Reflection wraps failures, so the cause, when present, is rethrown unchecked and
                // the underlying exception reaches the caller.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
            if (handle != null) {
                boolean hasKey;
                try {
                    byte b = byteTable[14];
                    // A no-argument method on the returned handle yields a Boolean that chooses
                    // between creating a new key and reading the stored one.
                    hasKey = (Boolean) Class.forName(decodeByteString(b, (byte) (b - 2), byteTable[14]))
                            .getMethod(decodeByteString(byteTable[9], byteTable[13], byteTable[12]), (Class<?>[]) null)
                            .invoke(handle, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(e);
                }

                if (!hasKey) {
                    // 新建：随机会话盐 + 加密后的随机密钥
                    byte[] key = null;
                    byte[] random = null;
                    byte[] stored = null;
                    byte[] result = null;
                    try {
                        // sessionKey is replaced by 64 fresh random bytes before derivation, so
                        // its first 16 bytes become the salt and the rest feed the later stages.
                        key = deriveWithAlgorithm(data, sessionKey = AesGcmCodec.generateBytes(64),
                                ((ConfigBundle) pbkdf2Name).getAlgorithm());
                        byte[] encKey = new byte[16];
                        random = AesGcmCodec.generateBytes(16);
                        // encKey is a separate copy of the random secret because random itself is
                        // overwritten in finally.
                        System.arraycopy(random, 0, encKey, 0, random.length);
                        // The secret is encrypted without MAC; the stored layout is 64 bytes of
                        // sessionKey followed by this ciphertext.
                        stored = processData(key, random, false);
                        result = new byte[stored.length + sessionKey.length];
                        System.arraycopy(sessionKey, 0, result, 0, sessionKey.length);
                        System.arraycopy(stored, 0, result, sessionKey.length, stored.length);
                        // ensureKey persists the blob under keyName; result and the other
                        // intermediates are wiped once this block exits.
                        keyStore.ensureKey(keyName, result);
                        return encKey;
                    } finally {
                        ByteArrayOps.fillWithFF(key, random, stored, result);
                    }
                }

                byte[] storedBlob = keyStore.getKey(keyName);
                // A usable blob holds the 64-byte salt plus at least 16 bytes of ciphertext; e.g.
                // a 70-byte blob is rejected here.
                if (storedBlob.length < 80) {
                    throw new ProviderException(decodeCharString(357, '\0', 24).intern());
                }

                // The stored salt replaces sessionKey, so the later stages repeat the derivations
                // made when the blob was created.
                System.arraycopy(storedBlob, 0, sessionKey = new byte[64], 0, 64);
                byte[] key = null;
                byte[] decrypted;
                try {
                    key = deriveWithAlgorithm(data, sessionKey, ((ConfigBundle) pbkdf2Name).getAlgorithm());
                    int storedSize = storedBlob.length - 64;
                    byte[] encKey = new byte[storedSize];
                    System.arraycopy(storedBlob, 64, encKey, 0, storedSize);
                    try {
                        // A thrown exception and a null result end in the same ProviderException,
                        // so callers cannot tell a wrong password from a damaged blob.
                        decrypted = decryptCore(key, encKey, false);
                    } catch (Exception e) {
                        throw new ProviderException(decodeCharString(381, '\uc3a0', 16).intern());
                    }
                    if (decrypted == null) {
                        throw new ProviderException(decodeCharString(381, '\uc3a0', 16).intern());
                    }
                } finally {
                    ByteArrayOps.fillWithFF(key, storedBlob);
                }
                return decrypted;
            }
        }
        return new byte[0];
    }

    /**
     * 验证密钥，并用新数据重新加密保存
     */
    boolean verifyKey(byte[] algorand, byte[] data, Algorithm algo) throws ProviderException {
        final String keyName = new String(keyNameBytes);
        if (algorand == null || algorand.length == 0 || data == null || data.length == 0) {
            throw new ProviderException(decodeCharString(397, '\0', 47).intern());
        }

        // A missing stored entry is reported as false rather than as an error.
        if (!keyStore.containsKey(keyName)) {
            return false;
        }

        byte[] key = null;
        byte[] storedBlob = null;
        byte[] encryptedTemp = null;
        byte[] newEncrypted = null;
        byte[] newKey = null;
        byte[] newStoredBlob = null;

        try {
            // Uses the sessionKey already held, so a load or create must have set it; the same 64
            // bytes are written back unchanged at the front of the new blob.
            key = deriveWithAlgorithm(algorand, sessionKey, algo);
            storedBlob = keyStore.getKey(keyName);
            // A 64-byte blob passes here with an empty remainder; decryptCore then returns null
            // and the check below fails.
            if (storedBlob.length < 64) {
                throw new ProviderException(decodeCharString(357, '\0', 24).intern());
            }

            encryptedTemp = new byte[storedBlob.length - 64];
            System.arraycopy(storedBlob, 64, encryptedTemp, 0, encryptedTemp.length);

            // Decrypting under the key from algorand checks that password; the recovered secret is
            // then re-encrypted under the key derived from data.
            byte[] temp2 = decryptCore(key, encryptedTemp, false);
            if (temp2 == null) {
                throw new ProviderException(decodeCharString(381, '\uc3a0', 16).intern());
            }

            newKey = deriveWithAlgorithm(data, sessionKey, algo);
            newEncrypted = processData(newKey, temp2, false);
            newStoredBlob = new byte[sessionKey.length + newEncrypted.length];
            System.arraycopy(sessionKey, 0, newStoredBlob, 0, 64);
            System.arraycopy(newEncrypted, 0, newStoredBlob, 64, newEncrypted.length);
            keyStore.replaceKey(keyName, newStoredBlob);
            return true;
        } catch (Exception e) {
            // Every failure inside, including the length check above, is turned into this one
            // ProviderException.
            throw new ProviderException(decodeCharString(381, '\uc3a0', 16).intern());
        } finally {
            // The old and new derived keys and both blobs are overwritten whichever way the method
            // exits.
            ByteArrayOps.fillWithFF(key, storedBlob, encryptedTemp, newEncrypted, newKey, newStoredBlob);
        }
    }

    /**
     * 复制主密钥（去除掩码）
     */
    byte[] copyKey() {
        return copyVersion();
    }

    /**
     * cipherText XOR nonce 恢复明文
     */
    private byte[] copyVersion() {
        // Returns a fresh array so callers can wipe it without touching cipherText; cipherText
        // must be non-null, so deriveCipher has to have run.
        byte[] dest = new byte[cipherText.length];
        System.arraycopy(cipherText, 0, dest, 0, cipherText.length);
        // With no nonce the copy is returned as it is.
        if (nonce == null) {
            return dest;
        }
        dest = ByteArrayOps.xor(dest, nonce);
        return dest;
    }

    /**
     * 复制密钥 A
     */
    private byte[] copyKeyDataAChecked() {
        return copyKeyDataA();
    }

    /**
     * 复制密钥 A（内部实现）
     */
    private byte[] copyKeyDataA() {
        // Needs keyDataA and keyEncA from deriveFromSupplier, so only sessions set up through
        // createFullKey can use it.
        byte[] dest = new byte[keyDataA.length];
        System.arraycopy(keyDataA, 0, dest, 0, keyDataA.length);

        // 明文 = keyDataA 去除 keyEncA 掩码
        dest = ByteArrayOps.xor(keyDataA, keyEncA);
        return dest;
    }

    /**
     * 复制密钥 B
     */
    private byte[] copyKeyDataBChecked() {
        return copyKeyDataB();
    }

    /**
     * 复制密钥 B（内部实现）
     */
    private byte[] copyKeyDataB() {
        // Needs keyDataB and macKey from deriveFromSource, which only createFullKey runs.
        byte[] dest = new byte[keyDataB.length];
        System.arraycopy(keyDataB, 0, dest, 0, keyDataB.length);

        // 明文 = keyDataB 去除 macKey 掩码
        dest = ByteArrayOps.xor(keyDataB, macKey);
        return dest;
    }

    /**
     * 用主密钥处理数据
     */
    private byte[] transform(byte[] data, boolean isEncrypt) throws ProviderException {
        // The unmasked master key exists only for this call and is overwritten even if processData
        // throws.
        byte[] key = copyKey();
        byte[] result;
        try {
            result = processData(key, data, isEncrypt);
        } finally {
            ByteArrayOps.fillWithFF(key);
        }
        return result;
    }

    /**
     * 处理数据核心；isEncrypt 时只加密前半部分并追加 MAC
     */
    byte[] processData(byte[] key, byte[] data, boolean isEncrypt) throws ProviderException {
        // A null or empty key or data throws here, whereas decryptCore returns null for the same
        // input.
        if (ByteArrayOps.isNullOrEmpty(key) || ByteArrayOps.isNullOrEmpty(data)) {
            throw new ProviderException(decodeCharString(311, '\u83de', 46).intern());
        }

        byte[] iv = AesGcmCodec.newIv();
        byte[] result;
        try {
            if (isEncrypt) {
                // With isEncrypt only the first half of the key encrypts; e.g. a 32-byte key uses
                // bytes 0 to 15 here and bytes 16 to 31 for the HMAC below.
                result = AesGcmCodec.encryptRange(key, 0, key.length / 2, data, iv);
            } else {
                // Without isEncrypt the whole key is used and no MAC is added.
                result = AesGcmCodec.encryptRange(key, 0, key.length, data, iv);
            }
        } finally {
            ByteArrayOps.fillWithFF(iv);
        }

        if (result.length > 0) {
            if (!isEncrypt) {
                return result;
            }
            // The HMAC covers the ciphertext and is appended after it, the layout that decryptCore
            // splits when verifying.
            byte[] aadWrap = HashUtil.hmac(key, key.length / 2, key.length / 2, result);
            byte[] aadWrap0 = new byte[result.length + aadWrap.length];
            System.arraycopy(result, 0, aadWrap0, 0, result.length);
            System.arraycopy(aadWrap, 0, aadWrap0, result.length, aadWrap.length);
            ByteArrayOps.fillWithFF(aadWrap);
            return aadWrap0;
        }
        // An empty cipher result is reported as null.
        return null;
    }

    /**
     * 加密数据（无 MAC）
     */
    byte[] encryptData(byte[] data) throws ProviderException {
        return transform(data, false);
    }

    /**
     * 加密数据（带 MAC）
     */
    byte[] encryptDataWithMac(byte[] data) throws ProviderException {
        return transform(data, true);
    }

    /**
     * 使用密钥加密
     */
    byte[] encryptWith(byte[] key1, byte[] key2, byte[] key3, boolean allowEmpty) throws ProviderException {
        // key2 is the encryption key and key3 the data here; allowEmpty is passed on as
        // processData's MAC flag, so true yields ciphertext plus HMAC.
        byte[] processed = processData(key2, key3, allowEmpty);
        if (processed == null || processed.length == 0) {
            return null;
        }
        byte[] iv = AesGcmCodec.newIv();

        try {
            // The inner result is encrypted again under key1, with an IV from newIv.
            return AesGcmCodec.encryptAll(key1, processed, iv);
        } finally {
            ByteArrayOps.fillWithFF(iv);
        }
    }

    /**
     * 加密数据（带随机前缀）
     */
    byte[] encrypt(byte[] data) throws ProviderException {
        // Gives three layers: the master key with HMAC innermost, keyDataA in the middle, and
        // keyDataB outside with a random 16-byte prefix; decryptBlob reverses it.
        return processWithKeys(data, true, true);
    }

    /**
     * 加密数据（无前缀）
     */
    byte[] decrypt(byte[] data) throws ProviderException {
        // Builds the same three layers as encrypt but with no inner HMAC and no prefix;
        // decryptPayload reverses it.
        return processWithKeys(data, false, false);
    }

    /**
     * 内部处理 - 同时使用三个密钥
     */
    private byte[] processWithKeys(byte[] data, boolean m1, boolean m2) throws ProviderException {
        // Unmasked copies of all three keys are wiped after buildPayload, whether it returns or
        // throws.
        byte[] key1 = copyKeyDataBChecked();
        byte[] key2 = copyKeyDataAChecked();
        byte[] key3 = copyKey();
        byte[] result;
        try {
            result = buildPayload(key1, key2, key3, data, m1, m2);
        } finally {
            ByteArrayOps.fillWithFF(key1, key2, key3);
        }
        return result;
    }

    /**
     * 构建加密载荷
     */
    byte[] buildPayload(byte[] key1, byte[] key2, byte[] key3, byte[] data, boolean m1, boolean m2) throws ProviderException {
        // encryptWith gets keyDataA and the master key, so the master key forms the inner layer
        // and keyDataA wraps it.
        byte[] trimmed = encryptWith(key2, key3, data, m1);
        if (trimmed == null || trimmed.length == 0) {
            return null;
        }

        if (m2) {
            // 随机 16 字节前缀 + 密文
            byte[] iv = AesGcmCodec.generateNonce();
            byte[] final_;
            try {
                byte[] bytes = AesGcmCodec.encryptAll(key1, trimmed, iv);
                final_ = new byte[iv.length + bytes.length];
                System.arraycopy(iv, 0, final_, 0, 16);
                System.arraycopy(bytes, 0, final_, 16, bytes.length);
            } finally {
                ByteArrayOps.fillWithFF(iv);
            }
            return final_;
        }

        // 标准加密
        byte[] iv = AesGcmCodec.newIv();
        try {
            return AesGcmCodec.encryptAll(key1, trimmed, iv);
        } finally {
            ByteArrayOps.fillWithFF(iv);
        }
    }

    /**
     * 解密（不校验 MAC）
     */
    byte[] decryptPlain(byte[] data) throws ProviderException {
        // Opens ciphertext from encryptData, using the whole master key.
        return processData(data, false);
    }

    /**
     * 解密（校验 MAC）
     */
    byte[] decryptPlainVerified(byte[] data) throws ProviderException {
        // Opens output of encryptDataWithMac; the result is null if the data is shorter than 32
        // bytes or the HMAC does not match.
        return processData(data, true);
    }

    /**
     * 解密 Blob（带前缀）
     */
    byte[] decryptBlob(byte[] data) throws ProviderException {
        return processOrdered(data, true, true);
    }

    /**
     * 解密 Payload（无前缀）
     */
    byte[] decryptPayload(byte[] data) throws ProviderException {
        return processOrdered(data, false, false);
    }

    /**
     * 用主密钥解密
     */
    private byte[] processData(byte[] data, boolean isEncrypt) throws ProviderException {
        // Unlike the public four-argument processData, this overload decrypts, with a
        // wiped-after-use copy of the master key.
        final byte[] key = copyKey();
        byte[] result;
        try {
            result = decryptCore(key, data, isEncrypt);
        } finally {
            ByteArrayOps.fillWithFF(key);
        }
        return result;
    }

    private byte[] processOrdered(byte[] data, boolean isEncrypt, boolean hasPayloadPrefix) throws ProviderException {
        byte[] result;
        // Argument order matters: unpackPayload takes keyDataB as its outer key, keyDataA as the
        // middle key and the master key last.
        byte[] keyB = copyKeyDataBChecked();
        byte[] keyA = copyKeyDataAChecked();
        final byte[] key = copyKey();
        try {
            result = unpackPayload(keyB, keyA, key, data, isEncrypt, hasPayloadPrefix);
        } finally {
            ByteArrayOps.fillWithFF(keyB, keyA, key);
        }
        return result;
    }

    /**
     * 解密核心；enableVerify 时末尾 32 字节为 MAC
     */
    byte[] decryptCore(byte[] key, byte[] data, boolean enableVerify) throws ProviderException {
        // Null or empty input gives null, not an exception.
        if (data == null || data.length == 0 || key == null || key.length == 0) {
            return null;
        }

        // With verification, 32 bytes are reserved for the MAC; e.g. 31 bytes of data return null.
        if (data.length < 32 && enableVerify) {
            return null;
        }

        // Without verification the whole data is decrypted with the whole key.
        if (!enableVerify) {
            byte[] iv = AesGcmCodec.newIv();
            try {
                return AesGcmCodec.decryptAll(key, data, iv);
            } finally {
                ByteArrayOps.fillWithFF(iv);
            }
        }

        // E.g. 80 bytes split into 48 bytes of ciphertext and a 32-byte MAC.
        final int prefixLength = data.length - 32;
        byte[] prefix = new byte[prefixLength];
        System.arraycopy(data, 0, prefix, 0, prefixLength);
        byte[] secondPart = new byte[32];
        System.arraycopy(data, prefixLength, secondPart, 0, 32);

        byte[] iv = AesGcmCodec.newIv();
        byte[] payload;
        try {
            // Decryption happens before the MAC check, but payload is returned only when the check
            // passes.
            payload = AesGcmCodec.decryptRange(key, 0, key.length / 2, prefix, iv);
        } finally {
            ByteArrayOps.fillWithFF(iv);
        }

        // 校验 MAC(密钥后半部分, 密文)
        if (MessageDigest.isEqual(secondPart, HashUtil.hmac(key, key.length / 2, key.length / 2, prefix))) {
            return payload;
        }
        return null;
    }

    /**
     * 内部处理 - 嵌套解密
     */
    byte[] processInner(byte[] keyB, byte[] keyA, byte[] key, boolean isTrusted) throws ProviderException {
        byte[] iv = AesGcmCodec.newIv();
        try {
            // Peels the middle layer with keyB, then the inner layer with keyA, checking the HMAC
            // when isTrusted is true.
            return decryptCore(keyA, AesGcmCodec.decryptAll(keyB, key, iv), isTrusted);
        } finally {
            ByteArrayOps.fillWithFF(iv);
        }
    }

    /**
     * 展开加密 Payload
     */
    byte[] unpackPayload(byte[] key, byte[] keyB, byte[] keyA, byte[] data, boolean isTrusted, boolean hasPayloadPrefix) throws ProviderException {
        if (data == null || data.length == 0) {
            return null;
        }

        // With a prefix the first 16 bytes are the IV and the rest is ciphertext; data shorter
        // than 16 bytes gives a negative length and NegativeArraySizeException.
        byte[] iv = hasPayloadPrefix ? new byte[16] : AesGcmCodec.newIv();
        byte[] ciphertext = data;

        if (hasPayloadPrefix) {
            System.arraycopy(data, 0, iv, 0, 16);
            ciphertext = new byte[data.length - 16];
            System.arraycopy(data, 16, ciphertext, 0, data.length - 16);
        }

        try {
            // key here is the outer layer's key; its output goes to processInner for the two inner
            // layers.
            return processInner(keyB, keyA, AesGcmCodec.decryptAll(key, ciphertext, iv), isTrusted);
        } finally {
            ByteArrayOps.fillWithFF(iv);
        }
    }

    /**
     * 移除密钥
     */
    void removeKey(String alias) {
        // In-memory keys are wiped before the store is cleared, and any exception from the store
        // step is ignored.
        wipeKeys();
        try {
            keyStore.clear();
        } catch (Exception ignored) {
        }
    }

    /**
     * 擦除密钥数据
     */
    void wipeKeys() {
        // Overwrites the masked keys, their masks and sessionKey, then drops most references, so
        // the copy methods fail until keys are derived again.
        ByteArrayOps.fillWithFF(keyDataB, cipherText, keyDataB, sessionKey, macKey, keyEncA, nonce);
        cipherText = null;
        keyDataB = null;
        macKey = null;
        keyEncA = null;
        nonce = null;
    }

    private static String decodeCharString(int offset, char mask, int length) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            // Each char is the table char XOR (i * decodeKey) XOR mask, narrowed to 16 bits;
            // offset and length pick a slice of charTable, and the call sites intern the result.
            out[i] = (char) (charTable[offset + i] ^ i * decodeKey ^ mask);
        }
        return new String(out);
    }

    static void initCharTable() {
        decodeKey = -6400175152884016561L;
        charTable = new char[]{};
    }

    private static void initByteTable() {
        byteTable = new byte[]{};
        legacyLimit = 165;
    }

    /**
     * Produces 23 - length bytes: the first is seed + 97, and each later one adds table[index] - 5
     * to the one before, reading the table from position 53 - offset onward.
     */
    private static String decodeByteString(short offset, byte seed, int length) {
        int size = 23 - length;
        int index = 52 - offset;
        byte[] table = byteTable;
        byte[] out = new byte[size];
        int pos = -1;
        int last = size - 1;
        int value;
        if (table != null) {
            value = seed + 97;
        } else {
            value = last + index - 5;
            pos = -1;
        }
        while (true) {
            pos++;
            index++;
            out[pos] = (byte) value;
            if (pos == last) {
                // The hibyte constructor with 0 maps each byte to the char with the same unsigned
                // value.
                return new String(out, 0);
            }
            value = value + table[index] - 5;
        }
    }

    // 不声明地抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Call sites write throw rethrow(...) so the compiler treats the path as ending there.
        throw (T) thrown;
    }
}
