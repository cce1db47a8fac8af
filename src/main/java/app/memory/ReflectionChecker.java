/*
 * Runs a two-stage check that yields a Check.Result. evaluate() first calls probeReflection, which
 * walks a list reached through reflective calls on decoded names and reports whether any entry's
 * text matches one of two decoded strings; evaluate ignores that boolean. It then asks
 * ByteStore.instance to fill a 128-byte buffer and return three indices, and returns PASS or FAIL
 * from those indices and the bytes they select. Every method steps the shared static counters
 * stateSeed, stateIndex, stateValue and stateAux, mostly reduced % 128, and some branches choose
 * their path from the parity of those counters. The static initializer sets the XOR keys through
 * initializeKeys before any decryptString call can use them.
 */
package app.memory;

import java.lang.reflect.InvocationTargetException;
import util.crypto.core.CharMixer;

public class ReflectionChecker implements Check {
    /**
     * XORed together with keyHigh and keyChar into each decoded character; after the narrowing
     * casts in decryptString, only the low 16 bits of that combination reach the output.
     */
    private static long keyLong;
    private static char keyChar;
    private static int keyHigh;
    /**
     * stateAux, stateSeed, stateIndex and stateValue are shared by all methods and advanced on
     * nearly every step; several branches pick one of two equivalent forms of a test from their
     * parity.
     */
    private static int stateAux;
    private static int stateSeed;
    private static int stateIndex;
    private static int stateValue;

    static {
        // stateIndex is set before initializeKeys so the counters have a value before any key is
        // in place.
        stateIndex = 1;
        initializeKeys();
        stateValue = 0;
        stateAux = 1;
        // stateSeed still holds its default 0 here, so stateIndex starts at (0 + 109) % 128 = 109.
        stateIndex = (stateSeed + 109) % 128;
    }

    @Override
    @Exported
    public Check.Result evaluate() {
        // The parity of stateSeed + 35 picks which formula refreshes stateAux below.
        int next = stateSeed + 35;
        stateIndex = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            int mixed = stateValue ^ 0x21;
            // The shift amount ~-(-(mixed * 0)) is -1, which Java masks to 31, and 8946 masks to
            // 18, so this is ((mixed >>> 31) - 1) >>> 18; with stateValue 0, mixed is 33 and the
            // result is 16383, so stateAux is not always below 128.
            stateAux = (mixed >>> ~-(-(mixed * 0))) - 1 >>> 8946;
        } else {
            int mixed = stateValue;
            // The expression reduces to (mixed + 85) % 128, since subtracting ~-(-2 * (mixed &
            // 0x55)) and then 1 adds back twice the shared bits; stateValue 10 gives 95.
            stateAux = ((mixed ^ 0x55) - ~-(-((mixed & 0x55) << 1)) - 1) % 128;
        }
        // Only the probe's effect on the shared counters remains, because its return value is
        // dropped.
        probeReflection();
        // PASS is the starting verdict, and some exits from the decide block break out without
        // reassigning it.
        Check.Result result = Check.Result.PASS;
        // Any index that survives the sign checks below is a non-negative byte, so it is at most
        // 127 and always lies inside this 128-byte buffer.
        byte[] buffer = new byte[128];
        byte[] indices = ByteStore.instance.read(buffer,
                decryptString("", "",
                "", '\uf3d5', 0).intern(), false);
        int branch;
        // A non-null array gives branch 43 when step is odd and 19 when even; a null one gives 34
        // for an even step and 65 for an odd one.
        if (indices != null) {
            int step = stateIndex + 77;
            stateSeed = step % 128;
            branch = (step % 2 != 0 ? 90 : 31) != 31 ? 43 : 19;
        } else {
            int step = stateSeed + 105;
            stateIndex = step % 128;
            branch = step % 2 == 0 ? 34 : 65;
        }
        // These three values serve only as the "other" result of ternaries below, so each must
        // differ from the constant its test compares against (88, 71 and 41).
        int markNonNegative = 40;
        int markInRange = 70;
        int markOrdered = 81;
        // The three returned bytes are checked first as raw values, then as indices into the buffer.
        decide: {
            int partA;
            int partB;
            // First path: exactly three indices that are all zero give PASS at once, without
            // reading the buffer.
            if (branch != 65) {
                int value = stateValue;
                // flipped is value ^ 1 and doubled is twice the low bit, and their carry-add
                // always gives value + 1; value 6 gives 7 + 0 and value 7 gives 6 + 2, both value
                // + 1.
                int flipped = value & ~1 | ~value & 1;
                int doubled = -(-((value & 1) << 1));
                stateAux = ((flipped ^ doubled) + ((flipped & doubled) << 1)) % 128;
                if ((indices.length == 3 ? 40 : 75) != 75) {
                    value += 102;
                    int shifted = value - 1;
                    int counter = shifted % 128;
                    stateAux = counter;
                    // Both parity arms reduce to indices[0] == 0; the parity only changes how the
                    // test is written.
                    if ((shifted % 2 == 0 ? 1 : 0) != 1 ? (indices[0] == 0 ? 0 : 1) == 0 : (indices[0] == 0 ? 1 : 0) != 0) {
                        int flag;
                        if (indices[1] == 0) {
                            stateIndex = (stateSeed + 29) % 128;
                            flag = 55;
                        } else {
                            flag = 70;
                        }
                        if (flag != 70) {
                            int sum = counter + 121 - 1;
                            // Because (sum | -1) << 1 is -2 and -~sum is sum + 1, this stores
                            // (counter + 119) % 128.
                            stateValue = (((sum | 0xffffffff) << 1) - ~sum) % 128;
                            if ((indices[2] == 0 ? 1 : 0) == 1) {
                                int high = (counter | 0x65) << 1;
                                int low = -(counter & ~0x65 | ~counter & 0x65);
                                stateValue = (((high | low) << 1) - (high ^ low)) % 128;
                                result = Check.Result.PASS;
                                int aux = stateAux;
                                int flippedAux = aux & ~0x51 | ~aux & 0x51;
                                int carry = (aux & 0x51) << 1;
                                partA = flippedAux ^ carry;
                                partB = (carry & flippedAux) << 1;
                                stateValue = (partA + partB) % 128;
                                break decide;
                            }
                        }
                    }
                }
            }
            // A null indices array goes to the FAIL tail at the end of the block; a non-null one
            // goes through full validation.
            if ((indices != null ? 1 : 0) == 1) {
                int value = stateValue;
                int sum = value + 25 - 1;
                int counter = (sum & ~0) + (sum | 0xffffffff);
                stateAux = counter % 128;
                if ((counter % 2 == 0 ? 0 : 1) != 1) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    stateIndex = (stateSeed + 3) % 128;
                }
                int markSign = 51;
                // The XOR plus the shifted AND is a carry-add, so rolled is (value + 51) % 128.
                int rolled = ((value ^ 0x33) + ((value & 0x33) << 1)) % 128;
                stateAux = rolled;
                // Exactly three indices are required; any other length falls through to FAIL.
                if ((indices.length == 3 ? 0 : 1) == 0) {
                    int high = (rolled | 0x43) << 1;
                    int low = -(~rolled & 0x43 | rolled & ~0x43);
                    int state = (((high | low) << 1) - (high ^ low)) % 128;
                    stateValue = state;
                    int common = state & 0xb;
                    int either = state | 0xb;
                    stateAux = (((common | either) << 1) - (common ^ either)) % 128;
                    int firstOk;
                    // Each index must be non-negative, and a negative one leads to the FAIL tail.
                    if (indices[0] >= 0) {
                        stateIndex = (stateSeed + 99) % 128;
                        firstOk = 1;
                    } else {
                        firstOk = 0;
                    }
                    if (firstOk != 0) {
                        state += 58;
                        int shifted = state - 0 - 1;
                        int following = shifted % 128;
                        stateAux = following;
                        // Both parity arms test indices[1] >= 0, using markNonNegative as the
                        // value that does not match 88.
                        if ((shifted % 2 == 0 ? 0 : 1) != 1 ? (indices[1] >= 0 ? 88 : markNonNegative) == 88 : (indices[1] >= 0 ? 0 : 1) == 0) {
                            int base = ((following & 0x17) - ~-(-(following | 0x17)) - 1) % 128;
                            stateValue = base;
                            int thirdBad;
                            if (indices[2] >= 0) {
                                stateIndex = (stateSeed + 53) % 128;
                                thirdBad = 0;
                            } else {
                                thirdBad = 1;
                            }
                            if (thirdBad == 0) {
                                int total = (base & 0x1b) + (base | 0x1b);
                                stateAux = total % 128;
                                int even;
                                if (total % 2 == 0) {
                                    even = 1;
                                } else {
                                    stateSeed = (stateIndex + 83) % 128;
                                    even = 0;
                                }
                                // Either parity arm of the first clause means indices[0] !=
                                // indices[1]. Together with the second clause and the test below,
                                // all three indices must differ from each other, so {5, 9, 5}
                                // passes here but fails at the next test.
                                if ((even != 0 ? (indices[1] != indices[0] ? 0 : 1) != 1 : (indices[0] != indices[1] ? 42 : 68) != 68)
                                        && (indices[1] != indices[2] ? 0 : 1) != 1) {
                                    int shared = base & 0x59;
                                    int doubledSum = (base ^ 0x59 | shared) << 1;
                                    int negated = -(~shared & (base | 0x59));
                                    int mix = (doubledSum & negated) + (negated | doubledSum);
                                    int current = mix % 128;
                                    stateAux = current;
                                    // Both arms ask indices[0] != indices[2], whichever parity mix
                                    // has.
                                    if ((mix % 2 == 0 ? 0 : 1) != 0 ? (indices[0] == indices[2] ? 59 : 30) != 59
                                            : (indices[0] == indices[2] ? 0 : 1) != 0) {
                                        // The indices have passed their checks, so the three
                                        // selected bytes are read for the value rules below.
                                        byte first = buffer[indices[0]];
                                        byte second = buffer[indices[1]];
                                        byte third = buffer[indices[2]];
                                        ranges: {
                                            // The selected bytes must satisfy first < second, and
                                            // each must lie within 0..100; any miss breaks out of
                                            // ranges to the FAIL after the block. For example,
                                            // bytes 10, 40 and 70 pass all of these bounds.
                                            if ((first < second ? 0 : 1) != 1) {
                                                int left = (current | 0x45) << 1;
                                                int right = -(current ^ 0x45);
                                                stateValue = (((left | right) << 1) - (left ^ right)) % 128;
                                                if ((first >= 0 ? 1 : 0) == 1) {
                                                    int overlap = current & 0x13;
                                                    int rest = (current | 0x13) & ~overlap;
                                                    int twice = -(-(overlap << 1));
                                                    int level = (((rest | twice) << 1) - (twice ^ rest)) % 128;
                                                    stateValue = level;
                                                    if ((first <= 100 ? 1 : 0) != 0) {
                                                        int toggled = level & ~0x31 | ~level & 0x31;
                                                        int carried = (level & 0x31) << 1;
                                                        int phase = ((toggled ^ carried) + ((toggled & carried) << 1)) % 128;
                                                        stateAux = phase;
                                                        if ((second >= 0 ? 1 : 0) != 0) {
                                                            phase += 89;
                                                            int tick = phase % 128;
                                                            stateValue = tick;
                                                            if ((second <= 100 ? 1 : 0) == 1) {
                                                                int raised = ((tick | 0x54) << 1) - (tick ^ 0x54);
                                                                int lowered = ~raised + ((raised & ~0) << 1);
                                                                int round = lowered % 128;
                                                                stateAux = round;
                                                                // Whichever parity arm is taken, the test comes down
                                                                // to third >= 0, and a negative third breaks out of
                                                                // ranges.
                                                                if ((lowered % 2 == 0 ? 1 : 0) != 0) {
                                                                    int thirdSign;
                                                                    try {
                                                                        int length = ((Object[]) null).length;
                                                                        thirdSign = third >= 0 ? 1 : 0;
                                                                    } catch (Throwable e) {
                                                                        throw e;
                                                                    }
                                                                    if (thirdSign != 1) {
                                                                        break ranges;
                                                                    }
                                                                } else if ((third < 0 ? 25 : markSign) == 25) {
                                                                    break ranges;
                                                                }
                                                                int bits = round & 0x55;
                                                                int merged = round ^ 0x55 | bits;
                                                                int cycle = ((bits & merged) + (merged | bits)) % 128;
                                                                stateValue = cycle;
                                                                // third must not exceed 100; markInRange only has to
                                                                // differ from 71.
                                                                if ((third > 100 ? 71 : markInRange) != 71) {
                                                                    int added = (cycle & 0x16) + (cycle | 0x16);
                                                                    int reduced = (added & ~0) + (added | 0xffffffff);
                                                                    stateAux = reduced % 128;
                                                                    int parity;
                                                                    if (reduced % 2 == 0) {
                                                                        int seedStep = stateIndex + 1;
                                                                        stateSeed = seedStep % 128;
                                                                        if (seedStep % 2 != 0) {
                                                                            try {
                                                                                int quotient = 99 / 0;
                                                                            } catch (Throwable e) {
                                                                                throw e;
                                                                            }
                                                                        }
                                                                        parity = 1;
                                                                    } else {
                                                                        parity = 52;
                                                                    }
                                                                    // If third is below first, the result is FAIL,
                                                                    // whichever parity arm applies; bytes 10, 40 and 5
                                                                    // end here.
                                                                    order: {
                                                                        if (parity != 52) {
                                                                            int thirdBefore;
                                                                            try {
                                                                                ((ReflectionChecker) null).superHashCode();
                                                                                thirdBefore = third < first ? 41 : markOrdered;
                                                                            } catch (Throwable e) {
                                                                                throw e;
                                                                            }
                                                                            if (thirdBefore != 41) {
                                                                                break order;
                                                                            }
                                                                        } else if ((third < first ? 74 : 11) == 11) {
                                                                            break order;
                                                                        }
                                                                        result = Check.Result.FAIL;
                                                                        int aux = stateAux;
                                                                        int flippedMask = aux ^ 0x65;
                                                                        int shiftedMask = (aux & 0x65 | flippedMask)
                                                                                << 1;
                                                                        int negMask = -flippedMask;
                                                                        partA = shiftedMask & negMask;
                                                                        partB = shiftedMask | negMask;
                                                                        stateValue = (partA + partB) % 128;
                                                                        break decide;
                                                                    }
                                                                    // Here third >= first already holds, so third >=
                                                                    // second also gives PASS; for example, 10, 40 and
                                                                    // 70.
                                                                    if ((third >= second ? 0 : 1) != 1) {
                                                                        int latest = stateValue;
                                                                        stateAux = ((latest & 0x17)
                                                                                + (latest | 0x17)) % 128;
                                                                        result = Check.Result.PASS;
                                                                        stateAux = (stateValue
                                                                                + 17) % 128;
                                                                        break decide;
                                                                    }
                                                                    if ((third >= first ? 0 : 1) != 0) {
                                                                        break decide;
                                                                    }
                                                                    // The remaining case, first <= third < second (for
                                                                    // example 10, 40 and 25), reaches the PASS
                                                                    // assignment below on either parity arm.
                                                                    int advanced = stateAux + 66 - 1;
                                                                    stateValue = advanced % 128;
                                                                    int evenStep;
                                                                    if (advanced % 2 != 0) {
                                                                        stateIndex = (stateSeed + 33) % 128;
                                                                        evenStep = 0;
                                                                    } else {
                                                                        evenStep = 1;
                                                                    }
                                                                    if (evenStep != 0) {
                                                                        if ((third < second ? 1 : 0) == 0) {
                                                                            break decide;
                                                                        }
                                                                    } else {
                                                                        int thirdLower;
                                                                        try {
                                                                            int length = ((Object[]) null).length;
                                                                            thirdLower = third < second ? 24 : 10;
                                                                        } catch (Throwable e) {
                                                                            throw e;
                                                                        }
                                                                        if (thirdLower == 10) {
                                                                            break decide;
                                                                        }
                                                                    }
                                                                    result = Check.Result.PASS;
                                                                    int last = stateValue;
                                                                    stateAux = (((last | 0x6e) << 1)
                                                                            - (last ^ 0x6e) - 0 - 1) % 128;
                                                                    break decide;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Reached when first < second fails or a byte lies outside
                                        // 0..100.
                                        result = Check.Result.FAIL;
                                        int prior = stateValue;
                                        stateAux = (((prior ^ 0x57 | prior & 0x57) << 1)
                                                - ~-(prior & ~0x57 | ~prior & 0x57) - 1) % 128;
                                        break decide;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Shared FAIL tail for a null array, a wrong length, or a negative or repeated index.
            result = Check.Result.FAIL;
            int aux = stateAux;
            int toggledAux = aux & ~0x23 | ~aux & 0x23;
            int carryAux = (aux & 0x23) << 1;
            stateValue = ((toggledAux & carryAux) + (carryAux | toggledAux)) % 128;
        }
        // This runs after every normal exit from decide: total is aux + 98 by the AND-plus-OR
        // identity, and the last step subtracts one, so stateValue becomes (aux + 97) % 128.
        int aux = stateAux;
        int total = (aux & 0x62) + (aux | 0x62);
        stateValue = (((total | 0xffffffff) << 1) - ~total) % 128;
        return result;
    }

    // Walks reflectively obtained entries and reports whether any of them matches one of two texts.
    private boolean probeReflection() {
        // Advancing the counters first means they change even when the reflective lookup fails.
        stateIndex = (stateSeed + 105) % 128;
        int aux = stateAux;
        // This is a carry-add of 16 followed by minus one, so stateValue becomes (aux + 15) % 128.
        stateValue = ((aux ^ 0x10) + ((aux & 0x10) << 1) - 1)
                % 128;
        boolean found = false;
        Object[] entries;
        int length;
        ReflectiveOperationException ex;
        // The chain is: a class looked up by a decoded name, then a no-argument method on it
        // invoked with the Class object as receiver (ignored by Method.invoke for a static
        // method), then a no-argument method on that result whose value is cast to Object[]. Only
        // the four listed reflective exceptions are caught here, and each ends the probe with
        // false.
        try {
            Class<?> forName = Class.forName(decryptString("",
                    "", "", '\u0dc7', 0).intern());
            Object invoke = forName.getMethod(decryptString("",
                    "", "", '\uee9f', 1148099506).intern()).invoke(forName);
            entries = (Object[]) invoke.getClass()
                    .getMethod(decryptString("",
                    "", "", '\uede9', 1600379350).intern()).invoke(invoke);
            length = entries.length;
        } catch (NoSuchMethodException | ClassNotFoundException | InvocationTargetException | IllegalAccessException e) {
            ex = e;
            return found;
        }
        // start is stateValue + 100, and the AND-plus-OR with -1 subtracts one more, giving
        // stateValue + 99.
        int start = stateValue + 101 - 1;
        int shifted = (start & ~0) + (start | 0xffffffff);
        stateAux = shifted % 128;
        if (shifted % 2 == 0) {
            stateSeed = (stateIndex + 29) % 128;
        }
        int index = 0;
        // The loop returns on the first matching entry or once index reaches length. A caught
        // reflective failure on any entry breaks out, and the method returns found, which is still
        // false at that point.
        while (true) {
            int more;
            if (index < length) {
                stateIndex = (stateSeed + 17) % 128;
                more = 1;
            } else {
                more = 0;
            }
            if (more == 1) {
                int value = stateValue;
                int xor = value ^ 0xb;
                int carry = (value & 0xb) << 1;
                int sum = (xor & carry) + (carry | xor);
                stateAux = sum % 128;
                if (sum % 2 != 0) {
                    stateSeed = (stateIndex + 93) % 128;
                }
                boolean firstMatch;
                boolean secondMatch;
                try {
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    Object entry = entries[index];
                    // For each entry, one no-argument method yields a detail object and another on
                    // it yields a text. A method taking a CharSequence is then asked about each of
                    // the two decoded strings, and its Boolean result is unboxed.
                    Object detail = entry.getClass()
                            .getMethod(decryptString("",
                            "", "", '\0', 0).intern()).invoke(entry);
                    Object text = detail.getClass()
                            .getMethod(decryptString("",
                            "", "", '\0', 2036207203).intern())
                            .invoke(detail);
                    firstMatch = (Boolean) text.getClass()
                            .getMethod(decryptString("",
                            "", "", '\0', 0).intern(),
                            CharSequence.class)
                            .invoke(text,
                            decryptString("",
                            "", "", '\u9503', 0).intern());
                    secondMatch = (Boolean) text.getClass()
                            .getMethod(decryptString("",
                            "", "", '\0', 0).intern(),
                            CharSequence.class)
                            .invoke(text,
                            decryptString("",
                            "", "", '\0', -245194654).intern());
                } catch (NoSuchMethodException | ClassNotFoundException | InvocationTargetException | IllegalAccessException e) {
                    ex = e;
                    break;
                }
                // A match on either string ends the scan with found set; the index advances only
                // when both tests are false.
                if (!firstMatch) {
                    int auxNow = stateAux;
                    int masked = auxNow & 0x41;
                    int merged = auxNow ^ 0x41 | masked;
                    int combined = (masked & merged) + (masked | merged);
                    stateValue = combined % 128;
                    if (combined % 2 != 0) {
                        stateSeed = (stateIndex + 31) % 128;
                    }
                    if (!secondMatch) {
                        // ((index | 1) << 1) - (index ^ 1) equals index + 1; index 2 gives (3 <<
                        // 1) - 3 = 3.
                        index = ((index | 1) << 1) - (index ^ 1);
                        int flippedNow = auxNow ^ 0x4f;
                        int stepped = ((auxNow & 0x4f | flippedNow) << 1) - ~-flippedNow - 1;
                        stateValue = stepped % 128;
                        if ((stepped % 2 != 0 ? 1 : 0) != 0) {
                            stateIndex = (stateSeed + 91) % 128;
                        }
                        continue;
                    }
                }
                int current = stateValue;
                int toggled = current ^ 0x1d;
                int shiftedBits = (current & 0x1d) << 1;
                stateAux = (((toggled | shiftedBits) << 1) - (shiftedBits ^ toggled)) % 128;
                found = true;
            }
            // This runs after a match and also when more is 0, so both outcomes return from here.
            stateIndex = (stateSeed + 117) % 128;
            int latest = stateValue;
            int low = latest & 0x15;
            int high = -(-(latest ^ 0x15 | low));
            stateAux = (((low | high) << 1) - (high ^ low)) % 128;
            return found;
        }
        return found;
    }

    /**
     * This must run before decryptString, and the static initializer calls it first. keyHigh and
     * keyChar are zero, so only keyLong changes the per-character XOR.
     */
    static void initializeKeys() {
        keyHigh = 0;
        keyChar = 0;
        keyLong = 1503439832848681626L;
    }

    // Decodes an obfuscated string by XOR with a key that is mixed anew for every character.
    private static String decryptString(String producerName, String producerSeries, String producerBatch, char chipSize, int spacing) {
        // The arguments are held as Objects so that a null one stays null, and only non-null
        // strings are turned into char arrays below.
        Object batchChars = producerBatch;
        Object seriesChars = producerSeries;
        Object nameChars = producerName;
        // The parity of stateSeed + 111 chooses between two paths that both convert producerBatch
        // when it is non-null.
        int step = stateSeed + 111;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            try {
                int quotient = 64 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (producerBatch != null) {
                batchChars = producerBatch.toCharArray();
            }
        } else if ((producerBatch != null ? 91 : 9) == 91) {
            batchChars = producerBatch.toCharArray();
        }
        char[] charArray = (char[]) batchChars;
        char[] charArray2 = (char[]) (producerSeries != null ? producerSeries.toCharArray() : seriesChars);
        if (producerName != null) {
            stateIndex = (stateSeed + 49) % 128;
            nameChars = producerName.toCharArray();
        }
        char[] charArray3 = (char[]) nameChars;
        // The working copies are perturbed before mixing: the first batch char is XORed with
        // chipSize, and the third series char is raised by spacing, wrapping within 16 bits. Reads
        // go up to clone[3] and clone2[2], so the batch needs at least four chars and the series
        // at least three.
        char[] clone = charArray.clone();
        char[] clone2 = charArray2.clone();
        clone[0] = (char) (chipSize ^ clone[0]);
        clone2[2] += (char) spacing;
        // The output has exactly one char per char of producerName.
        int length = charArray3.length;
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            stateSeed = (stateIndex + 69) % 128;
            // Mixing runs for position i before clone is read, so each character sees the key
            // state advanced for its own index.
            CharMixer.mixChars(clone, clone2, i);
            // The XOR is evaluated as a long, narrowed to int and then to char, so only its low 16
            // bits become the decoded character.
            chars[i] = (char) (int) (charArray3[i] ^ clone[(i + 3) % 4] ^ keyLong ^ keyHigh
                    ^ keyChar);
        }
        String decoded = new String(chars);
        // The counters still advance after decoding, keeping stateSeed and stateIndex linked
        // across calls.
        int tail = stateSeed + 51;
        stateIndex = tail % 128;
        if ((tail % 2 == 0 ? 14 : 46) != 46) {
            try {
                int quotient = 17 / 0;
                return decoded;
            } catch (Throwable e) {
                throw e;
            }
        }
        return decoded;
    }

    /**
     * Calls Object.hashCode through super, because the class declares no superclass of its own.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
