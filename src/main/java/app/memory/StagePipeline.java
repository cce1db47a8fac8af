/*
 * Runs a BitVector through the inherited TypeValidator decoding, checks the resulting lengths, and
 * stores the data in a single TypeEntry whose value can then be read back as a boolean. In decode,
 * getTotalLength combines the inherited readFlags() and super.getLength(), and the result is
 * compared against the vector size minus readCount(). On a match, attachEntry fills the newest
 * entry and adds its offset to accumulator, which the getLength override returns. readBoolean
 * later finds that entry through findEntryIndex and maps its value 0 or 1 to false or true. Every
 * method also advances four static counters (phase, counter, sequence, lastState) that all
 * instances share, and some branch choices test them, so a result can depend on earlier calls.
 */
package app.memory;

import java.util.ArrayList;

class StagePipeline extends TypeValidator {
    private static int initMarker;
    /**
     * Field initializers and the static block run in textual order, so this null is set first and
     * initByteTable then replaces it; moving this declaration below the static block would reset
     * the table to null.
     */
    private static byte[] byteTable = null;
    private static long charKey;
    private static int phase = 1;
    private static char[] charTable;
    private static int lastState;
    /**
     * Branches test these counters' parity with % 2 != 0 or % 2 == 0, so a negative remainder such
     * as -1 counts as odd.
     */
    private static int sequence;
    private static final int[] bitPair;
    private static int counter;
    /**
     * Its name is the same decodeChars(0, '\0', 15) string that findEntryIndex compares against,
     * so lookups by that name resolve to this entry.
     */
    private TypeEntry firstEntry = new TypeEntry(-1, 1, decodeChars(0, '\0', 15).intern(), -1,
            StagePipeline.bitPair);
    /**
     * Only the constructor adds to this private list, so it holds exactly firstEntry, and the
     * last-element lookup in attachEntry always lands on it.
     */
    private ArrayList<TypeEntry> entries = new ArrayList<>();
    /**
     * Grows by the entry's offset on every successful decode; the getLength override returns it.
     */
    private int accumulator = 0;

    static {
        initCharTable();
        initByteTable();
        lastState = 0;
        sequence = 1;
        // Assigned during class initialization, before any instance exists, so firstEntry's
        // initializer already sees the array.
        bitPair = new int[]{0, 1};
        // phase is 53 here after initByteTable and counter is still 0, so counter becomes (53 +
        // 43) % 128 = 96.
        counter = (phase + 43) % 128;
        lastState = 28;
    }

    public StagePipeline() {
        this.limit = 5;
        // Seeding the list means attachEntry always has an element to update.
        this.entries.add(this.firstEntry);
    }

    @Override
    protected int getLength() {
        int phase = StagePipeline.phase;
        counter = (phase + 47) % 128;
        int sequence = StagePipeline.sequence;
        int common = sequence & 0x23;
        // The bit expressions reduce to sums: next is sequence + 35 and step is next + 47, each
        // reduced with % 128. With sequence 1, next is 36 and step is 83, which is odd, so phase
        // gains 21.
        int either = -(-(sequence ^ 0x23 | common));
        int next = ((common ^ either) + ((either & common) << 1)) % 128;
        lastState = next;
        // The returned value is read independently of the counter arithmetic around it.
        int returnValue = this.accumulator;
        int step = (next & ~0x2f | ~next & 0x2f) - ~-(-((next & 0x2f) << 1)) - 1;
        StagePipeline.sequence = step % 128;
        if (step % 2 != 0) {
            phase += 21;
            counter = phase % 128;
        }
        return returnValue;
    }

    public int getTotalLength() {
        try {
            int next = (counter + 125) % 128;
            phase = next;
            int sequence = StagePipeline.sequence;
            int common = sequence & 7;
            // step works out to sequence + 7, so the parity of sequence decides between branch 83
            // and the second parity test below.
            int step = ((sequence ^ 7 | common) << 1)
                    - ~-((sequence | 7) & ~common) - 1;
            lastState = step % 128;
            int branch;
            if (step % 2 != 0) {
                branch = 83;
            } else {
                next += 19;
                counter = next % 128;
                branch = (next % 2 != 0 ? 0 : 1) != 1 ? 64 : 76;
            }
            int result;
            if (branch != 76) {
                // Right-shifts the inherited flags by the inherited length.
                result = readFlags() >> super.getLength();
            } else {
                int flags = readFlags();
                int length = -(-super.getLength());
                // (a ^ b) + ((a & b) << 1) equals a + b, so this branch returns flags plus length;
                // flags 3 and length 5 give 8.
                result = (flags ^ length) + ((flags & length) << 1);
            }
            int state = lastState;
            int low = state & 7;
            int high = -(-(state ^ 7 | low));
            // mixed reduces to lastState + 7.
            int mixed = ((low | high) << 1) - (high ^ low);
            StagePipeline.sequence = mixed % 128;
            if ((mixed % 2 == 0 ? 57 : 17) != 17) {
                counter = (phase + 61) % 128;
                try {
                    Class<Object> objectClass = Object.class;
                    byte[] table = byteTable;
                    byte first = (byte) (table[10] - 1);
                    byte second = (byte) table[4];
                    ((Integer) objectClass.getMethod(decodeBytes(first, second, (byte) (second + 1)), (Class<?>[]) null)
                            .invoke(null, (Object[]) null)).intValue();
                    return result;
                } catch (Throwable e) {
                    try {
                        // The reflective invoke wraps the callee's exception; rethrowing
                        // getCause() surfaces the original, and the outer handler passes it on
                        // unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Throwable rethrown) {
                        throw rethrown;
                    }
                }
            }
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables escape a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void decode(BitVector bitvector, boolean flag) throws ConfigException {
        try {
            StagePipeline.counter = (phase + 93) % 128;
            int sequence = StagePipeline.sequence;
            lastState = (((sequence ^ 0x3f
                    | sequence & 0x3f) << 1)
                    - (sequence & ~0x3f | ~sequence & 0x3f)) % 128;
            // Sets the inherited mode before delegating to the inherited decode.
            setMode(1);
            int verify = 0;
            try {
                super.decode(bitvector, flag);
            } catch (ConfigException e) {
                // Any ConfigException from the inherited decode is replaced by a code-1 exception
                // with a fixed message, and the original is not attached as its cause.
                throw new ConfigException(1, decodeChars(15, '\0', 25).intern());
            }
            int currentSequence = StagePipeline.sequence;
            int step = (currentSequence ^ 0x6c)
                    + ((currentSequence & 0x6c) << 1) - 1;
            lastState = step % 128;
            if (step % 2 == 0) {
                phase = (StagePipeline.counter + 17) % 128;
            }
            byte[] table;
            Class<?> clazz;
            try {
                Class<Object> objectClass = Object.class;
                table = byteTable;
                byte first = (byte) table[4];
                byte second = (byte) first;
                // A no-argument method looked up on Object and invoked on this supplies the Class
                // that is passed to DebugLog.log.
                clazz = (Class<?>) objectClass.getMethod(decodeBytes(first, second, (byte) second), (Class<?>[]) null)
                        .invoke(this, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            DebugLog.log(false, clazz, decodeChars(40, '\0', 12).intern() + bitvector.toString());
            // getTotalLength also advances the shared counters, so it is called once and its
            // result reused.
            int total = getTotalLength();
            int size = bitvector.size();
            int negatedCount = -readCount();
            // With n = -readCount(), the expression is 2 * (size | n) - (size ^ n), which equals
            // size + n, so expected is size - readCount().
            int expected = ((size ^ negatedCount | size & negatedCount) << 1)
                    - (size & ~negatedCount | ~size & negatedCount);
            int mismatch;
            // Acceptance needs total to differ from the vector size and equal expected. With size
            // 40 and readCount 8, expected is 32: total 32 attaches, while total 40 skips the
            // block and throws. If readCount is 0, expected equals size, so every input ends in
            // the exception.
            if (total != bitvector.size()) {
                int counter = StagePipeline.counter;
                phase = (counter + 45) % 128;
                phase = (counter + 55) % 128;
                mismatch = 1;
            } else {
                mismatch = 0;
            }
            check: {
                if (mismatch != 0) {
                    int state = lastState;
                    // stateStep is lastState + 81.
                    int stateStep = ((state | 0x51) << 1) - (state ^ 0x51);
                    StagePipeline.sequence = stateStep % 128;
                    int branch;
                    if (stateStep % 2 == 0) {
                        int next = phase + 89;
                        StagePipeline.counter = next % 128;
                        branch = (next % 2 != 0 ? 0 : 1) != 0 ? 35 : 41;
                    } else {
                        branch = 51;
                    }
                    // Both arms apply the same total != expected test; the other arm first adds a
                    // reflective call whose result is discarded.
                    if (branch != 35) {
                        if (total != expected) {
                            break check;
                        }
                        StagePipeline.counter = (phase + 45) % 128;
                    } else {
                        try {
                            Class<Object> objectClass = Object.class;
                            byte first = (byte) (table[10] - 1);
                            byte second = (byte) table[4];
                            ((Integer) objectClass.getMethod(decodeBytes(first, second, (byte) (second + 1)), (Class<?>[]) null)
                                    .invoke(null, (Object[]) null)).intValue();
                        } catch (Throwable e) {
                            try {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            } catch (Throwable rethrown) {
                                throw rethrown;
                            }
                        }
                        if (total != expected) {
                            break check;
                        }
                    }
                    // Records total as the entry's width and lets the entry read its data from the
                    // vector.
                    attachEntry(total, bitvector);
                    int next = lastState + 23;
                    StagePipeline.sequence = next % 128;
                    if (next % 2 == 0) {
                        int counterStep = StagePipeline.counter + 39;
                        phase = counterStep % 128;
                        if ((counterStep % 2 == 0 ? 41 : 98) != 41) {
                            verify = 1;
                        }
                    }
                    // Usually returns here; verify is 1 only when next is even and counterStep is
                    // odd, which adds one more discarded reflective call before returning.
                    if (verify != 1) {
                        return;
                    }
                    try {
                        Class<Object> objectClass = Object.class;
                        byte first = (byte) (table[10] - 1);
                        byte second = (byte) table[4];
                        ((Integer) objectClass.getMethod(decodeBytes(first, second, (byte) (second + 1)), (Class<?>[]) null)
                                .invoke(null, (Object[]) null)).intValue();
                        return;
                    } catch (Throwable e) {
                        try {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        } catch (Throwable rethrown) {
                            throw rethrown;
                        }
                    }
                }
            }
            String prefix = decodeChars(52, '\0', 5).intern();
            // Reached when total equals the vector size or differs from expected; the message
            // reports size, total and expected in that order.
            int actualSize = bitvector.size();
            String middle = decodeChars(57, '\0', 7).intern();
            String suffix = decodeChars(64, '\u0c14', 15).intern();
            throw new ConfigException(1, prefix + actualSize + middle + total + suffix + expected);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void attachEntry(int width, BitVector bitvector) throws ConfigException {
        int next = (phase + 53) % 128;
        counter = next;
        int state = lastState;
        // step reduces to lastState + 0x41, i.e. lastState + 65.
        int step = (state & ~0x41 | ~state & 0x41) + ((state & 0x41) << 1);
        sequence = step % 128;
        int branch = 2;
        if (step % 2 == 0) {
            next += 99;
            phase = next % 128;
        }
        ArrayList<TypeEntry> entries = this.entries;
        int size = entries.size();
        // count equals size, and the index expression below is count + (-1), the last index; with
        // the single seeded element that index is 0.
        int count = (size & 0) + (size | 0);
        // the most recently added entry
        TypeEntry entry = entries.get((count & ~0) + (count | 0xffffffff));
        // The slot is set before the entry reads from the vector.
        entry.slot = width;
        entry.readFrom(bitvector);
        int total = accumulator;
        int offset = -(-entry.offset);
        // The three steps compute accumulator + offset: doubled plus negatedDiff is 2 * (t | o) -
        // (t ^ o), which equals t + o. With accumulator 10 and offset 6, this gives 28 - 12 = 16.
        int doubled = (total ^ offset | total & offset) << 1;
        int negatedDiff = -(total & ~offset | ~total & offset);
        accumulator = ((doubled | negatedDiff) << 1) - (negatedDiff ^ doubled);
        int nextState = lastState;
        int diff = nextState ^ 0x35;
        // nextStep reduces to lastState + 53.
        int nextStep = ((nextState & 0x35 | diff) << 1) - ~-diff - 1;
        sequence = nextStep % 128;
        if (nextStep % 2 == 0) {
            counter = (phase + 67) % 128;
            branch = 88;
        } else {
            int counterStep = counter + 5;
            phase = counterStep % 128;
            if ((counterStep % 2 == 0 ? 0 : 1) != 1) {
                branch = 59;
            }
        }
        if (branch != 88) {
            return;
        }
        try {
            int quotient = 70 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    private int findEntryIndex(String methodName) {
        // Returns firstEntry's value when methodName matches firstEntry's name ignoring case, and
        // -1 otherwise.
        counter = (phase + 65) % 128;
        int state = lastState;
        StagePipeline.sequence = (((state | 0x5c) << 1) - (state ^ 0x5c) - 1) % 128;
        // The comparison uses the same decoded string that built firstEntry's name, so a caller
        // passing that string always gets the stored value.
        if ((methodName.equalsIgnoreCase(decodeChars(0, '\0', 15).intern()) ? 53 : 65) != 65) {
            int currentState = lastState;
            int common = currentState & 0x53;
            int step = ((currentState | 0x53) & ~common) - ~(common << 1) - 1;
            StagePipeline.sequence = step % 128;
            if (step % 2 != 0) {
                counter = (phase + 95) % 128;
            }
            // The value is read before lastState is updated below, and the update does not affect
            // it.
            int value = firstEntry.getValue();
            int sequence = StagePipeline.sequence;
            int diff = sequence ^ 0x53;
            int carry = -(-((sequence & 0x53) << 1));
            lastState = ((diff ^ carry) + ((carry & diff) << 1)) % 128;
            return value;
        }
        counter = (phase + 89) % 128;
        int shifted = lastState + 80;
        StagePipeline.sequence = (~shifted + ((shifted & ~0) << 1)) % 128;
        return -1;
    }

    public boolean readBoolean() throws ConfigException {
        try {
            int next = phase = (counter + 77) % 128;
            int sequence = StagePipeline.sequence;
            int step = (sequence & 0x53) + (sequence | 0x53);
            lastState = step % 128;
            int branch;
            if (step % 2 != 0) {
                counter = (next + 65) % 128;
                branch = 9;
            } else {
                branch = 88;
            }
            boolean result = false;
            // Both branches look up firstEntry's name, so index is firstEntry's value. A negative
            // value, or any value above 1, falls through to ConfigException code 2; 0 returns
            // false and 1 returns true.
            lookup: {
                int index;
                if (branch != 9) {
                    index = findEntryIndex(decodeChars(0, '\0', 15).intern());
                    int found;
                    if (index >= 0) {
                        phase = (counter + 75) % 128;
                        found = 60;
                    } else {
                        found = 29;
                    }
                    if (found == 29) {
                        break lookup;
                    }
                } else {
                    index = findEntryIndex(decodeChars(0, '\0', 15).intern());
                    int found;
                    try {
                        int length = ((Object[]) null).length;
                        found = index >= 0 ? 0 : 1;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (found != 0) {
                        break lookup;
                    }
                }
                int stateStep = lastState + 4 - 1;
                StagePipeline.sequence = stateStep % 128;
                // Both arms of the inner conditional test index <= 1, so the counters do not
                // change which values are accepted.
                if ((stateStep % 2 == 0 ? 54 : 65) != 65 ? index <= 1 : index <= 1) {
                    Class<?> clazz;
                    try {
                        Class<Object> objectClass = Object.class;
                        byte first = (byte) byteTable[4];
                        byte second = (byte) first;
                        clazz = (Class<?>) objectClass.getMethod(decodeBytes(first, second, (byte) second), (Class<?>[]) null)
                                .invoke(this, (Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Logs the looked-up value after a decoded prefix.
                    DebugLog.log(false, clazz, decodeChars(122, '\0', 30).intern() + index);
                    int isOne;
                    if (index == 1) {
                        isOne = 1;
                    } else {
                        phase = (counter + 27) % 128;
                        isOne = 0;
                    }
                    if (isOne != 1) {
                        int currentSequence = StagePipeline.sequence;
                        int diff = currentSequence ^ 0x45;
                        int carry = -(-((currentSequence & 0x45) << 1));
                        lastState = ((diff & carry) + (carry | diff)) % 128;
                    } else {
                        int state = lastState;
                        int common = state & 0x7b;
                        StagePipeline.sequence = (((state ^ 0x7b | common) << 1) - ~-((state | 0x7b) & ~common) - 1)
                                % 128;
                        result = true;
                    }
                    int phaseStep = phase + 69;
                    counter = phaseStep % 128;
                    if (phaseStep % 2 != 0) {
                        // This can push lastState far outside the ±127 range; sequence 81 gives 1
                        // - 10120 = -10119. Later steps that apply % 128 bring it back into range.
                        lastState = StagePipeline.sequence / 81 - 10120;
                    } else {
                        lastState = (StagePipeline.sequence + 109) % 128;
                    }
                    return result;
                }
            }
            throw new ConfigException(2, decodeChars(79, '\u5c08', 43).intern());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public boolean checkActive() throws ConfigException {
        int counter = StagePipeline.counter;
        phase = (counter + 43) % 128;
        int next = counter + 89;
        phase = next % 128;
        int state;
        if ((next % 2 == 0 ? 65 : 64) != 64) {
            int sequence = StagePipeline.sequence;
            state = (sequence | 0x72) / (sequence ^ 0x72) + 8990;
        } else {
            int sequence = StagePipeline.sequence;
            state = ((sequence & 7) + (sequence | 7)) % 128;
        }
        lastState = state;
        // The returned value is the inherited isActive() result; the surrounding arithmetic only
        // advances the counters.
        boolean result = super.isActive();
        int step = StagePipeline.sequence + 10;
        int one = 1;
        // ((step | -1) << 1) - ~step is -2 + step + 1, so stateStep is sequence + 9.
        int stateStep = ((step | 0xffffffff) << 1) - ~step;
        lastState = stateStep % 128;
        if (stateStep % 2 == 0) {
            StagePipeline.counter = (phase + 123) % 128;
        }
        int phaseStep = phase + 49;
        StagePipeline.counter = phaseStep % 128;
        if ((phaseStep % 2 == 0 ? 0 : one) != 0) {
            try {
                ((StagePipeline) null).superHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    // Decodes a string from the char table, xoring each char with the key and its position.
    private static String decodeChars(int offset, char key, int length) {
        counter = (phase + 27) % 128;
        char[] chars = new char[length];
        // The loop runs while index < length, so a length of 0 returns an empty string without
        // reading the table.
        for (int index = 0; (index < length ? 55 : 20) != 20; index++) {
            phase = (counter + 85) % 128;
            // index * charKey is a long; only its low 16 bits survive the char cast. The windows
            // used by this class follow one another: 0+15, 15+25, 40+12, and so on up to 122+30.
            chars[index] = (char) (int) (charTable[offset + index] ^ index * charKey ^ key);
        }
        return new String(chars);
    }

    // Decodes a string whose bytes are built from running deltas in the byte table.
    private static String decodeBytes(int position, short count, int base) {
        // position selects the start index as position * 7 + 4, and count sets the output length
        // to count * 2 + 8. Position 2 with count 1 starts at index 18 and writes 10 bytes.
        int index = position * 7 + 4;
        int value = base + 103;
        int length = count * 2 + 8;
        byte[] table = byteTable;
        byte[] bytes = new byte[length];
        int written;
        if ((table == null ? 1 : 0) != 1) {
            written = 0;
        } else {
            int phase = StagePipeline.phase;
            counter = (phase + 3) % 128;
            counter = (phase + 91) % 128;
            written = 0;
            index++;
            value = value + length - 2;
        }
        while (true) {
            int nextWritten = written + 1;
            // Each output byte is the running value; the next byte adds table[index] - 2 to it.
            bytes[written] = (byte) value;
            if (nextWritten == length) {
                // The hibyte constructor builds each char from high byte 0 and the byte's unsigned
                // value.
                return new String(bytes, 0);
            }
            byte delta = table[index];
            written = nextWritten;
            index++;
            value = value + delta - 2;
        }
    }

    static void initCharTable() {
        // charKey is folded into every decodeChars result, so it and the table must change
        // together.
        charKey = -9048008350836411450L;
        charTable = new char[]{};
    }

    private static void initByteTable() {
        int counter = StagePipeline.counter;
        phase = (counter + 111) % 128;
        byteTable = new byte[]{};
        initMarker = 72;
        // This overwrites the assignment above, leaving phase at (counter + 53) % 128, which is 53
        // during class initialization.
        phase = (counter + 53) % 128;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates as is. The declared
        // RuntimeException is never returned; callers write throw sneakyThrow(...) so the
        // statement counts as a throw.
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
