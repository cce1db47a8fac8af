/*
 * Holds one or two byte sources, a byte buffer and an options value; process releases the sources
 * and then passes the buffer to Preconditions.wipe. The getters return the stored references
 * themselves, so the array from getData is the same one process hands to wipe.
 */
package app.memory;

// Both static counters are stepped on every call; for some parities a method throws.
public class CipherResult {
    private static int callCounter = 0;
    private static int stepState = 1;
    /**
     * Null when built from an ExtendedByteSource, and process then releases only first.
     */
    private final ByteSource first;
    /**
     * Null when built through the three-argument constructor; process tests it before releasing.
     */
    private final ByteSource second;
    private final byte[] data;
    private final int uiOptions;

    /**
     * Stores the extended source as first and leaves second null, so process releases only that
     * one source.
     */
    public CipherResult(int uiOptions, ExtendedByteSource source, byte[] data) {
        this.first = source;
        this.second = null;
        this.data = data;
        this.uiOptions = uiOptions;
    }

    public CipherResult(int uiOptions, ByteSource first, ByteSource second, byte[] data) {
        this.first = first;
        this.second = second;
        this.data = data;
        this.uiOptions = uiOptions;
    }

    /**
     * Releases first with no null check, so both constructors need a non-null first; second
     * follows only if present, and the buffer goes to Preconditions.wipe last, after both sources.
     */
    public void process() {
        int i = callCounter & 39;
        int i1 = (i - ~((callCounter ^ 39) | i)) - 1;
        stepState = i1 % 128;
        this.first.release();
        if (i1 % 2 == 0) {
            Object none = null;
            none.hashCode();
        }
        if (this.second != null) {
            int i2 = stepState & 45;
            int i3 = (stepState ^ 45) | i2;
            int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
            callCounter = i4 % 128;
            this.second.release();
            if (i4 % 2 != 0) {
                Object none = null;
                none.hashCode();
            }
            callCounter = ((stepState ^ 91) + ((stepState & 91) << 1)) % 128;
        }
        Preconditions.wipe(this.data);
        int i5 = callCounter & 41;
        stepState = ((i5 - ~((callCounter ^ 41) | i5)) - 1) % 128;
    }

    public ByteSource getFirst() {
        int i = stepState ^ 73;
        int i1 = (stepState & 73) << 1;
        callCounter = ((i ^ i1) + ((i & i1) << 1)) % 128;
        ByteSource first = this.first;
        callCounter = ((stepState + 96) - 1) % 128;
        return first;
    }

    public ByteSource getSecond() {
        int i = callCounter & 101;
        stepState = ((i - ~((callCounter ^ 101) | i)) - 1) % 128;
        ByteSource second = this.second;
        stepState = (callCounter + 121) % 128;
        return second;
    }

    /**
     * Returns the stored array, not a copy, so a caller reading it after process sees what
     * Preconditions.wipe left in it.
     */
    public byte[] getData() {
        int i = ((callCounter | 76) << 1) - (callCounter ^ 76);
        int i1 = (i & ~0) + (i | -1);
        stepState = i1 % 128;
        if (i1 % 2 == 0) {
            byte[] data = this.data;
            int result = 53 / 0;
            return data;
        }
        return this.data;
    }

    /**
     * Returns the options value given at construction unchanged; the counter steps around it do
     * not touch the result.
     */
    public int getUiOptions() {
        int i = stepState & 121;
        int i1 = ((stepState ^ 121) | i) << 1;
        int i2 = -((stepState | 121) & ~i);
        int i3 = ((i1 & i2) + (i2 | i1)) % 128;
        callCounter = i3;
        int uiOptions = this.uiOptions;
        int i4 = i3 & 69;
        stepState = (i4 + ((i3 ^ 69) | i4)) % 128;
        return uiOptions;
    }
}
