/*
 * Static helpers for byte and char arrays: overwriting with 0xFF, null-or-empty tests, XOR of
 * equal-length arrays, permuting by an index array and its inverse, in-place swapping driven by an
 * object loaded by name, ascending index fill, widening bytes to chars and concatenation. Most
 * methods read and rewrite the shared counters flowState and branchState, each kept within 0..127
 * by a modulo 128 step. Exception messages come from decodeString, which deciphers two-char blocks
 * with the four key fields, so initKeys must run in the static initializer before any message is
 * built.
 */
package app.memory;

import java.util.ArrayList;
import util.crypto.core.CharBlockCipher;

/**
 * Nastroj pre operacie nad bytovymi polami.
 */
public final class ByteArrayOps {

    /**
     * These start at 0 and get their real values from initKeys in the static block; decodeString
     * passes them to CharBlockCipher in the order keyB, keyD, keyC, keyA.
     */
    private static char keyC = 0, keyA = 0, keyB = 0, keyD = 0;
    // Stavove pocitadla, podla ktorych parity sa riadi vetvenie metod.
    private static int flowState = 1;

    static {
        // Runs first so the cipher keys are set before any method can reach decodeString.
        initKeys();
        final int step = flowState + 27;
        branchState = step % 128;
        if (step % 2 != 0) {
            ((ByteArrayOps) null).baseHashCode();
        }
    }
    /**
     * This has no initializer, so the value assigned in the static block above is kept; adding an
     * initializer here would overwrite it, because static initializers run in source order.
     */
    private static int branchState;

    /**
     * Vyplni polia hodnotou FF.
     */
    public static void fillWithFF(final byte[]... data) {
        // Each array is handed to the single-array overload, which handles null entries itself.
        final int state = branchState;
        flowState = (state + 103) % 128;
        flowState = (state + 3) % 128;
        for (int rx = 0; rx < data.length;) {
            final int step = flowState + 47;
            branchState = step % 128;
            fillWithFF(data[rx]);
            if (step % 2 != 0) rx += 120; else rx++;
        }
    }

    /**
     * Vyplni bytove pole 255 (FF).
     */
    public static void fillWithFF(final byte[] data) {
        // A null array returns unchanged, and a zero-length array skips the loop below.
        final int step = branchState + 103;
        flowState = step % 128;
        if (step % 2 == 0) {
            int fail = 33 / 0;
            if (data == null) {
                return;
            }
        } else
            if (data == null) {
                return;
            }

        // Each element becomes (byte) 0xFF, which is -1 as a signed byte.
        for (int pos = 0; pos < data.length;) {
            final int next = branchState + 23;
            flowState = next % 128;
            if (next % 2 == 0) {data[pos] = (byte) 0xFF;pos+=84;}else {data[pos] = (byte) 0xFF;pos++;}
        }
    }

    /**
     * Vyplni pole charov FFFFFF...
     */
    public static void fillCharsFF(final char[]... data) {

        // Null entries are skipped. The literal 0xFF sets each char to 255 (0x00FF), not 0xFFFF.
        for (final char[] ax : data) {
            if (ax == null) {
                flowState = (branchState + 71) % 128;
                continue;
            }
            for (int x = 0; x < ax.length; x++) {
                ax[x] = 0xFF;
            }
        }
        final int step = branchState + 69;
        flowState = step % 128;
        if (step % 2 == 0) {
            ((ByteArrayOps) null).baseHashCode();
        }
    }

    /**
     * Zisti, ci je bytove pole null alebo prazdne.
     *
     * @param data bytove pole
     * @return ci je bytove pole null alebo prazdne
     */
    public static boolean isNullOrEmpty(final byte[] data) {
        int state = flowState;
        branchState = (state + 67) % 128;
        // True for null or for length 0; any array with at least one element gives false.
        final boolean bx = data == null || data.length == 0;
        state += 89;
        branchState = state % 128;
        if (state % 2 != 0) {
            int fail = 99 / 0;
            return bx;
        }
        return bx;
    }

    /**
     * Vykona XOR dvoch bytovych poli.
     *
     * @param f1 prve pole
     * @param f2 druhe pole
     * @return vysledok XOR po jednotlivych bytoch
     *
     * @throws IllegalArgumentException ak je niektore pole null alebo prazdne, alebo sa rozmer pol nerovna
     */
    public static byte[] xor(final byte[] f1, final byte[] f2) throws IllegalArgumentException {

        branchState = (flowState + 23) % 128;
        // Checks run in order: f1 null or empty, then f2 null or empty, then unequal lengths; each
        // case ends in an IllegalArgumentException.
        if (!isNullOrEmpty(f1)) {
            branchState = (flowState + 105) % 128;
            if (!isNullOrEmpty(f2)) {
                if (f1.length != f2.length) {
                    throw new IllegalArgumentException(decodeString("").intern());
                }

                final byte[] f = new byte[f1.length];

                // Example: {0x0F, 0xF0} XOR {0xFF, 0xFF} gives {0xF0, 0x0F}.
                for (int rx = 0; rx < f.length;) {branchState = (flowState + 103) % 128;f[rx] = (byte) (f1[rx] ^ f2[rx]); rx++;
                }

                return f;
            }
        }
        throw new IllegalArgumentException(decodeString("").intern());
    }

    /**
     * Permutuje zoznam 8-bitovych bytov podla poradia.
     */
    public static byte[] permute(final byte[] bytes, final byte[] order) {

        flowState = (branchState + 117) % 128;
        // The output has bytes.length elements, but only order.length of them are written. order
        // must not be longer than bytes, and its values must be 0..127, because a byte above 127
        // becomes a negative index.
        final byte[] od = new byte[bytes.length];
        for (int hx = 0; hx < order.length;) {
            // Output position hx takes the input byte at order[hx]; for bytes {10,20,30} and order
            // {2,0,1} the result is {30,10,20}.
            flowState = (branchState + 85) % 128;od[hx] = bytes[order[hx]];hx += 1;
        }

        return od;
    }

    /**
     * Funkcia opacna k permute().
     *
     * @see #permute(byte[], byte[])
     */
    public static byte[] inversePermute(final byte[] bytes, final byte[] order) {

        final int state = flowState;
        final int step = state + 125;
        branchState = step % 128;
        final byte[] result;
        int first;
        if (step % 2 != 0) {
            result = new byte[bytes.length];
            first = 1;
        } else {
            result = new byte[bytes.length];
            first = 0;
        }
        branchState = (state + 31) % 128;
        for (int idx = first; idx < order.length; idx = idx + 1) {
            // Each input byte goes back to the position it was taken from; for bytes {30,10,20}
            // and order {2,0,1} this sets result[2]=30, result[0]=10 and result[1]=20, giving
            // {10,20,30}.
            result[order[idx]] = bytes[idx];
        }
        final int check = flowState + 15;
        branchState = check % 128;
        if (check % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * Permutuje zoznam 8-bitovych bytov podla indexov z dynamicky nacitanej triedy.
     */
    public static byte[] shuffle(final byte[] bytes) {
        try {
            final Object indexSource;
            try {
                final byte key = table[18];
                // The class is instantiated through its public no-argument constructor; the same
                // instance supplies every index in the loop below.
                indexSource = Class.forName(decodeBytes(key, key, key)).getDeclaredConstructor().newInstance();
            } catch (Throwable t) {
                // Rethrows the underlying cause rather than the reflective wrapper, so callers see
                // the exception raised inside the constructor or method.
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            final ArrayList<String> list = new ArrayList<String>();

            // Copy taken before the swaps, which change the caller's array in place.
            final byte[] org = bytes.clone();

            for (int i = 0; i < bytes.length;) {
                flowState = (branchState + 51) % 128;
                branchState = (flowState + 29) % 128;
                final int inx;
                try {
                    final byte classKey = table[18];
                    final Class<?> type = Class.forName(decodeBytes(classKey, classKey, classKey));
                    final byte methodKey = table[16];
                    // The looked-up method takes an int and is called with bytes.length; its
                    // Integer result is cast and used directly as a swap index, so it must lie in
                    // 0..bytes.length-1.
                    inx = (Integer) type.getMethod(decodeBytes(methodKey, methodKey, methodKey), int.class)
                            .invoke(indexSource, bytes.length);
                } catch (Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                if (list.contains(inx)) {
                    return org;
                } else {
                    list.add(Integer.toString(inx));
                }

                // Swaps position i with the returned index.
                final byte f = bytes[i];
                bytes[i] = bytes[inx];
                bytes[inx] = f;
                i=i+1;
            }

            return bytes;
        } catch (Throwable t) {
            // Lets checked exceptions from reflection escape without a throws clause.
            throw sneakyThrow(t);
        }
    }

    /**
     * Vráti zoznam 8-bitových bytov v poradí 0, 1, 2, 3 ..., priamu implementáciu.
     */
    public static byte[] fillIndex(final byte[] bytes) {

        for (int i = 0; i < bytes.length;) {
            // The byte cast wraps: index 128 becomes -128, 255 becomes -1, and 256 becomes 0
            // again.
            bytes[i] = (byte) i; i++; flowState = (branchState + 23) % 128;
        }
        final int step = branchState + 93;
        flowState = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
            return bytes;
        }
        return bytes;
    }

    /**
     * Prevedie byty na znaky (so znamienkovym rozsirenim).
     *
     * @param in vstupne byty
     * @return v znakoch
     */
    public static char[] bytesToChars(final byte[] in) {

        final int state = flowState;
        branchState = (state + 23) % 128;
        final char[] out = new char[in.length];
        branchState = (state + 125) % 128;
        for (int i = 0; i < out.length;) {
            // The cast sign-extends: byte -1 becomes char 0xFFFF, while 0x7F stays 0x007F.
            out[i] = (char) in[i]; i=i+1;
        }
        flowState = (branchState + 65) % 128;
        return out;
    }

    // Desifruje retazec po dvojiciach znakov; prvy znak vysledku je jeho dlzka.
    private static String decodeString(final String encoded) {
        final int step = flowState + 95;
        branchState = step % 128;
        if (step % 2 != 0) {
            int fail = 90 / 0;
        }
        char[] str = null;
        if (encoded != null) {
            flowState = (branchState + 41) % 128;
            str = encoded.toCharArray();
        }
        // Input must have even length, because each step reads str[i+1].
        final char[] bytes = new char[str.length];
        final char[] buffer = new char[2];
        for (int i = 0; i < str.length; i += 2) {
            buffer[0] = str[i];
            buffer[1] = str[i+1];

            // Deciphers one two-char block in place before it is copied to the output.
            CharBlockCipher.decipherBlock(buffer, keyB, keyD, keyC, keyA);

            bytes[i] = buffer[0];bytes[i+1] = buffer[1];

        }
        // After deciphering, the first char holds the count of text chars that follow; for
        // example, a value of 3 returns chars 1 to 3.
        final String result = new String(bytes, 1, bytes[0]);
        branchState = (flowState + 83) % 128;
        return result;
    }

    // Zostavi retazec z rozdielov ulozenych v tabulke.
    private static String decodeBytes(final short lengthSeed, final short offsetSeed, final byte startSeed) {
        // Start value, length and table offset are all derived from the seeds; with every seed 1
        // this gives value 110, length 7 and index 4.
        int value = startSeed * 4 + 106;
        final int length = 26 - lengthSeed * 19;
        final byte[] energies = table;
        int index = 10 - offsetSeed * 6;
        final byte[] temp = new byte[length];
        int count;
        if (energies != null) {
            count = 0;
        } else {
            flowState = (branchState + 91) % 128;
            branchState = (flowState + 41) % 128;
            count = 0;
            value = index++ + value - 3;
        }
        // Each pass stores the current value as a byte, then adds the next table delta minus 3;
        // the loop stops once length bytes are written.
        while (true) {
            final int next = count + 1;
            temp[count] = (byte) value;
            if (next == length) {
                // This String constructor uses 0 as each char's high byte, so every char is the
                // stored byte read as 0..255.
                return new String(temp, 0);
            }
            final byte delta = energies[index];
            count = next;
            index++;
            value = value + delta - 3;
        }
    }

    /**
     * Package-private and called from the static initializer; it sets the four keys that
     * decodeString uses.
     */
    static void initKeys() {
        keyA = '\u43f2';
        keyB = '\u2ead';
        keyC = '\ub615';
        keyD = '\ue51c';
    }

    // Vyhodi lubovolnu vynimku bez jej deklarovania.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so checked exceptions pass through; the
        // return type lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }

    private int baseHashCode() {
        return super.hashCode();
    }

    private static int seed = 0x2B;

    /**
     * decodeBytes reads its deltas from this array, starting at the offset derived from its seeds.
     */
    private static final byte[] table = new byte[] {};

    /**
     * Spoji dve bytove polia za sebou.
     */
    public static byte[] combine(final byte[] first, final byte[] second) {
        // The total length must fit in an int; a sum above Integer.MAX_VALUE wraps negative and
        // the allocation throws. A null argument throws NullPointerException here.
        final byte[] out = new byte[first.length + second.length];
        System.arraycopy(first, 0, out, 0, first.length);
        // Example: {1,2} and {3} give {1,2,3}, with second placed starting at index first.length.
        System.arraycopy(second, 0, out, first.length, second.length);
        return out;
    }
}
