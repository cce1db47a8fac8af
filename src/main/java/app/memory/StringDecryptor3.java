/*
 * Packs and unpacks Base64 byte blobs around pluggable transforms. encrypt joins a prefix and
 * nonce, runs them through BlockCipherUtil with a key from cipher2, packs other key material with
 * combine, and Base64-encodes a LabelModes computation over both. decryptParts computes a buffer
 * from a decoded prefix plus caller bytes and returns its two halves as Base64 strings. decrypt
 * feeds each string of parts into an object built reflectively through ReflectionCache, then
 * encodes a LabelModes result over the filled buffer. All methods share static counters kept
 * modulo 128, whose parity picks branches, some of which end in a thrown exception. Caught
 * failures become ConfigException, and other throwables are rethrown unchanged through
 * sneakyThrow.
 */
package app.memory;

import android.util.Base64;
import util.crypto.core.CharMixer;

 /**
  * Holds only static members. The static initializer must finish before any method runs, because
  * decodeText and decodeString read the values it installs.
  */
 class StringDecryptor3 {
    // Scrambling counters; their parity steers the opaque branches below.
    private static int xorKey;
    private static char xorSeed;
    private static int counter;
    private static int colorScheme;
    /**
     * Lookup table that decodeString walks to build each byte. Assigned by initKeyBytes during
     * class initialization.
     */
    private static byte[] keyBytes;
    private static long typeInfo;
    /**
     * lastCounter, toggle, counter and nextCounter are each written as a value modulo 128, so they
     * stay in 0..127 unless a sum goes negative.
     */
    private static int lastCounter;
    private static int toggle;
    private static int nextCounter;

    static {
        // Order matters: initXorKey and initKeyBytes install the decode inputs before any other
        // static method can be called.
        nextCounter = 1;
        StringDecryptor3.keyBytes = null;
        initXorKey();
        initKeyBytes();
        StringDecryptor3.lastCounter = 0;
        toggle = 1;
        // counter is still 0 here, so nextCounter ends at (0 + 117) % 128 = 117.
        nextCounter = (StringDecryptor3.counter + 117) % 128;
    }

    /**
     * Copies its arrays end to end into one new array: nonceBytes at 0, aadBytes next when
     * non-null, keyBytes after that, and resultBytes last when non-null. nonceBytes and keyBytes
     * are dereferenced without checks, so they must be non-null.
     */
    private static byte[] combine(final byte[] nonceBytes, final byte[] aadBytes, final byte[] keyBytes, final byte[] resultBytes) {
        final int state = StringDecryptor3.toggle;
        final int common = state & 0x61;
        // This is toggle + 0x61, computed as (state ^ 0x61) + 2 * (state & 0x61). With the initial
        // toggle of 1, step is 98, which is even and selects the summing branch.
        final int step = ((state | 0x61) & ~common) + (common << 1);
        final int stepValue = step % 128;
        StringDecryptor3.lastCounter = stepValue;
        int variant;
        if (step % 2 != 0) {
            variant = 1;
        } else {
            StringDecryptor3.nextCounter = (StringDecryptor3.counter + 111) % 128;
            variant = 0;
        }
        int totalLength;
        sized: {
            if (variant != 1) {
                final int nonceLength = nonceBytes.length;
                final int keyLength = -(-keyBytes.length);
                final int either = nonceLength | keyLength;
                final int doubled = either << 1;
                final int negated = -(~(nonceLength & keyLength) & either);
                // doubled is 2 * (n | k) and negated is -(n ^ k). Their sum, written as 2 * (a |
                // b) - (a ^ b), equals n + k: a 12-byte nonceBytes and a 16-byte keyBytes give 28.
                totalLength = ((doubled | negated) << 1) - (negated ^ doubled);
                // A null aadBytes skips the aad term, so it adds nothing to the length.
                if ((aadBytes != null ? 1 : 0) != 1) {
                    break sized;
                }
            } else {
                totalLength = nonceBytes.length >> keyBytes.length;
                if ((aadBytes != null ? 0 : 1) != 0) {
                    break sized;
                }
            }
            final int aadLength = aadBytes.length;
            final int overlap = totalLength & aadLength;
            // The ~- and -1 pair cancel, leaving overlap + (aadLength | totalLength), which equals
            // aadLength + totalLength. For example, 28 + 16 = 44.
            totalLength = overlap - ~-(-(aadLength ^ totalLength | overlap)) - 1;
            final int xored = stepValue & ~0x65 | ~stepValue & 0x65;
            final int carry = (stepValue & 0x65) << 1;
            final int sum = (xored & carry) + (xored | carry);
            // toggle becomes stepValue + 0x65, reduced modulo 128.
            StringDecryptor3.toggle = sum % 128;
            StringDecryptor3.nextCounter = (sum % 2 == 0
                    ? (StringDecryptor3.counter = (StringDecryptor3.nextCounter + 73) % 128) + 121
                    : StringDecryptor3.counter + 75) % 128;
        }
        int noResult;
        // A null resultBytes leaves totalLength as it is and skips its copy further down.
        if (resultBytes != null) {
            noResult = 0;
        } else {
            StringDecryptor3.nextCounter = (StringDecryptor3.counter + 11) % 128;
            noResult = 1;
        }
        if (noResult == 0) {
            final int shifted = (stepValue | 0x53) << 1;
            final int negated = -(stepValue & ~0x53 | ~stepValue & 0x53);
            // mixed equals stepValue + 0x53, using the same 2 * (a | b) - (a ^ b) identity as
            // above.
            final int mixed = ((shifted | negated) << 1) - (shifted ^ negated);
            int toggleValue = mixed % 128;
            StringDecryptor3.toggle = toggleValue;
            int route;
            if (mixed % 2 == 0) {
                final int next = StringDecryptor3.counter + 87;
                StringDecryptor3.nextCounter = next % 128;
                route = (next % 2 == 0 ? 1 : 0) ^ 1;
            } else {
                StringDecryptor3.counter = (StringDecryptor3.nextCounter + 79) % 128;
                route = 0;
            }
            if (route != 1) {
                final int resultLength = -(-resultBytes.length);
                final int overlap = totalLength & resultLength;
                // Route 0 adds resultLength, as xor plus twice the and, so the array has room for
                // the trailing resultBytes.
                totalLength = ((resultLength | totalLength) & ~overlap) + (overlap << 1);
            } else {
                final int negLength = -resultBytes.length;
                final int xored = totalLength ^ negLength;
                final int doubled = (negLength & totalLength | xored) << 1;
                final int negXored = -xored;
                totalLength = ((doubled | negXored) << 1) - (doubled ^ negXored);
            }
            toggleValue += 120;
            final int adjusted = toggleValue - 1;
            StringDecryptor3.lastCounter = adjusted % 128;
            if (adjusted % 2 == 0) {
                StringDecryptor3.counter = (StringDecryptor3.nextCounter + 35) % 128;
            }
        }
        // Every arraycopy below writes at offsets built from the same lengths, so totalLength must
        // cover all copied parts or arraycopy throws IndexOutOfBoundsException.
        final byte[] result = new byte[totalLength];
        System.arraycopy(nonceBytes, 0, result, 0, nonceBytes.length);
        final int nonceLength = nonceBytes.length;
        final int incremented = 0 - ~-(nonceLength & 0 | ~nonceLength & ~0) - 1;
        // incremented works out to nonceLength + 1, and this line subtracts one, so offset equals
        // nonceLength. aadBytes therefore starts right after the nonce.
        int offset = ((incremented | 0xffffffff) << 1) - ~incremented;
        if ((aadBytes != null ? 1 : 0) != 0) {
            final int current = StringDecryptor3.toggle;
            final int shared = current & 0x6f;
            final int either = -(-(current | 0x6f));
            // mixed is toggle + 0x6f. Its parity only changes counter updates, because both routes
            // below copy aadBytes at offset and advance offset by aadLength.
            final int mixed = ((shared | either) << 1) - (either ^ shared);
            StringDecryptor3.lastCounter = mixed % 128;
            int route;
            if (mixed % 2 != 0) {
                final int next = StringDecryptor3.nextCounter + 63;
                StringDecryptor3.counter = next % 128;
                route = next % 2 != 0 ? 109 : 63;
            } else {
                route = 47;
            }
            if (route != 63) {
                System.arraycopy(aadBytes, 0, result, offset, aadBytes.length);
                final int aadLength = aadBytes.length;
                final int overlap = offset & aadLength;
                // (aadLength ^ offset) + 2 * overlap equals aadLength + offset. For example,
                // offset 12 plus 16 aad bytes gives 28, where keyBytes will start.
                offset = ((aadLength | offset) & ~overlap) - ~-(-(overlap << 1)) - 1;
            } else {
                System.arraycopy(aadBytes, 0, result, offset, aadBytes.length);
                final int aadLength = -(-aadBytes.length);
                final int overlap = offset & aadLength;
                final int rest = -(-(aadLength ^ offset | overlap));
                // rest is aadLength | offset, and 2 * rest - (rest ^ overlap) again gives
                // aadLength + offset, the same result as the other route.
                offset = ((overlap | rest) << 1) - (rest ^ overlap);
            }
        }
        System.arraycopy(keyBytes, 0, result, offset, keyBytes.length);
        final int keyLength = keyBytes.length;
        final int overlap = offset & keyLength;
        final int doubled = (offset ^ keyLength | overlap) << 1;
        // doubled + negated equals offset + keyLength. It is recombined below as the start of
        // resultBytes.
        final int negated = -((keyLength | offset) & ~overlap);
        if ((resultBytes != null ? 35 : 89) == 35) {
            final int current = StringDecryptor3.toggle;
            final int shared = current & 0x2d;
            StringDecryptor3.lastCounter = (((current ^ 0x2d | shared) << 1) - ((current | 0x2d) & ~shared)) % 128;
            // resultBytes lands directly after keyBytes. With 12 nonce bytes, 16 aad bytes and 16
            // key bytes, the starts are 0, 12, 28 and 44.
            System.arraycopy(resultBytes, 0, result, (doubled ^ negated) + ((negated & doubled) << 1), resultBytes.length);
            StringDecryptor3.counter = (StringDecryptor3.nextCounter + 69) % 128;
            final int last = StringDecryptor3.lastCounter;
            // toggle becomes lastCounter + 0x1f, because (a & b) + (a | b) equals a + b.
            StringDecryptor3.toggle = ((last & 0x1f) + (last | 0x1f)) % 128;
        }
        final int last = StringDecryptor3.lastCounter;
        final int xored = last & ~0x13 | ~last & 0x13;
        final int carry = (last & 0x13) << 1;
        // The closing toggle update is lastCounter + 0x13, written as xor plus twice the and.
        StringDecryptor3.toggle = ((xored ^ carry) + ((carry & xored) << 1)) % 128;
        return result;
    }

    /**
     * Builds a Base64 string from two inputs: a BlockCipherUtil result over prefixBytes followed
     * by nonceBytes, and the combine layout. Both are passed to the LabelModes transform chosen by
     * cipher4. cipher, cipher2, nonceBytes and prefixBytes are checked for null, each together
     * with a counter-parity check. Any failed check leads to ConfigException with code 2. cipher3
     * and cipher4 are used without checks.
     */
    public static String encrypt(final Encoding cipher, final Encoding cipher2, final int count, final byte[] nonceBytes, final byte[] aadBytes, final byte[] prefixBytes, final Encoding cipher3, final Encoding cipher4) throws ConfigException {
        // lastValue is toggle + 99, reduced modulo 128.
        final int lastValue = (StringDecryptor3.toggle + 99) % 128;
        StringDecryptor3.lastCounter = lastValue;
        int evenCheck = 0;
        int accepted;
        if (cipher != null) {
            final int next = StringDecryptor3.counter + 89;
            StringDecryptor3.nextCounter = next % 128;
            // Acceptance needs an odd counter + 89 as well as a non-null cipher. An even value
            // falls through to the ConfigException exactly like a null cipher.
            if (next % 2 != 0) {
                accepted = 1;
            } else {
                accepted = 0;
            }
        } else {
            accepted = 0;
        }
        checked: {
            if (accepted != 0) {
                final int xored = lastValue ^ 0x25;
                final int doubled = (lastValue & 0x25 | xored) << 1;
                final int negated = -xored;
                // doubled is 2 * (lastValue | 0x25) and negated is -(lastValue ^ 0x25), so toggle
                // becomes lastValue + 37 modulo 128.
                final int toggleValue = ((doubled ^ negated) + ((doubled & negated) << 1)) % 128;
                StringDecryptor3.toggle = toggleValue;
                if ((cipher2 != null ? 1 : 0) == 1) {
                    // mixed is toggleValue + 0x44 - 1, that is toggleValue + 67. An even mixed
                    // selects route 1, the nonce check below.
                    final int mixed = (toggleValue ^ 0x44) + ((toggleValue & 0x44) << 1) - 0 - 1;
                    StringDecryptor3.lastCounter = mixed % 128;
                    int route;
                    if (mixed % 2 != 0) {
                        StringDecryptor3.counter = (StringDecryptor3.nextCounter + 17) % 128;
                        route = 0;
                    } else {
                        route = 1;
                    }
                    if (route != 0) {
                        int missing;
                        // The nonce passes only when it is non-null and counter + 117 is odd.
                        // Either failure breaks out to the code-2 exception.
                        if (nonceBytes != null) {
                            final int next = StringDecryptor3.counter + 117;
                            StringDecryptor3.nextCounter = next % 128;
                            if ((next % 2 == 0 ? 0 : 1) == 1) {
                                missing = 0;
                            } else {
                                missing = 1;
                            }
                        } else {
                            missing = 1;
                        }
                        if (missing != 0) {
                            break checked;
                        }
                    } else {
                        // Deliberately throws NullPointerException on this path.
                        ((StringDecryptor3) null).hashCode();
                        int missing;
                        if (nonceBytes != null) {
                            missing = 58;
                        } else {
                            StringDecryptor3.nextCounter = (StringDecryptor3.counter + 45) % 128;
                            missing = 7;
                        }
                        if (missing == 7) {
                            break checked;
                        }
                    }
                    // step is lastCounter + 11. When it is odd, route2 is 98 and the code goes
                    // straight to the prefix null check.
                    final int step = StringDecryptor3.lastCounter + 12 - 1;
                    StringDecryptor3.toggle = step % 128;
                    int route2;
                    if (step % 2 == 0) {
                        StringDecryptor3.nextCounter = (StringDecryptor3.counter + 109) % 128;
                        route2 = 34;
                    } else {
                        route2 = 98;
                    }
                    if (route2 != 98) {
                        ((StringDecryptor3) null).hashCode();
                        if (prefixBytes == null) {
                            break checked;
                        }
                    } else if (prefixBytes == null) {
                        break checked;
                    }
                    final int prefixLength = prefixBytes.length;
                    final int nonceLength = -(-nonceBytes.length);
                    // difference is prefixLength - ~nonceLength, that is p + n + 1.
                    final int difference = prefixLength - (nonceLength & 0 | ~nonceLength & ~0);
                    // ~d + 2d equals d - 1, so joined holds exactly p + n bytes. A 4-byte prefix
                    // and a 12-byte nonce give 16.
                    final byte[] joined = new byte[~difference + ((difference & ~0) << 1)];
                    System.arraycopy(prefixBytes, 0, joined, 0, prefixBytes.length);
                    System.arraycopy(nonceBytes, 0, joined, prefixBytes.length, nonceBytes.length);
                    // joined (prefix, then nonce) is processed with cipher2's bytes, count and
                    // block size 16. The output becomes the first argument of the compute call two
                    // lines down.
                    final byte[] derived = BlockCipherUtil.crypt(CipherMode.DEFAULT, cipher2.toBytes(), joined, count, 16);
                    // By argument position, cipher's bytes fill combine's nonceBytes slot,
                    // cipher3's its aadBytes slot and prefixBytes its keyBytes slot. aadBytes goes
                    // into the optional trailing slot, so a null aadBytes just shortens the
                    // result.
                    final byte[] combined = combine(cipher.toBytes(), cipher3.toBytes(), prefixBytes, aadBytes);
                    // Flag 2 is Base64.NO_WRAP, so the returned string has no line breaks.
                    final String encodeToString = Base64.encodeToString(LabelModes.resolve(cipher4).compute(derived, combined, 16), 2);
                    int counterValue = (StringDecryptor3.counter + 61) % 128;
                    StringDecryptor3.nextCounter = counterValue;
                    final int toggleNow = StringDecryptor3.toggle;
                    final int common = toggleNow & 0x49;
                    final int rest = (toggleNow | 0x49) & ~common;
                    final int carry = common << 1;
                    // sum is toggle + 0x49. An even sum also advances counter by 3 before the
                    // return.
                    final int sum = (rest & carry) + (rest | carry);
                    StringDecryptor3.lastCounter = sum % 128;
                    if (sum % 2 == 0) {
                        counterValue += 3;
                        StringDecryptor3.counter = counterValue % 128;
                        evenCheck = 1;
                    }
                    if (evenCheck != 1) {
                        ((StringDecryptor3) null).hashCode();
                        return encodeToString;
                    }
                    return encodeToString;
                }
            }
        }
        // Reached whenever a check above breaks out of the checked block. The error code 2
        // separates these argument failures from the code 1 used by the decrypt methods.
        throw new ConfigException(2, decodeText("", "", "", '\u2306', 0).intern());
    }

    /**
     * Joins a decoded prefix, bytes and extra into one array and runs the LabelModes transform
     * chosen by cipher on magic and that array with length. The result comes back as two Base64
     * strings, one for each half. Exceptions raised while building or splitting are reported as
     * ConfigException with code 1.
     */
    public static String[] decryptParts(final byte[] bytes, final byte[] extra, final byte[] magic, final int length, final Encoding cipher) throws ConfigException {
        try {
            final int counterValue = StringDecryptor3.counter;
            StringDecryptor3.nextCounter = (counterValue + 61) % 128;
            final int next = counterValue + 71;
            StringDecryptor3.nextCounter = next % 128;
            final int parity = next % 2;
            final int fallback = 0;
            // The parity of counter + 71 decides which formula sets lastCounter, which in turn
            // steers the toggle update after the split.
            if (parity == 0) {
                final int current = StringDecryptor3.toggle;
                final int xored = current ^ 0x28;
                final int half = ((current | 0x28) & xored) >> 1;
                final int negated = -xored;
                StringDecryptor3.lastCounter = ((half & negated) + 0 >>> (half ^ negated)) + 2239;
            } else {
                final int current = StringDecryptor3.toggle;
                final int xored = current ^ 0x59;
                final int doubled = (current & 0x59 | xored) << 1;
                final int negated = -xored;
                StringDecryptor3.lastCounter = (((doubled | negated) << 1) - (doubled ^ negated)) % 128;
            }
            Exception failure;
            done: {
                byte[] derived;
                try {
                    final byte[] prefix = decodeText("", "", "", '\u1206', 0).intern()
                            .getBytes(decodeText("", "", "", '\u8065', 1587102857).intern());
                    // sum is prefix.length - ~bytes.length, that is prefix.length + bytes.length +
                    // 1.
                    final int sum = prefix.length - ~-(-bytes.length);
                    // (-1 << 1) - ~sum equals sum - 1, so base is prefix.length + bytes.length.
                    final int base = ((sum | 0xffffffff) << 1) - ~sum;
                    final int extraLength = extra.length;
                    // base + extra.length is written as xor plus twice the and. A 5-byte prefix,
                    // 10 bytes and 3 extra bytes give 18.
                    final byte[] joined = new byte[(~extraLength & base | ~base & extraLength) + ((extraLength & base) << 1)];
                    System.arraycopy(prefix, 0, joined, 0, prefix.length);
                    System.arraycopy(bytes, 0, joined, prefix.length, bytes.length);
                    final int prefixLength = prefix.length;
                    final int bytesLength = bytes.length;
                    final int overlap = prefixLength & bytesLength;
                    // extra starts at prefix.length + bytes.length, right after bytes. For the
                    // example above that is 15.
                    System.arraycopy(extra, 0, joined, ((bytesLength | prefixLength) & ~overlap) + (overlap << 1), extra.length);
                    derived = LabelModes.resolve(cipher).compute(magic, joined, length);
                    // A null result is turned into an Exception so it takes the same failure path
                    // as any thrown error.
                    if (derived == null) {
                        throw new Exception(decodeText("", "", "", '\u6738', 1008714376).intern());
                    }
                } catch (Exception ex) {
                    failure = ex;
                    break done;
                }
                StringDecryptor3.counter = (StringDecryptor3.nextCounter + 123) % 128;
                String[] appendCode;
                try {
                    appendCode = new String[2];
                    // Integer division: with length 33 each half is 16 bytes and the last derived
                    // byte is never encoded. If derived holds fewer than 2 * half bytes, arraycopy
                    // throws IndexOutOfBoundsException, which is recorded as failure.
                    final int half = length / 2;
                    final byte[] part = new byte[half];
                    System.arraycopy(derived, 0, part, 0, half);
                    appendCode[0] = Base64.encodeToString(part, 2);
                    // Reusing part is sound because its first half was already encoded into
                    // appendCode[0] before this copy overwrites it.
                    System.arraycopy(derived, half, part, 0, half);
                    appendCode[1] = Base64.encodeToString(part, 2);
                } catch (Exception ex) {
                    failure = ex;
                    break done;
                }
                // step is lastCounter + 115. Its parity, then that of counter + 107, decide
                // whether the return is reached directly.
                final int step = StringDecryptor3.lastCounter + 116 - 1;
                StringDecryptor3.toggle = step % 128;
                if ((step % 2 == 0 ? 0 : 1) != 1) {
                    ((StringDecryptor3) null).hashCode();
                    return appendCode;
                }
                final int next2 = StringDecryptor3.counter + 107;
                StringDecryptor3.nextCounter = next2 % 128;
                // Because fallback is 0, an even next2 takes the null-dereference branch rather
                // than the plain return.
                if ((next2 % 2 != 0 ? 1 : fallback) != 1) {
                    ((StringDecryptor3) null).hashCode();
                    return appendCode;
                }
                return appendCode;
            }
            final byte b = (byte) 0;
            final String message;
            try {
                // Reads the failure message reflectively, through a no-argument Exception method
                // whose name decodeString builds. An InvocationTargetException is unwrapped to its
                // cause before rethrowing.
                message = (String) Exception.class.getMethod(decodeString(b, b, (byte) b), (Class<?>[]) null).invoke(failure, (Object[]) null);
            } catch (Throwable thrown) {
                final Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            // Wraps the message with code 1, the code used for failures inside the decrypt
            // methods.
            throw new ConfigException(1, message);
        } catch (Throwable undeclared) {
            // Everything thrown in the body goes through sneakyThrow, including this
            // ConfigException and unwrapped reflective causes. sneakyThrow rethrows the same
            // object, so callers see its original type.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds an instance of the class ReflectionCache.loadClass returns and reads an Integer size
     * from it. It preloads a buffer with decoded bytes and passes every string of parts to the
     * instance, then makes one more two-argument call. Finally it Base64-encodes the LabelModes
     * result over input, buffer and size. Any Exception along the way becomes ConfigException with
     * code 1.
     */
    public static String decrypt(final byte[] input, final String[] parts, final Encoding cipher) throws ConfigException {
        try {
            final Class<?> byteArrayClass = byte[].class;
            // counter is advanced from nextCounter before anything can fail, so even a failed call
            // moves the shared state.
            StringDecryptor3.counter = (StringDecryptor3.nextCounter + 121) % 128;
            Exception failure;
            done: {
                Object instance;
                try {
                    // The same loadClass arguments are used for every lookup in this method. The
                    // instance created here is the receiver of every later reflective invoke.
                    instance = ((Class<?>) ReflectionCache.loadClass(108, 12, '\0')).getDeclaredConstructor((Class<?>[]) null).newInstance((Object[]) null);
                } catch (Throwable thrown) {
                    try {
                        final Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    } catch (Exception ex) {
                        failure = ex;
                        break done;
                    }
                }
                int size;
                try {
                    // The invoked method must return a non-null Integer. Its value later sizes
                    // both the buffer and the compute call.
                    size = (Integer) ((Class<?>) ReflectionCache.loadClass(108, 12, '\0')).getMethod("", (Class<?>[]) null)
                            .invoke(instance, (Object[]) null);
                } catch (Throwable thrown) {
                    try {
                        final Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    } catch (Exception ex) {
                        failure = ex;
                        break done;
                    }
                }
                byte[] bytes;
                byte[] buffer;
                try {
                    bytes = decodeText("", "", "", '\u6464', 685129352).intern()
                            .getBytes(decodeText("", "", "", '\u8065', 1587102857).intern());
                    final int bytesLength = bytes.length;
                    final int sizeValue = -(-size);
                    final int overlap = bytesLength & sizeValue;
                    // (b & s) + (b | s) equals b + s. 8 decoded bytes and a size of 32 give a
                    // 40-byte buffer: the decoded bytes at the front, zeros after them.
                    buffer = new byte[overlap + (sizeValue ^ bytesLength | overlap)];
                    System.arraycopy(bytes, 0, buffer, 0, bytes.length);
                } catch (Exception ex) {
                    failure = ex;
                    break done;
                }
                final int current = StringDecryptor3.toggle;
                // lastCounter becomes toggle + 11, written as 2 * (a | b) - (a ^ b).
                StringDecryptor3.lastCounter = (((current | 0xb) << 1) - (current ^ 0xb)) % 128;
                int index = 0;
                while (true) {
                    int count;
                    try {
                        // A null parts array throws NullPointerException here, which is caught and
                        // reported as ConfigException with code 1.
                        count = parts.length;
                    } catch (Exception ex) {
                        failure = ex;
                        break;
                    }
                    int route;
                    if (index < count) {
                        StringDecryptor3.counter = (StringDecryptor3.nextCounter + 93) % 128;
                        route = 6;
                    } else {
                        route = 13;
                    }
                    if (route != 13) {
                        final int toggleNow = StringDecryptor3.toggle;
                        final int common = toggleNow & 0xb;
                        // sum is toggle + 11. Its parity picks the int flag passed with each part:
                        // 1 when odd, 0 when even.
                        final int sum = common + (toggleNow ^ 0xb | common);
                        StringDecryptor3.lastCounter = sum % 128;
                        final int parity = sum % 2;
                        updated: {
                            try {
                                if ((parity != 0 ? 92 : 85) == 92) {
                                    final byte[] partBytes = parts[index]
                                            .getBytes(decodeText("", "", "", '\u8065', 1587102857).intern());
                                    final int partLength = partBytes.length;
                                    try {
                                        final Object[] args = new Object[3];
                                        // The arguments are filled as partBytes, flag, partLength,
                                        // matching the getMethod signature (byte[], int, int).
                                        args[2] = partLength;
                                        args[1] = 1;
                                        args[0] = partBytes;
                                        ((Class<?>) ReflectionCache.loadClass(108, 12, '\0'))
                                                .getMethod("", byteArrayClass, int.class, int.class).invoke(instance, args);
                                        final int shifted = (index ^ 0xffffffca) + ((index & ~0x35) << 1);
                                        final int lowered = ((shifted | 0xffffffff) << 1) - ~shifted;
                                        index = (lowered & 0x49) + (lowered | 0x49);
                                        break updated;
                                    } catch (Throwable thrown) {
                                        final Throwable cause = thrown.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw thrown;
                                    }
                                }
                                // The even-parity path passes flag 0 and then falls out of the try
                                // to the index step below.
                                final byte[] partBytes = parts[index]
                                        .getBytes(decodeText("", "", "", '\u8065', 1587102857).intern());
                                final int partLength = partBytes.length;
                                try {
                                    final Object[] args = new Object[3];
                                    args[2] = partLength;
                                    args[1] = 0;
                                    args[0] = partBytes;
                                    ((Class<?>) ReflectionCache.loadClass(108, 12, '\0'))
                                            .getMethod("", byteArrayClass, int.class, int.class).invoke(instance, args);
                                } catch (Throwable thrown) {
                                    final Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                            } catch (Exception ex) {
                                failure = ex;
                                break;
                            }
                            final int stepped = (index ^ 0x1a) + ((index & 0x1a) << 1);
                            StringDecryptor3.nextCounter = (StringDecryptor3.counter + 19) % 128;
                            // stepped is index + 26. XOR with ~0x18 plus twice the and-not adds
                            // ~0x18, that is -25, so index advances by one: 3 becomes 29, then 4.
                            index = (stepped ^ 0xffffffe7) + ((stepped & ~0x18) << 1);
                        }
                        final int last = StringDecryptor3.lastCounter;
                        final int mixed = (last & ~0x45 | ~last & 0x45) - ~((last & 0x45) << 1) - 1;
                        // toggle becomes lastCounter + 0x45. Both parities continue the loop, and
                        // an odd value also moves nextCounter.
                        StringDecryptor3.toggle = mixed % 128;
                        if (mixed % 2 == 0) {
                            continue;
                        }
                        StringDecryptor3.nextCounter = (StringDecryptor3.counter + 51) % 128;
                        continue;
                    }
                    String encodeToString;
                    try {
                        final int bytesLength = bytes.length;
                        try {
                            final Object[] args = new Object[2];
                            args[1] = bytesLength;
                            args[0] = buffer;
                            ((Integer) ((Class<?>) ReflectionCache.loadClass(108, 12, '\0')).getMethod("", byteArrayClass, int.class)
                                    .invoke(instance, args)).intValue();
                        } catch (Throwable thrown) {
                            final Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        // compute receives input, the buffer as filled by the calls above, and the
                        // size read earlier. The output is Base64-encoded without line breaks.
                        encodeToString = Base64.encodeToString(LabelModes.resolve(cipher).compute(input, buffer, size), 2);
                    } catch (Exception ex) {
                        failure = ex;
                        break;
                    }
                    final int last = StringDecryptor3.lastCounter;
                    final int xored = last & ~0x3f | ~last & 0x3f;
                    final int carry = -(-((last & 0x3f) << 1));
                    final int sum = (xored ^ carry) + ((carry & xored) << 1);
                    // toggle becomes lastCounter + 0x3f, and only an odd value takes the direct
                    // return.
                    StringDecryptor3.toggle = sum % 128;
                    if ((sum % 2 == 0 ? 0 : 1) != 0) {
                        StringDecryptor3.counter = (StringDecryptor3.nextCounter + 117) % 128;
                        return encodeToString;
                    }
                    // Deliberately throws ArithmeticException on this path.
                    final int trap = 1 / 0;
                    return encodeToString;
                }
            }
            final byte b = (byte) 0;
            final String message;
            try {
                // The failure message is fetched the same way as in decryptParts before being
                // wrapped with code 1.
                message = (String) Exception.class.getMethod(decodeString(b, b, (byte) b), (Class<?>[]) null).invoke(failure, (Object[]) null);
            } catch (Throwable thrown) {
                final Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            throw new ConfigException(1, message);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Decodes one character at a time. mask flips keyState[0] and shift is added to seedState[2].
     * Then, for each index, CharMixer.mix updates both working arrays, and the output char is the
     * encoded char XOR keyState[(i + 3) % 4] XOR typeInfo, xorKey and xorSeed. encoded, seed and
     * key must be non-null. seed needs at least three chars, and key at least one, or four once
     * the loop runs.
     */
    private static String decodeText(final String encoded, final String seed, final String key, final char mask, final int shift) {
        StringDecryptor3.nextCounter = (StringDecryptor3.counter + 31) % 128;
        // A null key or seed is tolerated here but makes the clone calls below throw
        // NullPointerException.
        final char[] keyChars = key != null ? key.toCharArray() : null;
        char[] seedChars = null;
        if ((seed != null ? 1 : 0) == 1) {
            StringDecryptor3.nextCounter = (StringDecryptor3.counter + 23) % 128;
            seedChars = seed.toCharArray();
        }
        final char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
        final char[] keyState = keyChars.clone();
        final char[] seedState = seedChars.clone();
        keyState[0] = (char) (mask ^ keyState[0]);
        seedState[2] += (char) shift;
        final int length = encodedChars.length;
        final char[] output = new char[length];
        for (int i = 0; i < length; i++) {
            CharMixer.mix(keyState, seedState, i);
            // After initXorKey, xorKey and typeInfo are 0, so among the static terms only xorSeed
            // alters each character. The cast through int keeps the low 16 bits of the long
            // result.
            output[i] = (char) (int) (encodedChars[i] ^ keyState[(i + 3) % 4] ^ StringDecryptor3.typeInfo
                    ^ StringDecryptor3.xorKey ^ StringDecryptor3.xorSeed);
        }
        final String result = new String(output);
        // counter is updated from nextCounter on exit, so every decode also advances the shared
        // counters.
        StringDecryptor3.counter = (StringDecryptor3.nextCounter + 65) % 128;
        return result;
    }

    /**
     * Sets the three statics that decodeText folds into each character. The static initializer
     * calls it first, before any decode can run.
     */
    static void initXorKey() {
        StringDecryptor3.xorSeed = '\ub9e2';
        StringDecryptor3.xorKey = 0;
        StringDecryptor3.typeInfo = 0L;
    }

    /**
     * Produces a string of 8 - 2 * lengthSeed bytes. The first byte comes from valueSeed, and each
     * later byte adds keyBytes[index] + 2 to the previous one. index starts at 3 - 3 * indexSeed
     * and is incremented before each read, so indexSeed 1 reads keyBytes[1] first. lengthSeed 4
     * gives length 0, and the first store then throws.
     */
    private static String decodeString(final byte indexSeed, final int valueSeed, final short lengthSeed) {
        int index = 3 - indexSeed * 3;
        int value = valueSeed * 3 + 116;
        final int length = 8 - lengthSeed * 2;
        final byte[] table = StringDecryptor3.keyBytes;
        final byte[] array = new byte[length];
        int position;
        if ((table == null ? 0 : 1) != 1) {
            final int next = StringDecryptor3.counter + 99;
            StringDecryptor3.nextCounter = next % 128;
            if ((next % 2 == 0 ? 30 : 12) != 12) {
                // Deliberately throws NullPointerException on this path.
                final int nullLength = ((Object[]) null).length;
            }
            // When keyBytes is null, the starting value is shifted by length + 2 before the first
            // byte is written.
            value = length + value + 2;
            StringDecryptor3.nextCounter = (StringDecryptor3.counter + 67) % 128;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            final int next = position + 1;
            array[position] = (byte) value;
            if (next == length) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte b to the char (b &
                // 0xff), so every character is in 0..255.
                return new String(array, 0);
            }
            index++;
            value = value + table[index] + 2;
            StringDecryptor3.nextCounter = (StringDecryptor3.counter + 67) % 128;
            position = next;
        }
    }

    /**
     * Installs the table that decodeString reads. It runs once, from the static initializer, right
     * after initXorKey.
     */
    private static void initKeyBytes() {
        final int objectCount = StringDecryptor3.counter;
        StringDecryptor3.nextCounter = (objectCount + 103) % 128;
        StringDecryptor3.keyBytes = new byte[] {};
        StringDecryptor3.colorScheme = 138;
        StringDecryptor3.nextCounter = (objectCount + 121) % 128;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so checked throwables pass through
        // unchanged. The RuntimeException return type only lets callers write throw sneakyThrow(x)
        // so the compiler sees the path end.
        throw (T) thrown;
    }
}
