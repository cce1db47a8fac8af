package app.memory;

import util.crypto.core.IntMath;

/**
 * Creates {@link CredentialSource} and {@link ElementService} instances.
 *
 * <p>Construction fails with {@link UnsupportedFeatureException} when
 * {@link Feature#DEFAULT} is not supported.</p>
 *
 * @see KeysetConfig
 * @see CredentialSource
 * @see ElementService
 */
public class SecureConfig {

    private static int stateCounter = 1;
    private static int stateFlag;
    private static int stateAlt;
    private static int stateOffset;
    private static char[] charTable;
    private static char keyChar;

    static void initStatics() {
        keyChar = '\u0005';
        charTable = new char[]{};
    }

    static {
        initStatics();
        stateFlag = 0;
        stateAlt = 1;
        stateOffset = (stateCounter + 87) % 128;
    }

    /**
     * Creates a new {@code SecureConfig} for the given configuration.
     *
     * @param registryConfig the configuration
     * @return a new {@code SecureConfig} instance
     */
    public static SecureConfig create(
            KeysetConfig registryConfig) {
        stateCounter = (stateOffset + 61) % 128;
        Preconditions.checkNotNull(registryConfig);
        SecureConfig config = new SecureConfig(registryConfig);
        int i = (stateOffset + 69) % 128;
        stateCounter = i;
        int i1 = stateFlag + 61;
        stateAlt = i1 % 128;
        int i2;
        if (i1 % 2 == 0) {
            stateCounter = ((stateOffset = (i + 1) % 128) + 45) % 128;
            i2 = 64;
        } else {
            i += 29;
            stateOffset = i % 128;
            i2 = (i % 2 != 0 ? 3 : 49) != 49 ? 27 : 4;
        }
        if (i2 != 64) {
            return config;
        }
        try {
            int length = ((java.lang.Object[]) null).length;
            return config;
        } catch (Throwable e) {
            throw e;
        }
    }

    private SecureConfig(KeysetConfig registryConfig) {
        if (!FeatureSupport.getInstance()
                .isSupported(Feature.DEFAULT)) {
            throw new UnsupportedFeatureException(
                    decodeString("", 59, (byte) 116).intern());
        }
    }

    /**
     * Returns a new {@link CredentialSource}.
     *
     * @return a new credential source
     * @see CredentialSource
     */
    public CredentialSource getTypeHolder() {
        int i = (stateCounter + 103) % 128;
        stateOffset = i;
        int flag = stateFlag;
        int i2 = 1;
        int i3 = (flag ^ 0x68) + ((flag & 0x68) << 1) - 1;
        stateAlt = i3 % 128;
        if (i3 % 2 == 0) {
            i += 15;
        } else {
            i += 103;
        }
        stateCounter = i % 128;
        CredentialSource holder = createVault();
        int i4 = stateCounter + 111;
        stateOffset = i4 % 128;
        int i5 = i4 % 2 == 0 ? 0 : i2;
        int i6 = stateFlag;
        if (i5 != 0) {
            int i7 = i6 ^ 0x13;
            stateAlt = (i7 * 0 << (i7 ^ ~i7)) / 6753;
        } else {
            int i7 = i6 | 0x17;
            stateAlt = ((i7 << 1) - (~(i6 & 0x17) & i7)) % 128;
        }
        return holder;
    }

    /**
     * Returns a new {@link ElementService}.
     *
     * @return a new element service
     * @see ElementService
     */
    public ElementService getCreate() {
        int i = stateCounter;
        stateOffset = (i + 59) % 128;
        stateOffset = (i + 79) % 128;
        int flag = stateFlag;
        int i2 = flag ^ 0x6b;
        int i3 = -(-((flag & 0x6b) << 1));
        stateAlt = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
        ElementService service = createRsn();
        int i4 = stateFlag;
        stateAlt = ((i4 & 0x6b) + (i4 | 0x6b)) % 128;
        return service;
    }

    // --- internal factory methods ---

    private CredentialSource createVault() {
        stateCounter = ((stateOffset = (stateCounter + 53)
                % 128) + 17) % 128;
        CredentialStore manager = new CredentialStore();
        int i = stateCounter;
        stateOffset = (i + 65) % 128;
        int i1 = i + 19;
        int i2 = i1 % 128;
        stateOffset = i2;
        if (i1 % 2 == 0) {
            int alt = stateAlt;
            int i3 = alt & 0x4d;
            int i4 = -(-(alt ^ 0x4d | i3));
            stateFlag = ((i3 & i4) + (i4 | i3)) % 128;
        } else {
            int alt = stateAlt;
            int i3 = alt | 0x1b;
            int i4 = -(-(alt & 0x1b & i3));
            stateFlag = (i3 | i4) / (i4 & i3) >>> 2105;
        }
        i2 += 5;
        stateCounter = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                int i3 = 17 / 0;
                return manager;
            } catch (Throwable e) {
                throw e;
            }
        }
        return manager;
    }

    private ElementService createRsn() {
        stateCounter = (stateOffset + 121) % 128;
        ElementService service = new ElementService();
        int flag = stateFlag;
        int i1 = ((flag ^ 0x31 | flag & 0x31) << 1) - ~-(flag & ~0x31 | ~flag & 0x31) - 1;
        stateAlt = i1 % 128;
        int i2;
        if (i1 % 2 == 0) {
            i2 = 4;
        } else {
            stateOffset = (stateCounter + 105) % 128;
            i2 = 21;
        }
        if (i2 != 21) {
            try {
                ((SecureConfig) null).superHashCode();
                return service;
            } catch (Throwable e) {
                throw e;
            }
        }
        return service;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Decodes an obfuscated string by substituting character pairs through the character table.
     */
    private static java.lang.String decodeString(java.lang.String enc, int len, byte key) {
        java.lang.Object src = enc;
        int i1 = stateOffset + 5;
        stateCounter = i1 % 128;
        if (i1 % 2 == 0) {
            try {
                int length = ((java.lang.Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            if (enc != null) {
                src = enc.toCharArray();
                stateOffset = (stateCounter + 105) % 128;
            }
        } else if (enc != null) {
            src = enc.toCharArray();
            stateOffset = (stateCounter + 105) % 128;
        }
        char[] data = (char[]) src;
        char[] table = charTable;
        char magic = keyChar;
        char[] result = new char[len];
        int i = 0;

        // Handle odd-length (trailing single char)
        if (len % 2 != 0) {
            len--;
            result[len] = (char) (data[len] - key);
            stateCounter = (stateOffset + 49) % 128;
        }
        // Process the remaining characters in pairs
        if (len > 1) {
            int i4 = stateOffset + 51;
            stateCounter = i4 % 128;
            if (i4 % 2 == 0) {
                i = 1;
            }
            while (i < len) {
                char b1 = data[i];
                char b2 = data[i + 1];
                if (b1 == b2) {
                    result[i] = (char) (b1 - key);
                    result[i + 1] = (char) (b2 - key);
                    stateCounter = (stateOffset + 41) % 128;
                } else {
                    int qRemainders1Q = IntMath.divide(b1, magic);
                    int rRemainders1Q = IntMath.remainder(b1, magic);
                    int qRemainders2Q = IntMath.divide(b2, magic);
                    int rRemainders2Q = IntMath.remainder(b2, magic);
                    if (rRemainders1Q == rRemainders2Q) {
                        int q1 = IntMath.wrapIndex(qRemainders1Q, magic);
                        int q2 = IntMath.wrapIndex(qRemainders2Q, magic);
                        int idx1 = IntMath.linear(q1, rRemainders1Q, magic);
                        int idx2 = IntMath.linear(q2, rRemainders2Q, magic);
                        result[i] = table[idx1];
                        result[i + 1] = table[idx2];
                    } else {
                        if (qRemainders1Q == qRemainders2Q) {
                            int r1 = IntMath.wrapIndex(rRemainders1Q, magic);
                            int r2 = IntMath.wrapIndex(rRemainders2Q, magic);
                            int idx1 = IntMath.linear(qRemainders1Q, r1, magic);
                            int idx2 = IntMath.linear(qRemainders2Q, r2, magic);
                            result[i] = table[idx1];
                            result[i + 1] = table[idx2];
                        } else {
                            int idx1 = IntMath.linear(qRemainders1Q, rRemainders2Q, magic);
                            int idx2 = IntMath.linear(qRemainders2Q, rRemainders1Q, magic);
                            result[i] = table[idx1];
                            result[i + 1] = table[idx2];
                        }
                    }
                }
                i += 2;
            }
        }
        return new java.lang.String(result);
    }
}
