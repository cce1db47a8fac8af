/*
 * Returns the current time from TimeSource.now() while stepping two static counters that choose
 * the branch taken on each call.
 */
package app.memory;

public class Timestamp2 {
    private static int read = 1;
    private static int readunsigned;

    public long getValue() {
        int i = read;
        int i2 = i & 59;
        int i3 = i ^ 59;
        int i4 = i2 | i3;
        // With read at 1: i2 is 1, i4 is 59, so i5 is 60, which is even, and the first branch
        // runs.
        int i5 = i2 + i4;
        readunsigned = i5 % 128;
        long value;
        if (i5 % 2 != 1) {
            value = TimeSource.now();
        } else {
            value = TimeSource.now();
            // Deliberately fails on this path
            ((Timestamp2) null).superHashCode();
        }
        int i6 = readunsigned;
        // (x & 27) + (x | 27) equals x + 27; starting from 60 this gives 87, which is odd, so the
        // value is returned at once.
        read = ((i6 & 27) + (i6 | 27)) % 128;
        if (!(read % 2 == 0)) {
            return value;
        }
        int i7 = ((Object[]) null).length;
        return value;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
