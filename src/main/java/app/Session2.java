/*
 * Holds the settings for a connection session: a public key, an Android context, package name,
 * signature, pins, trust options and a version, which the nested Builder validates and copies into
 * an instance that cannot be changed afterwards. Callers create a Builder with the five required
 * values, chain the optional setters and then call build. Each getter returns one field. Every
 * getter also moves two static counters shared by all instances, and their parity picks a branch.
 * Label and error texts are rebuilt at run time from character and byte tables with XOR-based
 * decoders.
 */
package app;

import app.memory.Algorithm;
import app.memory.ByteSource;
import app.memory.ByteSupplier;
import app.memory.BytesProvider;
import app.memory.ConnectionOptions;
import app.memory.InitException;
import android.app.Activity;
import android.content.Context;

import java.math.BigInteger;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.util.List;

import javax.net.ssl.X509TrustManager;

public class Session2 {

    // Counters updated on every call; their parity selects the branches below.
    private static int stateCounter = 1;
    private static int lastOperationStatus = 0;
    /**
     * Multiplied by the character index in decode, so each position of a decoded string uses a
     * different XOR term.
     */
    private static long decodeKey = -2532057865519892520L;
    /**
     * Table read by decode, where offset plus length must not exceed its size or the read throws
     * ArrayIndexOutOfBoundsException.
     */
    private static char[] encodedChars = {};

    private final PublicKey publicKey;
    private final Context context;
    private final String signature;
    private final String pinHost;
    private final String packageName;
    private final BytesProvider bytesProvider;
    private final ByteSupplier byteSupplier;
    private final ByteSource byteSource;
    /**
     * Holds the string the builder received as its iconSize argument.
     */
    private final String algorithm;
    private final ConnectionOptions options;
    private final X509TrustManager trustManager;
    private final List<String> pins;
    private final List<String> alternatePins;
    /**
     * Copied from the builder's algorithm field.
     */
    private final Algorithm hashAlgorithm;
    private final int version;

    /**
     * Only Builder.build calls this, so every instance passes the checks in the Builder
     * constructor first. The lists are stored by reference, so later changes to them show through
     * the getters.
     */
    private Session2(Builder builder) {
        this.publicKey = builder.publicKey;
        this.context = builder.context;
        this.signature = builder.signature;
        this.pinHost = builder.pinHost;
        this.packageName = builder.packageName;
        this.bytesProvider = builder.bytesProvider;
        this.byteSupplier = builder.byteSupplier;
        this.byteSource = builder.byteSource;
        this.algorithm = builder.iconSize;
        this.options = builder.options;
        this.trustManager = builder.trustManager;
        this.pins = builder.pins;
        this.alternatePins = builder.alternatePins;
        this.hashAlgorithm = builder.algorithm;
        this.version = builder.version;
    }

    /**
     * Worked example with stateCounter at 1: lastOperationStatus becomes (1 + 87) % 128 = 88, and
     * stateCounter becomes (88 + 113) % 128 = 73.
     */
    public X509TrustManager getTrustManager() {
        lastOperationStatus = (stateCounter + 87) % 128;
        X509TrustManager x509TrustManager = this.trustManager;
        stateCounter = (lastOperationStatus + 113) % 128;
        return x509TrustManager;
    }

    public ConnectionOptions getOptions() {
        lastOperationStatus = (stateCounter + 53) % 128;
        ConnectionOptions connectionOptions = this.options;
        int i = lastOperationStatus;
        stateCounter = (i + 9) % 128;
        return connectionOptions;
    }

    /**
     * Chooses one of two decoded strings from the parity of lastOperationStatus + 123. With
     * lastOperationStatus at 0, the sum 123 is odd, so the 7 characters from offset 0 are used. An
     * even sum uses 55 characters from offset 1. The result is interned, so equal labels share one
     * String instance.
     */
    public String getLabel() {
        int i = lastOperationStatus + 123;
        stateCounter = i % 128;
        String intern = ((i % 2 == 0 ? 1 : 0) != 0 ? decode(1, '\0', 55) : decode(0, '\0', 7)).intern();
        int i2 = lastOperationStatus + 117;
        stateCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return intern;
        }
        int length = ((Object[]) null).length;
        return intern;
    }

    /**
     * Returns the package name that the Builder constructor rejected when null or empty.
     */
    public String getPackageName() {
        int i = stateCounter + 105;
        lastOperationStatus = i % 128;
        String str;
        if ((i % 2 != 0 ? 99 : 70) != 99) {
            str = this.packageName;
        } else {
            str = this.packageName;
            try {
                int hashCode = ((Session2) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = stateCounter + 91;
        lastOperationStatus = i2 % 128;
        if ((i2 % 2 != 0 ? 21 : 19) == 19) {
            return str;
        }
        try {
            int hashCode = ((Session2) null).hashCode();
            return str;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * Returns the pinHost string, not the pin list. It is null unless Builder.pinHost was called.
     */
    public String getPins() {
        int i = stateCounter;
        lastOperationStatus = (i + 103) % 128;
        String str = this.pinHost;
        int i2 = (stateCounter + 55) % 128;
        lastOperationStatus = i2;
        if (i2 % 2 == 0) {
            return str;
        }
        int length = ((Object[]) null).length;
        return str;
    }

    /**
     * Returns the signature, which the Builder constructor guarantees is non-empty.
     */
    public String getSignature() {
        int i = lastOperationStatus + 69;
        stateCounter = i % 128;
        String str;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            str = this.signature;
        } else {
            str = this.signature;
            try {
                int i2 = 20 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return str;
    }

    /**
     * Both counter writes go to lastOperationStatus, and the second overwrites the first.
     * stateCounter is left as it was.
     */
    public PublicKey getPublicKey() {
        int i = stateCounter;
        lastOperationStatus = (i + 125) % 128;
        PublicKey publicKey = this.publicKey;
        lastOperationStatus = (i + 1) % 128;
        return publicKey;
    }

    /**
     * For an Activity, this is the context the Builder obtained by reflection, not the Activity
     * passed in.
     */
    public Context getContext() {
        int i = stateCounter + 101;
        int i2 = i % 128;
        lastOperationStatus = i2;
        Context context;
        if ((i % 2 != 0 ? 29 : 14) != 14) {
            context = this.context;
            int i3 = 59 / 0;
        } else {
            context = this.context;
        }
        i2 += 93;
        stateCounter = i2 % 128;
        return context;
    }

    /**
     * stateCounter is written twice with the same value (lastOperationStatus + 17) % 128.
     */
    public BytesProvider getBytesProvider() {
        int i = lastOperationStatus + 17;
        int i2 = stateCounter = i % 128;
        BytesProvider bytesProvider;
        if ((i % 2 == 0 ? 40 : 12) != 12) {
            bytesProvider = this.bytesProvider;
            int i3 = 12 / 0;
        } else {
            bytesProvider = this.bytesProvider;
        }
        stateCounter = i2;
        return bytesProvider;
    }

    /**
     * Null unless Builder.bytesProvider's sibling setter byteSupplier was called.
     */
    public ByteSupplier getByteSupplier() {
        stateCounter = (lastOperationStatus + 75) % 128;
        ByteSupplier byteSupplier = this.byteSupplier;
        int i = (stateCounter + 111) % 128;
        lastOperationStatus = i;
        if (i % 2 == 0) {
            return byteSupplier;
        }
        try {
            int hashCode = ((Session2) null).hashCode();
            return byteSupplier;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns byteSource as stored in the builder at build time.
     */
    public ByteSource getByteSource() {
        int i = lastOperationStatus + 97;
        stateCounter = i % 128;
        ByteSource byteSource;
        if ((i % 2 == 0 ? 56 : 69) != 69) {
            byteSource = this.byteSource;
            try {
                int hashCode = ((Session2) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            byteSource = this.byteSource;
        }
        int i2 = stateCounter + 1;
        lastOperationStatus = i2 % 128;
        if ((i2 % 2 != 0 ? 18 : 36) != 18) {
            return byteSource;
        }
        try {
            int length = ((Object[]) null).length;
            return byteSource;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * Returns the value copied from the builder's algorithm field.
     */
    public Algorithm getHashAlgorithm() {
        int i = lastOperationStatus + 9;
        stateCounter = i % 128;
        Algorithm algorithm;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            algorithm = this.hashAlgorithm;
            try {
                int hashCode = ((Session2) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            algorithm = this.hashAlgorithm;
        }
        return algorithm;
    }

    /**
     * Returns the string passed to the Builder constructor as iconSize, which is never null or
     * empty.
     */
    public String getAlgorithm() {
        int i = stateCounter + 101;
        int i2 = i % 128;
        lastOperationStatus = i2;
        String str;
        if ((i % 2 != 0 ? 34 : 77) != 34) {
            str = this.algorithm;
        } else {
            str = this.algorithm;
            int i3 = 11 / 0;
        }
        i2 += 37;
        stateCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 7 : 76) != 7) {
            return str;
        }
        int length = ((Object[]) null).length;
        return str;
    }

    /**
     * Returns the list given to Builder.pins, which may be null if that setter was never called.
     */
    public List<String> getPinsList() {
        int i = stateCounter + 59;
        lastOperationStatus = i % 128;
        List<String> list;
        if ((i % 2 != 0 ? 26 : 70) != 26) {
            list = this.pins;
        } else {
            list = this.pins;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return list;
    }

    /**
     * Returns the alternate pin list copied from the builder's alternatePins field.
     */
    public List<String> getAlternatePins() {
        int i = stateCounter + 125;
        lastOperationStatus = i % 128;
        List<String> list;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            list = this.alternatePins;
        } else {
            list = this.alternatePins;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return list;
    }

    /**
     * A stored version of 0 or below is reported as 3, the builder's default. For example, version
     * 0 returns 3 and version 5 returns 5.
     */
    public int getVersion() {
        int i = stateCounter;
        int i2 = i + 85;
        lastOperationStatus = i2 % 128;
        if (i2 % 2 != 0) {
            int currentVersion = this.version;
            int length = ((Object[]) null).length;
            int i3 = currentVersion <= 0 ? 1 : 0;
            if (i3 == 1) {
                i += 97;
                lastOperationStatus = i % 128;
                return 3;
            }
        } else if ((this.version <= 0 ? 44 : 56) != 56) {
            // Falls back to 3 when no positive version is set
            i += 97;
            lastOperationStatus = i % 128;
            return 3;
        }
        return this.version;
    }

    // Decodes a string from the encoded table at the given offset.
    private static String decode(int offset, char mask, int length) {
        int i = stateCounter + 91;
        lastOperationStatus = i % 128;
        int i2 = i % 2;
        char[] cArr = new char[length];
        for (int i3 = 0; i3 < length; i3++) {
            // The long product is XORed as a long and then narrowed, so only the low 16 bits of i
            // * decodeKey matter.
            cArr[i3] = (char) (int) (encodedChars[offset + i3] ^ i3 * decodeKey ^ mask);
        }
        String str = new String(cArr);
        int i4 = stateCounter + 31;
        lastOperationStatus = i4 % 128;
        if ((i4 % 2 != 0 ? 0 : 1) != 0) {
            return str;
        }
        int i5 = 31 / 0;
        return str;
    }

    /**
     * Collects session settings. It validates the required ones in its constructor, and each
     * optional setter returns this for chaining.
     */
    public static class Builder {

        /**
         * Shared counter changed by the setters and decoders. It starts at 1 and stays in 0..127
         * after each update.
         */
        private static int KEY_VERSION = 1;
        private static long messageKey;
        private static char[] messageChars;
        private static final byte[] P_EXPONENT;
        private static int initialValue;
        private static int lastOperationStatus;

        static {
            initStatics();
            P_EXPONENT = new byte[]{};
            initialValue = 224;
            int i = KEY_VERSION + 31;
            lastOperationStatus = i % 128;
            if ((i % 2 != 0 ? 1 : 0) == 1) {
                try {
                    int hashCode = ((Builder) null).hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        private X509TrustManager trustManager;
        private ConnectionOptions options;
        /**
         * Default used when no version is set, matching the fallback in Session2.getVersion.
         */
        private int version = 3;
        private List<String> alternatePins;
        private List<String> pins;
        private String packageName;
        private PublicKey publicKey;
        private Context context;
        private BytesProvider bytesProvider;
        private ByteSupplier byteSupplier;
        private String pinHost;
        private Algorithm algorithm;
        private ByteSource byteSource;
        private String iconSize;
        private String signature;

        /**
         * Checks run in order: key, context, then the three strings. The first failing check
         * throws IllegalArgumentException with a decoded message, and fields are assigned only
         * after every check passes. Any Throwable, including checked reflection exceptions, leaves
         * through rethrow unchanged.
         */
        public Builder(Context context, String packageName, PublicKey publicKey, String signature, String iconSize) throws InitException {
            try {
                if (publicKey == null) {
                    throw new IllegalArgumentException(decodeMessage(0, '\u7fb2', 22).intern());
                }
                // Exponent, modulus and size checks apply only to RSA keys. Other key types pass
                // once they are non-null.
                if (publicKey instanceof RSAPublicKey) {
                    RSAPublicKey rsaPublicKey = (RSAPublicKey) publicKey;
                    if (rsaPublicKey.getPublicExponent() == null) {
                        throw new IllegalArgumentException(decodeMessage(22, '\0', 20).intern());
                    }
                    if (rsaPublicKey.getModulus() == null) {
                        throw new IllegalArgumentException(decodeMessage(42, '\0', 19).intern());
                    }
                    BigInteger modulus = rsaPublicKey.getModulus();
                    // toByteArray followed by new BigInteger gives back the same value, so this
                    // compares the modulus bit length. A 1024-bit key fails and a 2048-bit key
                    // passes.
                    if (new BigInteger(modulus.toByteArray()).bitLength() < 2048) {
                        throw new IllegalArgumentException(decodeMessage(61, '\u93f2', 22).intern());
                    }
                }
                if (context == null) {
                    throw new IllegalArgumentException(decodeMessage(83, '\u3471', 24).intern());
                }
                // For an Activity, the stored context is the result of a no-argument method,
                // looked up by a decoded name and invoked on the Activity.
                if (context instanceof Activity) {
                    // An activity is replaced by the context obtained through reflection
                    Context resolvedContext;
                    try {
                        byte b = (byte) (P_EXPONENT[8] - 1);
                        byte b2 = (byte) (b - 1);
                        Class<?> cls = Class.forName(decodeBytes(b, b2, (byte) (b2 + 1)));
                        byte b3 = (byte) 0;
                        byte b4 = (byte) (b3 + 1);
                        resolvedContext = (Context) cls.getMethod(decodeBytes(b3, b4, (byte) (b4 - 1)), (Class<?>[]) null)
                                .invoke(context, (Object[]) null);
                    } catch (Throwable th) {
                        // Method.invoke wraps errors from the called method in
                        // InvocationTargetException. Throwing the cause reports the real failure
                        // instead of the wrapper.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    this.context = resolvedContext;
                } else {
                    // A non-Activity context must be an instance of a class named by a decoded
                    // string. Otherwise it is rejected with the same message as a null context
                    // (offset 83, length 24).
                    byte b = (byte) (P_EXPONENT[8] - 1);
                    byte b2 = (byte) (b - 1);
                    if (!Class.forName(decodeBytes(b, b2, (byte) (b2 + 1))).isInstance(context)) {
                        throw new IllegalArgumentException(decodeMessage(83, '\u3471', 24).intern());
                    }
                    this.context = context;
                }
                // Null and empty values get a single shared message, so the text does not say
                // which of the three arguments was wrong.
                if (packageName == null || packageName.length() == 0 || signature == null
                        || signature.length() == 0 || iconSize == null || iconSize.length() == 0) {
                    throw new IllegalArgumentException(decodeMessage(107, '\0', 48).intern());
                }
                this.iconSize = iconSize;
                this.publicKey = publicKey;
                this.packageName = packageName;
                this.signature = signature;
            } catch (Throwable thrown) {
                // The compiler treats rethrow as returning a RuntimeException to throw, while at
                // run time the original Throwable is thrown with its type kept.
                throw rethrow(thrown);
            }
        }

        /**
         * Example with lastOperationStatus at 32: KEY_VERSION becomes (32 + 21) % 128 = 53, then
         * lastOperationStatus becomes (53 + 109) % 128 = 34.
         */
        public Builder bytesProvider(BytesProvider bytesProvider) {
            int i = KEY_VERSION = (lastOperationStatus + 21) % 128;
            this.bytesProvider = bytesProvider;
            lastOperationStatus = (i + 109) % 128;
            return this;
        }

        public Builder byteSupplier(ByteSupplier byteSupplier) {
            int i = KEY_VERSION = (lastOperationStatus + 63) % 128;
            this.byteSupplier = byteSupplier;
            lastOperationStatus = (i + 77) % 128;
            return this;
        }

        /**
         * Stores the string that Session2.getPins later returns. Null is accepted.
         */
        public Builder pinHost(String str) {
            int i = lastOperationStatus;
            KEY_VERSION = (i + 67) % 128;
            this.pinHost = str;
            int i2 = i + 75;
            KEY_VERSION = i2 % 128;
            if ((i2 % 2 == 0 ? 1 : 0) == 0) {
                return this;
            }
            int i3 = 91 / 0;
            return this;
        }

        /**
         * The options and trust manager are always set together, so one call replaces both.
         */
        public Builder options(ConnectionOptions connectionOptions, X509TrustManager x509TrustManager) {
            int i = lastOperationStatus = (KEY_VERSION + 93) % 128;
            this.trustManager = x509TrustManager;
            this.options = connectionOptions;
            int i2 = i + 93;
            KEY_VERSION = i2 % 128;
            if ((i2 % 2 == 0 ? 0 : 1) == 1) {
                return this;
            }
            try {
                int i3 = 64 / 0;
                return this;
            } catch (Throwable th) {
                throw th;
            }
        }

        /**
         * The list is kept by reference, and the built Session2 shares it.
         */
        public Builder pins(List<String> list) {
            int i = lastOperationStatus = (KEY_VERSION + 77) % 128;
            this.pins = list;
            int i2 = i + 49;
            KEY_VERSION = i2 % 128;
            if ((i2 % 2 == 0 ? 1 : 0) != 1) {
                return this;
            }
            try {
                int hashCode = ((Builder) null).hashCode();
                return this;
            } catch (Throwable th) {
                throw th;
            }
        }

        /**
         * Performs no further validation. Required values were checked in the constructor, and
         * optional ones may still be null.
         */
        public Session2 build() throws InitException {
            Session2 session2 = new Session2(this);
            int i = lastOperationStatus + 79;
            KEY_VERSION = i % 128;
            if ((i % 2 == 0 ? 1 : 0) != 0) {
                try {
                    int hashCode = ((Builder) null).hashCode();
                    return session2;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return session2;
        }

        // Decodes a message from the encoded table at the given offset.
        private static String decodeMessage(int offset, char mask, int length) {
            lastOperationStatus = (KEY_VERSION + 121) % 128;
            char[] cArr = new char[length];
            int i = 0;
            while ((i < length ? 1 : 0) == 1) {
                cArr[i] = (char) (int) (messageChars[offset + i] ^ i * messageKey ^ mask);
                i++;
                KEY_VERSION = (lastOperationStatus + 57) % 128;
            }
            return new String(cArr);
        }

        // Builds a string from the byte table, starting at an offset derived from the arguments.
        private static String decodeBytes(byte b, byte b2, byte b3) {
            int i = KEY_VERSION + 119;
            int i2 = i % 128;
            lastOperationStatus = i2;
            int parity = i % 2;
            int index = -1;
            int position;
            byte[] bArr;
            byte[] table;
            int value;
            int last;
            if (parity != 0) {
                value = 73 >>> (127 << b3);
                int size = (2 << b2) + 99;
                position = b * 61 * 20;
                table = P_EXPONENT;
                bArr = new byte[size];
                last = size + 39;
                if ((table == null ? 1 : 0) != 0) {
                    i2 += 117;
                    KEY_VERSION = i2 % 128;
                    value = value + position++ - 8;
                }
            } else {
                // Example with b = 1, b2 = 2, b3 = 1: the first value is 103 - 6 = 97, size is 23
                // - 4 = 19, position is 26 - 22 = 4, and last is 18. So 19 bytes are written,
                // reading table entries 4 through 21.
                value = 103 - b3 * 6;
                int size = 23 - b2 * 2;
                position = 26 - b * 22;
                table = P_EXPONENT;
                bArr = new byte[size];
                last = size - 1;
                if ((table == null ? 0 : 1) == 0) {
                    i2 += 117;
                    KEY_VERSION = i2 % 128;
                    value = value + position++ - 8;
                }
            }
            // The index check comes before the table read, so writing size bytes reads only size -
            // 1 table entries.
            while (true) {
                index++;
                bArr[index] = (byte) value;
                if (index == last) {
                    // This String constructor sets each char to (0 << 8) | (byte & 0xff), mapping
                    // each byte straight to a character from 0 to 255.
                    return new String(bArr, 0);
                }
                byte b4 = table[position];
                position++;
                value = value + b4 - 8;
            }
        }

        /**
         * Assigns the key and table that decodeMessage reads. The static block calls it before
         * anything else.
         */
        static void initStatics() {
            messageKey = 2015658644345996718L;
            messageChars = new char[]{};
        }

        /**
         * Because generics are erased, the cast to T is unchecked and does nothing at run time.
         * The method always throws, and its declared return type only lets callers write throw
         * rethrow(...).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }
    }
}
