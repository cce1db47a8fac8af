/*
 * Configures a CipherBase from a first argument that must be 1 or 2 and a 16-byte array. The array
 * is cloned before it reaches the superclass, along with a fresh buffer of equal length. reset
 * wraps CipherBase.reset with updates to the static counters stateA, stateB, stateC and
 * sequenceState mod 128, and their parity decides whether it returns normally. Error messages come
 * from decodeString, which maps character pairs through charTable with divisor as the grid width.
 * The static initializer runs initTables before either can be used.
 */
package app.memory;

import util.crypto.core.IntMath;

public class AesCipher extends CipherBase {
    private static int stateC;
    private static int stateA = 1;
    private static int sequenceState;
    private static char divisor;
    private static int stateB;
    private static char[] charTable;
    static {
        initTables();
        sequenceState = 0;
        stateB = 1;
        int q = stateA + 123;
        stateC = q % 128;
        // At class load q is stateA + 123 = 124, which is even, so the division by zero is skipped
        // and loading succeeds.
        if (q % 2 != 0) {
            try {
                int trap = 48 / 0;
            } catch (Throwable t) {
                throw t;
            }
        }
    }
    public AesCipher(int ordinal, int destHeaderLength, byte[] m) {
        // The super call must come first, so m is cloned before ordinal and the length are
        // checked; a null m fails here with NullPointerException.
        super(ordinal, (byte) 1, m.length, destHeaderLength, -1, new byte[m.length], m.clone());
        if (ordinal != 1 && ordinal != 2)
            throw new IllegalArgumentException(
                    AesCipher.decodeString("", 41, (byte) 118).intern());
        if (m.length != 16)
            throw new IllegalArgumentException(
                    AesCipher.decodeString("", 18, (byte) 115).intern());
    }
    public AesCipher(int destHeaderLength, int keyId, byte[] dpk, byte[] asiv16) {
        // This follows the same order as the other constructor. Here destHeaderLength fills the
        // first slot and is checked against 1 and 2; keyId takes the fourth slot, dpk is passed as
        // given, and asiv16 is cloned.
        super(destHeaderLength, (byte) 1, asiv16.length, keyId, -1, dpk, new byte[asiv16.length], asiv16.clone());
        if (destHeaderLength != 1 && destHeaderLength != 2)
            throw new IllegalArgumentException(
                    AesCipher.decodeString("", 41, (byte) 118).intern());
        if (asiv16.length != 16)
            throw new IllegalArgumentException(
                    AesCipher.decodeString("", 18, (byte) 115).intern());
    }
    @Override
    public void reset() {
        // From the state after class load (stateC 124, stateB 1), stateA ends at 29 via step 157,
        // and the odd step selects the else branch.
        int c = stateC;
        stateA = (c + 51) % 128;
        int step = c + 33;
        int slot = step % 128;
        stateA = slot;
        int parity = step % 2;
        int zero = 0;
        if (parity == 0) {
            int b = stateB;
            int orMask = b | 125;
            int allBits = orMask ^ ~orMask;
            int xorMask = (b ^ 125) >>> 0;
            int shifted = (allBits ^ xorMask) >>> (xorMask | allBits);
            sequenceState = shifted + 25416;
            if (shifted - 5 != 0) {
                slot += 57;
                stateC = slot % 128;
            }
        } else {
            int b = stateB;
            int andMask = b & 81;
            // (b | 81) & ~(b & 81) is b ^ 81, and adding the doubled carry makes sum equal b + 81.
            // That is 82, which is even, so stateC keeps its value.
            int xorPart = (b | 81) & ~andMask;
            int carry = andMask << 1;
            int sum = (xorPart & carry) + (xorPart | carry);
            sequenceState = sum % 128;
            if (sum % 2 != 0) {
                slot += 57;
                stateC = slot % 128;
            }
        }
        super.reset();
        int bits = stateB;
        // 2 * (bits | 59) - (bits ^ 59) equals bits + 59, which is 60 while stateB is 1, so the
        // else branch runs.
        int mixed = ((bits | 59) << 1) - (bits ^ 59);
        sequenceState = mixed % 128;
        int marker;
        if (mixed % 2 != 0) {
            marker = 85;
        } else {
            int next = (stateA = (stateC + 93) % 128) + 53;
            stateC = next % 128;
            // next is stateC + 146. With stateC 124 it is 270, stateC becomes 14 and the marker is
            // 68; an odd next gives 60.
            marker = (next % 2 == 0 ? 1 : zero) != 0 ? 68 : 60;
        }
        // Any marker other than 68 reaches the null array access, and its NullPointerException
        // leaves reset after super.reset() has already run.
        if (marker != 68) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable t) {
                throw t;
            }
        }
    }
    // Decodes an obfuscated string by pairwise lookups in the character grid.
    private static String decodeString(String str, int len, byte mask) {
        char[] chars = str != null ? str.toCharArray() : null;

        char[] keyChars = AesCipher.charTable;
        char m = AesCipher.divisor;
        char[] result = new char[len];
        int n = len;
        // An odd length takes its last character on its own by subtracting mask; the rest is
        // handled two characters at a time.
        if (n % 2 != 0) {
            n--;
            result[n] = (char) (chars[n] - mask);
        }
        if (n > 1) {
            stateA = (stateC + 75) % 128;
            for (int j = 0; j < n; j += 2) {
                char c1 = chars[j];
                char c2 = chars[j + 1];

                // Equal characters in a pair bypass the grid. The parity of stateA + 29 chooses
                // between shift-and-modulo by mask and plain subtraction of mask, and stateC is
                // updated along the way.
                if (c1 == c2) {
                    int step = stateA + 29;
                    stateC = step % 128;
                    if (step % 2 != 0) {
                        result[j] = (char) (c1 >>> mask);
                        result[j >>> 1] = (char) (c2 % mask);
                    } else {
                        result[j] = (char) (c1 - mask);
                        result[j + 1] = (char) (c2 - mask);
                    }
                } else {
                    // IntMath splits each character against divisor into two values used as grid
                    // coordinates. The branches below handle pairs that share the first value,
                    // pairs that share the second, and pairs that share neither, which swap second
                    // values. Each branch picks its output characters from charTable.
                    int r1 = IntMath.divide(c1, m);
                    int c = IntMath.remainder(c1, m);
                    int r2 = IntMath.divide(c2, m);
                    int r = IntMath.remainder(c2, m);

                    if (c != r) {
                        if (r1 == r2) {
                            int a = IntMath.wrapIndex(c, m);
                            int a2 = IntMath.wrapIndex(r, m);

                            int n1 = IntMath.linear(r1, a, m);
                            int n2 = IntMath.linear(r2, a2, m);

                            result[j] = keyChars[n1];
                            result[j + 1] = keyChars[n2];
                        } else {
                            int lx = IntMath.linear(r1, r, m);
                            int ly = IntMath.linear(r2, c, m);
                            result[j] = keyChars[lx];
                            result[j + 1] = keyChars[ly];
                        }
                    } else {
                        int w1 = IntMath.wrapIndex(r1, m);
                        int w2 = IntMath.wrapIndex(r2, m);

                        int n1 = IntMath.linear(w1, c, m);
                        int n2 = IntMath.linear(w2, r, m);

                        result[j] = keyChars[n1];
                        result[j + 1] = keyChars[n2];
                    }
                }
            }
        }
        return new String(result);
    }
    static void initTables() {
        // divisor is the width decodeString passes to IntMath, and charTable is the grid it
        // indexes into.
        divisor = 5;
        charTable = new char[]{};
    }
}
