package app.memory;

import java.math.BigInteger;
import java.security.SecureRandom;
import util.crypto.core.CharMixer;

public class CipherUtil {
    private static int stateCounter = 1;
    private static int lastCounter;
    private static int typeCounter;
    private static int memoCounter;
    private static char xorChar;
    private static int xorInt;
    private static long mixLong;

    static {
        CipherUtil.initStatics();
        CipherUtil.typeCounter = 0;
        CipherUtil.memoCounter = 1;
        CipherUtil.lastCounter = (CipherUtil.stateCounter + 81) % 128;
    }

    public static byte[] decryptChunk(byte[] data, byte[] key) throws ProcessingException {
        int counter = (CipherUtil.stateCounter + 47) % 128;
        CipherUtil.lastCounter = counter;
        int type = CipherUtil.typeCounter;
        int mixed = (type ^ 0x6f) + ((type & 0x6f) << 1);
        CipherUtil.memoCounter = mixed % 128;
        if (mixed % 2 != 0) {
            CipherUtil.stateCounter = (counter + 93) % 128;
        }
        if (data.length % 8 > 0) {
            throw new IllegalArgumentException(CipherUtil.decodeString("", "", "", '\u0000', 0).intern());
        }
        counter += 43;
        CipherUtil.stateCounter = counter % 128;
        int branch = counter % 2 == 0 ? 0 : 1;
        byte[] derivedKey = null;
        byte[] result;
        try {
            derivedKey = BlockCipherUtil.deriveKey(key);
            result = CipherUtil.decodeBlocks(derivedKey, data);
        }
        finally {
            ByteArrays.wipe(derivedKey);
        }
        if (branch != 1) {
            int trap = 2 / 0;
        }
        int tail = CipherUtil.typeCounter + 75;
        CipherUtil.memoCounter = tail % 128;
        if (tail % 2 == 0) {
            CipherUtil.stateCounter = (CipherUtil.lastCounter + 55) % 128;
        }
        return result;
    }

    public static byte[] decryptVerified(byte[] data, byte[] key) throws ProcessingException {
        int type = CipherUtil.typeCounter;
        int mixed = ((type ^ 0x13 | type & 0x13) << 1) - ~-(type & ~0x13 | ~type & 0x13) - 1;
        CipherUtil.memoCounter = mixed % 128;
        int checkMode;
        if (mixed % 2 == 0) {
            CipherUtil.lastCounter = (CipherUtil.stateCounter + 81) % 128;
            checkMode = 1;
        } else {
            int step = CipherUtil.lastCounter + 65;
            CipherUtil.stateCounter = step % 128;
            checkMode = step % 2 == 0 ? 1 : 0;
        }
        if (checkMode != 0) {
            if (data.length * 112 > 0) {
                throw new IllegalArgumentException(CipherUtil.decodeString("", "", "", '\u0000', 0).intern());
            }
        } else {
            if (data.length % 8 > 0) {
                throw new IllegalArgumentException(CipherUtil.decodeString("", "", "", '\u0000', 0).intern());
            }
            CipherUtil.lastCounter = (CipherUtil.stateCounter + 9) % 128;
        }
        byte[] derivedKey = null;
        byte[] result;
        try {
            derivedKey = BlockCipherUtil.deriveKey(key);
            result = CipherUtil.mixBlocks(derivedKey, data);
        }
        finally {
            ByteArrays.wipe(derivedKey);
        }
        int state = CipherUtil.stateCounter;
        CipherUtil.lastCounter = (state + 113) % 128;
        int type1 = CipherUtil.typeCounter;
        int shifted = (type1 ^ 0x4f | type1 & 0x4f) << 1;
        int negated = -(type1 & ~0x4f | ~type1 & 0x4f);
        int sum = (shifted ^ negated) + ((negated & shifted) << 1);
        CipherUtil.memoCounter = sum % 128;
        int outcome;
        if (sum % 2 == 0) {
            outcome = 31;
        } else {
            state += 17;
            CipherUtil.lastCounter = state % 128;
            outcome = state % 2 == 0 ? 24 : 72;
        }
        if (outcome != 31) {
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }

    public static byte[] encryptWithKey(byte[] data, byte[] key, byte[] additional) {
        CipherUtil.lastCounter = (CipherUtil.stateCounter + 43) % 128;
        CipherUtil.stateCounter = (CipherUtil.lastCounter + 7) % 128;
        KeyedCipher keyedCipher = new KeyedCipher(key, CipherUtil.decodeString("", "", "", '\u23a4', 796399175).intern());
        CipherHelper cipherHelper = new CipherHelper(3);
        byte[] result = cipherHelper.encrypt(keyedCipher, data, additional);
        int memo = CipherUtil.memoCounter;
        int common = memo & 0x17;
        int differing = (memo | 0x17) & ~common;
        int doubled = -(-(common << 1));
        int sum = (differing ^ doubled) + ((differing & doubled) << 1);
        CipherUtil.typeCounter = sum % 128;
        if (sum % 2 == 0) {
            CipherUtil.lastCounter = (CipherUtil.stateCounter + 63) % 128;
        }
        return result;
    }

    public static byte[] transformBlocks(byte[] first, byte[] second, byte[] third) throws ProcessingException {
        CipherUtil.stateCounter = (109 + CipherUtil.lastCounter) % 128;
        CipherHelper cipherHelper = new CipherHelper(5);
        byte[] result = cipherHelper.encrypt(first, second, third);
        CipherUtil.lastCounter = (CipherUtil.stateCounter + 107) % 128;
        int type = CipherUtil.typeCounter;
        CipherUtil.memoCounter = ((type ^ 0x53) + ((type & 0x53) << 1)) % 128;
        return result;
    }

    public static byte[] transformWithCipher(byte[] first, byte[] second, byte[] third) throws ProcessingException {
        CipherUtil.stateCounter = (71 + CipherUtil.lastCounter) % 128;
        CipherHelper cipherHelper = new CipherHelper(5);
        byte[] result = cipherHelper.decrypt(first, second, third);
        int memo = CipherUtil.memoCounter;
        int common = memo & 0x47;
        int sum = common + (memo ^ 0x47 | common);
        CipherUtil.typeCounter = sum % 128;
        int outcome;
        if (sum % 2 != 0) {
            outcome = 46;
        } else {
            int step = CipherUtil.lastCounter + 1;
            CipherUtil.stateCounter = step % 128;
            outcome = step % 2 == 0 ? 54 : 81;
        }
        if (outcome != 46) {
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }

    public static byte[] mixBlocks(byte[] key, byte[] data) throws ProcessingException {
        int last = CipherUtil.lastCounter;
        CipherUtil.stateCounter = (last + 19) % 128;
        CipherUtil.stateCounter = (last + 57) % 128;
        ByteDecoder2 byteDecoder2 = new ByteDecoder2(key);
        byte[] result = byteDecoder2.encrypt(data);
        int counter = (CipherUtil.stateCounter + 57) % 128;
        CipherUtil.lastCounter = counter;
        int type = CipherUtil.typeCounter;
        int mixed = (type ^ 0x57) - ~((type & 0x57) << 1) - 1;
        CipherUtil.memoCounter = mixed % 128;
        int outcome;
        if (mixed % 2 == 0) {
            outcome = 36;
        } else {
            counter += 125;
            CipherUtil.stateCounter = counter % 128;
            outcome = counter % 2 == 0 ? 88 : 65;
        }
        if (outcome != 65) {
            int trap = 92 / 0;
            int step = CipherUtil.stateCounter + 109;
            CipherUtil.lastCounter = step % 128;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return result;
        }
        return result;
    }

    public static byte[] decodeBlocks(byte[] key, byte[] data) throws ProcessingException {
        ByteDecoder2 byteDecoder2 = new ByteDecoder2(key);
        byte[] result = byteDecoder2.decrypt(data);
        int state = CipherUtil.stateCounter;
        CipherUtil.lastCounter = (state + 73) % 128;
        int type = CipherUtil.typeCounter;
        int common = type & 0x65;
        int mixed = ((type | 0x65) & ~common) - ~(common << 1) - 1;
        CipherUtil.memoCounter = mixed % 128;
        if (mixed % 2 == 0) {
            state += 93;
            CipherUtil.lastCounter = state % 128;
            int length = ((Object[]) null).length;
        }
        return result;
    }

    public static byte[] decodeBytes(String algorithm, byte[] data, int offset, int length) {
        int state = CipherUtil.stateCounter;
        CipherUtil.lastCounter = (state + 25) % 128;
        int memo = CipherUtil.memoCounter;
        int sum = (memo & 0xc) + (memo | 0xc);
        int mixed = ((sum | 0xffffffff) << 1) - ~sum;
        CipherUtil.typeCounter = mixed % 128;
        if (mixed % 2 != 0) {
            state += 93;
            CipherUtil.lastCounter = state % 128;
        }
        Digest digest = CipherUtil.createBuffer(algorithm);
        digest.update(data, offset, length);
        byte[] result = new byte[digest.getDigestSize()];
        digest.doFinal(result, 0);
        int last = CipherUtil.lastCounter;
        CipherUtil.stateCounter = (last + 57) % 128;
        int memo1 = CipherUtil.memoCounter;
        int differing = memo1 & ~0x4d | ~memo1 & 0x4d;
        int doubled = -(-((memo1 & 0x4d) << 1));
        int combined = ((differing | doubled) << 1) - (doubled ^ differing);
        CipherUtil.typeCounter = combined % 128;
        if (combined % 2 != 0) {
            int trap = 1 / 0;
            return result;
        }
        last += 47;
        CipherUtil.stateCounter = last % 128;
        return result;
    }

    public static byte[] decryptRsa(byte[] fixedRandom, byte[] exponent, byte[] modulus, byte[] data) throws ProcessingException {
        try {
            CipherUtil.stateCounter = (103 + CipherUtil.lastCounter) % 128;
            CipherUtil.lastCounter = (CipherUtil.stateCounter + 123) % 128;
            RsaKeyParams rsaKeyParams = new RsaKeyParams(false, new BigInteger(1, modulus), new BigInteger(1, exponent));
            CipherAdapter cipherAdapter = new CipherAdapter();
            CipherEngine cipher = new CipherBlockEngine(cipherAdapter);
            // Hands out the caller's fixed bytes instead of fresh random ones.
            SecureRandom secureRandom = new SecureRandom() {
                private static int lastCounter;
                private static byte[] seedBytes = null;
                private static int xorCounter;
                private static int memoCounter;

                static {
                    initSeed();
                    xorCounter = 0;
                    memoCounter = 1;
                }

                @Override
                public void nextBytes(byte[] bytes) {
                    try {
                        int counter = xorCounter;
                        int common = counter & 0x2b;
                        int mixed = ((counter ^ 0x2b | common) << 1) - ~-((counter | 0x2b) & ~common) - 1;
                        memoCounter = mixed % 128;
                        if (mixed % 2 == 0) {
                            System.arraycopy(fixedRandom, 1, bytes, 1, bytes.length);
                        } else {
                            System.arraycopy(fixedRandom, 0, bytes, 0, bytes.length);
                        }
                        int memo = memoCounter;
                        int next = ((memo | 0x47) << 1) - (memo ^ 0x47);
                        xorCounter = next % 128;
                        if (next % 2 != 0) {
                            byte zero = (byte) 0;
                            try {
                                ((Integer) Object.class.getMethod(decodeSeed(zero, zero, zero), (Class<?>[]) null)
                                        .invoke(null, (Object[]) null)).intValue();
                                return;
                            } catch (Throwable invokeError) {
                                Throwable cause = invokeError.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw invokeError;
                            }
                        }
                    } catch (Throwable throwable) {
                        throw sneakyThrow(throwable);
                    }
                }

                private static String decodeSeed(int length, byte start, int offset) {
                    int size = length * 2 + 8;
                    byte[] seed = seedBytes;
                    int value = 104 - start * 2;
                    int index = 3 - offset * 2;
                    byte[] result = new byte[size];
                    int last = size - 1;
                    int position;
                    if (seed == null) {
                        value = index + -last + 3;
                        position = 0;
                    } else {
                        position = 0;
                    }
                    while (true) {
                        result[position] = (byte) value;
                        index++;
                        int next = position + 1;
                        if (position == last) {
                            return new String(result, 0);
                        }
                        byte delta = seed[index];
                        position = next;
                        value = value + -delta + 3;
                    }
                }

                private static void initSeed() {
                    seedBytes = new byte[]{};
                    lastCounter = 212;
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            };
            RandomWrapper randomWrapper = new RandomWrapper(rsaKeyParams, secureRandom);
            cipher.init(true, randomWrapper);
            byte[] result;
            try {
                result = cipher.processBlock(data, 0, data.length);
            }
            catch (CryptoException cryptoException) {
                String message;
                try {
                    message = (String) CryptoException.class.getMethod(CipherUtil.decodeString("", "", "", '\u0000', 0).intern(), new Class[0])
                            .invoke(cryptoException, new Object[0]);
                }
                catch (Throwable invokeError) {
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
                throw new ProcessingException(message, cryptoException);
            }
            int type = CipherUtil.typeCounter;
            int common = type & 0x5f;
            CipherUtil.memoCounter = (((type | 0x5f) & ~common) - ~-(-(common << 1)) - 1) % 128;
            CipherUtil.lastCounter = (CipherUtil.stateCounter + 95) % 128;
            return result;
        } catch (Throwable throwable) {
            throw CipherUtil.rethrow(throwable);
        }
    }

    public static byte[] decryptAes(byte[] keyBytes, byte[] data) {
        CipherUtil.lastCounter = (CipherUtil.stateCounter + 55) % 128;
        byte[] result;
        try {
            CipherParameters keyParamsSpec = KeyParamsFactory.createKey(keyBytes);
            CipherAdapter cipherAdapter = new CipherAdapter();
            CipherEngine cipher = new CipherBlockEngine(cipherAdapter);
            cipher.init(true, keyParamsSpec);
            result = cipher.processBlock(data, 0, data.length);
        }
        catch (Exception exception) {
            throw new ResourceException(CipherUtil.decodeString("", "", "", '\u3f0a', 0).intern(), exception);
        }
        int state = CipherUtil.stateCounter;
        int step = state + 19;
        int counter = step % 128;
        CipherUtil.lastCounter = counter;
        boolean done;
        if (step % 2 != 0) {
            int memo = CipherUtil.memoCounter;
            int mixed = ((memo | 0x49) / (memo ^ 0x49) >>> -1) + 1;
            CipherUtil.typeCounter = mixed * 16364;
            if (mixed >> 4 == 0) {
                counter += 77;
                CipherUtil.stateCounter = counter % 128;
                done = true;
            } else {
                state += 51;
                CipherUtil.lastCounter = state % 128;
                done = false;
            }
        } else {
            int memo = CipherUtil.memoCounter;
            int mixed = (memo & 0x4a) + (memo | 0x4a) - 0 - 1;
            CipherUtil.typeCounter = mixed % 128;
            if (mixed % 2 == 0) {
                counter += 77;
                CipherUtil.stateCounter = counter % 128;
                done = true;
            } else {
                state += 51;
                CipherUtil.lastCounter = state % 128;
                done = false;
            }
        }
        if (!done) {
            ((CipherUtil) null).superHashCode();
            int next = CipherUtil.lastCounter + 5;
            CipherUtil.stateCounter = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return result;
        }
        return result;
    }

    public static byte[] randomBytes(ByteConsumer byteConsumer) {
        CipherUtil.stateCounter = (61 + CipherUtil.lastCounter) % 128;
        ParamsBuilder paramsBuilder = new ParamsBuilder();
        // Draws its bytes from the given consumer.
        SecureRandom secureRandom = new SecureRandom() {
            private static int memoCounter = 1;
            private static int typeCounter;

            @Override
            public void nextBytes(byte[] bytes) {
                int type = typeCounter;
                int common = type & 0x15;
                int differing = (type | 0x15) & ~common;
                int doubled = common << 1;
                memoCounter = (((differing | doubled) << 1) - (differing ^ doubled)) % 128;
                byteConsumer.accept(bytes);
                memoCounter = (typeCounter + 74 - 1) % 128;
            }
        };
        RandomSource randomSource = new RandomSource(secureRandom, 168);
        paramsBuilder.init(randomSource);
        byte[] result = paramsBuilder.generate();
        int state = CipherUtil.stateCounter;
        CipherUtil.lastCounter = (state + 113) % 128;
        int memo = CipherUtil.memoCounter;
        int common = memo & 0x3f;
        int mixed = ((memo | 0x3f) & ~common) + (common << 1);
        CipherUtil.typeCounter = mixed % 128;
        if (mixed % 2 != 0) {
            CipherUtil.lastCounter = (state + 51) % 128;
            state += 11;
            CipherUtil.lastCounter = state % 128;
            int trap = 45 / 0;
            return result;
        }
        return result;
    }

    private static Digest createBuffer(String algorithm) {
        int last = CipherUtil.lastCounter;
        int state = (last + 61) % 128;
        CipherUtil.stateCounter = state;
        int memo = CipherUtil.memoCounter;
        int mixed = ((memo | 3) << 1) - (memo ^ 3);
        CipherUtil.typeCounter = mixed % 128;
        int route;
        if (mixed % 2 != 0) {
            state += 101;
            CipherUtil.lastCounter = state % 128;
            route = state % 2 != 0 ? 60 : 55;
        } else {
            last += 9;
            CipherUtil.stateCounter = last % 128;
            route = 27;
        }
        Digest digest;
        boolean matchesFirst;
        if (route != 27) {
            matchesFirst = algorithm.equals(CipherUtil.decodeString("", "", "", '\u0f29', 633213530).intern());
            ((CipherUtil) null).superHashCode();
            if (!matchesFirst) {
                CipherUtil.stateCounter = (CipherUtil.lastCounter + 53) % 128;
            }
        } else {
            matchesFirst = algorithm.equals(CipherUtil.decodeString("", "", "", '\u0f29', 633213530).intern());
        }
        if (matchesFirst) {
            digest = new Sha1Digest();
            int type = CipherUtil.typeCounter;
            int common = type & 7;
            int shifted = (type ^ 7 | common) << 1;
            int negated = -((type | 7) & ~common);
            CipherUtil.memoCounter = ((shifted & negated) + (negated | shifted)) % 128;
        } else if (algorithm.equals(CipherUtil.decodeString("", "", "", '\u0000', -622295944).intern())) {
            digest = new Sha256Digest();
            int type = CipherUtil.typeCounter;
            int common = type & 0x31;
            int differing = (type | 0x31) & ~common;
            int doubled = common << 1;
            CipherUtil.memoCounter = ((differing & doubled) + (differing | doubled)) % 128;
        } else {
            CipherUtil.lastCounter = (CipherUtil.stateCounter + 25) % 128;
            if (!algorithm.equals(CipherUtil.decodeString("", "", "", '\u0000', 293840288).intern())) {
                throw new IllegalArgumentException(CipherUtil.decodeString("", "", "", '\u0000', 0).intern());
            }
            digest = new Sha512Digest();
            int memo1 = CipherUtil.memoCounter;
            int combined = (memo1 & ~0x55 | ~memo1 & 0x55) - ~-(-((memo1 & 0x55) << 1)) - 1;
            CipherUtil.typeCounter = combined % 128;
            if (combined % 2 != 0) {
                CipherUtil.stateCounter = (CipherUtil.lastCounter + 95) % 128;
            }
        }
        int raised = CipherUtil.typeCounter + 24;
        int lowered = (raised & ~0) + (raised | 0xffffffff);
        CipherUtil.memoCounter = lowered % 128;
        if (lowered % 2 == 0) {
            int trap = 77 / 0;
            return digest;
        }
        return digest;
    }

    public static byte[] decryptWith(String algorithm, byte[] key, byte[] data) {
        CipherUtil.lastCounter = (CipherUtil.stateCounter + 35) % 128;
        Digest digest = CipherUtil.createBuffer(algorithm);
        KeyedDigest keyedDigest = new KeyedDigest(digest);
        KeyParameter keyParameter = new KeyParameter(key);
        keyedDigest.init(keyParameter);
        keyedDigest.update(data, 0, data.length);
        byte[] result = new byte[digest.getDigestSize()];
        keyedDigest.doFinal(result, 0);
        int state = CipherUtil.stateCounter;
        CipherUtil.lastCounter = (state + 31) % 128;
        int memo = CipherUtil.memoCounter;
        int differing = memo & ~0x59 | ~memo & 0x59;
        int doubled = (memo & 0x59) << 1;
        int sum = (differing ^ doubled) + ((doubled & differing) << 1);
        CipherUtil.typeCounter = sum % 128;
        if (sum % 2 == 0) {
            state += 117;
            CipherUtil.lastCounter = state % 128;
        }
        return result;
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(String source, String step, String key, char keyMask, int stepOffset) {
        char[] keyChars = null;
        if (key != null) {
            CipherUtil.lastCounter = (CipherUtil.stateCounter + 51) % 128;
            keyChars = key.toCharArray();
        }
        char[] stepChars = step != null ? step.toCharArray() : null;
        char[] sourceChars = null;
        if (source != null) {
            int counter = CipherUtil.stateCounter + 81;
            CipherUtil.lastCounter = counter % 128;
            sourceChars = source.toCharArray();
            if (counter % 2 != 0) {
                int trap = 95 / 0;
            }
        }
        char[] mixedKey = keyChars.clone();
        char[] mixedStep = stepChars.clone();
        mixedKey[0] = (char) (keyMask ^ mixedKey[0]);
        mixedStep[2] += (char) stepOffset;
        int length = sourceChars.length;
        char[] result = new char[length];
        CipherUtil.lastCounter = (CipherUtil.stateCounter + 67) % 128;
        for (int index = 0; index < length; index++) {
            int counter = CipherUtil.stateCounter + 115;
            CipherUtil.lastCounter = counter % 128;
            if (counter % 2 != 0) {
                CharMixer.mixChars(mixedKey, mixedStep, index);
                result[index] = (char) (int) (((sourceChars[index] | mixedKey[(index >>> 4) + 2] | mixLong) ^ xorInt) - xorChar);
            } else {
                CharMixer.mixChars(mixedKey, mixedStep, index);
                result[index] = (char) (int) (sourceChars[index] ^ mixedKey[(index + 3) % 4] ^ mixLong ^ xorInt ^ xorChar);
            }
        }
        return new String(result);
    }

    static void initStatics() {
        xorChar = 2062;
        xorInt = 0;
        mixLong = 0L;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Seals {@code first} and {@code second} under a key hashed (SHA-256) from {@code keyMaterial},
     * with AES-GCM (mode 5) and the first 12 bytes of {@code nonce} as IV; the result is the nonce
     * followed by the ciphertext.
     */
    public static byte[] process(byte[] nonce, byte[] first, byte[] second, byte[] keyMaterial)
            throws ProcessingException {
        byte[] key;
        try {
            key = java.security.MessageDigest.getInstance("SHA-256").digest(keyMaterial);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        byte[] iv = java.util.Arrays.copyOf(nonce, 12);
        byte[] data = ByteUtils.concat(first, second);
        try {
            return ByteUtils.concat(nonce, new CipherHelper(5).encrypt(data, key, iv));
        } finally {
            java.util.Arrays.fill(key, (byte) 0);
            java.util.Arrays.fill(data, (byte) 0);
        }
    }

    /** The MAC of {@code data} under {@code key} with the named algorithm (an HMAC). */
    public static byte[] hmac(String algorithm, byte[] key, byte[] data) throws java.security.GeneralSecurityException {
        javax.crypto.Mac mac = javax.crypto.Mac.getInstance(algorithm);
        mac.init(new javax.crypto.spec.SecretKeySpec(key, algorithm));
        return mac.doFinal(data);
    }
}
