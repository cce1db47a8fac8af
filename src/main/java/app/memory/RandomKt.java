/*
 * Kotlin-style top-level helpers for seeded random numbers. The factory functions build a
 * SeededRandom from an int or long seed. The range helpers map inclusive int and long ranges onto
 * half-open nextInt and nextLong calls. The checkRangeBounds overloads reject ranges where until
 * is not above from, using a shared message format. takeUpperBits and fastLog2 are small bit
 * helpers.
 */
package app.memory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(d1 = {"Random", "Lkotlin/random/Random;", "seed", "", "", "boundsErrorMessage", "", "from", "", "until", "checkRangeBounds", "", "", "fastLog2", "value", "nextInt", "range", "Lkotlin/ranges/IntRange;", "nextLong", "Lkotlin/ranges/LongRange;", "takeUpperBits", "bitCount", "kotlin-stdlib"}, mv = {1, 8, 0}, k = 2, xs = "", xi = 48)
public final class RandomKt {
    public static final IntRandom Random(int seed) {
        // The high word is the sign extension of seed (0 or -1), so Random(n) seeds the same as
        // Random((long) n).
        return new SeededRandom(seed, seed >> 31);
    }

    public static final int nextInt(IntRandom intRandom, IntRange intRange) {
        Intrinsics.checkNotNullParameter(intRandom, "");
        Intrinsics.checkNotNullParameter(intRange, "");
        if (!intRange.isEmpty()) {
            // An inclusive range becomes [first, last + 1) unless last is MAX_VALUE. In that case
            // it is shifted down one and then back up, so 5..MAX_VALUE draws nextInt(4, MAX_VALUE)
            // + 1. Only the full int range falls back to plain nextInt().
            return intRange.getLast() < Integer.MAX_VALUE ? intRandom.nextInt(intRange.getFirst(), intRange.getLast() + 1) : intRange.getFirst() > Integer.MIN_VALUE ? intRandom.nextInt(intRange.getFirst() - 1, intRange.getLast()) + 1 : intRandom.nextInt();
        }
        throw new IllegalArgumentException("Cannot get random in empty range: " + intRange);
    }

    public static final long nextLong(IntRandom intRandom, LongRange longRange) {
        Intrinsics.checkNotNullParameter(intRandom, "");
        Intrinsics.checkNotNullParameter(longRange, "");
        if (!longRange.isEmpty()) {
            // Uses the same overflow-avoiding mapping as nextInt, applied to long bounds.
            return longRange.getLast() < Long.MAX_VALUE ? intRandom.nextLong(longRange.getFirst(), longRange.getLast() + 1) : longRange.getFirst() > Long.MIN_VALUE ? intRandom.nextLong(longRange.getFirst() - 1, longRange.getLast()) + 1 : intRandom.nextLong();
        }
        throw new IllegalArgumentException("Cannot get random in empty range: " + longRange);
    }

    public static final IntRandom Random(long seed) {
        // The low 32 bits of the seed become the first argument and the high 32 bits the second.
        return new SeededRandom((int) seed, (int) (seed >> 32));
    }

    public static final void checkRangeBounds(long from, long until) {
        // Equal bounds also fail; for example, from 3 and until 3 throws.
        if (!(until > from)) {
            throw new IllegalArgumentException(boundsErrorMessage(Long.valueOf(from), Long.valueOf(until)).toString());
        }
    }

    public static final java.lang.String boundsErrorMessage(java.lang.Object from, java.lang.Object until) {
        Intrinsics.checkNotNullParameter(from, "");
        Intrinsics.checkNotNullParameter(until, "");
        return "Random range is empty: [" + from + ", " + until + ").";
    }

    public static final void checkRangeBounds(double from, double until) {
        // Written as !(until > from) so that a NaN bound, which fails every comparison, is
        // rejected too.
        if (!(until > from)) {
            throw new IllegalArgumentException(boundsErrorMessage(java.lang.Double.valueOf(from), java.lang.Double.valueOf(until)).toString());
        }
    }

    public static final int takeUpperBits(int value, int bitCount) {
        // (-bitCount) >> 31 is all ones for bitCount 1 to 32 and zero for 0 or negative counts.
        // That mask stops value >>> 32, which Java treats as a shift of 0, from returning the
        // whole value. For example, 0xF0000000 with 4 bits yields 0xF.
        return (-bitCount) >> 31 & (value >>> (32 - bitCount));
    }

    public static final int fastLog2(int value) {
        // Gives the floor of log2 for positive values, for example 8 gives 3. An input of 0 gives
        // -1, and negative values give 31.
        return 31 - Integer.numberOfLeadingZeros(value);
    }

    public static final void checkRangeBounds(int from, int until) {
        if (!(until > from)) {
            throw new IllegalArgumentException(boundsErrorMessage(Integer.valueOf(from), Integer.valueOf(until)).toString());
        }
    }
}
