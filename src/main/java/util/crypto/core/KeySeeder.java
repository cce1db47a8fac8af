/*
 * Builds four-word long states from two ints and steps them with a multiply-with-carry style mix.
 */
package util.crypto.core;

public class KeySeeder {
    static long[] seed(int baseSeed, int derivedSeed) {
        long[] seeds = new long[4];
        // The mask keeps a negative derivedSeed from setting the high 32 bits that baseSeed fills.
        seeds[0] = (long) baseSeed << 32 | ((long) derivedSeed & 0xFFFFFFFFL);

        for (int i = 1; i < 4; i++) {
            seeds[i] = next(seeds[i - 1], i);
        }
        return seeds;
    }

    private static long next(long prev, int i) {
        // Each further word is 1812433253 * (prev ^ (prev >> 30)) + i in wrapping long arithmetic.
        return step(prev, 1812433253, 30, i);
    }

    /**
     * Updates slot (i + 3) % 4 of both arrays: the carry uses the old x there, and the new x uses
     * t, read before any write.
     */
    static void mixState(long[] x, long[] c, int i) {
        long t = x[i % 4];
        c[(i + 3) % 4] = (x[(i + 3) % 4] * 2147483085 + c[(i + 2) % 4]) / 2147483647;
        x[(i + 3) % 4] = (t * 2147483085 + c[(i + 2) % 4]) % 2147483647;
    }

    private static long step(long seed, long multiplier, int shift, int i) {
        return multiplier * (seed ^ seed >> shift) + i;
    }
}
