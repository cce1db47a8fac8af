/*
 * Implements TokenCodec. convert and createDescriptor forward to a ConfigLoader3 that init builds
 * and loads, and check that it is set before forwarding. The decrypt methods turn their
 * EncodedValue inputs into bytes with Base64 or StringDecoder6 and hand them to StringDecryptor3.
 * cipherValue applies a ValueKeys transform chosen by its third argument. Each method also
 * advances static counters shared by all instances, each reduced modulo 128, and their parity
 * picks the branch that runs, such as which Base64 flags cipherValue uses.
 */
package app.memory;

import android.util.Base64;

import java.security.GeneralSecurityException;
import java.util.Hashtable;
import java.util.List;

import util.crypto.core.CharBlockCipher;

class StringDecoder4 implements TokenCodec {
    private static int colorState;
    private static int stateCounter;
    private static byte[] lookupBytes;
    private static int typeState;
    private static int spare;
    private static int uiState;
    /**
     * Set only by initChars and passed as key1, key2, key3, key4 to CharBlockCipher.decipherBlock
     * in decipherString.
     */
    private static char key3;
    private static char key2;
    private static char key4;
    private static char key1;

    static {
        // initChars and initBytes must run before any decipherString or buildString call. Traced:
        // initBytes leaves stateCounter at 100, so colorState ends as (100 + 49) % 128 = 21, with
        // typeState 1 and uiState 0.
        colorState = 1;
        initChars();
        initBytes();
        uiState = 0;
        typeState = 1;
        colorState = (stateCounter + 49) % 128;
    }

    /**
     * init assigns this before calling load, so if load throws, the field still holds the new
     * loader while init returns false.
     */
    private ConfigLoader3 delegate = null;

    @Override
    public boolean init(Credential2 credential, List<EncodedValue> configItems) {
        stateCounter = (colorState + 109) % 128;
        int refLength = 0;
        try {
            delegate = new ConfigLoader3(credential);
            delegate.load(configItems);
        } catch (Exception e) {
            // Any exception from building or loading the delegate is reported only as false.
            return false;
        }
        int next = (stateCounter + 95) % 128;
        colorState = next;
        // mixed is typeState + 73, so it is even when typeState is odd. With typeState 1 it is 74,
        // stateCounter becomes (97 + 9) % 128 = 106, and init returns true at the next check.
        int mixed = typeState + 74 - 1;
        uiState = mixed % 128;
        if (mixed % 2 == 0) {
            next += 9;
            stateCounter = next % 128;
            refLength = 1;
        }
        if (refLength != 0) {
            return true;
        }
        // Dereferencing null here always throws.
        Object[] itemsArray = null;
        int itemCount = itemsArray.length;
        int unpackMode = stateCounter + 15;
        colorState = unpackMode % 128;
        if ((unpackMode % 2 == 0 ? 53 : 67) != 53) {
            return true;
        }
        itemCount = itemsArray.length;
        return true;
    }

    @Override
    public String convert(String b64Input, Descriptor descriptor) throws CryptoException3 {
        int next = (colorState + 1) % 128;
        stateCounter = next;
        int type = typeState;
        int low = type & 15;
        // opMode equals type | 15, so sum is type + 15. With typeState 1 the sum is 16, which
        // takes the else branch.
        int opMode = type ^ 15 | low;
        int sum = (low & opMode) + (opMode | low);
        uiState = sum % 128;
        int branch;
        if (sum % 2 != 0) {
            branch = 13;
        } else {
            colorState = (next + 105) % 128;
            branch = 19;
        }
        if (branch != 19) {
            ConfigLoader3 current = this.delegate;
            int nullCheckInt = 79 / 0;
            if (current == null) {
                throw new CryptoException3(2,
                        decipherString("")
                                .intern());
            }
        } else {
            // Code 2 marks a call made before init has set the delegate.
            if (this.delegate == null) {
                throw new CryptoException3(2,
                        decipherString("")
                                .intern());
            }
            next += 17;
            colorState = next % 128;
        }
        String inner = this.delegate.convert(b64Input, descriptor);
        int typeAfter = typeState;
        // Equals typeAfter + 7, so colorState moves only when typeState is even.
        int sumAfter = (typeAfter & ~7 | ~typeAfter & 7) + ((typeAfter & 7) << 1);
        uiState = sumAfter % 128;
        if (sumAfter % 2 != 0) {
            colorState = (stateCounter + 59) % 128;
        }
        return inner;
    }

    @Override
    public Descriptor createDescriptor(String keyAlias, Hashtable<String, String> inputSpecs, String keyPass) throws CryptoException3 {
        int ui = uiState;
        // XOR plus twice the shared bits is plain addition, so this is (uiState + 3) % 128.
        typeState = ((ui ^ 3) + ((ui & 3) << 1)) % 128;
        ConfigLoader3 current = this.delegate;
        if (current == null) {
            throw new CryptoException3(2,
                    decipherString("").intern());
        }
        int next = (stateCounter = (colorState + 73) % 128) + 89;
        colorState = next % 128;
        int branch = next % 2 == 0 ? 31 : 33;
        Descriptor desc = current.createDescriptor(keyAlias, inputSpecs, keyPass);
        if (branch != 33) {
            ((StringDecoder4) null).baseHashCode();
        }
        int uiAfter = uiState;
        int flipped = uiAfter & ~9 | ~uiAfter & 9;
        int carry = (uiAfter & 9) << 1;
        // Both the shift-and-subtract form and flipped + carry equal uiAfter + 9, so typeState
        // becomes (uiState + 9) % 128. Both paths return the delegate's descriptor.
        int sum = ((flipped | carry) << 1) - (carry ^ flipped);
        typeState = sum % 128;
        int path;
        if (sum % 2 == 0) {
            path = 27;
            stateCounter = (colorState + 21) % 128;
        } else {
            path = 74;
        }
        if (path != 74) {
            ((StringDecoder4) null).baseHashCode();
            stateCounter = (colorState + 49) % 128;
            return desc;
        }
        return desc;
    }

    @Override
    public String cipherValue(EncodedValue encA, EncodedValue encB, EncodedValue encC) throws CryptoException3, GeneralSecurityException {
        int color = colorState;
        stateCounter = (color + 31) % 128;
        // Overwrites the line above, so only colorState + 11 is kept.
        stateCounter = (color + 11) % 128;
        int type = typeState;
        int doubled = (type | 0x4D) << 1;
        int negated = -(type & ~0x4D | ~type & 0x4D);
        // Works out to type + 77, so the sum is odd exactly when typeState is even. With typeState
        // 1 it is 78 and fmt is 34.
        int sum = (doubled ^ negated) + ((negated & doubled) << 1);
        uiState = sum % 128;
        int fmt;
        if (sum % 2 != 0) {
            color += 67;
            stateCounter = color % 128;
            fmt = 55;
        } else {
            fmt = 34;
        }
        if (fmt != 55) {
            // Flag 2 is Base64.NO_WRAP, so the output has no line breaks.
            return Base64.encodeToString(ValueKeys.forKey(encC.toString()).apply(encA, Base64.decode(encB.toString(), Base64.DEFAULT)), 2);
        } else {
            // The odd path decodes encB without padding and encodes without padding and with CRLF
            // line ends, so the two paths format the same bytes differently.
            return Base64.encodeToString(ValueKeys.forKey(encC.toString()).apply(encA, Base64.decode(encB.toString(), Base64.NO_PADDING)), Base64.NO_PADDING | Base64.CRLF);
        }
    }

    @Override
    public String decrypt(EncodedValue v1, EncodedValue v2, int r,
                          EncodedValue a1, EncodedValue a2, EncodedValue a3,
                          EncodedValue a4, EncodedValue a5) throws CryptoException3 {
        int next = (stateCounter + 111) % 128;
        colorState = next;
        int type = typeState;
        // Twice the OR minus the XOR is the sum, so this is type + 67.
        int compL = ((type | 0x43) << 1) - (type ^ 0x43);
        uiState = compL % 128;
        if (compL % 2 != 0) {
            next += 101;
            stateCounter = next % 128;
        }
        String result;
        try {
            // Argument order follows StringDecryptor3.decryptWith: v1 and v2 text-decoded, a1 to
            // a3 Base64-decoded, and r, a4 and a5 unchanged.
            result = StringDecryptor3.decryptWith(
                    StringDecoder6.decodeText(v1.getValue()),
                    StringDecoder6.decodeText(v2.getValue()),
                    r,
                    Base64.decode(a1.getValue(), Base64.DEFAULT),
                    Base64.decode(a2.getValue(), Base64.DEFAULT),
                    Base64.decode(a3.getValue(), Base64.DEFAULT),
                    a4, a5);
        } catch (Exception ex) {
            byte zero = (byte) 0;
            byte minusOne = (byte) (zero - 1);
            String message;
            try {
                // Gets the caught exception's text by reflectively calling a no-argument Exception
                // method whose name buildString builds from the bytes 0, -1 and 0.
                message = (String) Exception.class.getMethod(
                        buildString(zero, minusOne, (byte) (minusOne + 1)), (Class<?>[]) null)
                        .invoke(ex, (Object[]) null);
            } catch (Throwable reflectError) {
                // A failed reflective call wraps the real error as its cause, so the cause is
                // rethrown when present.
                Throwable cause = reflectError.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(reflectError);
            }
            // Code 1 marks a failure inside decryption.
            throw new CryptoException3(1, message);
        }
        int typeAfter = typeState;
        int low = typeAfter & 0x77;
        int mixed = typeAfter ^ 0x77 | low;
        uiState = ((low ^ mixed) + ((mixed & low) << 1)) % 128;
        return result;
    }

    @Override
    public String[] decryptParts(EncodedValue encAuth, EncodedValue encIv,
                                 EncodedValue encKey, int mod, EncodedValue encData) throws CryptoException3 {
        colorState = (stateCounter + 61) % 128;
        int type = typeState;
        int flipped = type ^ 0x49;
        int fallthrough = 1;
        int carry = (type & 0x49) << 1;
        uiState = ((flipped & carry) + (carry | flipped)) % 128;
        // The first three values are read with toString and decoded with DEFAULT flags, while mod
        // and encData pass through.
        String[] out = StringDecryptor3.decryptParts(
                Base64.decode(encAuth.toString(), Base64.DEFAULT),
                Base64.decode(encIv.toString(), Base64.DEFAULT),
                Base64.decode(encKey.toString(), Base64.DEFAULT),
                mod, encData);
        int next = typeState + 93;
        uiState = next % 128;
        // typeState + 93 is even when typeState is odd, which returns here.
        if (next % 2 == 0) {
            stateCounter = (colorState + 101) % 128;
            fallthrough = 0;
        }
        if (fallthrough != 0) {
            int chk = 23 / 0;
            return out;
        }
        return out;
    }

    @Override
    public String decryptPayload(String payload, String[] keys, EncodedValue ctx) throws CryptoException3 {
        stateCounter = (colorState + 91) % 128;
        int ui = uiState;
        typeState = ((ui & 0x31) + (ui | 0x31)) % 128;
        // Only the payload is Base64-decoded, and keys and ctx go through as given.
        String s = StringDecryptor3.decryptWith(
                Base64.decode(payload, Base64.DEFAULT),
                keys, ctx);
        colorState = (stateCounter + 59) % 128;
        int type = typeState;
        // check equals typeState + 5.
        int check = (type ^ 6) + ((type & 6) << 1) - 0 - 1;
        uiState = check % 128;
        if ((check % 2 != 0 ? 1 : 0) != 1) {
            return s;
        }
        ((StringDecoder4) null).baseHashCode();
        return s;
    }

    //=== helpers ===
    // Deciphers the chars in pairs; the first deciphered char holds the text length.
    private static String decipherString(String s) {
        char[] arr = null;
        if (s != null) {
            colorState = (stateCounter + 121) % 128;
            arr = s.toCharArray();
            colorState = (stateCounter + 3) % 128;
        }
        char[] out = new char[arr.length];
        char[] buf = new char[2];

        // Input is consumed two chars at a time, so its length must be even.
        for (int idx = 0; idx < arr.length; idx += 2) {
            buf[0] = arr[idx];
            int nextIdx = idx + 1;
            buf[1] = arr[nextIdx];
            CharBlockCipher.decipherBlock(buf, key1, key2, key3, key4);
            out[idx] = buf[0];
            out[nextIdx] = buf[1];
        }
        // len must not exceed out.length - 1.
        char len = out[0];
        return new String(out, 1, len);
    }


    static void initChars() {
        key4 = (char) 8535;
        key1 = (char) 44286;
        key3 = (char) 20053;
        key2 = (char) 13865;
    }

    /**
     * Writes dest from pos to index b inclusive. The first byte is delta, and each next byte is
     * the previous minus lookupBytes[s] plus 2 as s rises. The parity of colorState + 1 picks the
     * starting setup.
     */
    private static String buildString(short startIdx, int offsetBase, short totalLen) {
        int color = colorState;
        int next = color + 1;
        stateCounter = next % 128;
        int delta, s, b, pos;
        byte[] src, dest;

        if (next % 2 != 0) {
            delta = 52 - 2 % startIdx;
            s = offsetBase + 63;
            src = lookupBytes;
            int size = 5 / totalLen + 127;
            dest = new byte[size];
            b = size + 23;
            pos = 1;
            if (src == null) {
                color += 3;
                stateCounter = color % 128;
                delta = s + -b + 2;
            }
        } else {
            delta = 116 - startIdx * 3;
            s = offsetBase + 4;
            src = lookupBytes;
            int size = totalLen * 4 + 8;
            dest = new byte[size];
            b = size - 1;
            pos = 0;
            if (src == null) {
                color += 3;
                stateCounter = color % 128;
                delta = s + -b + 2;
            }
        }

        while (true) {
            s++;
            dest[pos] = (byte) delta;
            if (pos == b) {
                // String(byte[], int) gives each char high byte 0 and the stored byte as its low
                // byte.
                String out = new String(dest, 0);
                int mod = colorState + 99;
                stateCounter = mod % 128;
                if ((mod % 2 != 0 ? 54 : 14) != 54) {
                    return out;
                }
                int trap = 88 / 0;
                return out;
            }
            pos++;
            delta = delta + -src[s] + 2;
        }
    }


    /**
     * From colorState 1, stateCounter ends at 100, which is even, so the branch below is skipped.
     */
    private static void initBytes() {
        int color = colorState;
        stateCounter = (color + 39) % 128;
        lookupBytes = new byte[]{};
        spare = 243;
        int next = color + 99;
        stateCounter = next % 128;
        if ((next % 2 != 0 ? 45 : 60) != 60) {
            ((StringDecoder4) null).baseHashCode();
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked throwables pass unchanged. The RuntimeException
        // return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    // Called on a null reference, so each call throws.
    private int baseHashCode() {
        return super.hashCode();
    }

}
