/*
 * Acts as one stage of a configuration pipeline that reads a single slot from a bit vector and
 * exposes a level derived from that slot. parse first lets the parent stage consume the vector
 * between enterState(2) and leaveState(2), logs it, then checks the vector's size against the
 * parent's base and length before handing it to applyEntry, which fills the root slot and grows
 * the value getLength reports. getLevel looks the root slot up by name through findIndex and maps
 * its value onto levelTable. Four static counters, shared by every instance, are stepped modulo
 * 128 on almost every call, and the parity of each unreduced sum selects which branch a method
 * takes. String constants come from decodeString and decodeTable, which read the static keys set
 * up in the static initializer.
 */
package app.memory;

import java.lang.reflect.Method;
import java.util.ArrayList;

class StringDecoder9 extends StagePipeline {

    /**
     * Source bytes for decodeTable; parse, applyEntry and findIndex also derive the arguments they
     * pass to decodeTable from its elements.
     */
    private static byte[] tableBytes;
    private static int seedValue;

    /**
     * Subtracted from, or shifted out of, every character decodeString builds, so it must be set
     * before any string is decoded.
     */
    private static int xorKey;
    /**
     * phase, cursor, flagA and flagB stay in 0..127: each method reassigns them as (another
     * counter + a constant) % 128 and branches on the parity of the sum before reduction.
     */
    private static int phase;
    private static int cursor;

    /**
     * Level values indexed by the root slot's value in getLevel; both static branches assign the
     * same four values.
     */
    private static int[] levelTable;
    private static int flagA;
    private static int flagB;

    /**
     * The slot that applyEntry fills and whose value getLevel maps.
     */
    private TypeValidator.Slot rootEntry;
    /**
     * Sum of seedB over every applyEntry call on this instance, returned by getLength.
     */
    private int accumulated;
    /**
     * applyEntry always works on the last element; the list is private and only the constructor
     * adds to it, so that element is rootEntry.
     */
    private ArrayList<TypeValidator.Slot> entries;

    static {
        // Trace: phase starts at 1, so cursor becomes 94 and next is 104; 104 is even, giving
        // flagA 0 and flagB 1, then flagB becomes 103 and phase becomes 179 % 128 = 51, and since
        // 179 is odd the block at the end is skipped.
        phase = 1;
        // Order matters: xorKey and tableBytes are assigned here, before any constructor can call
        // decodeString.
        initUiOptions();
        initTables();
        int start = phase;
        cursor = (start + 93) % 128;
        int next = start + 103;
        int nextCursor = next % 128;
        cursor = nextCursor;

        if ((next % 2) == 0) {
            flagA = 0;
            flagB = 1;
            levelTable = new int[]{2, 10, 30, 60};
        } else {
            flagA = 1;
            flagB = 0;
            levelTable = new int[]{2, 10, 30, 60};
        }

        flagB = (flagA + 103) % 128;
        nextCursor += 75;
        phase = nextCursor % 128;

        if (nextCursor % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public StringDecoder9() {
        // The root slot gets the same decoded name that findIndex compares against, and is handed
        // the static levelTable.
        this.rootEntry = new TypeValidator.Slot(
            -1,
            2,
            decodeString(246, 1, false, "", 26).intern(),
            -1,
            levelTable
        );
        this.accumulated = 0;
        this.entries = new ArrayList<>();

        this.stageKind = 6;
        // Registering the root slot is what gives applyEntry an element to read, since the list
        // starts empty just above.
        this.entries.add(this.rootEntry);
    }

    @Override
    protected int getLength() {
        // Returns the running total built by applyEntry; both branches read the same field, so the
        // counter updates around it do not change the result.
        int currentPhase = StringDecoder9.phase;
        StringDecoder9.cursor = (currentPhase + 45) % 128;
        int sum = StringDecoder9.flagB + 53;
        StringDecoder9.flagA = sum % 128;

        int accumulated;
        if (sum % 2 != 0) {
            accumulated = this.accumulated;
            int trap = 47 / 0;
        } else {
            accumulated = this.accumulated;
        }

        StringDecoder9.cursor = (currentPhase + 5) % 128;
        return accumulated;
    }

    @Override
    public void parse(BitVector bitVector, boolean flag) throws ConfigException {
        try {
            StringDecoder9.flagB = (StringDecoder9.flagA + 69) % 128;
            // enterState and leaveState bracket the parent's parse with the same state number; if
            // super.parse throws, the wrapped exception leaves the method before leaveState runs.
            this.enterState(2);

            try {
                super.parse(bitVector, flag);
            } catch (ConfigException e) {
                // The parent's ConfigException is replaced by a new code-1 exception with a fixed
                // message, so the parent's own message does not reach the caller.
                throw new ConfigException(1, decodeString(260, 8, false, "", 25).intern());
            }

            int sum = StringDecoder9.flagB + 111;
            StringDecoder9.flagA = sum % 128;
            if ((sum % 2) == 0) {
                StringDecoder9.phase = (StringDecoder9.cursor + 109) % 128;
            }

            this.leaveState(2);

            byte[] table;
            Class<?> ownerClass;
            try {
                // Looks up a public no-argument method of Object by a decoded name and invokes it
                // on this; the result is cast to Class and passed to DebugLog as the log owner.
                Class<Object> objectClass = Object.class;
                table = StringDecoder9.tableBytes;
                byte key = table[4];
                String name = decodeTable(key, key, key);
                Method method = objectClass.getMethod(name);
                ownerClass = (Class<?>) method.invoke(this);
            } catch (Throwable e) {
                // Reflective invocation wraps the target's exception, so unwrapping the cause
                // rethrows the invoked method's own exception; a throwable with no cause, such as
                // a failed lookup, is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            DebugLog.log(false,
                ownerClass,
                decodeString(264, 2, false, "", 12).intern() + bitVector.toString());

            // expected is what the parent reports (base plus length) and available is the vector
            // size less padding. Only a vector whose size differs from expected while available
            // equals expected goes to applyEntry: base 4 and length 10 give expected 14, so size
            // 16 with padding 2 is accepted, while size 14, or size 16 with padding 3, reaches the
            // exception below.
            int base = this.baseLength();
            int length = super.getLength();
            int expected = base + length;
            int available = bitVector.size() - this.paddingLength();

            if (expected != bitVector.size()) {
                StringDecoder9.cursor = (StringDecoder9.phase + 47) % 128;
                int mixed = StringDecoder9.flagA + 117;
                StringDecoder9.flagB = mixed % 128;

                boolean probe;
                if (mixed % 2 == 0) {
                    probe = true;
                } else {
                    StringDecoder9.cursor = (StringDecoder9.phase + 5) % 128;
                    probe = false;
                }

                if (probe) {
                    // This reflective call runs only on the even-parity path; its Integer result
                    // is unboxed and discarded.
                    try {
                        Class<Object> objectClass = Object.class;
                        byte key = (byte) (table[4] + 1);
                        Method method = objectClass.getMethod(decodeTable(key, key, table[4]));
                        ((Integer) method.invoke(null)).intValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                if (expected == available) {
                    // expected becomes the slot's offset before the slot reads the vector.
                    this.applyEntry(expected, bitVector);
                    int next = StringDecoder9.flagB + 59;
                    StringDecoder9.flagA = next % 128;
                    // Both paths end the method after applyEntry, the odd one after a reflective
                    // call that can still throw, so the exception below is reached only when the
                    // size check fails.
                    if (next % 2 == 0) {
                        int step = StringDecoder9.cursor + 81;
                        StringDecoder9.phase = step % 128;
                        return;
                    }

                    StringDecoder9.cursor = (StringDecoder9.phase + 93) % 128;
                    StringDecoder9.phase = (StringDecoder9.cursor + 55) % 128;
                    try {
                        Class<Object> objectClass = Object.class;
                        byte key = (byte) (table[4] + 1);
                        Method method = objectClass.getMethod(decodeTable(key, key, table[4]));
                        ((Integer) method.invoke(null)).intValue();
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }

            // The message joins the vector size, expected and available with three decoded
            // separators, in that order.
            String prefix = decodeString(265, 2, true, "", 5).intern();
            int size = bitVector.size();
            String middle = decodeString(248, 5, true, "", 7).intern();
            String suffix = decodeString(259, 13, true, "", 15).intern();
            throw new ConfigException(1, prefix + size + middle + expected + suffix + available);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Fills the last slot in entries from the vector, using flagValue as its starting offset, and
     * adds the slot's seedB to accumulated, so repeated calls on one instance keep raising what
     * getLength returns.
     */
    private void applyEntry(int flagValue, BitVector bitVector) throws ConfigException {
        try {
            StringDecoder9.flagA = (StringDecoder9.flagB + 87) % 128;

            ArrayList<TypeValidator.Slot> list = this.entries;
            TypeValidator.Slot entry = list.get(list.size() - 1);
            entry.offset = flagValue;
            entry.readFrom(bitVector);
            // seedB is read after readFrom, so it reflects whatever the slot holds once it has
            // read the vector.
            this.accumulated = this.accumulated + entry.seedB;

            int currentCursor = StringDecoder9.cursor;
            StringDecoder9.phase = (currentCursor + 109) % 128;
            int sum = StringDecoder9.flagB + 27;
            StringDecoder9.flagA = sum % 128;

            // On odd parity the method ends with one of two reflective calls chosen by the parity
            // of next; on even parity it returns after the counter updates.
            if (sum % 2 != 0) {
                StringDecoder9.phase = (currentCursor + 39) % 128;
                StringDecoder9.phase = (currentCursor + 107) % 128;

                int next = StringDecoder9.phase + 5;
                StringDecoder9.cursor = next % 128;
                try {
                    Object result;
                    if (next % 2 == 0) {
                        Class<Object> objectClass = Object.class;
                        byte[] table = StringDecoder9.tableBytes;
                        byte key = (byte) (table[4] + 1);
                        Method method = objectClass.getMethod(decodeTable(key, key, table[4]));
                        result = method.invoke(null);
                    } else {
                        Class<Object> objectClass = Object.class;
                        byte[] table = StringDecoder9.tableBytes;
                        byte key = (byte) (table[2] / 0);
                        Method method = objectClass.getMethod(decodeTable(key, key, table[5]));
                        result = method.invoke(null);
                    }
                    ((Integer) result).intValue();
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns the root slot's value when name matches the root slot's decoded name, ignoring case,
     * and -1 otherwise; getLevel treats a negative result as not found.
     */
    private int findIndex(String name) {
        try {
            int next = (StringDecoder9.cursor + 111) % 128;
            StringDecoder9.phase = next;
            StringDecoder9.cursor = (next + 11) % 128;
            int sum = StringDecoder9.flagB + 89;
            StringDecoder9.flagA = sum % 128;

            if (sum % 2 != 0) {
                next += 103;
                StringDecoder9.cursor = next % 128;
            }

            // The decode arguments are the same as in the constructor, so this compares against
            // the root slot's own name.
            if (name.equalsIgnoreCase(decodeString(246, 1, false, "", 26).intern())) {
                int mixed = StringDecoder9.flagA + 47;
                StringDecoder9.flagB = mixed % 128;

                int rootEntry;
                if (mixed % 2 != 0) {
                    rootEntry = this.rootEntry.getValue();
                } else {
                    rootEntry = this.rootEntry.getValue();
                    int trap = 20 / 0;
                }

                int after = StringDecoder9.flagA + 37;
                StringDecoder9.flagB = after % 128;
                if (after % 2 != 0) {
                    StringDecoder9.phase = (StringDecoder9.cursor + 111) % 128;
                }

                return rootEntry;
            }

            int mixed = StringDecoder9.flagA + 29;
            StringDecoder9.flagB = mixed % 128;

            boolean probe;
            if (mixed % 2 == 0) {
                int step = StringDecoder9.cursor + 73;
                StringDecoder9.phase = step % 128;
                probe = step % 2 != 0;
            } else {
                int step = StringDecoder9.phase + 39;
                StringDecoder9.cursor = step % 128;
                probe = false;
            }

            // A non-matching name returns -1 on both paths; the reflective call below runs only
            // when probe is true and also ends with -1 unless it throws.
            if (!probe) {
                return -1;
            }

            StringDecoder9.phase = (StringDecoder9.cursor + 67) % 128;
            try {
                Class<Object> objectClass = Object.class;
                byte[] table = StringDecoder9.tableBytes;
                byte key = (byte) (table[4] + 1);
                Method method = objectClass.getMethod(decodeTable(key, key, table[4]));
                ((Integer) method.invoke(null)).intValue();
                return -1;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Maps the root slot's value to a level: 0 gives 2, 1 gives 10, 2 gives 30 and 3 gives 60,
     * while any other value, including the -1 of a failed lookup, raises a code-1 ConfigException.
     */
    public int getLevel() throws ConfigException {
        int currentCursor = StringDecoder9.cursor;
        int next = (currentCursor + 113) % 128;
        StringDecoder9.phase = next;
        int sum = StringDecoder9.flagA + 107;
        StringDecoder9.flagB = sum % 128;

        boolean direct;
        if (sum % 2 == 0) {
            currentCursor += 15;
            StringDecoder9.phase = currentCursor % 128;
            direct = false;
        } else {
            next += 123;
            StringDecoder9.cursor = next % 128;
            direct = true;
        }

        int index;
        if (!direct) {
            index = this.findIndex(decodeString(246, 1, false, "", 26).intern());
            int trap = 70 / 0;
            if (index < 0) {
                StringDecoder9.cursor = (StringDecoder9.phase + 73) % 128;
            }
        } else {
            index = this.findIndex(decodeString(246, 1, false, "", 26).intern());
            if (index < 0) {
                StringDecoder9.cursor = (StringDecoder9.phase + 61) % 128;
            }
        }

        // The bounds match levelTable's four entries, so the read below stays inside the array.
        if (index >= 0 && index <= 3) {
            int step = StringDecoder9.cursor + 109;
            StringDecoder9.phase = step % 128;

            int value;
            if (step % 2 != 0) {
                value = levelTable[index];
            } else {
                value = levelTable[index];
                int trap = 47 / 0;
            }

            StringDecoder9.flagA = (StringDecoder9.flagB + 11) % 128;
            return value;
        }

        throw new ConfigException(1, decodeString(259, 21, true, "", 32).intern());
    }

    // Shifts each character by the seed, then rotates left by `shift` and optionally reverses.
    private static String decodeString(int seed, int shift, boolean reverse, String src, int len) {
        char[] source = src != null ? src.toCharArray() : null;
        char[] destination = new char[len];

        int index = 0;
        // The odd-parity path advances one position per pass, while the even path advances by 30,
        // leaving the positions it skips as zero chars.
        while (index < len) {
            int step = StringDecoder9.cursor + 53;
            StringDecoder9.phase = step % 128;
            if (step % 2 != 0) {
                destination[index] = (char) (source[index] + seed);
                destination[index] -= xorKey;
                index++;
            } else {
                destination[index] = (char) (seed >> source[index]);
                destination[index] >>= xorKey;
                index += 30;
            }
        }

        // Rotation example: with len 5 and shift 2, abcde becomes cdeab, the first two characters
        // moving to the end.
        if (shift > 0) {
            StringDecoder9.cursor = (StringDecoder9.phase + 39) % 128;
            char[] source1 = new char[len];
            System.arraycopy(destination, 0, source1, 0, len);
            System.arraycopy(source1, 0, destination, len - shift, shift);
            System.arraycopy(source1, shift, destination, 0, len - shift);
        }

        // Reversal runs after rotation, so the same input with reverse set yields baedc.
        if (reverse) {
            StringDecoder9.cursor = (StringDecoder9.phase + 105) % 128;
            char[] reversed = new char[len];
            int position = 0;

            while (position < len) {
                reversed[position] = destination[len - position - 1];
                ++position;
            }

            destination = reversed;
        }

        return new String(destination);
    }

    static void initUiOptions() {
        // A plain assignment with no counter updates, unlike most other methods here.
        xorKey = 167;
    }

    // Builds a string from running differences over the byte table.
    private static String decodeTable(byte range, int offset, int length) {
        // The parity of cursor + 43 picks one of two formulas each for the first output value, the
        // output length and the starting read position, built from range, length and offset
        // respectively.
        int next = StringDecoder9.cursor + 43;
        int nextPhase = next % 128;
        StringDecoder9.phase = nextPhase;
        int startIndex;
        int step;
        byte[] src;
        int destLen;
        byte[] dest;
        int i;
        if (next % 2 == 0) {
            startIndex = range + 74;
            src = StringDecoder9.tableBytes;
            step = 53 / (length + 5);
            destLen = offset * 44 + 85;
            dest = new byte[step];
        } else {
            startIndex = range + 103;
            src = StringDecoder9.tableBytes;
            step = 8 - length * 2;
            destLen = offset * 7 + 4;
            dest = new byte[step];
        }

        if (src == null) {
            nextPhase += 119;
            StringDecoder9.cursor = nextPhase % 128;
            startIndex = step - destLen - 2;
            destLen++;
        }

        i = 0;
        // Each output byte is the previous one minus the next table byte minus 2, starting from
        // startIndex; the loop writes exactly step bytes and returns once that count is reached.
        while (true) {
            int following = i + 1;
            dest[i] = (byte) startIndex;
            if (following == step) {
                // This String constructor uses 0 as each char's high byte, so every output byte
                // becomes one char in 0..255.
                return new String(dest, 0);
            }
            startIndex = startIndex - src[destLen] - 2;
            destLen++;
            i = following;
        }
    }

    /**
     * Assigns the two table fields and steps phase twice from the same starting cursor; only the
     * second value, cursor + 89, remains.
     */
    private static void initTables() {
        int currentCursor = StringDecoder9.cursor;
        StringDecoder9.phase = (currentCursor + 21) % 128;
        tableBytes = new byte[]{};
        seedValue = 252;
        StringDecoder9.phase = (currentCursor + 89) % 128;
    }

    // Lets checked throwables pass through methods that do not declare them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure leaves no cast at run time, so the original throwable, checked or not,
        // leaves the method unchanged, and callers write throw rethrow(t) only so their code needs
        // nothing after it.
        throw (T) thrown;
    }
}
