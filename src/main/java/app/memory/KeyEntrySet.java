/*
 * Supplies a named entry provider whose name comes from a table-driven string decoder, plus a
 * nested builder that collects key byte arrays and cache tokens and pairs them into an EntryList.
 * Static counters shared by every instance are advanced by the initializer, getName and decode.
 * The static block runs initTables, so the table, shift and mode flags are set before decode reads
 * them. Builder setters must be called before build, which passes the stored lists on as they
 * stand.
 */
package app.memory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class KeyEntrySet implements EntryProvider {

    /**
     * Each update takes a non-negative sum modulo 128, so these counters stay in 0..127.
     */
    private static int stateB = 1;
    private static int stateA = 0;
    private static int stateD = 0;
    private static int stateC = 1;

    static {
        initTables();
        int step = stateA + 41;
        stateB = step % 128;
        if (step % 2 == 0) {
            ((KeyEntrySet) null).baseHashCode();
        }
    }

    @Override
    public String getName() {
        stateB = (stateA + 49) % 128;
        int previous = stateD;
        // (previous & 103) + (previous | 103) equals previous + 103, so with stateD at 0, stateC
        // becomes 103.
        int mixed = (previous & 103) + (previous | 103);
        stateC = mixed % 128;
        // Because initTables sets decodeBytes, this call takes the byte branch with offset 127;
        // intern makes repeated calls return the same String instance.
        String name = decode(127, null, null, "").intern();
        int next = (stateB + 73) % 128;
        stateA = next;
        int step = (stateC & 51) + (stateC | 51);
        stateD = step % 128;
        if (step % 2 != 0) {
            stateA = (stateB + 109) % 128;
            stateB = (stateA + 83) % 128;
            int length = ((Object[]) null).length;
            return name;
        }
        stateB = (next + 57) % 128;
        return name;
    }

    private static int charShift;
    private static char[] charTable;
    private static boolean decodeChars;
    private static boolean decodeBytes;

    /**
     * The unchecked cast to T lets a checked throwable leave without a throws clause, so the
     * caught exception propagates unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Decodes the input read backwards, mapping each code through charTable.
    private static String decode(int offset, String chars, int[] codes, String bytes) {
        // getBytes declares a checked encoding exception, which the catch passes on through
        // rethrow.
        try {
            Object byteSource = bytes;
            Object charSource = chars;
            if (bytes != null) {
                int step = stateA + 35;
                stateB = step % 128;
                int parity = step % 2;
                // ISO-8859-1 turns each char into one byte, and Java bytes are signed (-128..127),
                // so offset is added to them before indexing.
                byteSource = bytes.getBytes("ISO-8859-1");
                if (parity == 0) {
                    int length = ((Object[]) null).length;
                }
            }
            byte[] byteInput = (byte[]) byteSource;
            if (chars != null) {
                stateA = (stateB + 87) % 128;
                charSource = chars.toCharArray();
            }
            char[] charInput = (char[]) charSource;
            char[] table = charTable;
            int shift = charShift;
            int index = 0;
            // Branches are tried in order: bytes, then chars, then the int codes. Result slot i
            // takes input slot length-1-i, so for length 3, result[0] comes from input[2].
            if (decodeBytes) {
                int step = stateB + 63;
                stateA = step % 128;
                int length = byteInput.length;
                char[] result = new char[length];
                // When step is odd the loop starts at 1, and result[0] keeps the zero char.
                if (step % 2 != 0) {
                    index = 1;
                }
                for (; index < length; index++) {
                    result[index] = (char) (table[byteInput[length - 1 - index] + offset] - shift);
                }
                return new String(result);
            }
            // Unlike the byte branch, this branch subtracts offset from each code.
            if (decodeChars) {
                int length = charInput.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    result[index] = (char) (table[charInput[length - 1 - index] - offset] - shift);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                result[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
            }
            return new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initTables() {
        charTable = new char[]{};
        // decode subtracts this shift from every table entry it looks up.
        charShift = 155;
        decodeBytes = true;
        decodeChars = true;
    }

    public static class Builder {

        private static int buildStateA;
        private static int buildStateB = 1;
        private List<ByteSource> keys;
        private List<CacheToken> values;

        public KeyEntrySet build() {
            EntryList entryList = new EntryList(keys, values);
            int current = buildStateA;
            // (current ^ 55) + ((current & 55) << 1) equals current + 55, so from 0 buildStateB
            // becomes 55.
            int step = (current ^ 55) + ((current & 55) << 1);
            buildStateB = step % 128;
            if ((step % 2 == 0 ? '1' : '8') == '8') {
                return entryList;
            }
            Object obj = null;
            obj.hashCode();
            return entryList;
        }

        /**
         * Replaces any earlier key list. Each array is cloned, so later changes by the caller do
         * not reach the stored keys.
         */
        public Builder setKeys(List<byte[]> keys) {
            ReflectionUtil.checkNotNull(keys);
            this.keys = new ArrayList<>();
            Iterator<byte[]> it = keys.iterator();
            int current = buildStateA;
            buildStateB = ((current & 51) + (current | 51)) % 128;
            while (it.hasNext()) {
                this.keys.add(new KeyMaterial2(it.next().clone(), true));
                int counter = buildStateB;
                // (counter | 7) + (counter & 7) equals counter + 7.
                buildStateA = ((counter | 7) + (counter & 7)) % 128;
            }
            int last = buildStateB;
            int step = (last & 37) + (last | 37);
            buildStateA = step % 128;
            if (step % 2 != 0) {
                Object obj = null;
                obj.hashCode();
            }
            return this;
        }

        /**
         * The list is kept by reference, so changes the caller makes before build are seen by the
         * EntryList.
         */
        public Builder setValues(List<CacheToken> values) {
            int current = buildStateA;
            buildStateB = ((current & 97) + (current | 97)) % 128;
            ReflectionUtil.checkNotNull(values);
            this.values = values;
            buildStateB = (buildStateA + 11) % 128;
            return this;
        }
    }

    /**
     * super resolves to Object here, so this returns the identity-based hash code.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
