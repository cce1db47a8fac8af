/*
 * Defines a mode constant whose getMode returns LABEL and whose describe output is a decoded text
 * prefix followed by the inherited description. The prefix comes from decodeText, which builds
 * characters from deltas read out of a static table that initStringTable fills. The static
 * initializer runs that setup when the class loads, so the keys and table are in place before
 * describe can reach decodeText.
 */
package app.memory;

public class EncodedLabel extends ModeEnum implements ViewModeSource {
    private static int keyA = 0;
    private static int counter;
    private static byte[] byteTable;
    private static int tablesReady = 1;
    private static int stateIndex = 1;
    private static int phase = 0;
    private static int iconIndex = 0;
    private static int keyB = 0;
    private static short[] shortTable;
    
    @Override
    public ViewSettings.Mode getMode() {
        counter = (EncodedLabel.stateIndex + 57) % 128;
        final int n = EncodedLabel.iconIndex + 85;
        tablesReady = n % 128;
        if (n % 2 == 0) {
            final int length = ((Object[]) null).length;
        }
        counter = (EncodedLabel.stateIndex + 109) % 128;
        return ViewSettings.Mode.LABEL;
    }
    
    @Override
    public String describe() {
        // The decoded prefix is interned, so equal results share one String instance, and the
        // parent's description is appended after it.
        final String s = decodeText(-531590322, 2129833796, -81, (short)0, (byte)0).intern() + super.describe();
        final int n = stateIndex + 7;
        counter = n % 128;
        if (n % 2 != 0) {
            iconIndex = 0;
            final int length = ((Object[]) null).length;
        }
        final int m = tablesReady + 3;
        iconIndex = m % 128;
        if (m % 2 != 0) {
            final int length = ((Object[]) null).length;
        }
        stateIndex = (counter + 115) % 128;
        stateIndex = (counter + 67) % 128;
        return s;
    }
    
    /**
     * Builds a string of n characters, where n is count plus keyB. The first character is baseVal
     * plus phase, and each later character is the previous one plus a table entry adjusted by
     * stableValue and XORed with decodeKey.
     */
    private static String decodeText(final int tab, final int baseVal, final int count, final short stableValue, final byte decodeKey) {
        final StringBuilder res = new StringBuilder();
        int n = count + EncodedLabel.keyB;
        int offset = 0;
        // a length of -1 means the length is read from the table
        if (n == -1) {
            counter = (stateIndex + 35) % 128;
            offset = 1;
        }
        // When offset is 1, the length is taken from the table entry at tab. The character data
        // then starts one slot later, which is why offset is also added to tabIndex.
        if (offset != 0) {
            int step = (stateIndex + 27) % 128;
            counter = step;
            if (EncodedLabel.byteTable != null) {
                step += 29;
                stateIndex = step % 128;
                // The parity of step chooses between two ways of reading the length entry. The
                // result is cast to byte, so a length read this way is at most 127.
                n = (byte)(step % 2 == 0 ? EncodedLabel.byteTable[tab >> EncodedLabel.keyA] / EncodedLabel.keyB
                        : EncodedLabel.byteTable[EncodedLabel.keyA + tab] + EncodedLabel.keyB);
            }
            else {
                n = (short)(EncodedLabel.shortTable[EncodedLabel.keyA + tab] + EncodedLabel.keyB);
            }
        }
        // A zero or negative length skips the loop and returns an empty string.
        if (n > 0) {
            // Deltas are read backward from the end of the run: for n of 3, with keyA and offset
            // both 0, tabIndex starts at tab+1 and then moves to tab, giving the deltas for the
            // second and third characters.
            int tabIndex = tab + n - 2 + EncodedLabel.keyA + offset;
            char prev = (char)(baseVal + EncodedLabel.phase);
            res.append(prev);
            for (int i = 1; i < n; ++i) {
                final short delta;
                if (EncodedLabel.byteTable != null) {
                    delta = (byte)(EncodedLabel.byteTable[tabIndex--] + stableValue);
                }
                else {
                    delta = (short)(EncodedLabel.shortTable[tabIndex--] + stableValue);
                }
                // The compound assignment narrows back to char, so the sum wraps modulo 65536 and
                // a negative delta steps the character downward.
                prev += delta ^ decodeKey;
                res.append(prev);
            }
        }
        return res.toString();
    }

    /**
     * Sets the key offsets and assigns a non-null byteTable, so decodeText takes its byte branches
     * and shortTable is not read.
     */
    static void initStringTable() {
        keyB = 80;
        keyA = 531590322;
        phase = -2129833725;
        byteTable = new byte[]{};
    }
    
    public EncodedLabel(final int ord, final String name, final int value, final int length, final DecodeConfig.Listener type) {
        // Fixes the parent's third argument at 0 and passes the other arguments through unchanged.
        super(ord, name, 0, value, length, type);
    }
    
    static {
        // The keys and table must be set before any decodeText call, so they are assigned during
        // class initialization.
        initStringTable();
        EncodedLabel.stateIndex = (counter + 117) % 128;
    }
}
