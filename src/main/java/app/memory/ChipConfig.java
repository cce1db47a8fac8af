/*
 * Holds a fixed set of zone, focus, amplitude, visibility, timestamp, chip list, color set and
 * alignment values behind the StructureWriteContext getters. Each getter reads its field and also
 * advances two private static counters, flowCounter and flowIndex, which every instance of this
 * class shares, so the next getter starts from whatever the last call left. On the paths that
 * return normally, the value returned is the stored field, whatever the counters hold.
 */
package app.memory;

import java.util.List;

class ChipConfig implements StructureWriteContext {
    // Control-flow counters mixed on every call.
    private static int flowCounter;
    /**
     * Starts at 1 while flowCounter starts at 0; every update ends in % 128 on a non-negative sum,
     * so both stay in 0..127.
     */
    private static int flowIndex = 1;
    private final ZoneInfo zone;
    private final int colorSet;
    private final long timestamp;
    private final int focusLevel;
    private final int amplitude;
    /**
     * Subclasses read this list directly to look up chips by id.
     */
    protected final List<Chip> chips;
    private final String visibility;
    private final int alignment;


    /**
     * Preconditions.checkArguments runs before any field is assigned, so if it throws, no object is
     * built. The chips list is kept as passed, not copied, and subclasses read it through the
     * protected field.
     */
    protected ChipConfig(ZoneInfo zone, int focusLevel, int amplitude, String visibility, long timestamp, List<Chip> chips, int colorSet, int alignment) {
        Preconditions.checkArguments(zone, visibility);
        this.zone = zone;
        this.focusLevel = focusLevel;
        this.amplitude = amplitude;
        this.visibility = visibility;
        this.timestamp = timestamp;
        this.chips = chips;
        this.colorSet = colorSet;
        this.alignment = alignment;
    }

    @Override
    public ZoneInfo getZone() {
        // (flowCounter + 63) % 128; the lines after reduce to flowCounter = (state + 89) % 128,
        // since shifted is 2*(state|89) and negated is -(state^89). From flowCounter 0: state 63,
        // then 152 % 128 = 24.
        int state = (flowCounter + 64 - 1) % 128;
        flowIndex = state;
        ZoneInfo zone = this.zone;
        int low = state & 89;
        int shifted = (low | (state ^ 89)) << 1;
        int negated = -((state | 89) & (~low));
        flowCounter = ((shifted & negated) + (shifted | negated)) % 128;
        return zone;
    }

    @Override
    public int getFocusLevel() {
        int index = flowIndex;
        // (a & b) + (a | b) equals a + b, so this is (flowIndex + 69) % 128, and the next update
        // adds 69 again; from flowIndex 1 the counters become 70 and 11.
        int state = ((index & 70) + (index | 70) + 0 - 1) % 128;
        flowCounter = state;
        int focusLevel = this.focusLevel;
        flowIndex = ((state & 69) + (state | 69)) % 128;
        return focusLevel;
    }

    @Override
    public int getAmplitude() {
        // (flowIndex + 15) % 128; next below is state + 63, written as an add through xor and a
        // shifted carry.
        int state = (flowIndex + 17 - 1 - 1) % 128;
        flowCounter = state;
        int amplitude = this.amplitude;
        int mixed = state ^ 63;
        int carry = (state & 63) << 1;
        int next = (mixed ^ carry) + ((carry & mixed) << 1);
        flowIndex = next % 128;
        if ((next % 2 == 0 ? 25 : 9) != 25) {
            return amplitude;
        }
        try {
            int trap = 59 / 0;
            return amplitude;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public String getVisibility() {
        int counter = flowCounter;
        // state = (flowCounter + 25) % 128, and next is state + 63, since 2*(state|63) -
        // (state^63) is their sum.
        int state = ((counter & 25) + (counter | 25)) % 128;
        flowIndex = state;
        String visibility = this.visibility;
        int next = ((state | 63) << 1) - (state & ~63 | ~state & 63);
        flowCounter = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            try {
                Object[] trap = null;
                int length = trap.length;
                return visibility;
            } catch (Throwable e) {
                throw e;
            }
        }
        return visibility;
    }

    @Override
    public long getTimestamp() {
        int index = flowIndex;
        // sum is flowIndex + 121; the shifted and negated steps below add 29 to state the same way
        // getZone adds 89.
        int sum = (index & 121) + (index | 121);
        int state = sum % 128;
        flowCounter = state;
        long timestamp;
        if ((sum % 2 != 0 ? 50 : 49) != 49) {
            timestamp = this.timestamp;
            try {
                Object[] trap = null;
                int length = trap.length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            timestamp = this.timestamp;
        }
        int low = state & 29;
        int shifted = (state ^ 29 | low) << 1;
        int negated = -((state | 29) & ~low);
        flowIndex = ((shifted & negated) + (negated | shifted)) % 128;
        return timestamp;
    }
}
