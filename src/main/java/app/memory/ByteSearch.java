/*
 * Finds the index of a byte in an array. search runs Preconditions.check on the array and hands
 * the scan to searchFrom, which starts at index 0 or 1 depending on the parity of a static state
 * value. searchFrom walks forward from the given index and returns the first index whose byte
 * equals the target, or -1 once the index reaches the array length. The static ints counter and
 * scratch are rewritten with arithmetic reduced modulo 128 on every call, and their parity picks
 * which branch runs next.
 */
package app.memory;

public class ByteSearch {

    private static int counter = 1;
    private static int scratch;

    public static int search(final byte[] source, final byte target) {
        int shifted = scratch + 22;
        // The two terms add to shifted - 1, so step is scratch + 21; with scratch at 0 this gives
        // 21, which is odd.
        int step = (shifted & ~0) + (shifted | 0xffffffff);
        counter = step % 128;
        int result;
        // An odd step takes the second branch and scans from index 0, as in the scratch = 0 case.
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            final Object[] args = new Object[0];
            args[1] = source;
            Preconditions.check(args);
            result = searchFrom(source, target, 1);
        } else {
            Preconditions.check(new Object[]{source});
            result = searchFrom(source, target, 0);
        }
        return result;
    }

    /**
     * agentIx should be non-negative; a match at agentIx itself is returned as agentIx.
     */
    public static int searchFrom(final byte[] source, final byte obstacle, int agentIx) {
        int previous = counter;
        int common = previous & 0x13;
        int one = 1;
        int doubled = (previous ^ 0x13 | common) << 1;
        int negated = -((previous | 0x13) & ~common);
        // The sum reduces to previous + 19, so scratch becomes counter + 19 modulo 128.
        int sum = (doubled & negated) + (negated | doubled);
        scratch = sum % 128;
        if ((sum % 2 != 0 ? 3 : 7) != 7) {
            Preconditions.check(new Object[]{source});
        } else {
            Preconditions.check(new Object[]{source});
        }
        int current = scratch;
        // This stores scratch + 85 modulo 128.
        counter = ((current ^ 0x55) + ((current & 0x55) << 1)) % 128;
        while (true) {
            // Reaching source.length means no byte from agentIx onward matched; the even-total
            // path returns -1.
            if ((agentIx < source.length ? 66 : 0) != 66) {
                int last = counter;
                int both = last & 0x43;
                int either = last | 0x43;
                int total = (both & either) + (either | both);
                scratch = total % 128;
                if ((total % 2 != 0 ? 1 : 0) != 1) {
                    return -1;
                }
                try {
                    int trap = 92 / 0;
                    return -1;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int state = scratch;
            int low = state & 9;
            int rest = ~low & (state | 9);
            int carry = low << 1;
            // The parts add to state + 9, and the parity of that sum picks which of the two equal
            // comparisons below runs.
            int mixed = (rest & carry) + (carry | rest);
            int stored = counter = mixed % 128;
            match: {
                // Both branches compare source[agentIx] with obstacle; a mismatch leaves the
                // labeled block to advance the index, a match falls through to return agentIx.
                if ((mixed % 2 == 0 ? 0 : 1) != 1) {
                    byte value = source[agentIx];
                    int mismatch;
                    try {
                        int length = ((Object[]) null).length;
                        mismatch = value == obstacle ? 0 : 1;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (mismatch != 0) {
                        break match;
                    }
                } else if ((source[agentIx] == obstacle ? 57 : 19) == 19) {
                    break match;
                }
                int check = stored + 57;
                scratch = check % 128;
                if ((check % 2 != 0 ? 0 : one) == 0) {
                    try {
                        ((ByteSearch) null).baseHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return agentIx;
            }
            // Moves to the next index
            int masked = agentIx & ~0x69;
            // partial works out to agentIx - 106, and the next line adds 107, so 0 becomes -106
            // and then 1.
            int partial = masked + (agentIx ^ 0xffffff96 | masked);
            int overlap = partial & 0x6b;
            agentIx = ((partial ^ 0x6b | overlap) << 1) - ~-(~overlap & (partial | 0x6b)) - 1;
            // counter becomes state + 53 modulo 128.
            counter = ((state & 0x35) + (state | 0x35)) % 128;
        }
    }

    /**
     * Returns the identity hash from Object.
     */
    private int baseHashCode() {
        return super.hashCode();
    }

}
