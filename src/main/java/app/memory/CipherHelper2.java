/*
 * Turns a mode's bytes and a salt derived from a caller prefix into an encrypted payload, and
 * reverses the process by AES-decrypting a 24-byte block into a CipherState that holds a 16-byte
 * IV and one tag value. encrypt draws 20 random bytes and passes them to processPayload, which
 * validates its inputs, joins the mode bytes with the SaltDerivation output and runs
 * CipherUtil.process. decrypt validates the mode id, the data length and the nonce, decrypts with
 * CipherUtil.decryptAes, rewrites byte 16 with normalizeByte for mode 1, and hands the block to
 * parseState. Every method except initStrings reads and rewrites the static state counters, so
 * results of their parity tests depend on all earlier calls. Intermediate key material is passed
 * to ByteUtils.fillMax in finally blocks.
 */
package app.memory;

/**
 * Builds and parses 24-byte cipher blocks. The state fields only drive the
 * control-flow checks spread through the methods.
 */
public final class CipherHelper2 {

    /**
     * Multiplier in decodeString: each output character is XORed with its index times this key, so
     * it must be set before any message is built.
     */
    private static long stringKey;
    /**
     * Source characters for decodeString; each message is the slice beginning at the start offset
     * the caller passes.
     */
    private static char[] stringChars;
    /**
     * The four state counters are static and shared by every call on every thread; each method
     * mixes them and later branches test their parity, so outcomes depend on the order of all
     * earlier calls.
     */
    private static int stateA = 1;
    private static int stateB = 0;
    private static int stateC = 1;
    private static int stateD;

    /**
     * Encrypted-data lengths accepted for mode 1; 0x18 is 24, the same block length that
     * parseState requires after decryption.
     */
    private static final int[] modeSetA = new int[] {0x18};
    /**
     * Accepted lengths for mode 2, with the same single value 24 as mode 1.
     */
    private static final int[] modeSetB = new int[] {0x18};
    /**
     * containsValue's main path indexes this table with modeId - 1, so position 0 serves mode 1
     * and position 1 serves mode 2.
     */
    private static final int[][] modeTable = new int[][] {modeSetA, modeSetB};

    static {
        // Runs before any other static use of the class, so decodeString always finds stringKey
        // and stringChars set.
        initStrings();
        // stateA starts at 1, so this makes stateD (1 + 99) % 128 = 100.
        stateD = (stateA + 99) % 128;
        stateB = 0x7c;
    }

    /**
     * Builds a CipherResult from the mode id, the mode and the payload from processPayload. The
     * segment arrays are checked there, not here, so a null segment is rejected only after random
     * bytes have been drawn.
     */
    public static CipherResult encrypt(int modeId, byte[] segment1, byte[] segment2, byte[] segment3,
            SecureRandomHolder random, ExtendedByteSource mode) throws ProcessingException {
        int c = stateC;
        int doubled = (c ^ 0x11 | c & 0x11) << 1;
        int negated = -(c & ~0x11 | ~c & 0x11);
        int sum = ((doubled | negated) << 1) - (negated ^ doubled);
        stateB = sum % 128;
        boolean trap = sum % 2 != 0;
        if (trap) {
            stateA = (stateD + 71) % 128;
            int length = ((java.lang.Object[]) null).length;
        }

        // Both null checks run before any random bytes are drawn.
        if (random == null) {
            throw new IllegalArgumentException(decodeString(0, '\0', 23).intern());
        }
        if (mode == null) {
            throw new IllegalArgumentException(decodeString(0, '\0', 23).intern());
        }

        // Starts as null so the finally block can always hand it to fillMax, even if nextBytes
        // throws before assigning it.
        byte[] randomBytes = null;
        CipherResult result;
        try {
            // Exactly 20 bytes, the length processPayload insists on.
            randomBytes = random.nextBytes(20);
            byte[] payload = processPayload(segment1, segment2, segment3, mode, randomBytes, random);
            result = new CipherResult(modeId, mode, payload);
        } finally {
            // Runs whether or not processing throws, so the random bytes are passed to fillMax on
            // every exit. The payload itself stays untouched because it is returned inside the
            // result.
            ByteUtils.fillMax(randomBytes);
        }

        int b = stateB;
        int low = b & 0x7b;
        int next = low + (b ^ 0x7b | low);
        stateC = next % 128;
        if (next % 2 == 0) {
            stateD = (stateA + 93) % 128;
            ((java.lang.Object) null).hashCode();
        }
        return result;
    }

    /**
     * Reverses encrypt's framing: checks run in the order disabled flag, mode id, data, nonce,
     * data length, nonce length, so the first failing rule picks the exception.
     */
    public static CipherState decrypt(int modeId, byte[] encryptedData, byte[] nonce) throws ProcessingException {
        int a = stateB;
        int mixed = a ^ 0x1d;
        stateC = (((a & 0x1d | mixed) << 1) - mixed) % 128;

        // A disabled TabState rejects the call before any argument is examined.
        if (TabState.getInstance().isDisabled()) {
            throw new FormattedException(decodeString(23, '\u3547', 17).intern());
        }

        if (!isModeValid(modeId)) {
            java.lang.String message = decodeString(40, '\u2ac7', 30).intern();
            // The offending id is appended to the message, e.g. an id of 3 ends the text with "3".
            throw new IllegalArgumentException(message + modeId);
        }

        if (encryptedData == null) {
            throw new IllegalArgumentException(decodeString(0, '\0', 23).intern());
        }

        int e = stateB + 60;
        int f = (e & ~0) + (e | 0xffffffff);
        stateC = f % 128;
        if (f % 2 == 0) {
            int g = stateA + 101;
            stateD = g % 128;
            if (g % 2 == 0) {
                int trapValue = 34 / 0;
            }
        }

        if (nonce == null) {
            throw new IllegalArgumentException(decodeString(0, '\0', 23).intern());
        }

        // For either valid mode the tables hold only 24, so encrypted data of any other length is
        // rejected here with its length appended.
        if (!containsValue(encryptedData.length, modeId)) {
            java.lang.String message = decodeString(70, '\ua629', 49).intern();
            int length = encryptedData.length;
            throw new IllegalArgumentException(message + length);
        }

        int h = stateD = (stateA + 105) % 128;
        // The nonce must be exactly 24 bytes before it reaches decryptAes.
        if (nonce.length != 24) {
            throw new IllegalArgumentException(decodeString(119, '\0', 26).intern());
        }

        int k = h + 49;
        stateA = k % 128;
        boolean trap = k % 2 == 0;

        byte[] combinedKey = null;
        CipherState state;
        try {
            // parseState later rejects the result unless it is 24 bytes: 16 of IV, one tag byte
            // and 7 padding bytes.
            combinedKey = CipherUtil.decryptAes(nonce, encryptedData);
            if (trap) {
                int length = ((java.lang.Object[]) null).length;
            }
            // Mode 1 rewrites the tag byte at index 16 through normalizeByte, mode 2 keeps the raw
            // byte, and any other id raises an error, although isModeValid has already limited ids
            // to 1 and 2.
            if (modeId == 1) {
                combinedKey[16] = normalizeByte(combinedKey[16]);
            } else if (modeId != 2) {
                throw new RuntimeException(decodeString(145, '\0', 41).intern());
            }
            // parseState allocates a fresh array for the IV, so the returned state never shares
            // the combinedKey array that is wiped below.
            state = parseState(combinedKey);
        } finally {
            // Wipes the decrypted block on every exit, including when parseState throws.
            ByteUtils.fillMax(combinedKey);
        }

        if (modeId == 1) {
            // The arithmetic below only updates counters; for mode 1 the parsed state is returned
            // unchanged.
            int m = stateB + 69 - 1;
            int n = ((m | 0xffffffff) << 1) - ~m;
            stateC = n % 128;
            if (n % 2 == 0) {
                ((java.lang.Object) null).hashCode();
            }
            return state;
        }

        int p = stateA = (stateD + 105) % 128;
        int q = stateC;
        stateB = ((q & ~0x4d | ~q & 0x4d) + ((q & 0x4d) << 1)) % 128;
        stateD = (p + 95) % 128;
        return state;
    }

    /**
     * Returns true only when mode is 1 or 2; every other statement only updates the counters. For
     * example 0 and 3 both give false.
     */
    protected static boolean isModeValid(int mode) {
        int d = stateD;
        stateA = (d + 109) % 128;
        int b = stateB;
        int low = b & 0x3b;
        int mixed = ~low & (b | 0x3b);
        int doubled = -(-(low << 1));
        int sum = (mixed ^ doubled) + ((doubled & mixed) << 1);
        stateC = sum % 128;
        if (sum % 2 != 0) {
            stateA = (d + 63) % 128;
        }

        boolean valid = false;
        // The lower bound is tested first and the upper bound only inside it, so valid is set just
        // for the range 1..2.
        if (mode >= 1) {
            int next = ((b | 0x4c) << 1) - (b ^ 0x4c);
            stateC = ((next & ~0) + (next | 0xffffffff)) % 128;
            if (mode <= 2) {
                int check = (b ^ 0x63) - ~-(-((b & 0x63) << 1)) - 1;
                stateC = check % 128;
                if (check % 2 == 0) {
                    stateA = (d + 97) % 128;
                }
                valid = true;
            }
        }

        if (!valid) {
            int step = d + 45;
            stateA = step % 128;
            if (step % 2 != 0) {
                int low2 = b & 0x6b;
                int mixed2 = (b | 0x6b) & ~low2;
                int doubled2 = low2 << 1;
                int sum2 = ((mixed2 | doubled2) << 1) - (doubled2 ^ mixed2);
                stateC = sum2 % 128;
            } else {
                int low2 = b & 0x29;
                int mixed2 = b ^ 0x29 | low2 & ~0;
                int trapValue = low2 % 0;
                int sum2 = ((mixed2 & trapValue) << 1) % (trapValue ^ mixed2);
                stateC = sum2 + 6638;
            }
        }

        // Whatever the result, stateA and stateB are refreshed before returning.
        d += 39;
        stateA = d % 128;
        stateB = (stateC + 84 - 1) % 128;
        return valid;
    }

    /**
     * Reports whether length appears in the table for modeId, scanning entries one at a time until
     * a match or the end of the table.
     */
    private static boolean containsValue(int length, int modeId) {
        stateA = (stateD + 25) % 128;
        int a = stateC + 22;
        boolean found = true;
        int b = a - 1;
        stateB = b % 128;

        int[] table;
        boolean notFound;
        if (b % 2 == 0) {
            int m = (modeId & 0) + (modeId | 0);
            // (m & ~0) + (m | 0xffffffff) equals m + (-1), so mode 1 selects modeSetA and mode 2
            // selects modeSetB.
            table = modeTable[(m & ~0) + (m | 0xffffffff)];
            notFound = false;
        } else {
            // modeId % 1 is 0 for every integer, so this path always selects modeSetA.
            table = modeTable[modeId % 1];
            notFound = true;
        }

        int index = 0;
        while (true) {
            // Once every entry has been compared without a match, found takes the value of
            // notFound set when the table was picked.
            if (index >= table.length) {
                stateD = (stateA + 95) % 128;
                found = notFound;
            } else {
                int c = stateB;
                int d = (c & 5) + (c | 5);
                int e = d % 128;
                stateC = e;

                matched: {
                    if (d % 2 != 0) {
                        stateA = (stateD + 87) % 128;
                        // A matching entry leaves the labeled block and skips the index increment
                        // below.
                        if (length == table[index]) {
                            stateA = (stateD + 63) % 128;
                            break matched;
                        }
                    } else {
                        int value = table[index];
                        int trapValue = 10 / 0;
                        if (length == value) {
                            break matched;
                        }
                        stateA = (stateD + 29) % 128;
                    }

                    // index + 1
                    int f = index & ~0x69;
                    int g = index | 0xffffff96;
                    int h = (f & g) + (g | f);
                    int k = h & 0x6b;
                    // f, g, h and k rebuild index + 1 from bitwise parts; for index 0 the next
                    // index is 1.
                    index = k + (h ^ 0x6b | k);
                    int n = c & 0xd;
                    stateC = (((c | 0xd) & ~n) - ~(n << 1) - 1) % 128;
                    continue;
                }

                // After a match, the parity of p decides the answer: odd clears found, even keeps
                // it true.
                int p = (e ^ 0x3f) + ((e & 0x3f) << 1);
                stateB = p % 128;
                if (p % 2 != 0) {
                    stateA = (stateD + 113) % 128;
                    found = false;
                } else {
                    stateD = (stateA + 91) % 128;
                }
            }

            int q = stateC;
            int r = q & 0x65;
            int s = r + (q ^ 0x65 | r);
            stateB = s % 128;
            if (s % 2 != 0) {
                stateA = (stateD + 105) % 128;
                int trapLength = ((java.lang.Object[]) null).length;
            }
            // The value returned is the one chosen by the end-of-table or match branch above.
            return found;
        }
    }

    /**
     * Splits a decrypted 24-byte block into a CipherState: bytes 0..15 become the IV, byte 16
     * becomes the tag, and bytes 17..23 are only checked.
     */
    private static CipherState parseState(byte[] data) throws ProcessingException {
        int a = stateA;
        int c = a + 115;
        int d = c % 128;
        stateD = d;
        int e;
        if (c % 2 != 0) {
            int f = stateC % -74;
            e = (f | 0xffffffff) * (~f % 0) + 28369;
        } else {
            int f = stateC + 66;
            e = (~f + ((f & ~0) << 1)) % 128;
        }
        stateB = e;

        // Any length other than 24 is rejected before any byte is read.
        if (24 != data.length) {
            a += 65;
            stateD = a % 128;
            throw new IllegalArgumentException(decodeString(70, '\ua629', 49).intern());
        }

        // Starts at 17 so the IV bytes and the tag byte are skipped by the padding check.
        int idx = 17;
        e += 45;
        stateC = e % 128;
        if (e % 2 == 0) {
            d += 5;
            stateA = d % 128;
        } else {
            a += 31;
            stateD = a % 128;
        }

        // bytes after the 16-byte IV and the tag byte must all be 0xFF
        while (idx < data.length) {
            stateD = (stateA + 33) % 128;
            int k = stateC;
            int low = k & 0x19;
            int doubled = (k ^ 0x19 | low) << 1;
            int negated = -((k | 0x19) & ~low);
            int g = ((doubled & negated) + (negated | doubled)) % 128;
            stateB = g;

            // Java bytes are signed, so the byte 0xFF compares equal to -1.
            if (-1 != data[idx]) {
                throw new IllegalArgumentException(decodeString(186, '\u5881', 38).intern());
            }

            int m = idx ^ 1;
            int n = (idx & 1) << 1;
            // m + n equals idx + 1, because x ^ 1 plus twice x & 1 is x + 1; for idx 17, m = 16
            // and n = 2, giving 18.
            idx = (n | m) + (m & n);

            int p = (g ^ 0x59) + ((g & 0x59) << 1);
            stateC = p % 128;
            if (p % 2 == 0) {
                stateA = (stateD + 55) % 128;
            } else {
                int q = stateA;
                q += 31;
                stateD = q % 128;
            }
        }

        CipherState result = new CipherState();
        // A new 16-byte array is installed first so the copy below has a destination of the right
        // size.
        CipherState.setIv(result, new byte[16]);
        // The byte widens to int with sign extension, so a raw tag of 0xFF is stored as -1, while
        // a mode-1 tag from normalizeByte lies in 0..99 or is -1.
        CipherState.setTag(result, data[16]);
        // Fills the fresh IV array with the first 16 bytes of the block.
        Preconditions.copy(data, 0, CipherState.ivOf(result), 0, CipherState.ivOf(result).length);

        int r = stateC;
        int s = (r ^ 0x61) + ((r & 0x61) << 1);
        stateB = s % 128;
        if (s % 2 != 0) {
            int trapLength = ((java.lang.Object[]) null).length;
        } else {
            stateA = (stateD + 3) % 128;
        }
        return result;
    }

    /**
     * Validates the three byte segments and the 20 random bytes, derives salt material from the
     * prefix, and encrypts the mode bytes followed by that material with the random bytes and both
     * suffix segments.
     */
    private static byte[] processPayload(byte[] prefix, byte[] suffix1, byte[] suffix2,
            ExtendedByteSource mode, byte[] randomBytes, SecureRandomHolder rng) throws ProcessingException {
        int a = stateA + 115;
        int d = a % 128;
        stateD = d;
        boolean trap;
        if (a % 2 != 0) {
            int c = stateC;
            int high = c | 0x37;
            int mixed = (c & 0x37 | high) >>> 0 | -((high | 0xffffffff) ^ high);
            int shifted = mixed << 0 >> mixed;
            stateB = shifted >>> 8067;
            trap = shifted % 2 != 0;
        } else {
            int c = stateC;
            int low = c & 0x17;
            int doubled = (c ^ 0x17 | low) << 1;
            int negated = -((c | 0x17) & ~low);
            int sum = ((doubled | negated) << 1) - (negated ^ doubled);
            stateB = sum % 128;
            trap = sum % 2 != 0;
        }
        if (!trap) {
            d += 57;
            stateA = d % 128;
        }

        boolean disabled = TabState.getInstance().isDisabled();
        if (trap) {
            int length = ((java.lang.Object[]) null).length;
        }
        // Rejection for a disabled TabState uses the same message as decrypt.
        if (disabled) {
            throw new FormattedException(decodeString(23, '\u3547', 17).intern());
        }

        if (prefix == null) {
            stateD = (stateA + 33) % 128;
            throw new IllegalArgumentException(decodeString(0, '\0', 23).intern());
        }

        int b = stateB;
        int step = b + 10 - 1;
        stateC = step % 128;
        if (step % 2 == 0) {
            stateD = (stateA + 1) % 128;
            int trapValue = 66 / 0;
        }

        if (suffix1 == null) {
            throw new IllegalArgumentException(decodeString(0, '\0', 23).intern());
        }

        int low = b & 0x1b;
        int mixed = ~low & (b | 0x1b);
        int doubled = low << 1;
        stateC = ((mixed ^ doubled) + ((doubled & mixed) << 1)) % 128;

        if (suffix2 == null) {
            throw new IllegalArgumentException(decodeString(0, '\0', 23).intern());
        }

        int s = stateA;
        stateD = (s + 25) % 128;
        // A prefix needs at least 2 bytes.
        if (prefix.length < 2) {
            throw new IllegalArgumentException(decodeString(224, '\uf2e1', 32).intern());
        }

        int low2 = b & 0x17;
        int check = low2 - ~(b ^ 0x17 | low2) - 1;
        stateC = check % 128;
        int maxLength;
        // The upper bound on prefix length comes from the parity of check, which is derived from
        // stateB: an even value allows 41 bytes, an odd value 14.
        if (check % 2 == 0) {
            maxLength = 41;
        } else {
            s += 57;
            stateD = s % 128;
            maxLength = 14;
        }
        if (prefix.length > maxLength) {
            throw new IllegalArgumentException(decodeString(224, '\uf2e1', 32).intern());
        }

        // The random input must be exactly 20 bytes, the count encrypt draws.
        if (randomBytes.length != 20) {
            throw new IllegalArgumentException(decodeString(256, '\0', 26).intern());
        }

        // All three start as null so the finally block can pass each one to fillMax even when an
        // earlier step throws.
        byte[] formatted = null;
        byte[] modeBytes = null;
        byte[] joined = null;
        byte[] encrypted;
        try {
            // The prefix goes to SaltDerivation with fixed arguments 2, 14, 8 and false, plus the
            // caller's random source.
            formatted = SaltDerivation.derive(prefix, 2, 14, 8, false, rng);
            modeBytes = mode.getBytes();
            int length = modeBytes.length;
            int length1 = formatted.length;
            joined = new byte[(~length1 & length | ~length & length1) + ((length & length1) << 1)];
            // The mode bytes come first and the derived bytes follow, and this order is what
            // CipherUtil.process receives.
            joined = ByteUtils.concat(new byte[][] {modeBytes, formatted});
            encrypted = CipherUtil.process(randomBytes, suffix1, suffix2, joined);
        } finally {
            // The intermediate arrays are passed to fillMax on every exit; encrypted is left alone
            // because it is the return value.
            ByteUtils.fillMax(formatted);
            ByteUtils.fillMax(modeBytes);
            ByteUtils.fillMax(joined);
        }

        int t = stateA;
        int u = (t + 3) % 128;
        stateD = u;
        int v = stateB;
        int w = (v | 0x5b) << 1;
        int x = -(v & ~0x5b | ~v & 0x5b);
        int y = ((w | x) << 1) - (x ^ w);
        stateC = y % 128;
        if (y % 2 == 0) {
            int z = t + 41;
            stateD = z % 128;
            if (z % 2 == 0) {
                int trapValue = 6 / 0;
            }
        } else {
            u += 83;
            stateA = u % 128;
        }
        return encrypted;
    }

    /**
     * Reads a byte as two decimal digits (high and low nibble); returns -1 if a digit is not decimal.
     */
    public static byte normalizeByte(byte value) {
        int a = stateB;
        int b = (a & 0x19) + (a | 0x19);
        stateC = b % 128;

        byte digits;
        checked: {
            // The parity of b, taken from stateB, decides which of the two digit tests below is
            // applied to the input.
            if (b % 2 == 0) {
                int two = value & 2;
                if (((two + (value ^ 2 | two) & 0x19) > 6 ? 61 : 87) != 61) {
                    digits = value;
                    break checked;
                }
            } else if ((value >> 4 & 0xf) <= 9) {
                digits = value;
                break checked;
            }

            int low = a & 0x39;
            int c = (((a ^ 0x39 | low) << 1) - ((a | 0x39) & ~low)) % 128;
            stateC = c;
            // Otherwise the high nibble is dropped, so on this path 0xA3 becomes 0x03.
            digits = (byte) (value & 0xf);
            int d = stateA + 35;
            int e = d % 128;
            stateD = e;
            if (d % 2 != 0) {
                int f = (c ^ 0x73) / ((c & 0x73) * 1);
                stateB = f << 4981;
                if (f + 2 != 0) {
                    e += 21;
                    stateA = e % 128;
                }
            } else {
                int f = (c ^ 0x3d) + ((c & 0x3d) << 1);
                stateB = f % 128;
                if (f % 2 != 0) {
                    e += 21;
                    stateA = e % 128;
                }
            }
        }

        boolean lowInvalid;
        // A low nibble above 9 may replace digits below, depending on the parity of g.
        if ((value & 0xf) > 9) {
            int g = stateA + 93;
            stateD = g % 128;
            lowInvalid = g % 2 == 0;
        } else {
            stateD = (stateA + 41) % 128;
            lowInvalid = false;
        }

        if (lowInvalid) {
            int h = stateB;
            int k = (h ^ 0x23) + ((h & 0x23) << 1);
            stateC = k % 128;
            int nibble;
            if (k % 2 != 0) {
                // On the odd path the replacement is the high nibble alone, e.g. 0x4A gives 4; the
                // other path derives it from value % 3.
                nibble = value >> 4 & 0xf;
            } else {
                int m = value % 3;
                int n = m & 0x1c;
                int p = (m | 0x1c) & ~n;
                nibble = p ^ n | p & n;
            }
            digits = (byte) nibble;
        }

        // Only the low nibble of the chosen digits decides between a decimal result and -1.
        int lowDigit = digits & 0xf;
        byte result;
        if (lowDigit <= 9) {
            // The high nibble counts tens, e.g. 0x42 gives tens = 40.
            int tens = -(-((digits >> 4 & 0xf) * 10));
            int q = lowDigit & tens;
            int r = (lowDigit | tens) & ~q;
            int s = q << 1;
            // The expression equals r + s, which is lowDigit + tens, so 0x42 yields 42 and 0x99
            // yields 99, still within a byte.
            result = (byte) (((r | s) << 1) - (r ^ s));
            int t = stateC;
            int u = t & 0x57;
            int v = -(-(t ^ 0x57 | u));
            stateB = ((u & v) + (v | u)) % 128;
        } else {
            stateA = (stateD + 91) % 128;
            int w = stateB + 105;
            stateC = w % 128;
            if (w % 2 == 0) {
                stateD = (stateA + 71) % 128;
                ((java.lang.Object) null).hashCode();
            }
            // A low nibble above 9 gives -1.
            result = -1;
            int x = stateB;
            int y = (x & 0x54) + (x | 0x54) - 0 - 1;
            stateC = y % 128;
            if (y % 2 == 0) {
                stateA = (stateD + 23) % 128;
            }
        }

        int z = stateD;
        int aa = z + 73;
        stateA = aa % 128;
        boolean trap;
        if (aa % 2 != 0) {
            int bb = stateC + 106 - 1;
            stateB = bb % 128;
            trap = bb % 2 != 0;
        } else {
            int bb = stateC + 96 + 0;
            stateB = bb * 9336;
            trap = bb / 4 != 0;
        }
        stateA = (z + 61) % 128;
        if (trap) {
            ((java.lang.Object) null).hashCode();
        }
        return result;
    }

    /**
     * Builds length characters from stringChars starting at start; the mask is XORed into every
     * character, so a '\0' mask leaves only the key term.
     */
    private static java.lang.String decodeString(int start, char mask, int length) {
        int i = stateD = (stateA + 39) % 128;
        char[] chars = new char[length];
        stateA = (i + 117) % 128;

        for (int j = 0; j < length; j++) {
            stateD = (stateA + 39) % 128;
            // Each character is the source character XOR (j * stringKey) XOR mask; the long result
            // is cast down, keeping its low 16 bits.
            chars[j] = (char) (int) (stringChars[start + j] ^ j * stringKey ^ mask);
        }

        java.lang.String result = new java.lang.String(chars);
        int k = stateA + 69;
        stateD = k % 128;
        if (k % 2 != 0) {
            int trapValue = 21 / 0;
        }
        return result;
    }

    /**
     * Sets the key and character table read by decodeString; the static initializer calls it
     * before any method can run.
     */
    static void initStrings() {
        stringKey = -6722080398425868852L;
        stringChars = new char[] { };
    }

    /**
     * Holds a 16-byte IV and an int tag. counter and flag are static, so every instance's
     * accessors update the same two values.
     */
    public static class CipherState {

        private static int counter = 1;
        private static int flag;

        private byte[] iv;
        private int tag;

        /**
         * Stores the given array itself rather than a copy and returns it; parseState passes a
         * freshly allocated array.
         */
        static byte[] setIv(CipherState self, byte[] newIv) {
            int a = counter;
            int b = ((a | 0x16) << 1) - (a ^ 0x16);
            int c = ((b | 0xffffffff) << 1) - ~b;
            flag = c % 128;
            boolean trap = c % 2 != 0;
            self.iv = newIv;
            if (trap) {
                int trapValue = 1 / 0;
            }
            int d = ((a | 0x64) << 1) - (a ^ 0x64);
            int e = (d & ~0) + (d | 0xffffffff);
            flag = e % 128;
            if (e % 2 != 0) {
                int trapValue = 45 / 0;
            }
            return newIv;
        }

        /**
         * Stores the tag and returns it; parseState passes a byte that widens with sign extension.
         */
        static int setTag(CipherState self, int newTag) {
            int a = counter;
            int low = a & 0x3b;
            int doubled = (a ^ 0x3b | low) << 1;
            int negated = -(~low & (a | 0x3b));
            int sum = (doubled ^ negated) + ((negated & doubled) << 1);
            flag = sum % 128;
            boolean trap = sum % 2 != 0;
            self.tag = newTag;
            if (trap) {
                int trapValue = 45 / 0;
            }
            int e = (a & 0x44) + (a | 0x44);
            flag = (~e + ((e & ~0) << 1)) % 128;
            return newTag;
        }

        /**
         * Static accessor that parseState uses to reach the private IV; it returns the stored
         * array, so copying into the result fills the state's own IV.
         */
        static byte[] ivOf(CipherState self) {
            int f = flag;
            counter = (((f | 0x25) << 1) - (f ^ 0x25)) % 128;
            byte[] current = self.iv;
            int low = f & 0x55;
            counter = (((f ^ 0x55 | low) << 1) - ~-((f | 0x55) & ~low) - 1) % 128;
            return current;
        }

        /**
         * Returns the stored array itself, so a caller that writes into it changes this state's
         * IV.
         */
        public byte[] getIv() {
            int a = counter + 64;
            int b = (((a | 0xffffffff) << 1) - ~a) % 128;
            flag = b;
            byte[] current = iv;
            int c = b & 0x3d;
            int d = b ^ 0x3d | c;
            counter = ((c ^ d) + ((d & c) << 1)) % 128;
            return current;
        }

        /**
         * Returns the tag as an int, so a stored byte of 0xFF reads back as -1.
         */
        public int getTag() {
            int a = counter;
            int b = (a & 0x31) + (a | 0x31);
            flag = b % 128;
            int current = tag;
            if (b % 2 != 0) {
                ((java.lang.Object) null).hashCode();
            }
            return current;
        }
    }
}
