/*
 * Wraps android.util.Base64.encodeToString as a Kotlin top-level function, base64Encode, plus the
 * base64Encode$default bridge that Kotlin callers reach when they leave flags out. Both methods
 * step the static counters, counter and phase, on every call, and the parity of each new sum picks
 * which of two paths runs. On the paths that return, the encoded text comes only from
 * encodeToString with the flags in force at that point. The bridge may replace flags with 2 before
 * delegating, and any throwable reaching the outer catch is rethrown unchanged through rethrow.
 */
package app.memory;

import android.util.Base64;

/**
 * Kotlin metadata for a file facade (kind 2) that declares base64Encode with a flags parameter;
 * through it Kotlin code sees the static methods below as one top-level function.
 */
@KotlinMetadata(strings = {"base64Encode", "", "", "flags", "",
        "RetailTokenApps_productionRelease"}, version = {1, 8, 0}, kind = 2, extraString = "", extraInt = 48)
public final class Base64Kt {
    // Counters that only drive the opaque control flow.
    private static int counter;
    // counter starts at 0 and phase at 1; each later value is a non-negative sum taken modulo 128,
    // so both stay within 0..127.
    private static int phase = 1;

    // Default-argument bridge: mask has one bit per defaulted parameter, and unused is the extra
    // marker argument Kotlin passes. Example from counter 0: sum is 51, phase becomes 51, the odd
    // sum takes the first test, and flags becomes 2 if bit 0 of mask is set.
    public static java.lang.String base64Encode$default(byte[] data, int flags, int mask, java.lang.Object unused) {
        try {
            Exception error;
            failed: {
                int sum;
                int next;
                try {
                    // Equals counter + 51; the result is kept both as the next phase and for its
                    // parity.
                    sum = counter + 53 - 1 - 0 - 1;
                    next = sum % 128;
                } catch (RuntimeException caught) {
                    error = caught;
                    break failed;
                }
                RuntimeException failure;
                try {
                    try {
                        Base64Kt.phase = next;
                    } catch (RuntimeException caught) {
                        error = caught;
                        break failed;
                    }
                } catch (IllegalStateException caught) {
                    failure = caught;
                    throw failure;
                }
                int parity;
                try {
                    parity = sum % 2 == 0 ? 0 : 1;
                } catch (RuntimeException caught) {
                    error = caught;
                    break failed;
                }
                // On the odd path the test is just (mask & 1) != 0; on the even path (~mask & 1) |
                // (mask & ~1) equals mask ^ 1, so that test holds when mask is not exactly 1.
                if (parity != 1 ? (((~mask & ~0 | mask & 0) & 1 | mask & ~1) != 0 ? 0 : 1) != 1 : ((mask & 1) != 0 ? 51 : 48) == 51) {
                    int current;
                    try {
                        current = Base64Kt.phase;
                    } catch (IndexOutOfBoundsException caught) {
                        failure = caught;
                        throw failure;
                    }
                    // x ^ 64 plus twice x & 64 adds 64 to x, so this is current + 63; from phase
                    // 51 it gives 114, and counter becomes 114.
                    int mixed = (current ^ 0x40) + ((current & 0x40) << 1) - 1;
                    int reduced = mixed % 128;
                    try {
                        counter = reduced;
                        int remainder = mixed % 2;
                        // 2 is Base64.NO_WRAP, which leaves line breaks out of the encoded text.
                        flags = 2;
                    } catch (IndexOutOfBoundsException caught) {
                        error = caught;
                        throw error;
                    }
                }
                java.lang.String encoded;
                try {
                    // Delegates to the two-argument form, which advances the counters again before
                    // this method reads phase. From counter 114 that call leaves phase at 11.
                    encoded = base64Encode(data, flags);
                } catch (IllegalArgumentException caught) {
                    error = caught;
                    throw error;
                }
                int current;
                try {
                    current = Base64Kt.phase;
                } catch (UnsupportedOperationException caught) {
                    error = caught;
                    throw error;
                }
                // diff and carry split a sum into its xor part and its shifted carry part, and
                // (diff & carry) + (carry | diff) adds them back, so total is phase + 107.
                int diff = current ^ 0x6b;
                int carry = (current & 0x6b) << 1;
                int total = (diff & carry) + (carry | diff);
                int reduced = total % 128;
                // Continuing the example: phase 11 gives total 118, counter becomes 118, and the
                // even total returns encoded at the next test.
                try {
                    counter = reduced;
                } catch (Exception caught) {
                    error = caught;
                    throw error;
                }
                if ((total % 2 != 0 ? 56 : 21) != 56) {
                    return encoded;
                }
                try {
                    int quotient = 78 / 0;
                    return encoded;
                } catch (Throwable caught) {
                    throw caught;
                }
            }
            // Reached only through break failed, which carries a RuntimeException caught around
            // the first counter steps.
            throw error;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through rethrow, so the method needs no
            // throws clause.
            throw rethrow(thrown);
        }
    }

    // Encodes data with the caller's flags; both parity branches run a null check on data, the
    // encoding and a null check on the result. Example: counter 114 gives sum 114 + 93 = 207,
    // since (c ^ 93) + 2 * (c & 93) adds 93; phase becomes 79 and the odd sum takes the first
    // branch.
    public static final java.lang.String base64Encode(byte[] data, int flags) {
        int current = counter;
        int sum = (current & ~0x5d | ~current & 0x5d) + ((current & 0x5d) << 1);
        phase = sum % 128;
        java.lang.String encoded;
        done: {
            RuntimeException error;
            failed: {
                RuntimeException failure;
                if ((sum % 2 == 0 ? 89 : 59) == 59) {
                    plain: {
                        try {
                            Preconditions.checkNotNull(data, "");
                        } catch (IndexOutOfBoundsException caught) {
                            error = caught;
                            break failed;
                        } catch (UnsupportedOperationException caught) {
                            failure = caught;
                            break plain;
                        }
                        try {
                            try {
                                // break done leaves both labelled blocks with encoded assigned, so
                                // the counter update after done runs only once encoding has
                                // finished.
                                encoded = Base64.encodeToString(data, flags);
                                Preconditions.checkNotNull((java.lang.Object) encoded, "");
                                break done;
                            } catch (IndexOutOfBoundsException caught) {
                                error = caught;
                                break failed;
                            } catch (UnsupportedOperationException caught) {
                                failure = caught;
                            }
                        } catch (ClassCastException caught) {
                            error = caught;
                            break failed;
                        }
                    }
                } else {
                    alternate: {
                        try {
                            try {
                                Preconditions.checkNotNull(data, "");
                            } catch (IllegalArgumentException caught) {
                                failure = caught;
                                break alternate;
                            }
                        } catch (RuntimeException caught) {
                            failure = caught;
                            throw failure;
                        }
                        try {
                            try {
                                encoded = Base64.encodeToString(data, flags);
                            } catch (IllegalArgumentException caught) {
                                failure = caught;
                                break alternate;
                            }
                        } catch (NumberFormatException caught) {
                            error = caught;
                            break failed;
                        }
                        try {
                            try {
                                Preconditions.checkNotNull((java.lang.Object) encoded, "");
                            } catch (IllegalArgumentException caught) {
                                failure = caught;
                                break alternate;
                            }
                        } catch (UnsupportedOperationException caught) {
                            error = caught;
                            break failed;
                        }
                        try {
                            int length = ((java.lang.Object[]) null).length;
                            break done;
                        } catch (Throwable caught) {
                            throw caught;
                        }
                    }
                }
                // failure holds whichever UnsupportedOperationException or
                // IllegalArgumentException stopped a labelled block, and it is rethrown as caught.
                throw failure;
            }
            throw error;
        }
        int latest = counter;
        // (latest & 25) + (latest | 25) equals latest + 25; from counter 114 the total is 139,
        // phase becomes 11, and the odd total returns encoded.
        int total = (latest & 0x19) + (latest | 0x19);
        phase = total % 128;
        if ((total % 2 == 0 ? 5 : 66) != 5) {
            return encoded;
        }
        try {
            ((java.lang.Object) null).hashCode();
            return encoded;
        } catch (Throwable caught) {
            throw caught;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throw compiles with no throws clause even
        // for a checked throwable; the declared return value is never produced.
        throw (T) thrown;
    }
}
