/*
 * Static helper that builds strings from a shared character table and uses them to fetch key
 * bytes, start key handling and reset it, working with StringDecryptor and StatusObserver. Each
 * public method steps four static counters by adding constants modulo 128 and branches on their
 * parity around its main work. getKeyBytes passes a built string to StatusObserver.process and
 * returns the resulting bytes; initKey resets StringDecryptor.instance and submits a built string
 * to StatusObserver; resetKey resets the same instance, ignoring any error, and then flushes
 * StatusObserver. The static initializer fills the table before any of these runs.
 */
package app.memory;

import java.io.IOException;

public final class StringTable {
    private static int RESETKEY;
    private static int INITKEY;
    private static int GETKEY;
    private static int BASEKEY;

    /**
     * Source characters for decodeString, filled by initCharTable.
     */
    private static char[] charTable;

    static {
        // RESETKEY is set to 1 before the table is built and recomputed from BASEKEY once the
        // other counters are set.
        RESETKEY = 1;
        StringTable.initCharTable();
        INITKEY = 0;
        GETKEY = 1;
        RESETKEY = (BASEKEY + 61) % 128;
    }

    public static byte[] getKeyBytes() throws KeyReadException {
        int BASEKEY_ = BASEKEY;
        RESETKEY = (BASEKEY_ + 53) % 128;
        int temp = INITKEY + 72 - 1;
        GETKEY = temp % 128;
        if (temp % 2 == 0) {
            BASEKEY_ += 25;
            RESETKEY = BASEKEY_ % 128;
        }
        String msg = StringTable.decodeString(new int[]{}, "", true).intern();
        // The interned string goes to StatusObserver.process, whose bytes are the result on the
        // returning path.
        byte[] keyBytes = StatusObserver.process(msg);
        int BASEKEY2 = BASEKEY;
        int temp2 = BASEKEY2 + 53;
        RESETKEY = temp2 % 128;
        int marker;
        // The parity of BASEKEY + 53 picks which counter arithmetic runs; the bytes returned do
        // not depend on it.
        if ((temp2 % 2 == 0 ? 0 : 1) != 0) {
            int INITKEY_ = INITKEY;
            int temp3 = (INITKEY_ ^ 0x29) + ((INITKEY_ & 0x29) << 1);
            GETKEY = temp3 % 128;
            if (temp3 % 2 != 0) {
                marker = 93;
                BASEKEY2 += 101;
                RESETKEY = BASEKEY2 % 128;
            } else {
                marker = 22;
            }
        } else {
            int INITKEY_ = INITKEY;
            // Multiplying by 0 makes the shift distance 0, so temp3 is just INITKEY & 0x1e.
            int temp3 = (INITKEY_ & 0x1e) << (INITKEY_ | 0x1e) * 0;
            // Java masks an int shift distance to its low five bits, so 1037 shifts by 13.
            GETKEY = temp3 << 1037;
            // Non-zero exactly when INITKEY has bit 0x08 or 0x10 set; INITKEY 8 gives temp3 8 and
            // marker 93.
            if (temp3 >>> 3 != 0) {
                marker = 93;
                BASEKEY2 += 101;
                RESETKEY = BASEKEY2 % 128;
            } else {
                marker = 22;
            }
        }
        if (marker != 22) {
            return keyBytes;
        }
        // throws ArithmeticException
        int fail = 47 / 0;
        return keyBytes;
    }

    public static void initKey() throws IOException {
        // RESETKEY becomes BASEKEY + 25 modulo 128, and its parity picks the branch below.
        int temp = BASEKEY + 25;
        int next = temp % 128;
        RESETKEY = next;
        int parity = temp % 2;
        int marker = 0;
        if ((parity == 0 ? 1 : 0) != 0) {
            int INITKEY_ = INITKEY;
            int mixed = (INITKEY_ & ~0 | 0x2c) ^ (INITKEY_ | 0xffffffff) | (INITKEY_ ^ 0x2c) << 0;
            int tripled = mixed + (mixed << 1);
            GETKEY = tripled / 8366;
            if (tripled * 2 == 0) {
                next += 107;
                BASEKEY = next % 128;
            }
        } else {
            int INITKEY_ = INITKEY;
            // mixed is INITKEY ^ 0x4f and shifted is twice the common bits, so sum is INITKEY +
            // 0x4f; INITKEY 1 gives 80, which is even, so BASEKEY moves by 107.
            int mixed = INITKEY_ & ~0x4f | ~INITKEY_ & 0x4f;
            int shifted = (INITKEY_ & 0x4f) << 1;
            int sum = (mixed ^ shifted) + ((shifted & mixed) << 1);
            GETKEY = sum % 128;
            if (sum % 2 == 0) {
                next += 107;
                BASEKEY = next % 128;
            }
        }
        // A failure in this reset propagates to the caller, unlike in resetKey, which catches it.
        StringDecryptor.instance.reset();
        String msg = StringTable.decodeString(new int[]{}, "", true).intern();
        StatusObserver.submit(msg);
        int BASEKEY_ = BASEKEY;
        int next2 = (BASEKEY_ + 33) % 128;
        RESETKEY = next2;
        int INITKEY_ = INITKEY;
        // sum is INITKEY + 0x60 and dec is one less; an odd dec stores BASEKEY + 17 in RESETKEY
        // and leaves marker 0, so the method returns at the check below.
        int sum = (INITKEY_ & 0x60) + (INITKEY_ | 0x60);
        int dec = (sum & ~0) + (sum | 0xffffffff);
        GETKEY = dec % 128;
        if (dec % 2 == 0) {
            next2 += 93;
            BASEKEY = next2 % 128;
            marker = 1;
        } else {
            BASEKEY_ += 17;
            RESETKEY = BASEKEY_ % 128;
        }
        if (marker != 1) {
            return;
        }
        ((StringTable) null).hashCode();
    }

    public static void resetKey() {
        int RESETKEY_ = RESETKEY;
        int next = (RESETKEY_ + 69) % 128;
        BASEKEY = next;
        int GETKEY_ = GETKEY;
        int marker = 1;
        // temp is GETKEY + 0x68 - 1, that is GETKEY + 103; GETKEY 1 gives 104, which is even, so
        // BASEKEY becomes RESETKEY + 5 and mode is 1.
        int temp = (GETKEY_ ^ 0x68) + ((GETKEY_ & 0x68) << 1) - 1;
        INITKEY = temp % 128;
        int mode;
        if (temp % 2 != 0) {
            next += 55;
            RESETKEY = next % 128;
            if ((next % 2 == 0 ? 23 : 33) != 23) {
                mode = 0;
            } else {
                mode = 1;
            }
        } else {
            RESETKEY_ += 5;
            BASEKEY = RESETKEY_ % 128;
            mode = 1;
        }
        try {
            if (mode != 1) {
                StringDecryptor.instance.reset();
                int fail = 28 / 0;
            } else {
                StringDecryptor.instance.reset();
            }
        } catch (Throwable e) {
            // any failure of the reset is ignored
        }
        // This flush runs after every reset attempt, since the catch above lets no Throwable
        // escape.
        StatusObserver.flush();
        // temp2 is RESETKEY + 15, and its parity picks the arithmetic below.
        int temp2 = RESETKEY + 15;
        BASEKEY = temp2 % 128;
        if (temp2 % 2 != 0) {
            int INITKEY_ = INITKEY;
            // The shift distance is masked to five bits, giving (INITKEY & 31) | 1.
            int masked = (INITKEY_ & ~0x3e) >> (INITKEY_ | 0xffffffc1);
            int quotient = (masked | 0) / ((masked ^ 0) * 1);
            // The distance is masked to five bits, so 11037 shifts by 29.
            GETKEY = quotient >>> 11037;
            if (quotient - 4 == 0) {
                marker = 0;
            }
        } else {
            int INITKEY_ = INITKEY;
            int sum = (INITKEY_ & 0x54) + (INITKEY_ | 0x54);
            // ~sum + 2 * sum equals sum - 1, so dec is INITKEY + 0x53.
            int dec = ~sum + ((sum & ~0) << 1);
            GETKEY = dec % 128;
            if (dec % 2 == 0) {
                marker = 0;
            }
        }
        if (marker != 0) {
            return;
        }
        ((StringTable) null).hashCode();
    }

    /**
     * Copies params[1] chars of charTable starting at params[0], then applies in order a running
     * recombination driven by the bytes of string, a left rotation by params[3], a reversal when
     * intern is true, and subtraction of params[2] from every char; any Throwable leaves through
     * rethrow unchanged.
     */
    private static String decodeString(int[] params, String string, boolean intern) {
        try {
            byte[] encoded = null;
            if (string != null) {
                int temp = RESETKEY + 59;
                BASEKEY = temp % 128;
                int parity = temp % 2;
                encoded = string.getBytes("");
                if (parity != 0) {
                    int fail = 74 / 0;
                }
            }

            // params must hold at least four ints, or this throws ArrayIndexOutOfBoundsException,
            // which reaches the caller through the catch below.
            int index = params[0];
            int count = params[1];
            int charLen = params[2];
            int index2 = params[3];

            char[] table = charTable;
            char[] resolved = new char[count];

            // System.arraycopy throws IndexOutOfBoundsException when index + count exceeds the
            // table length.
            System.arraycopy(table, index, resolved, 0, count);

            if (encoded != null) {
                char[] decoded = new char[count];
                char last = 0;

                // Each output char is twice the source char, plus one when the matching byte is 1,
                // minus the previous output char; source {3, 5} with bytes {1, 0} gives 7 and then
                // 3, and count must not exceed the byte length.
                for (int i = 0; i < count; i++) {
                    // RESETKEY does not change in this loop, so BASEKEY receives the same value on
                    // every pass.
                    BASEKEY = (RESETKEY + 69) % 128;
                    if ((encoded[i] == 1 ? 1 : 0) != 0) {
                        decoded[i] = (char) (resolved[i] * 2 + 1 - last);
                    } else {
                        decoded[i] = (char) (resolved[i] * 2 - last);
                    }
                    last = decoded[i];
                }
                resolved = decoded;
            }


            if (index2 > 0) {
                char[] rotated = new char[count];
                System.arraycopy(resolved, 0, rotated, 0, count);
                // Rotates left by index2, which must not exceed count: with count 5 and index2 2,
                // pivot is 3 and abcde becomes cdeab.
                int pivot = count - index2;
                System.arraycopy(rotated, 0, resolved, pivot, index2);
                System.arraycopy(rotated, index2, resolved, 0, pivot);
            }

            if (intern) {
                char[] reversed = new char[count];
                // Reverses the chars, so cdeab becomes baedc.
                for (int i = 0; i < count; i++) {
                    reversed[i] = resolved[count - i - 1];
                }
                resolved = reversed;
            }


            if (charLen > 0) {
                for (int i = 0; i < count; i++) {
                    // The compound assignment casts back to char, so the subtraction wraps within
                    // 16 bits.
                    resolved[i] -= params[2];
                }
            }


            return new String(resolved);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Called from the static initializer before the counters get their starting values.
     */
    static void initCharTable() {
        charTable = new char[]{};
    }

    // rethrows the original exception unchanged, checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time and checks nothing; the RuntimeException return type
        // lets a caller write throw rethrow(e) with no return statement after it.
        throw (T) thrown;
    }

}
