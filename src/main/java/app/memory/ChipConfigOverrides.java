/*
 * Extends ChipConfig with chip lookups by numeric id and wraps each inherited getter with updates
 * to its own private static flowCounter and flowIndex. These are separate fields from the ones in
 * ChipConfig, so a super call advances the parent's counters, not these. Each getChip method
 * passes the shared chips list and an id to ContainerParser.getChip and returns its result. The
 * static block fills stringTable for decodeString, and sneakyThrow lets getAmplitude pass checked
 * exceptions out of a method that declares none.
 */
package app.memory;

import java.util.List;

public class ChipConfigOverrides extends ChipConfig implements ChipProvider {
    /**
     * Filled by initStringTable in the static block; decodeString reads its deltas from it.
     */
    private static byte[] stringTable = null;
    private static int stringSeed;
    // Control-flow counters mixed on every call.
    private static int flowCounter;
    private static int flowIndex;

    static {
        // Runs once at class load, before any constructor or static method, so stringTable is set
        // before decodeString runs.
        initStringTable();
        flowCounter = 0;
        flowIndex = 1;
    }

    @Override
    public String getVisibility() {
        int index = flowIndex;
        int low = index & 55;
        int high = index ^ 55 | low;
        // Reduces to (flowIndex + 55) % 128: low | high is flowIndex | 55, and high ^ low is
        // flowIndex ^ 55.
        flowCounter = (((low | high) << 1) - (high ^ low)) % 128;
        // The parent getter advances ChipConfig's own counters; the value comes from the parent's
        // field.
        String visibility = super.getVisibility();
        int counter = flowCounter;
        flowIndex = ((counter & 47) + (counter | 47)) % 128;
        return visibility;
    }

    @Override
    public long getTimestamp() {
        int index = flowIndex;
        // ~-(x) is x - 1, so this works out to (flowIndex ^ 115) + 2*(flowIndex & 115), i.e.
        // (flowIndex + 115) % 128.
        flowCounter = ((index & ~115 | ~index & 115) - ~-(-((index & 115) << 1)) - 1) % 128;
        long timestamp = super.getTimestamp();
        int next = flowIndex;
        int low = next & 79;
        int state = ((next | 79) & ~low) - ~(low << 1) - 1;
        flowCounter = state % 128;
        if ((state % 2 != 0 ? 0 : 1) != 1) {
            try {
                int trap = 74 / 0;
                return timestamp;
            } catch (Throwable e) {
                throw e;
            }
        }
        return timestamp;
    }

    @Override
    public int getFocusLevel() {
        int counter = flowCounter;
        int shifted = (counter | 83) << 1;
        int negated = -(counter ^ 83);
        // shifted + negated is 2*(flowCounter|83) - (flowCounter^83), i.e. flowCounter + 83.
        int state = (shifted ^ negated) + ((negated & shifted) << 1);
        flowIndex = state % 128;
        int focusLevel;
        if ((state % 2 == 0 ? 87 : 48) != 48) {
            focusLevel = super.getFocusLevel();
            try {
                int trap = 23 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            focusLevel = super.getFocusLevel();
        }
        return focusLevel;
    }

    @Override
    public int getAmplitude() {
        try {
            // flowCounter + 33; its parity is taken before % 128 is applied, which keeps the same
            // parity since 128 is even.
            int state = flowCounter + 34 - 1;
            flowIndex = state % 128;
            int amplitude;
            if ((state % 2 == 0 ? 1 : 0) != 1) {
                amplitude = super.getAmplitude();
            } else {
                amplitude = super.getAmplitude();
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                // An exception thrown by a method called through invoke arrives wrapped, so its
                // cause, when present, is thrown in place of the wrapper.
                try {
                    ((Integer) Object.class.getMethod(decodeString(zero, zeroCopy, (byte) zeroCopy), null)
                            .invoke(null, null)).intValue();
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Throwable nested) {
                        throw nested;
                    }
                }
            }
            int index = flowIndex;
            // Same sum form as getTimestamp's first step: (flowIndex + 33) % 128.
            flowCounter = ((index & ~33 | ~index & 33) - ~((index & 33) << 1) - 1) % 128;
            return amplitude;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves this method with its own type through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public ZoneInfo getZone() {
        int index = flowIndex;
        flowCounter = ((index ^ 39) + ((index & 39) << 1)) % 128;
        ZoneInfo zone = super.getZone();
        int next = flowIndex;
        int low = next & 43;
        // high is flowIndex | 43, so low + high below gives (flowIndex + 43) % 128.
        int high = -(-(next ^ 43 | low));
        flowCounter = ((low ^ high) + ((high & low) << 1)) % 128;
        return zone;
    }

    protected ChipConfigOverrides(ZoneInfo zone, int focusLevel, int amplitude, String visibility, long timestamp, List<Chip> chips, int colorSet, int alignment) {
        super(zone, focusLevel, amplitude, visibility, timestamp, chips, colorSet, alignment);
    }

    @Override
    public Chip getChip212() {
        int index = flowIndex;
        flowCounter = ((index ^ 57) + ((index & 57) << 1)) % 128;
        // Looks up id 212 in the list shared with the parent; flowCounter is then overwritten with
        // (flowIndex + 13) % 128.
        Chip chip = ContainerParser.getChip(this.chips, 212);
        flowCounter = (flowIndex + 13) % 128;
        return chip;
    }

    @Override
    public Chip getChip213() {
        int index = flowIndex;
        int shifted = (index | 79) << 1;
        int negated = -(index & ~79 | ~index & 79);
        flowCounter = ((shifted ^ negated) + ((negated & shifted) << 1)) % 128;
        Chip chip = ContainerParser.getChip(this.chips, 213);
        int counter = flowCounter;
        flowIndex = ((counter ^ 91) + ((counter & 91) << 1)) % 128;
        return chip;
    }

    @Override
    public Chip getChip214() {
        int counter = flowCounter;
        int low = counter & 37;
        int mixed = (counter | 37) & ~low;
        int doubled = -(-(low << 1));
        // mixed is counter ^ 37 and doubled is 2*(counter & 37), so state = counter + 37. An odd
        // state asks for id 214 and an even one for 21980: flowCounter 0 gives 37 and id 214,
        // while flowCounter 1 gives 38 and id 21980.
        int state = (mixed & doubled) + (mixed | doubled);
        flowIndex = state % 128;
        List<Chip> chips;
        int id;
        if ((state % 2 == 0 ? 28 : 61) != 28) {
            chips = this.chips;
            id = 214;
        } else {
            chips = this.chips;
            id = 21980;
        }
        Chip chip = ContainerParser.getChip(chips, id);
        int next = flowIndex;
        int nextLow = next & 91;
        int nextMixed = (next | 91) & ~nextLow;
        int nextDoubled = -(-(nextLow << 1));
        flowCounter = ((nextMixed ^ nextDoubled) + ((nextMixed & nextDoubled) << 1)) % 128;
        return chip;
    }

    @Override
    public Chip getChip215() {
        int counter = flowCounter;
        // (flowCounter + 89) % 128.
        flowIndex = (((counter | 89) << 1) - (counter ^ 89)) % 128;
        Chip chip = ContainerParser.getChip(this.chips, 215);
        int index = flowIndex;
        // (flowIndex + 119) % 128.
        flowCounter = ((index ^ 120) + ((index & 120) << 1) - 1) % 128;
        return chip;
    }

    // Decodes a string from the encoded byte table.
    private static String decodeString(int sizeSeed, int valueSeed, short offsetSeed) {
        // The first char is 104 - 2*valueSeed; each later one adds the next table byte plus 3.
        // size = 3*sizeSeed + 8 sets how many chars are built, and the table is read from index
        // 2*offsetSeed + 4.
        int value = 104 - valueSeed * 2;
        int size = sizeSeed * 3 + 8;
        byte[] table = stringTable;
        int position = offsetSeed * 2 + 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        // With no table, the first value is taken from position and last instead; the loop still
        // reads table for every char after the first.
        if (table == null) {
            index = 0;
            value = position++ + last + 3;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // String(byte[], int hibyte) with hibyte 0 maps each byte to the char with that
                // low byte, e.g. byte -1 becomes U+00FF.
                return new String(bytes, 0);
            }
            byte delta = table[position];
            index++;
            position++;
            value = value + delta + 3;
        }
    }

    private static void initStringTable() {
        stringTable = new byte[]{59, 116, -123, 37, -10, 15, -14, -40, 41, -14, -2};
        stringSeed = 71;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable passes out as it is, while the
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
