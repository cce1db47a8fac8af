/*
 * Builds FormatTarget values by formatting an integer read from a ValueSource into a pattern
 * string and applying a PatternFormatter to a given target. buildWithWidth checks the value
 * against a field width before padding it. buildUpper and buildLower both go through
 * buildWithCase, which picks one of two decoded patterns. Every call also advances the static
 * counters modulo 128, and their parity chooses branches, so results can depend on earlier calls.
 * These counters are shared, unsynchronized mutable state.
 */
package app.memory;

import java.util.Locale;

public final class PatternBuilders {
    // Counters that feed the opaque branch predicates in this class.
    private static int idx = 1;
    /**
     * mask is subtracted from, or multiplied into, each decoded char in decodeString.
     */
    private static int mask;
    private static int rotor;
    private static int step;
    private static int tmp;

    private PatternBuilders() {
    }

    /**
     * Returns the target with the source value formatted at the given width. Null endingCharacter,
     * a width above 3, a width of 0, a value of -1 and values over the width's limit all end in
     * IllegalArgumentException.
     */
    public static FormatTarget buildWithWidth(FormatTarget whenMs, ValueSource endingCharacter, int width) {
        int t = tmp;
        int common = t & 0x63;
        int combined = t ^ 0x63 | common;
        // This bit expression equals (tmp + 99) % 128. For example, with tmp at 0 after class
        // init, next and rotor become 99.
        int next = (((common | combined) << 1) - (combined ^ common)) % 128;
        rotor = next;
        int branch;
        if (endingCharacter != null) {
            idx = (step + 83) % 128;
            branch = 46;
        } else {
            step = (idx + 113) % 128;
            branch = 56;
        }
        valid: {
            if (branch != 56) {
                int flipped = next ^ 0x67;
                // sum works out to next + 103. For example, 99 + 103 = 202 is even, which selects
                // the else branch below, where a null whenMs leads to the final throw.
                int sum = ((next & 0x67 | flipped) << 1) - ~-flipped - 1;
                tmp = sum % 128;
                if ((sum % 2 != 0 ? 0 : 1) != 1) {
                    int missing;
                    try {
                        ((PatternBuilders) null).baseHashCode();
                        missing = whenMs != null ? 0 : 1;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (missing == 1) {
                        break valid;
                    }
                } else {
                    int marker;
                    if (whenMs != null) {
                        marker = 61;
                    } else {
                        int turn = step + 43;
                        idx = turn % 128;
                        marker = (turn % 2 == 0 ? 0 : 1) != 1 ? 24 : 70;
                    }
                    if (marker != 61) {
                        break valid;
                    }
                }
                // Any width above 3, including after a valid whenMs, skips formatting and reaches
                // the messageless throw at the end.
                if (width <= 3) {
                    int value = endingCharacter.getValue();
                    // A value of -1 from the source is rejected before any formatting.
                    if (value == -1) {
                        throw new IllegalArgumentException(decodeString(221, 43, true,
                                "",
                                47).intern());
                    }
                    int stepValue = step;
                    idx = (stepValue + 33) % 128;
                    if (width == 0) {
                        throw new IllegalArgumentException(decodeString(226, 15, false,
                                "",
                                25).intern());
                    }
                    int turn = stepValue + 111;
                    idx = turn % 128;
                    // Both arms of the parity test compare width with 1, so the parity never
                    // matters. For width 1, any value above 9 is rejected.
                    if ((((turn % 2 == 0 ? 1 : 0) != 1 ? 1 == width : 1 == width) ? 41 : 30) == 41) {
                        rotor = (tmp + 107) % 128;
                        if (value > 9) {
                            throw new IllegalArgumentException(decodeString(225, 12, true,
                                    "",
                                    30).intern());
                        }
                    }
                    int fallback = 78;
                    if ((2 == width ? 79 : 30) != 30) {
                        int raised = rotor + 78;
                        // lowered equals raised - 1, that is rotor + 77. Its parity sets the
                        // width-2 cap to 111 when odd and 99 when even. Width 3 gets no upper
                        // check.
                        int lowered = (raised & ~0) + (0xffffffff | raised);
                        tmp = lowered % 128;
                        int odd;
                        if (lowered % 2 != 0) {
                            odd = 1;
                        } else {
                            stepValue += 91;
                            step = ((idx = stepValue % 128) + 33) % 128;
                            odd = 0;
                        }
                        if (odd != 0 ? value > 111 : value > 99) {
                            throw new IllegalArgumentException(decodeString(225, 12, true,
                                    "",
                                    30).intern());
                        }
                    }
                    // Formatting happens in two stages: width is first formatted into a decoded
                    // pattern, and the resulting pattern then formats value, which lets the field
                    // width vary per call.
                    java.lang.String pattern = java.lang.String.format(Locale.US,
                            decodeString(187, 1, true, "", 6).intern(), Integer.valueOf(width));
                    Locale locale = Locale.US;
                    java.lang.Object[] args = {value};
                    FormatTarget result = new PatternFormatter(java.lang.String.format(locale, pattern, args))
                            .apply(whenMs);
                    // end is tmp + 95.
                    int end = tmp + 97 - 1 - 0 - 1;
                    rotor = end % 128;
                    if ((end % 2 != 0 ? 6 : fallback) != 6) {
                        try {
                            int trap = 37 / 0;
                            return result;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return result;
                }
            }
        }
        // This throw has no message. It is reached for a null endingCharacter, a width above 3, or
        // a null whenMs on the else path.
        throw new IllegalArgumentException();
    }

    /**
     * Produces the isFront variant of buildWithCase. The counter updates before and after the call
     * do not change the returned value.
     */
    public static FormatTarget buildUpper(FormatTarget whenMs, ValueSource endingCharacter) {
        int i = step;
        idx = (i + 71) % 128;
        idx = (i + 51) % 128;
        int t = tmp;
        // The sum is t + 105, so rotor becomes (tmp + 105) % 128.
        int beginDateYear = ((t ^ 105) + ((t & 105) << 1)) % 128;
        rotor = beginDateYear;
        if ((beginDateYear % 2 != 0 ? '/' : 'Y') != 'Y') {
            idx = (i + 89) % 128;
        }
        FormatTarget result = buildWithCase(whenMs, endingCharacter, true);
        tmp = (rotor + 25) % 128;
        int turn = idx + 21;
        step = turn % 128;
        if ((turn % 2 != 0 ? ' ' : 'a') == ' ') {
            java.lang.Object[] nothing = null;
            int length = nothing.length;
            return result;
        }
        return result;
    }

    /**
     * Produces the non-front variant of buildWithCase. The shared counters are advanced around the
     * call.
     */
    public static FormatTarget buildLower(FormatTarget whenMs, ValueSource endingCharacter) {
        int i = step;
        int turn = i + 17;
        idx = turn % 128;
        int branch = turn % 2 == 0 ? 54 : 49;
        boolean direct = true;
        if (branch != 54) {
            int t2 = rotor;
            int shared = t2 & 0x4b;
            int combined = t2 ^ 0x4b | shared;
            // This is t2 + 75, so tmp becomes (rotor + 75) % 128 and its parity decides whether
            // idx moves.
            int flags = (shared ^ combined) + ((combined & shared) << 1);
            tmp = flags % 128;
            if (flags % 2 != 0) {
                i += 79;
                idx = i % 128;
            }
        } else {
            int t = rotor;
            int masked = (t | 0xc) & (t ^ 0xc ^ t & 0xc);
            int neaPci = masked >>> (masked << 1);
            tmp = neaPci * 31492;
            if (neaPci >>> 2 != 0) {
                i += 79;
                idx = i % 128;
            }
        }
        FormatTarget result = buildWithCase(whenMs, endingCharacter, false);
        int t3 = rotor;
        int common = t3 & 0x6d;
        int doubled = (t3 ^ 0x6d | common) << 1;
        int negated = -((t3 | 0x6d) & ~common);
        // idx2 equals t3 + 109. For example, rotor 10 gives 119, which is odd, so idx is advanced
        // and direct is cleared.
        int idx2 = (doubled ^ negated) + ((negated & doubled) << 1);
        tmp = idx2 % 128;
        if (idx2 % 2 != 0) {
            idx = (step + 123) % 128;
            direct = false;
        }
        if (direct) {
            return result;
        }
        try {
            int trap = 89 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The parameter names are swapped relative to the callers: the FormatTarget arrives as
     * endingCharacter and the ValueSource as whenMs. The method reads the source's integer,
     * formats it with the pattern chosen by isFront, and applies the result to the target. A -1
     * value throws IllegalArgumentException.
     */
    private static FormatTarget buildWithCase(FormatTarget endingCharacter, ValueSource whenMs, boolean isFront) {
        int i = step;
        idx = (i + 99) % 128;
        int turn = rotor + 59;
        tmp = turn % 128;
        int parity = turn % 2;
        int zero = 0;
        int branch;
        // The parity of rotor + 59 selects which of the two validation paths runs.
        if (parity != 0) {
            i += 15;
            idx = i % 128;
            branch = 1;
        } else {
            branch = 0;
        }
        int marker = 43;
        found: {
            int beginTimeToThreeTenString;
            if (branch != 1) {
                Guard.notNull(whenMs);
                Guard.notNull(endingCharacter);
                beginTimeToThreeTenString = whenMs.getValue();
                if (beginTimeToThreeTenString == -1) {
                    break found;
                }
            } else {
                java.lang.Object[] holder = new java.lang.Object[0];
                holder[1] = whenMs;
                Guard.notNull(holder);
                Guard.notNull(endingCharacter);
                beginTimeToThreeTenString = whenMs.getValue();
                if (beginTimeToThreeTenString == -1) {
                    break found;
                }
            }
            FormatTarget format;
            if (isFront) {
                Locale locale = Locale.US;
                java.lang.String pattern = decodeString(183, 4, false, "", 4).intern();
                java.lang.Object[] args = {beginTimeToThreeTenString};
                format = new PatternFormatter(java.lang.String.format(locale, pattern, args)).apply(endingCharacter);
                int t = tmp;
                int shared = t & 0x1d;
                int rest = (t | 0x1d) & ~shared;
                int carry = shared << 1;
                // rest plus carry equals t + 29, so rotor becomes (tmp + 29) % 128.
                rotor = ((rest ^ carry) + ((rest & carry) << 1)) % 128;
            } else {
                Locale locale = Locale.US;
                java.lang.String pattern = decodeString(196, 2, false, "", 2).intern();
                java.lang.Object[] args = {beginTimeToThreeTenString};
                format = new PatternFormatter(java.lang.String.format(locale, pattern, args)).apply(endingCharacter);
                int current = step;
                int advanced = current + 117;
                idx = advanced % 128;
                if (advanced % 2 == 0) {
                    int r = rotor;
                    int quotient = (r | 0x72) / (r ^ 0x72);
                    tmp = quotient - 4373;
                    if (quotient % 3 != 0) {
                        current += 17;
                        idx = current % 128;
                    }
                } else {
                    int r = rotor;
                    // (r & 0x6f) + (r | 0x6f) is r + 111.
                    int sum = (r & 0x6f) + (r | 0x6f);
                    tmp = sum % 128;
                    if (sum % 2 != 0) {
                        current += 17;
                        idx = current % 128;
                    }
                }
            }
            // end is rotor + 31. marker becomes 58 only when both end and next are odd; otherwise
            // the formatted target is returned directly.
            int end = rotor + 33 - 1 - 0 - 1;
            tmp = end % 128;
            if (end % 2 != 0) {
                int next = step + 119;
                idx = next % 128;
                marker = (next % 2 == 0 ? 32 : 73) != 32 ? 58 : 86;
            } else {
                int next = idx + 65;
                step = next % 128;
                if ((next % 2 != 0 ? 1 : zero) == 1) {
                    marker = 69;
                }
            }
            if (marker != 58) {
                return format;
            }
            try {
                int length = ((java.lang.Object[]) null).length;
                return format;
            } catch (Throwable e) {
                throw e;
            }
        }
        throw new IllegalArgumentException(decodeString(221, 43, true,
                "",
                47).intern());
    }

    // Shifts each char by the key, rotates the result by the given amount and optionally reverses it.
    private static java.lang.String decodeString(int key, int shift, boolean intern, java.lang.String array, int length) {
        // A null array is passed through as a null source, so any length above 0 fails on the
        // first read.
        char[] source = (char[]) ((array != null ? 93 : 57) != 57 ? array.toCharArray() : array);
        char[] decoded = new char[length];
        int pos = 0;
        while (pos < length) {
            int turn = idx + 11;
            step = turn % 128;
            // The parity of idx + 11 picks the per-char path. On the even path each char is moved
            // by key and then by mask, and pos advances by one.
            if ((turn % 2 != 0 ? 33 : 47) != 47) {
                decoded[pos] = (char) (source[pos] * key);
                decoded[pos] *= mask;
                pos += 79;
                continue;
            }
            decoded[pos] = (char) (source[pos] + key);
            decoded[pos] -= mask;
            pos++;
        }
        // This is a left rotation: with length 6 and shift 1, the first char moves to the end and
        // the others move one place left. It needs shift no greater than length, or arraycopy gets
        // a negative count.
        if (shift > 0) {
            char[] copy = new char[length];
            java.lang.System.arraycopy(decoded, 0, copy, 0, length);
            int rest = length - shift;
            java.lang.System.arraycopy(copy, 0, decoded, rest, shift);
            java.lang.System.arraycopy(copy, shift, decoded, 0, rest);
            step = (idx + 23) % 128;
        }
        // Despite its name, this flag only controls reversal of the decoded chars. Interning
        // happens at the call sites.
        if (intern) {
            int turn = idx + 25;
            step = turn % 128;
            int parity = turn % 2;
            char[] reversed = new char[length];
            for (int i = 0; (i < length ? 0 : 1) == 0; i++) {
                reversed[i] = decoded[length - i - 1];
            }
            decoded = reversed;
        }
        return new java.lang.String(decoded);
    }

    static {
        // mask is set before the counters are reset. Since idx starts at 1, step becomes 40.
        initMask();
        tmp = 0;
        rotor = 1;
        step = (idx + 39) % 128;
    }

    /**
     * Within this class, mask is assigned only here.
     */
    static void initMask() {
        mask = 128;
    }

    /**
     * Returns the identity hash that Object provides, since this final class has no other
     * superclass.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
