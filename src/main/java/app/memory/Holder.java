/*
 * Stores named entries on top of StringCollector. collectNames filters the registry's names by
 * entry type and flags. get and load turn one name into a PasswordInputWrapper. fetch creates an
 * entry through open, which writes it and then reads it back through get or load. resolve and open
 * throw CryptoFailure while TabState is blocked; unless the mode is NONE they then check three
 * bytes located through StringDecryptor.instance, and on failure they remove entries as the mode
 * says and throw TamperException. Four static counters, rewritten by most methods, choose branches
 * by their parity.
 */
package app.memory;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Entry helpers such as hasEntry, needsUpgrade, getEntryType and listEntries are called
 * unqualified, and removeEntry is called through super. The branch-choosing counters and the
 * decode tables are static, so every instance of Holder shares and rewrites the same values.
 */
public class Holder extends StringCollector implements NamedEntryStore {
    /**
     * Counter kept modulo 128 by most of its updates; like the three counters below, its parity
     * picks between alternative branches, and it is often rebuilt from errorState plus a constant.
     */
    private static int baseState;
    /**
     * Byte source that decodeBytes walks to build the method names used in the reflective calls;
     * initTables assigns it once from the static block.
     */
    private static byte[] keyBytes;
    private static int seed;
    /**
     * Mixing factor for decode: each character is XORed with its index times this value and then
     * narrowed to char, so only the low 16 bits of each product reach the result.
     */
    private static long xorKey;
    /**
     * Source characters for decode; one call reads length consecutive entries starting at offset,
     * so the table has to hold at least offset + length characters for that call.
     */
    private static char[] charTable;
    /**
     * Counter usually derived from colorState by adding a constant and taking the remainder by
     * 128, and the other way round; for example collectNames sets colorState to uiState + 99
     * modulo 128.
     */
    private static int uiState;
    /**
     * Partner counter of uiState; most methods alternate between writing one from the other, so
     * their values move together through every call.
     */
    private static int colorState;
    /**
     * Counter mostly rebuilt from baseState plus a constant, while baseState is in turn rebuilt
     * from it, so the two advance each other.
     */
    private static int errorState;

    static {
        // Assigned before the init calls, but initTables replaces it at once with (baseState + 97)
        // % 128, which is 97 because baseState still holds its default of 0 at that point.
        errorState = 1;
        // initConstants runs first so that xorKey and charTable exist before anything can call
        // decode; initTables then sets keyBytes and moves the counters, leaving baseState at 38,
        // since 97 + 69 is 166 and 166 % 128 is 38.
        initConstants();
        initTables();
        // Starting values for the pair of counters that the instance methods derive from each
        // other: uiState begins at 0 and colorState at 1.
        uiState = 0;
        colorState = 1;
        // With baseState at 38 this sum is 161, so errorState becomes 33; 161 is odd, so the test
        // below selects 6 rather than 5 and its block is skipped.
        int i = baseState + 123;
        errorState = i % 128;
        if ((i % 2 == 0 ? 5 : 6) == 5) {
            try {
                ((Holder) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns the registry names whose entry type is 1 and whose flags byte is exactly -128. It
     * walks the set from TypeRegistry.names() once and calls clear on that same set when the walk
     * ends, whether it finished or failed. Every Throwable leaves through sneakyThrow, so checked
     * exceptions from the helpers escape even where the signature does not list them.
     */
    @Override
    public Set<java.lang.String> collectNames() throws StoreException {
        try {
            // The set object obtained here is the one iterated below and the one this method
            // clears before it returns or throws.
            Set<java.lang.String> names = TypeRegistry.names();
            // Matching names are gathered here; a HashSet drops duplicates and keeps no particular
            // order, so callers get an unordered result.
            Set<java.lang.String> result = new HashSet<>();
            Iterator<java.lang.String> iterator;
            Throwable e;
            try {
                // If even obtaining the iterator fails, the registry set is still cleared before
                // the failure is rethrown, keeping the clearing rule the same for every exit.
                iterator = names.iterator();
            } catch (Throwable e1) {
                e = e1;
                names.clear();
                throw e;
            }
            // The three lines below compute uiState + 99: i1 is (ui | 0x63) shifted left once and
            // i2 is the negated xor, and twice the or minus the xor equals the sum, so uiState 0
            // gives colorState 99.
            int ui = uiState;
            int i = ui & 0x63;
            int i1 = (ui ^ 0x63 | i) << 1;
            int i2 = -((ui | 0x63) & ~i);
            colorState = ((i1 & i2) + (i2 | i1)) % 128;
            while (true) {
                int i3;
                try {
                    // hasNext is turned into 2 or 12 inside the try so that a failure of the
                    // iterator is caught and sent to the shared clear-and-rethrow code after the
                    // loop.
                    i3 = iterator.hasNext() ? 2 : 12;
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                // Iteration is over: the registry set is cleared, the counters are advanced and
                // the collected names are returned.
                if (i3 != 2) {
                    names.clear();
                    // errorState becomes (baseState + 63) % 128, and the parity of the unreduced
                    // sum decides which of the two counter updates below runs.
                    int i4 = baseState + 63;
                    int i5 = i4 % 128;
                    errorState = i5;
                    if (i4 % 2 == 0) {
                        int ui1 = uiState;
                        int i6 = ((ui1 | 0xffffffff) ^ 0x38 ^ ui1 & ~0x38)
                                & -(-((ui1 ^ 0x38) + 0));
                        int i7 = i6 / 0 >>> i6;
                        colorState = i7 >>> 2105;
                        if (i7 >>> 2 == 0) {
                            i5 += 99;
                            baseState = i5 % 128;
                        }
                    } else {
                        // Odd case: i6 is ui1 ^ 0x5f and i7 is twice ui1 & 0x5f, so i8 equals
                        // uiState + 95; uiState 10, for example, gives colorState 105.
                        int ui1 = uiState;
                        int i6 = ui1 & ~0x5f | ~ui1 & 0x5f;
                        int i7 = -(-((ui1 & 0x5f) << 1));
                        int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
                        colorState = i8 % 128;
                        // When that sum is even, baseState is rebuilt from errorState plus 99
                        // before the common uiState step.
                        if (i8 % 2 == 0) {
                            i5 += 99;
                            baseState = i5 % 128;
                        }
                    }
                    // Adds 54 − 1 = 53 to colorState modulo 128 and stores it in uiState just
                    // before the result goes back.
                    uiState = (colorState + 54 - 1) % 128;
                    // With an empty registry this return is reached on the first hasNext test and
                    // the caller receives an empty set.
                    return result;
                }
                // Per-element counter step: (ui1 | 0xb) shifted left once plus the negated xor is
                // uiState + 11, and its parity selects which of the two forms of the type test
                // below runs.
                int ui1 = uiState;
                int i4 = (ui1 ^ 0xb | ui1 & 0xb) << 1;
                int i5 = -(ui1 & ~0xb | ~ui1 & 0xb);
                int i6 = (i4 & i5) + (i5 | i4);
                colorState = i6 % 128;
                // Keeps names whose entry type is 1 and whose flags are -128.
                l2: {
                    java.lang.String s;
                    byte flags;
                    // Both arms take the next name, fetch its type and flags, and leave block l2
                    // without adding when the type is not 1; they differ only in how the
                    // comparison result is encoded.
                    if ((i6 % 2 == 0 ? 0 : 1) != 1) {
                        try {
                            // next, getEntryType and getEntryFlags sit inside the try, so a
                            // failure in any of them breaks out of the loop to the code that
                            // clears the registry set and rethrows.
                            s = iterator.next();
                            byte type = getEntryType(s);
                            flags = getEntryFlags(s);
                            if ((type == 1 ? 0 : 1) != 0) {
                                break l2;
                            }
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                    } else {
                        int i7;
                        try {
                            s = iterator.next();
                            byte type = getEntryType(s);
                            flags = getEntryFlags(s);
                            // 92 marks type 1 and 52 any other type, and only 52 leaves block l2,
                            // so both arms keep exactly the type-1 names.
                            i7 = type == 1 ? 92 : 52;
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        if (i7 == 52) {
                            break l2;
                        }
                    }
                    int i7;
                    // A Java byte of -128 has the bit pattern 0x80, so only a flags value with the
                    // top bit set and all seven lower bits clear passes this test.
                    if (flags == -128) {
                        // Either parity yields 98 or 96, and neither equals 13, so a flags match
                        // always reaches the adding code; baseState is set to (errorState + 41) %
                        // 128 on the way.
                        int i8 = errorState + 41;
                        baseState = i8 % 128;
                        i7 = (i8 % 2 != 0 ? 0 : 1) != 1 ? 98 : 96;
                    } else {
                        // 13 marks a flags mismatch, which skips the add and goes straight to the
                        // end-of-element counter step.
                        i7 = 13;
                    }
                    if (i7 != 13) {
                        // uiState becomes colorState + 5 modulo 128 by the same twice-the-or minus
                        // the-xor identity; colorState 20, for example, gives 25.
                        int color1 = colorState;
                        int i8 = color1 & 5;
                        int i9 = (color1 ^ 5 | i8) << 1;
                        int i10 = -((color1 | 5) & ~i8);
                        int i11 = (i9 ^ i10) + ((i10 & i9) << 1);
                        uiState = i11 % 128;
                        int i12;
                        // i12 is 1 only when this sum and errorState + 29 are both even; it
                        // selects which of the two add arms below runs.
                        if (i11 % 2 == 0) {
                            int i13 = errorState + 29;
                            baseState = i13 % 128;
                            if ((i13 % 2 != 0 ? 0 : 8) != 0) {
                                i12 = 1;
                            } else {
                                i12 = 0;
                            }
                        } else {
                            i12 = 0;
                        }
                        if (i12 != 1) {
                            try {
                                // Each arm adds s to result inside its own try, so a failure in
                                // add ends the loop through the shared clear-and-rethrow code.
                                result.add(s);
                                int i13 = 82 / 0;
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                        } else {
                            try {
                                result.add(s);
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                        }
                    }
                }
                // End-of-element counter step: errorState comes from baseState + 31, then
                // colorState becomes uiState + 121 modulo 128, since (ui2 ^ 0x79) plus twice (ui2
                // & 0x79) equals ui2 + 0x79.
                errorState = (baseState + 31) % 128;
                int ui2 = uiState;
                int i7 = ui2 & 0x79;
                int i8 = (ui2 | 0x79) & ~i7;
                int i9 = i7 << 1;
                colorState = (((i8 | i9) << 1) - (i8 ^ i9)) % 128;
            }
            // Reached only after one of the caught failures above breaks the loop: the registry
            // set is cleared before the saved Throwable is rethrown.
            names.clear();
            throw e;
        } catch (Throwable undeclared) {
            // Catches every escaping Throwable, including the one rethrown just above, and passes
            // it on unwrapped so its original type reaches the caller.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Resolves an existing entry by name without caller bytes: s goes to the null check,
     * resolve(s, null) does the work, and StringDecryptor.instance is reset afterwards whatever
     * resolve does. The result is null when resolve finds no entry under s.
     */
    @Override
    public <T extends StoreEntry> T get(java.lang.String s) throws StoreException, EntryException, CipherException {
        // baseState becomes errorState + 57, but when uiState + 21 is even it is replaced with
        // errorState + 73; errorState 10 and uiState 1 give colorState 22 and then baseState 83.
        int i = errorState;
        baseState = (i + 57) % 128;
        int ui = uiState;
        int i1 = ui & 0x15;
        int i2 = ui | 0x15;
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        colorState = i3 % 128;
        if (i3 % 2 == 0) {
            i += 73;
            baseState = i % 128;
        }
        // s is checked before any decoder, settings or registry work starts, so a bad name goes no
        // further.
        Preconditions.checkNotNull(s);
        StoreEntry entry;
        try {
            // Passing null for the bytes makes resolve hand null on to upgrade and to both
            // CipherFactory2 calls.
            entry = resolve(s, null);
        } finally {
            // The reset sits in finally, so it runs whether resolve returns an entry, returns null
            // or throws.
            StringDecryptor.instance.reset();
        }
        // uiState becomes colorState + 113, because (color & 0x71) + (color | 0x71) equals color +
        // 0x71.
        int color = colorState;
        uiState = ((color & 0x71) + (color | 0x71)) % 128;
        int i4 = baseState + 29;
        errorState = i4 % 128;
        // An odd baseState + 29 returns the entry at once; errorState already holds that sum
        // modulo 128.
        if ((i4 % 2 == 0 ? 1 : 0) != 1) {
            return (T) entry;
        }
        try {
            int i5 = 29 / 0;
            return (T) entry;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Same flow as get(s) but with caller bytes: s and bs go to the null check together,
     * resolve(s, bs) does the work, and StringDecryptor.instance is reset in a finally block.
     */
    @Override
    public <T extends StoreEntry> T load(java.lang.String s, byte[] bs) throws StoreException, EntryException,
            CipherException {
        int i = errorState;
        baseState = (i + 33) % 128;
        int color = colorState;
        // uiState becomes colorState + 9 modulo 128, since (color & 9) + (color | 9) equals color
        // + 9; an even sum replaces baseState, set from errorState + 33, with errorState + 53.
        int i1 = color & 9;
        int i2 = color ^ 9 | i1;
        int i3 = (i1 & i2) + (i2 | i1);
        uiState = i3 % 128;
        if (i3 % 2 == 0) {
            i += 53;
            baseState = i % 128;
        }
        // Both the name and the byte array go to the null check before resolve can touch the
        // settings or the registry.
        Preconditions.checkNotNull(s, bs);
        StoreEntry entry;
        try {
            entry = resolve(s, bs);
        } finally {
            // As in get(s), the decoder reset runs on every exit from resolve, including
            // exceptions.
            StringDecryptor.instance.reset();
        }
        int i4 = baseState;
        errorState = (i4 + 75) % 128;
        int ui = uiState;
        // colorState becomes uiState + 77 (0x4d); its parity decides whether errorState is taken
        // from baseState + 99 or from baseState + 41.
        int i5 = ui & 0x4d;
        int i6 = (ui ^ 0x4d | i5) << 1;
        int i7 = -((ui | 0x4d) & ~i5);
        int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
        colorState = i8 % 128;
        int i9;
        if (i8 % 2 == 0) {
            i4 += 99;
            errorState = i4 % 128;
            i9 = 97;
        } else {
            i4 += 41;
            errorState = i4 % 128;
            i9 = 81;
        }
        if (i9 != 81) {
            try {
                int i10 = 8 / 0;
                return (T) entry;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Return for the odd case; the cast to T is unchecked, so a wrong T shows up only where
        // the caller uses the result.
        return (T) entry;
    }

    /**
     * Creates an entry through fetch with StoreOptions.DEFAULT; both parity arms call fetch with
     * the same three arguments, so the choice only affects the counters.
     */
    @Override
    public <T extends StoreEntry> T get(java.lang.String s, ConfigInterface config)
            throws StoreException, EntryException, CipherException, AuthException {
        int i = baseState;
        errorState = (i + 7) % 128;
        errorState = (i + 65) % 128;
        int color = colorState;
        // i1 is colorState + 0x50 and i2 is i1 − 1, because (x | −1) shifted left is −2 and −2 −
        // ~x equals x − 1; so colorState 1 gives uiState 80.
        int i1 = ((color | 0x50) << 1) - (color ^ 0x50);
        int i2 = ((i1 | 0xffffffff) << 1) - ~i1;
        uiState = i2 % 128;
        int i3;
        // An odd i2 also moves errorState to baseState + 29 and selects 19; an even one selects
        // 35.
        if (i2 % 2 != 0) {
            i += 29;
            errorState = i % 128;
            i3 = 19;
        } else {
            i3 = 35;
        }
        StoreEntry entry;
        if (i3 != 35) {
            entry = fetch(s, config, StoreOptions.DEFAULT);
            try {
                int i4 = 49 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            entry = fetch(s, config, StoreOptions.DEFAULT);
            // After fetch returns, baseState is refreshed from errorState + 65 before the entry
            // goes back.
            baseState = (errorState + 65) % 128;
        }
        return (T) entry;
    }

    /**
     * Turns a name into a PasswordInputWrapper, or null when hasEntry(s) is false. It throws
     * CryptoFailure while TabState is blocked, runs the mode-dependent integrity check, updates
     * the stored entry through upgrade or repair, and then checks the version and flags of the
     * token from CipherFactory2 before wrapping it with the session context. Every Throwable
     * leaves through sneakyThrow.
     */
    private <T extends StoreEntry> T resolve(java.lang.String s, byte[] bs) throws StoreException, EntryException,
            CipherException {
        try {
            int color = colorState;
            // uiState becomes colorState + 95 modulo 128: i + i1 is twice (color | 0x5f) minus
            // (color ^ 0x5f), which equals color + 0x5f.
            int i = (color | 0x5f) << 1;
            int i1 = -(color ^ 0x5f);
            uiState = (((i | i1) << 1) - (i1 ^ i)) % 128;
            // A blocked TabState ends the lookup before any settings are read or any entry is
            // touched.
            if (TabState.getInstance().isBlocked()) {
                throw new CryptoFailure(decode(0, '\ub0a1', 17).intern());
            }
            int i2 = errorState + 21;
            baseState = i2 % 128;
            ParcelImpl.Mode mode;
            int i3;
            // The parity of errorState + 21 picks which decoded settings key is read; either way
            // the ParcelSource found there supplies the mode, and NONE maps to 9, which skips the
            // whole integrity block.
            if ((i2 % 2 != 0 ? 25 : 4) != 4) {
                mode = ((ParcelSource) TabState.settings().get(decode(78, '\0', 121).intern()))
                        .getMode();
                if (mode == ParcelImpl.Mode.NONE) {
                    i3 = 9;
                } else {
                    i3 = 32;
                }
            } else {
                mode = ((ParcelSource) TabState.settings().get(decode(17, '\0', 10).intern()))
                        .getMode();
                if (mode == ParcelImpl.Mode.NONE) {
                    i3 = 9;
                } else {
                    i3 = 32;
                }
            }
            // Integrity check through the native bridge; on failure entries are removed according to the mode.
            l1: {
                // Any mode other than NONE runs the check; the mode value is kept for the switch
                // that decides what to remove when the check fails.
                if (i3 != 9) {
                    int ui = uiState;
                    // colorState becomes uiState + 11 modulo 128, and its parity i5 chooses the
                    // buffer size, the flag passed to the decoder and the default values of the
                    // three bytes.
                    int i4 = (ui ^ 0xb) + ((ui & 0xb) << 1);
                    colorState = i4 % 128;
                    int i5 = i4 % 2;
                    int i6 = 3;
                    byte[] buffer;
                    byte[] indices;
                    byte b;
                    byte b1;
                    byte b2;
                    l2: {
                        // Even parity uses a 12219-byte buffer, flag true and defaults of 1 for
                        // the three bytes; odd parity uses 128 bytes, flag false and defaults of
                        // 0.
                        if (i5 == 0) {
                            buffer = new byte[12219];
                            // The returned array is treated as positions into buffer; a null
                            // result keeps the defaults, skips both test blocks below and so
                            // reaches the mode switch and TamperException.
                            indices = StringDecryptor.instance.decode(true, buffer, java.util.Collections.<java.lang.Object>singletonList(decode(27, '\0', 6).intern()));
                            if ((indices != null ? 28 : 39) != 28) {
                                b = 1;
                                b1 = 1;
                                b2 = 1;
                                break l2;
                            }
                            b = 1;
                            b1 = 1;
                            b2 = 1;
                        } else {
                            buffer = new byte[128];
                            indices = StringDecryptor.instance.decode(false, buffer, java.util.Collections.<java.lang.Object>singletonList(decode(27, '\0', 6).intern()));
                            if ((indices != null ? 89 : 35) == 35) {
                                b = 0;
                                b1 = 0;
                                b2 = 0;
                                break l2;
                            }
                            b = 0;
                            b1 = 0;
                            b2 = 0;
                        }
                        int ui1 = uiState;
                        int i7 = ui1 & 0x1d;
                        int i8 = ~i7 & (ui1 | 0x1d);
                        int i9 = -(-(i7 << 1));
                        int i10 = ((i8 ^ i9) + ((i9 & i8) << 1)) % 128;
                        colorState = i10;
                        // Only a three-position result has its bytes read; colorState has just
                        // become uiState + 29, and uiState ends as that colorState + 45 modulo
                        // 128.
                        if (indices.length == 3) {
                            int i11 = (i10 ^ 0x73 | i10 & 0x73) << 1;
                            int i12 = -(i10 & ~0x73 | ~i10 & 0x73);
                            uiState = (((i11 | i12) << 1) - (i11 ^ i12)) % 128;
                            i10 += 45;
                            int i13 = i10 % 128;
                            uiState = i13;
                            // The bytes are read only when this sum is even and the buffer is the
                            // 128-byte one, because the odd case asks for a length of 25032 that
                            // neither buffer has; otherwise b, b1 and b2 keep their defaults.
                            if (i10 % 2 != 0 ? buffer.length == 25032 : (buffer.length == 128 ? 2 : 82) == 2) {
                                // b, b1 and b2 are the buffer bytes at the three returned
                                // positions, and they are what the range and order tests below
                                // compare.
                                b = buffer[indices[0]];
                                b1 = buffer[indices[1]];
                                b2 = buffer[indices[2]];
                                colorState = (((i13 ^ 0x71 | i13 & 0x71) << 1)
                                        - (~i13 & 0x71 | i13 & ~0x71)) % 128;
                            }
                        }
                    }
                    int i7;
                    l3: {
                        l4: {
                            // Short route: a non-null result whose positions test as zero sets i7
                            // and leaves through l3, which counts as passing and skips the byte
                            // tests.
                            if ((indices != null ? 1 : 0) == 1) {
                                int color1 = colorState;
                                // uiState becomes colorState + 37: i8 is color + 38, and the (x &
                                // ~0) + (x | −1) form takes one off.
                                int i8 = ((color1 | 0x26) << 1) - (color1 ^ 0x26);
                                int i9 = (i8 & ~0) + (i8 | 0xffffffff);
                                uiState = i9 % 128;
                                // Even parity requires three positions and odd parity two before
                                // the zero tests; a length mismatch moves on to the full tests in
                                // block l5.
                                if ((i9 % 2 != 0 ? 0 : 1) != 0) {
                                    if ((indices.length == 3 ? 1 : 0) == 0) {
                                        break l4;
                                    }
                                } else {
                                    int i10;
                                    if (indices.length == 2) {
                                        baseState = (errorState + 49) % 128;
                                        i10 = 1;
                                    } else {
                                        i10 = 0;
                                    }
                                    if (i10 != 1) {
                                        break l4;
                                    }
                                }
                                if (indices[0] == 0) {
                                    // uiState becomes the saved colorState + 117, and its parity
                                    // decides whether the second zero test looks at position 0
                                    // again or at position 1.
                                    int i10 = color1 & 0x75;
                                    int i11 = (color1 ^ 0x75 | i10) << 1;
                                    int i12 = -(~i10 & (color1 | 0x75));
                                    int i13 = ((i11 | i12) << 1) - (i12 ^ i11);
                                    int i14 = i13 % 128;
                                    uiState = i14;
                                    if (i13 % 2 != 0 ? indices[0] == 0 : indices[1] == 0) {
                                        int i15 = ((i14 | 0x7a) << 1) - (i14 ^ 0x7a);
                                        int i16 = (~i15 + ((i15 & ~0) << 1)) % 128;
                                        colorState = i16;
                                        // With the third position also zero, i7 is set and l3 is
                                        // left, so the integrity check ends as passed.
                                        if (indices[2] == 0) {
                                            // i7 works out to colorState + 2: twice (i16 | 1)
                                            // minus ((i16 ^ 1) − 1) is i16 + 2, so colorState 10
                                            // gives 12, which the decrement after l3 turns into
                                            // uiState 11.
                                            int i17 = i16 & 1;
                                            i7 = ((i16 ^ 1 | i17) << 1) - ~-(~i17 & (i16 | 1));
                                            break l3;
                                        }
                                    }
                                }
                            }
                        }
                        l5: {
                            // Full tests, reached when the short route did not apply. Leaving this
                            // block through break l5, or by running off its end, leads to the mode
                            // switch and TamperException; break l1 and break l3 inside it count as
                            // passing.
                            if ((indices != null ? 54 : 43) == 54) {
                                int ui1 = uiState;
                                // colorState becomes uiState + 7, since i8 − ~(ui1 | 7) − 1 equals
                                // (ui1 & 7) + (ui1 | 7).
                                int i8 = ui1 & 7;
                                int i9 = i8 - ~(ui1 ^ 7 | i8) - 1;
                                int i10 = i9 % 128;
                                colorState = i10;
                                if ((i9 % 2 == 0 ? 30 : 23) == 30) {
                                    try {
                                        int i11 = 61 / 0;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                }
                                // Three positions are required; uiState then becomes colorState +
                                // 53 modulo 128.
                                if (indices.length == 3) {
                                    i10 += 54;
                                    int i11 = (i10 - 1) % 128;
                                    uiState = i11;
                                    // The 128-byte buffer is required, so a result obtained with
                                    // the 12219-byte buffer falls to the tamper path from here.
                                    if (buffer.length == 128) {
                                        int i12 = i11 & 0x73;
                                        int i13 = (i11 ^ 0x73 | i12) << 1;
                                        int i14 = -(~i12 & (i11 | 0x73));
                                        colorState = ((i13 & i14) + (i14 | i13)) % 128;
                                        // The first position must be non-negative; colorState is
                                        // set to uiState + 115 and then to uiState + 47 through
                                        // the same additive identities.
                                        if (indices[0] >= 0) {
                                            int i15 = i11 & ~0x2f | ~i11 & 0x2f;
                                            int i16 = -(-((i11 & 0x2f) << 1));
                                            colorState = (((i15 | i16) << 1) - (i15 ^ i16)) % 128;
                                            // The second position must be non-negative; colorState
                                            // becomes uiState + 67, whose parity shapes the next
                                            // test.
                                            if ((indices[1] >= 0 ? 1 : 0) != 0) {
                                                int i17 = (i11 ^ 0x43) + ((i11 & 0x43) << 1);
                                                int i18 = i17 % 128;
                                                colorState = i18;
                                                // For an odd sum the third position must be
                                                // non-negative, and in both cases the first two
                                                // positions must differ.
                                                if ((i17 % 2 == 0 ? (indices[3] >= 0 ? 18 : 60) == 18 : indices[2] >= 0)
                                                        && (indices[0] != indices[1] ? 0 : 7) == 0) {
                                                    int i19 = i18 & 0x3f;
                                                    int i20 = ((i18 | 0x3f) & ~i19) + (i19 << 1);
                                                    int i21 = i20 % 128;
                                                    uiState = i21;
                                                    // For an even sum positions 1 and 2 must differ; the
                                                    // test that follows requires positions 0 and 2 to
                                                    // differ as well, so a passing result there names
                                                    // three distinct positions.
                                                    if ((i20 % 2 != 0 ? 0 : 1) != 0
                                                            ? (indices[1] != indices[2] ? 0 : 1) == 0
                                                            : indices[1] != indices[3]) {
                                                        int i22;
                                                        if (indices[0] != indices[2]) {
                                                            // Distinct first and third positions set i22 to 0
                                                            // and advance baseState from errorState + 29; equal
                                                            // ones fall out of l5 to the tamper path.
                                                            baseState = (errorState + 29) % 128;
                                                            i22 = 0;
                                                        } else {
                                                            i22 = 1;
                                                        }
                                                        if (i22 != 1) {
                                                            int i23 = i21 & 0x1d;
                                                            // colorState becomes uiState + 29: i23 − ~x − 1 is
                                                            // i23 + x with x = i21 | 0x1d, and (a & b) + (a | b)
                                                            // is a + b.
                                                            int i24 = i23 - ~-(-(i21 ^ 0x1d | i23)) - 1;
                                                            colorState = i24 % 128;
                                                            l6: {
                                                                // Block l6 is a first pass over the three bytes;
                                                                // apart from exceptions, its only way to the tamper
                                                                // path is break l5 when b2 is below b, and otherwise
                                                                // control goes on to the second pass after it.
                                                                if ((i24 % 2 == 0 ? 0 : 1) != 0) {
                                                                    if ((b < b1 ? 20 : 70) == 70) {
                                                                        break l6;
                                                                    }
                                                                } else {
                                                                    int i25;
                                                                    try {
                                                                        int length = ((java.lang.Object[]) null).length;
                                                                        i25 = b < b1 ? 66 : 38;
                                                                    } catch (Throwable e) {
                                                                        throw e;
                                                                    }
                                                                    if (i25 != 66) {
                                                                        break l6;
                                                                    }
                                                                }
                                                                int i25;
                                                                // b must be non-negative here; baseState is then
                                                                // advanced from errorState + 105.
                                                                if (b >= 0) {
                                                                    baseState = (errorState + 105) % 128;
                                                                    i25 = 1;
                                                                } else {
                                                                    i25 = 0;
                                                                }
                                                                if (i25 == 1) {
                                                                    int i26 = i21 & ~0x55 | ~i21 & 0x55;
                                                                    int i27 = -(-((i21 & 0x55) << 1));
                                                                    colorState = ((i26 ^ i27) + ((i26 & i27) << 1)) % 128;
                                                                    // b must also be at most 100, so the range accepted
                                                                    // for b in this pass is 0 to 100.
                                                                    if ((b <= 100 ? 33 : 10) == 33) {
                                                                        int i28 = i21 & 0x35;
                                                                        int i29 = -(-(i21 ^ 0x35 | i28));
                                                                        int i30 = ((i28 | i29) << 1) - (i28 ^ i29);
                                                                        int i31 = i30 % 128;
                                                                        colorState = i31;
                                                                        if ((i30 % 2 == 0 ? 1 : 0) != 0) {
                                                                            try {
                                                                                int i32 = 10 / 0;
                                                                            } catch (Throwable e) {
                                                                                throw e;
                                                                            }
                                                                            if (b1 < 0) {
                                                                                break l6;
                                                                            }
                                                                        } else if (b1 < 0) {
                                                                            break l6;
                                                                        }
                                                                        // b1 must lie in 0 to 100 as well; uiState moves to
                                                                        // colorState + 15 along the way.
                                                                        if ((b1 <= 100 ? 0 : 1) == 0) {
                                                                            uiState = (((i31 | 0xf) << 1)
                                                                                    - ~-(~i31 & 0xf | i31 & ~0xf) - 1) % 128;
                                                                            // b2 must be non-negative; uiState then becomes
                                                                            // colorState + 95, and its parity decides whether b2
                                                                            // must be at most 100 or at most 29.
                                                                            if ((b2 >= 0 ? 0 : 1) != 1) {
                                                                                int i32 = i31 + 97 - 1 - 1;
                                                                                uiState = i32 % 128;
                                                                                int i33;
                                                                                if (i32 % 2 != 0) {
                                                                                    baseState = (errorState + 89) % 128;
                                                                                    i33 = 0;
                                                                                } else {
                                                                                    i33 = 1;
                                                                                }
                                                                                // Within that bound the order test b2 >= b is the
                                                                                // one that can reject: b 20 with b2 10 breaks to the
                                                                                // tamper path, while b 20 with b2 30 continues.
                                                                                if (i33 != 0 ? (b2 <= 100 ? 30 : 78) != 78
                                                                                        : b2 <= 29) {
                                                                                    i31 += 18;
                                                                                    int i34 = i31 - 1;
                                                                                    uiState = i34 % 128;
                                                                                    if ((i34 % 2 != 0 ? 0 : 1) != 0) {
                                                                                        if ((b2 >= b ? 50 : 22) == 22) {
                                                                                            break l5;
                                                                                        }
                                                                                    } else {
                                                                                        int i35;
                                                                                        try {
                                                                                            int length = ((java.lang.Object[]) null).length;
                                                                                            i35 = b2 >= b ? 1 : 0;
                                                                                        } catch (Throwable e) {
                                                                                            throw e;
                                                                                        }
                                                                                        if (i35 != 1) {
                                                                                            break l5;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            int i25;
                                                            // Second pass: b must be strictly below b1, or
                                                            // nothing below runs and control falls to the tamper
                                                            // path; b 40 with b1 30, for example, sets i25 to
                                                            // 62.
                                                            if (b < b1) {
                                                                errorState = (baseState + 51) % 128;
                                                                i25 = 6;
                                                            } else {
                                                                i25 = 62;
                                                            }
                                                            if (i25 == 6) {
                                                                // uiState becomes colorState + 7: eight is added,
                                                                // then the (x | −1) shift minus ~x takes one off.
                                                                int i26 = colorState + 9 - 1;
                                                                int i27 = (((i26 | 0xffffffff) << 1) - ~i26) % 128;
                                                                uiState = i27;
                                                                // b must again lie in 0 to 100; colorState moves to
                                                                // uiState + 9 and uiState to colorState + 81 on the
                                                                // way.
                                                                if (b >= 0) {
                                                                    int i28 = i27 & 9;
                                                                    int i29 = (i27 | 9) & ~i28;
                                                                    int i30 = -(-(i28 << 1));
                                                                    int i31 = ((i29 & i30) + (i30 | i29)) % 128;
                                                                    colorState = i31;
                                                                    if ((b <= 100 ? 11 : 18) == 11) {
                                                                        int i32 = (i31 ^ 0x52) + ((i31 & 0x52) << 1);
                                                                        int i33 = (~i32 + ((i32 & ~0) << 1)) % 128;
                                                                        uiState = i33;
                                                                        // b1 must be non-negative; colorState becomes
                                                                        // uiState + 3, whose parity chooses the upper bound
                                                                        // on b1.
                                                                        if ((b1 >= 0 ? 50 : 27) == 50) {
                                                                            int i34 = i33 + 4 - 1;
                                                                            colorState = i34 % 128;
                                                                            // For an odd sum, b1 above 100 yields 4 and fails
                                                                            // while any other value yields i6, which is 3, and
                                                                            // passes; for an even sum the bound is 127, which
                                                                            // every byte value meets.
                                                                            if ((i34 % 2 == 0 ? 1 : 0) != 1
                                                                                    ? (b1 > 100 ? 4 : i6) != 4
                                                                                    : (b1 <= 127 ? 60 : 31) != 31) {
                                                                                // colorState becomes uiState + 31; for an even sum
                                                                                // errorState is taken from baseState + 17 and the
                                                                                // reflective call below runs before b2 is tested.
                                                                                int i35 = i33 & 0x1f;
                                                                                int i36 = (i33 ^ 0x1f | i35) << 1;
                                                                                int i37 = -(~i35 & (i33 | 0x1f));
                                                                                int i38 = (i36 & i37) + (i37 | i36);
                                                                                colorState = i38 % 128;
                                                                                if (i38 % 2 == 0) {
                                                                                    int i39 = baseState + 17;
                                                                                    errorState = i39 % 128;
                                                                                    int i40 = i39 % 2 == 0 ? 1 : 0;
                                                                                    try {
                                                                                        if (i40 != 0) {
                                                                                            int i41 = 84 / 0;
                                                                                        }
                                                                                        byte b3 = (byte) 0;
                                                                                        byte b4 = (byte) b3;
                                                                                        // Looks up a public parameterless method of Object
                                                                                        // whose name decodeBytes builds, and invokes it with
                                                                                        // a null receiver as for a static method; the
                                                                                        // Integer it returns is unboxed and dropped, so only
                                                                                        // its side effects and exceptions count.
                                                                                        try {
                                                                                            ((Integer) java.lang.Object.class
                                                                                                    .getMethod(decodeBytes(b3, b4,
                                                                                                    (byte) b4), null).invoke(null, null))
                                                                                                    .intValue();
                                                                                        } catch (Throwable e) {
                                                                                            // Method.invoke wraps an exception thrown by the
                                                                                            // invoked method in InvocationTargetException;
                                                                                            // rethrowing its cause lets the original exception
                                                                                            // leave, while a lookup failure without a cause is
                                                                                            // rethrown as it is.
                                                                                            Throwable cause = e.getCause();
                                                                                            if (cause != null) {
                                                                                                throw cause;
                                                                                            }
                                                                                            throw e;
                                                                                        }
                                                                                    } catch (Throwable e) {
                                                                                        throw e;
                                                                                    }
                                                                                    // A negative b2 breaks to the tamper path; any other
                                                                                    // value continues to the upper-bound test.
                                                                                    if (b2 < 0) {
                                                                                        break l5;
                                                                                    }
                                                                                } else if (b2 < 0) {
                                                                                    break l5;
                                                                                }
                                                                                // A b2 of at most 100 leads through further counter
                                                                                // steps, and every route inside ends at a passing
                                                                                // exit, break l1 or break l3 after setting i7,
                                                                                // unless an exception escapes; a b2 above 100 goes
                                                                                // straight to break l1.
                                                                                if (b2 <= 100) {
                                                                                    if (b < b1) {
                                                                                        // colorState becomes uiState + 87, then uiState
                                                                                        // becomes colorState + 7 by the xor plus
                                                                                        // twice-the-and identity.
                                                                                        int i39 = (uiState + 88 - 0 - 1) % 128;
                                                                                        colorState = i39;
                                                                                        if ((b >= 0 ? 21 : 79) == 21) {
                                                                                            int i40 = i39 & ~7 | ~i39 & 7;
                                                                                            int i41 = (i39 & 7) << 1;
                                                                                            uiState = (((i40 | i41) << 1)
                                                                                                    - (i40 ^ i41)) % 128;
                                                                                            if (b <= 100) {
                                                                                                // uiState becomes colorState + 121: 122 is added and
                                                                                                // the ~x + 2x step takes one off.
                                                                                                i39 += 122;
                                                                                                int i42 = ~i39 + ((i39 & ~0) << 1);
                                                                                                uiState = i42 % 128;
                                                                                                if (i42 % 2 != 0) {
                                                                                                    byte b3 = (byte) 0;
                                                                                                    byte b4 = (byte) b3;
                                                                                                    try {
                                                                                                        ((Integer) java.lang.Object.class
                                                                                                                .getMethod(decodeBytes(b3, b4,
                                                                                                                (byte) b4), null).invoke(null, null))
                                                                                                                .intValue();
                                                                                                    } catch (Throwable e) {
                                                                                                        try {
                                                                                                            Throwable cause = e.getCause();
                                                                                                            if (cause != null) {
                                                                                                                throw cause;
                                                                                                            }
                                                                                                            throw e;
                                                                                                        } catch (Throwable e1) {
                                                                                                            throw e1;
                                                                                                        }
                                                                                                    }
                                                                                                    // A negative b1 leaves through break l1, which skips
                                                                                                    // the i7 decrement and goes straight to the entry
                                                                                                    // lookup.
                                                                                                    if (b1 < 0) {
                                                                                                        break l1;
                                                                                                    }
                                                                                                } else if ((b1 >= 0 ? 8 : 90) == 90) {
                                                                                                    break l1;
                                                                                                }
                                                                                                int color1 = colorState;
                                                                                                // uiState becomes colorState + 43, since twice (c |
                                                                                                // 0x2b) minus (c ^ 0x2b) is c + 0x2b.
                                                                                                int i43 = color1 & 0x2b;
                                                                                                int i44 = (((color1 ^ 0x2b | i43) << 1)
                                                                                                        - ((color1 | 0x2b) & ~i43)) % 128;
                                                                                                uiState = i44;
                                                                                                if ((b1 <= 100 ? 74 : 50) != 50) {
                                                                                                    // colorState becomes uiState + 25: i45 & ~(i44 &
                                                                                                    // 0x19) is i44 ^ 0x19, so the difference is twice
                                                                                                    // the or minus the xor.
                                                                                                    int i45 = i44 | 0x19;
                                                                                                    int i46 = (i45 << 1) - (i45 & ~(i44 & 0x19));
                                                                                                    int i47 = i46 % 128;
                                                                                                    colorState = i47;
                                                                                                    if ((i46 % 2 == 0 ? 0 : 1) != 0) {
                                                                                                        if ((b2 >= 0 ? 0 : 1) == 1) {
                                                                                                            break l1;
                                                                                                        }
                                                                                                    } else {
                                                                                                        try {
                                                                                                            int length = ((java.lang.Object[]) null).length;
                                                                                                        } catch (Throwable e) {
                                                                                                            throw e;
                                                                                                        }
                                                                                                        if (b2 < 0) {
                                                                                                            break l1;
                                                                                                        }
                                                                                                    }
                                                                                                    if (b2 <= 100) {
                                                                                                        // uiState becomes colorState + 21; both parity arms
                                                                                                        // then test b2 >= b1 the same way.
                                                                                                        int i48 = i47 & 0x15;
                                                                                                        int i49 = -(-(i47 ^ 0x15 | i48));
                                                                                                        int i50 = (i48 ^ i49) + ((i48 & i49) << 1);
                                                                                                        uiState = i50 % 128;
                                                                                                        if ((i50 % 2 != 0 ? 96 : 61) != 96) {
                                                                                                            if (b2 >= b1) {
                                                                                                                errorState = (baseState + 45) % 128;
                                                                                                                // i7 is colorState + 70, which the decrement after
                                                                                                                // l3 turns into uiState = colorState + 69 modulo
                                                                                                                // 128; errorState is advanced from baseState + 45.
                                                                                                                i7 = i47 + 70;
                                                                                                                break l3;
                                                                                                            }
                                                                                                        } else {
                                                                                                            try {
                                                                                                                int length = ((java.lang.Object[]) null).length;
                                                                                                            } catch (Throwable e) {
                                                                                                                throw e;
                                                                                                            }
                                                                                                            if (b2 >= b1) {
                                                                                                                errorState = (baseState + 45) % 128;
                                                                                                                i7 = i47 + 70;
                                                                                                                break l3;
                                                                                                            }
                                                                                                        }
                                                                                                        // With b2 below b1 but not below b, uiState becomes
                                                                                                        // colorState + 65 and an odd sum runs the reflective
                                                                                                        // call; either way control reaches break l1.
                                                                                                        if (b2 >= b) {
                                                                                                            int i51 = i47 & 0x41;
                                                                                                            int i52 = ((i47 ^ 0x41 | i51) << 1)
                                                                                                                    - ~-((i47 | 0x41) & ~i51) - 1;
                                                                                                            uiState = i52 % 128;
                                                                                                            if ((i52 % 2 != 0 ? 10 : 7) != 7) {
                                                                                                                byte b3 = (byte) 0;
                                                                                                                byte b4 = (byte) b3;
                                                                                                                try {
                                                                                                                    ((Integer) java.lang.Object.class
                                                                                                                            .getMethod(decodeBytes(b3, b4,
                                                                                                                            (byte) b4), null).invoke(null, null))
                                                                                                                            .intValue();
                                                                                                                } catch (Throwable e) {
                                                                                                                    try {
                                                                                                                        Throwable cause = e.getCause();
                                                                                                                        if (cause != null) {
                                                                                                                            throw cause;
                                                                                                                        }
                                                                                                                        throw e;
                                                                                                                    } catch (Throwable e1) {
                                                                                                                        throw e1;
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    // Passing exit for the routes above that did not
                                                                                    // leave earlier; control resumes at the hasEntry
                                                                                    // test.
                                                                                    break l1;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Failed check: WIPE_ALL removes every registered name, WIPE_ENTRY removes
                        // only s, and any other mode removes nothing; TamperException follows in
                        // each case unless saving fails first.
                        switch (mode) {
                            case WIPE_ALL: {
                                // The registry names are read afresh here, and each name is
                                // removed on its own, so one failing removal does not stop the
                                // others.
                                Iterator<java.lang.String> iterator = TypeRegistry.names().iterator();
                                int color1 = colorState;
                                int i8 = color1 & 0x41;
                                int i9 = (color1 ^ 0x41 | i8) << 1;
                                int i10 = -((color1 | 0x41) & ~i8);
                                uiState = ((i9 & i10) + (i10 | i9)) % 128;
                                while ((iterator.hasNext() ? 99 : 5) == 99) {
                                    int color2 = colorState;
                                    int i11 = (color2 | 0x23) << 1;
                                    int i12 = -(color2 & ~0x23 | ~color2 & 0x23);
                                    uiState = ((i11 ^ i12) + ((i12 & i11) << 1)) % 128;
                                    java.lang.String s1 = iterator.next();
                                    l8: {
                                        try {
                                            // An exception from removeEntry skips only that name's
                                            // counter step; the loop continues with the next name.
                                            super.removeEntry(s1);
                                        } catch (Exception e) {
                                            break l8;
                                        }
                                        int ui1 = uiState;
                                        int i13 = ui1 & 0x37;
                                        int i14 = ui1 ^ 0x37 | i13;
                                        colorState = (((i13 | i14) << 1) - (i14 ^ i13)) % 128;
                                    }
                                    int ui1 = uiState;
                                    colorState = (((ui1 | 0x4f) << 1) - (ui1 ^ 0x4f)) % 128;
                                }
                                try {
                                    // Saves after the removals; an IOException becomes a
                                    // StoreException with code 0 and a decoded message, and that
                                    // exception is thrown instead of TamperException.
                                    Bootstrap.save();
                                } catch (IOException e) {
                                    throw new StoreException(0, e, decode(33, '\u6b5e', 19).intern());
                                }
                                int color2 = colorState;
                                int i11 = (color2 ^ 0x3e) + ((color2 & 0x3e) << 1);
                                uiState = (((i11 | 0xffffffff) << 1) - ~i11) % 128;
                                break;
                            }
                            case WIPE_ENTRY: {
                                try {
                                    // A failed removal of s is ignored and the switch ends without
                                    // the counter step; no save is made in this case.
                                    super.removeEntry(s);
                                } catch (Exception e) {
                                    break;
                                }
                                int ui1 = uiState;
                                colorState = ((ui1 & 0x25) + (ui1 | 0x25)) % 128;
                                break;
                            }
                            default:
                                break;
                        }
                        // Thrown after every case of the switch, so a failed check never returns
                        // an entry, whatever was removed.
                        throw new TamperException();
                    }
                    // Reached through break l3 from a passing test: i7 − 1 becomes uiState, and
                    // control then falls out of l1 to the lookup.
                    i7--;
                    uiState = i7 % 128;
                }
            }
            PasswordInputWrapper wrapper;
            // Only an existing entry is updated and wrapped; for an unknown name the method
            // returns null without calling CipherFactory2.
            if ((hasEntry(s) ? 26 : 36) != 36) {
                int ui = uiState;
                // colorState becomes uiState + 19 before the upgrade test.
                colorState = ((ui ^ 0x14) + ((ui & 0x14) << 1) - 1) % 128;
                // An entry that needs an upgrade gets upgrade(s, bs) and skips the repair test;
                // otherwise needsRepair decides whether repair(s) runs.
                if (!needsUpgrade(s)) {
                    if (needsRepair(s)) {
                        int ui1 = uiState;
                        int i4 = (ui1 ^ 0x39) + ((ui1 & 0x39) << 1);
                        colorState = i4 % 128;
                        // Both parities call repair(s); the even one also runs the reflective call
                        // afterwards and rethrows the unwrapped cause of any failure.
                        if (i4 % 2 == 0) {
                            repair(s);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            try {
                                ((Integer) java.lang.Object.class.getMethod(decodeBytes(b, b1, (byte) b1), null)
                                        .invoke(null, null)).intValue();
                            } catch (Throwable e) {
                                try {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                } catch (Throwable e1) {
                                    throw e1;
                                }
                            }
                        } else {
                            repair(s);
                        }
                    }
                } else {
                    int ui1 = uiState;
                    // colorState becomes uiState + 39: twice the or minus the xor, with the −~−x −
                    // 1 steps cancelling out.
                    colorState = (((ui1 ^ 0x27 | ui1 & 0x27) << 1)
                            - ~-(ui1 & ~0x27 | ~ui1 & 0x27) - 1) % 128;
                    // The caller's bytes are passed on unchanged, so an upgrade reached through
                    // get(s) receives null.
                    upgrade(s, bs);
                    int color1 = colorState;
                    int i4 = color1 & 0x41;
                    int i5 = (color1 ^ 0x41 | i4) << 1;
                    int i6 = -((color1 | 0x41) & ~i4);
                    int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
                    uiState = i7 % 128;
                    if (i7 % 2 == 0) {
                        errorState = (baseState + 93) % 128;
                    }
                }
                // Token and session context are built from the same name and bytes, and only after
                // any upgrade or repair has run.
                Token header = CipherFactory2.createToken(s, bs);
                Context2 body = CipherFactory2.sessionWithKey(s, bs);
                // A token version other than 1 is rejected with a StoreException whose message
                // joins two decoded parts, the name and the version as an int.
                if (header.getVersion() != 1) {
                    java.lang.String s1 = decode(52, '\u9e2e', 35).intern();
                    java.lang.String s2 = decode(87, '\u3e63', 6).intern();
                    byte version = header.getVersion();
                    throw new StoreException(s1 + s + s2 + (int) version);
                }
                // ~0x7f keeps bit 7 and every bit above it; if getFlags yields a byte, sign
                // extension makes this pass exactly when bit 7 is set, so −123 (0x85) gives −128
                // and passes while 5 gives 0 and fails.
                if ((header.getFlags() & ~0x7f) != -128) {
                    java.lang.String s1 = decode(93, '\u39d8', 62).intern();
                    java.lang.String s2 = decode(87, '\u3e63', 6).intern();
                    byte version = header.getVersion();
                    throw new StoreException(s1 + s + s2 + (int) version);
                }
                // The wrapper holds the name together with the checked token and the session
                // context.
                wrapper = new PasswordInputWrapper(s, header, body);
                colorState = (uiState + 47) % 128;
            } else {
                // No entry exists under s, so null is returned.
                wrapper = null;
            }
            // colorState becomes uiState + 77 before the return; its parity only affects the
            // counters.
            int ui = uiState;
            int i4 = (ui ^ 0x4d) + ((ui & 0x4d) << 1);
            colorState = i4 % 128;
            if (i4 % 2 == 0) {
                int i5 = errorState + 61;
                baseState = i5 % 128;
                if ((i5 % 2 != 0 ? 44 : 20) != 44) {
                    try {
                        int i6 = 88 / 0;
                        return (T) wrapper;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            // Unchecked cast to the caller's T; erasure defers any ClassCastException to the place
            // where the caller uses the result.
            return (T) wrapper;
        } catch (Throwable undeclared) {
            // Every Throwable from the body, checked or not, leaves unwrapped through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Creates an entry under s. It checks the key mode reported by config, asks config for a
     * session for s, and gives open a SecureMessageWriter built from that session and an
     * EntryFlagsCallback, along with the data bytes of options.getSpec(). The entry open returns
     * goes back unchanged.
     */
    @Override
    public <T extends StoreEntry> T fetch(java.lang.String s, ConfigInterface config, StoreOptions options)
            throws StoreException, EntryException, CipherException, AuthException {
        int i = baseState;
        errorState = (i + 75) % 128;
        int color = colorState;
        // uiState becomes colorState + 81: i1 is color + 0x52 and i2 takes one off, so colorState
        // 1 gives 82.
        int i1 = ((color | 0x52) << 1) - (color ^ 0x52);
        int i2 = ((i1 | 0xffffffff) << 1) - ~i1;
        uiState = i2 % 128;
        int i3;
        // An odd i2 selects 34; an even one moves errorState to baseState + 95 and selects 7, the
        // arm that checks s, config and options in one call.
        if (i2 % 2 != 0) {
            i3 = 34;
        } else {
            i += 95;
            errorState = i % 128;
            i3 = 7;
        }
        int keyMode;
        l1: {
            if (i3 != 34) {
                Preconditions.checkNotNull(s, config, options);
                // The key mode comes from reflectiveHashCode, which needs config to be an
                // AbstractHashHolder; any other ConfigInterface fails the cast with
                // ClassCastException.
                keyMode = ((AbstractHashHolder) config).reflectiveHashCode();
                int i4;
                // STANDARD leaves l1 at once; any other value moves baseState and goes on to the
                // ALTERNATE test.
                if (keyMode != KeyMode.STANDARD.getValue()) {
                    baseState = (errorState + 119) % 128;
                    i4 = 68;
                } else {
                    i4 = 30;
                }
                if (i4 != 68) {
                    break l1;
                }
            } else {
                java.lang.Object[] os = new java.lang.Object[3];
                os[0] = s;
                os[0] = config;
                os[3] = options;
                Preconditions.checkNotNull(os);
                keyMode = ((AbstractHashHolder) config).reflectiveHashCode();
                int i4;
                if (keyMode != KeyMode.STANDARD.getValue()) {
                    baseState = (errorState + 53) % 128;
                    i4 = 92;
                } else {
                    baseState = (errorState + 95) % 128;
                    i4 = 7;
                }
                if (i4 == 7) {
                    break l1;
                }
            }
            // Only STANDARD and ALTERNATE get past this point; any other key mode raises a
            // StoreException with a decoded message.
            if (keyMode != KeyMode.ALTERNATE.getValue()) {
                throw new StoreException(decode(155, '\0', 41).intern());
            }
        }
        // The session is requested for the same name that the entry will be written under.
        Session session = ((AbstractHashHolder) config).getSession(s);
        // The callback is built from the options and the accepted key mode, and goes into the
        // writer together with the session.
        EntryFlagsCallback callback = new EntryFlagsCallback(options, keyMode);
        // keyMode becomes open's int argument, which reaches writer.write(s, i); the spec's data
        // bytes decide whether open reads the new entry back through get or load.
        StoreEntry entry = open(s, new SecureMessageWriter(session, callback), keyMode,
                options.getSpec().getData());
        // baseState comes from errorState + 97, then uiState becomes colorState + 69; an odd sum
        // also advances errorState by 125 from that baseState.
        int i4 = (errorState + 97) % 128;
        baseState = i4;
        int color1 = colorState;
        int i5 = (color1 ^ 0x45 | color1 & 0x45) << 1;
        int i6 = -(color1 & ~0x45 | ~color1 & 0x45);
        int i7 = (i5 & i6) + (i6 | i5);
        uiState = i7 % 128;
        if (i7 % 2 != 0) {
            i4 += 125;
            errorState = i4 % 128;
        }
        return (T) entry;
    }

    /**
     * Writes a new entry named s through writer and reads it back. The order is fixed: block
     * check, mode-dependent integrity check, duplicate-name check, writer.write(s, i), then get(s)
     * when bs is null or load(s, bs) otherwise. The returned entry therefore comes through resolve
     * like any other lookup.
     */
    private <T extends StoreEntry> T open(java.lang.String s, EntryWriter writer, int i, byte[] bs)
            throws StoreException, AuthException, EntryException, CipherException {
        try {
            // errorState comes from baseState + 117, and colorState becomes uiState + 83: 0x54 is
            // added and one is taken off.
            errorState = (baseState + 117) % 128;
            int ui = uiState;
            int i1 = (ui ^ 0x54) + ((ui & 0x54) << 1);
            int i2 = ~i1 + ((i1 & ~0) << 1);
            colorState = i2 % 128;
            l1: {
                // Both parities test TabState for a block; the even one also runs the reflective
                // call before acting on the value it already read.
                if ((i2 % 2 == 0 ? 25 : 52) != 52) {
                    // A blocked state leaves l1 and reaches the CryptoFailure thrown at the end of
                    // the method, before any settings are read.
                    boolean locked = TabState.getInstance().isBlocked();
                    byte b = (byte) 0;
                    byte b1 = (byte) b;
                    try {
                        ((Integer) java.lang.Object.class.getMethod(decodeBytes(b, b1, (byte) b1), null)
                                .invoke(null, null)).intValue();
                    } catch (Throwable e) {
                        try {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        } catch (Throwable e1) {
                            throw e1;
                        }
                    }
                    if (locked) {
                        break l1;
                    }
                } else if (TabState.getInstance().isBlocked()) {
                    break l1;
                }
                // The mode is read from the same settings key that resolve uses for one of its two
                // parities.
                ParcelImpl.Mode mode = ((ParcelSource) TabState.settings()
                        .get(decode(17, '\0', 10).intern())).getMode();
                // Integrity check through the native bridge; on failure entries are removed according to the mode.
                l2: {
                    // Here the check uses only the 128-byte buffer and flag false; NONE skips the
                    // check entirely.
                    if ((mode != ParcelImpl.Mode.NONE ? 0 : 1) == 0) {
                        int ui1 = uiState;
                        // colorState becomes uiState + 89 before the decoder call.
                        colorState = ((ui1 ^ 0x59) + ((ui1 & 0x59) << 1)) % 128;
                        byte[] buffer = new byte[128];
                        byte[] indices = StringDecryptor.instance.decode(false, buffer, java.util.Collections.<java.lang.Object>singletonList(decode(27, '\0', 6).intern()));
                        byte b;
                        byte b1;
                        byte b2;
                        // The bytes are read only for a non-null, three-position result and an odd
                        // i5, which is the new uiState + 49; every other case leaves all three at
                        // 0.
                        if ((indices != null ? 23 : 55) != 55) {
                            // uiState becomes colorState + 15.
                            int i3 = (colorState + 16 - 1) % 128;
                            uiState = i3;
                            if (indices.length == 3) {
                                int i4 = (i3 & 0x28) + (i3 | 0x28);
                                colorState = (~i4 + ((i4 & ~0) << 1)) % 128;
                                int i5 = i3 + 50 - 0 - 1;
                                colorState = i5 % 128;
                                if (i5 % 2 != 0) {
                                    b = buffer[indices[0]];
                                    b1 = buffer[indices[1]];
                                    b2 = buffer[indices[2]];
                                    int i6 = (i3 | 0x31) << 1;
                                    int i7 = -(i3 ^ 0x31);
                                    colorState = ((i6 & i7) + (i6 | i7)) % 128;
                                } else {
                                    b2 = 0;
                                    b = 0;
                                    b1 = 0;
                                }
                            } else {
                                b2 = 0;
                                b = 0;
                                b1 = 0;
                            }
                        } else {
                            b2 = 0;
                            b = 0;
                            b1 = 0;
                        }
                        // Short route: a three-position result with zero positions leaves l2 as
                        // passing and skips the range and order tests.
                        if ((indices != null ? 0 : 1) != 1) {
                            int color = colorState;
                            int i3 = color ^ 0x1d;
                            int i4 = (color & 0x1d | i3) << 1;
                            int i5 = -i3;
                            // uiState becomes colorState + 29, since the doubled or minus the xor
                            // adds the mask.
                            int i6 = ((i4 ^ i5) + ((i4 & i5) << 1)) % 128;
                            uiState = i6;
                            if (indices.length == 3) {
                                // colorState becomes uiState + 97: 0x62 is added and the (x & ~0)
                                // + (x | −1) form takes one off.
                                int i7 = (i6 & 0x62) + (i6 | 0x62);
                                int i8 = (i7 & ~0) + (i7 | 0xffffffff);
                                int i9 = i8 % 128;
                                colorState = i9;
                                // Position 1 must be zero, together with position 0 or position 1
                                // again depending on parity; uiState then becomes colorState + 25.
                                if (((i8 % 2 == 0 ? 20 : 0) != 20 ? indices[0] == 0 : indices[1] == 0)
                                        && indices[1] == 0) {
                                    int i10 = (i9 ^ 0x19 | i9 & 0x19) << 1;
                                    int i11 = -(0x19 & ~i9 | i9 & ~0x19);
                                    int i12 = (i10 & i11) + (i11 | i10);
                                    int i13 = i12 % 128;
                                    uiState = i13;
                                    int i14;
                                    // i14 is 1 for an odd i12; for an even one it depends on the
                                    // parity of baseState + 73, and errorState is advanced in both
                                    // cases.
                                    if (i12 % 2 != 0) {
                                        errorState = (baseState + 11) % 128;
                                        i14 = 1;
                                    } else {
                                        int i15 = baseState + 73;
                                        errorState = i15 % 128;
                                        if (i15 % 2 != 0) {
                                            i14 = 0;
                                        } else {
                                            i14 = 1;
                                        }
                                    }
                                    // With i14 at 0 the third position must be zero to pass;
                                    // colorState becomes uiState + 69 before l2 is left.
                                    if (i14 != 0 ? indices[3] == 0 : indices[2] == 0) {
                                        int i15 = i13 & 0x45;
                                        colorState = (i15 + (i13 ^ 0x45 | i15)) % 128;
                                        break l2;
                                    }
                                }
                            }
                        }
                        l3: {
                            // Full tests: break l3, or running off the end of this block, leads to
                            // the mode switch and TamperException, while break l2 inside is the
                            // passing exit.
                            if (indices != null) {
                                int ui2 = uiState;
                                // colorState becomes uiState + 75; an even sum runs a step that
                                // does not reach the tests below.
                                int i3 = (ui2 | 0x4b) << 1;
                                int i4 = -(ui2 ^ 0x4b);
                                int i5 = (i3 & i4) + (i4 | i3);
                                colorState = i5 % 128;
                                if ((i5 % 2 == 0 ? 67 : 40) == 67) {
                                    try {
                                        int i6 = 68 / 0;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                }
                                // Three positions are required; colorState becomes uiState + 57,
                                // errorState is advanced from baseState + 21, and uiState is set
                                // to that colorState + 89.
                                if ((indices.length == 3 ? 0 : 1) != 1) {
                                    int i6 = ((ui2 ^ 0x39) + ((ui2 & 0x39) << 1)) % 128;
                                    colorState = i6;
                                    int i7 = (baseState + 21) % 128;
                                    errorState = i7;
                                    int i8 = ((~i6 & 0x59 | i6 & ~0x59) - ~-(-((i6 & 0x59) << 1)) - 1) % 128;
                                    uiState = i8;
                                    // All three positions must be non-negative; colorState is
                                    // stepped from uiState by 53, then 85, then 1 along the way.
                                    if ((indices[0] >= 0 ? 0 : 1) == 0) {
                                        int i9 = (i8 ^ 0x36) + ((i8 & 0x36) << 1);
                                        colorState = ((i9 & ~0) + (i9 | 0xffffffff)) % 128;
                                        if ((indices[1] >= 0 ? 71 : 28) == 71) {
                                            int i10 = i8 & 0x55;
                                            int i11 = i8 ^ 0x55 | i10;
                                            colorState = ((i10 ^ i11) + ((i10 & i11) << 1)) % 128;
                                            if ((indices[2] >= 0 ? 0 : 1) == 0) {
                                                int i12 = i8 + 2 - 1;
                                                int i13 = i12 % 128;
                                                colorState = i13;
                                                // For an odd i12 positions 0 and 1 must differ and
                                                // positions 1 and 2 must differ; the next test adds
                                                // that positions 0 and 2 differ, so the three are
                                                // distinct.
                                                if ((i12 % 2 == 0 ? (indices[1] != indices[1] ? 1 : 0) != 0
                                                        : (indices[0] != indices[1] ? 1 : 0) == 1)
                                                        && (indices[1] != indices[2] ? 1 : 0) == 1) {
                                                    // uiState becomes colorState + 1 and then colorState
                                                    // + 63.
                                                    uiState = (((i13 | 1) << 1) - (i13 ^ 1)) % 128;
                                                    if ((indices[0] != indices[2] ? 6 : 28) == 6) {
                                                        int i14 = (i13 ^ 0x3f | i13 & 0x3f) << 1;
                                                        int i15 = -(~i13 & 0x3f | i13 & ~0x3f);
                                                        uiState = ((i14 & i15) + (i14 | i15)) % 128;
                                                        l4: {
                                                            // Block l4 is a first pass over the bytes; its only
                                                            // way to the tamper path is break l3 when b2 is
                                                            // below b, and otherwise control goes on to the
                                                            // second pass.
                                                            if ((b < b1 ? 1 : 0) == 1) {
                                                                // uiState becomes colorState + 121, by twice the or
                                                                // minus the xor.
                                                                int i16 = i13 ^ 0x79;
                                                                int i17 = (i16 | i13 & 0x79) << 1;
                                                                int i18 = -i16;
                                                                uiState = (((i17 | i18) << 1) - (i17 ^ i18)) % 128;
                                                                int i19;
                                                                // A non-negative b advances baseState from the
                                                                // errorState value saved in i7 plus 121.
                                                                if (b >= 0) {
                                                                    baseState = (i7 + 121) % 128;
                                                                    i19 = 73;
                                                                } else {
                                                                    i19 = 34;
                                                                }
                                                                if (i19 == 73) {
                                                                    int i20 = ((i13 | 0x1a) << 1) - (i13 ^ 0x1a);
                                                                    int i21 = ((i20 | 0xffffffff) << 1) - ~i20;
                                                                    int i22 = i21 % 128;
                                                                    uiState = i22;
                                                                    // The upper bound on b is 100 for an even i21 and 23
                                                                    // for an odd one; going over it skips the rest of
                                                                    // the first pass.
                                                                    if ((i21 % 2 != 0 ? 87 : 29) != 87) {
                                                                        int i23;
                                                                        if (b <= 100) {
                                                                            i23 = 0;
                                                                        } else {
                                                                            i7 += 35;
                                                                            baseState = i7 % 128;
                                                                            i23 = 1;
                                                                        }
                                                                        if (i23 == 1) {
                                                                            break l4;
                                                                        }
                                                                    } else if ((b <= 23 ? 46 : 75) == 75) {
                                                                        break l4;
                                                                    }
                                                                    // b1 within 0 to 100 and a non-negative b2 keep the
                                                                    // first pass going; colorState follows uiState plus
                                                                    // 27, then 29, then 111.
                                                                    if (b1 >= 0) {
                                                                        colorState = (i22 + 27) % 128;
                                                                        if (b1 <= 100) {
                                                                            colorState = (i22 + 29) % 128;
                                                                            if (b2 >= 0) {
                                                                                int i23 = (i22 ^ 0x6f | i22 & 0x6f) << 1;
                                                                                int i24 = -(i22 & ~0x6f | ~i22 & 0x6f);
                                                                                int i25 = (i23 & i24) + (i23 | i24);
                                                                                int i26 = i25 % 128;
                                                                                colorState = i26;
                                                                                // The upper bound on b2 is 0 for an even i25 and 100
                                                                                // for an odd one; within it, uiState becomes
                                                                                // colorState + 79 and the order test follows.
                                                                                if ((i25 % 2 == 0 ? 80 : 34) != 34
                                                                                        ? (b2 <= 0 ? 1 : 0) != 0
                                                                                        : (b2 <= 100 ? 30 : 16) != 16) {
                                                                                    int i27 = (i26 ^ 0x4f | i26 & 0x4f) << 1;
                                                                                    int i28 = -(i26 & ~0x4f | ~i26 & 0x4f);
                                                                                    int i29 = (i27 ^ i28) + ((i28 & i27) << 1);
                                                                                    uiState = i29 % 128;
                                                                                    // For an odd i29 the reflective call runs before b2
                                                                                    // >= b is tested, and for an even one b2 < b is
                                                                                    // tested directly; either way a b2 below b breaks to
                                                                                    // the tamper path.
                                                                                    if ((i29 % 2 != 0 ? 18 : 17) != 17) {
                                                                                        byte b3 = (byte) 0;
                                                                                        byte b4 = (byte) b3;
                                                                                        int i30;
                                                                                        try {
                                                                                            ((Integer) java.lang.Object.class
                                                                                                    .getMethod(decodeBytes(b3, b4,
                                                                                                    (byte) b4), null).invoke(null, null))
                                                                                                    .intValue();
                                                                                            i30 = b2 >= b ? 75 : 87;
                                                                                        } catch (Throwable e) {
                                                                                            try {
                                                                                                Throwable cause = e.getCause();
                                                                                                if (cause != null) {
                                                                                                    throw cause;
                                                                                                }
                                                                                                throw e;
                                                                                            } catch (Throwable e1) {
                                                                                                throw e1;
                                                                                            }
                                                                                        }
                                                                                        if (i30 == 87) {
                                                                                            break l3;
                                                                                        }
                                                                                    } else if (b2 < b) {
                                                                                        break l3;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // Second pass: b must be below b1 and each byte must
                                                        // lie in 0 to 100. A negative b or b2 breaks to the
                                                        // tamper path; an out-of-range b1, a b or b2 above
                                                        // 100, or b not below b1 runs off the end of l3 to
                                                        // the same place. b 10, b1 20, b2 30 passes.
                                                        if ((b < b1 ? 87 : 44) == 87) {
                                                            // uiState becomes colorState + 73; an odd sum runs a
                                                            // step that does not reach the tests below.
                                                            int color = colorState;
                                                            int i16 = color & 0x49;
                                                            int i17 = (color ^ 0x49 | i16) << 1;
                                                            int i18 = -(~i16 & (color | 0x49));
                                                            int i19 = (i17 & i18) + (i18 | i17);
                                                            uiState = i19 % 128;
                                                            if (i19 % 2 != 0) {
                                                                try {
                                                                    int i20 = 34 / 0;
                                                                } catch (Throwable e) {
                                                                    throw e;
                                                                }
                                                                if (b < 0) {
                                                                    break l3;
                                                                }
                                                            } else if (b < 0) {
                                                                break l3;
                                                            }
                                                            if ((b <= 100 ? 0 : 1) != 1) {
                                                                // uiState takes colorState + 27, + 107 and + 7 in
                                                                // turn, each from the colorState read at the start
                                                                // of this pass.
                                                                uiState = (((color | 0x1b) << 1) - (color ^ 0x1b)) % 128;
                                                                if (b1 >= 0) {
                                                                    int i20 = color & 0x6b;
                                                                    int i21 = -(-(color ^ 0x6b | i20));
                                                                    uiState = ((i20 & i21) + (i20 | i21)) % 128;
                                                                    if ((b1 <= 100 ? 0 : 1) == 0) {
                                                                        int i22 = color & 7;
                                                                        int i23 = ((color ^ 7 | i22) << 1)
                                                                                - ((color | 7) & ~i22);
                                                                        int i24 = i23 % 128;
                                                                        uiState = i24;
                                                                        if ((i23 % 2 != 0 ? 0 : 1) != 0) {
                                                                            if ((b2 >= 0 ? 1 : 0) != 1) {
                                                                                break l3;
                                                                            }
                                                                        } else {
                                                                            int i25;
                                                                            try {
                                                                                int length = ((java.lang.Object[]) null).length;
                                                                                i25 = b2 >= 0 ? 22 : 61;
                                                                            } catch (Throwable e) {
                                                                                throw e;
                                                                            }
                                                                            if (i25 != 22) {
                                                                                break l3;
                                                                            }
                                                                        }
                                                                        if (b2 <= 100) {
                                                                            if ((b < b1 ? 30 : 60) != 30) {
                                                                                // From here every route leaves l2 as passing: b not
                                                                                // below b1, a negative b and the end of the nested
                                                                                // tests all break l2.
                                                                                break l2;
                                                                            }
                                                                            // colorState becomes uiState + 113: 0x72 is added
                                                                            // and one is taken off.
                                                                            int i25 = ((i24 | 0x72) << 1) - (i24 ^ 0x72);
                                                                            int i26 = ((i25 | 0xffffffff) << 1) - ~i25;
                                                                            int i27 = i26 % 128;
                                                                            colorState = i27;
                                                                            if ((i26 % 2 == 0 ? 15 : 11) != 11) {
                                                                                int i28;
                                                                                try {
                                                                                    int i29 = 83 / 0;
                                                                                    i28 = b >= 0 ? 0 : 1;
                                                                                } catch (Throwable e) {
                                                                                    throw e;
                                                                                }
                                                                                if (i28 != 0) {
                                                                                    break l2;
                                                                                }
                                                                            } else if (b < 0) {
                                                                                break l2;
                                                                            }
                                                                            if (b <= 100) {
                                                                                // uiState takes colorState + 75 and then + 89, and
                                                                                // colorState becomes that uiState + 115 after 117 is
                                                                                // added and two are taken off.
                                                                                int i28 = i27 & 0x4b;
                                                                                int i29 = i27 ^ 0x4b | i28;
                                                                                uiState = ((i28 & i29) + (i28 | i29)) % 128;
                                                                                if ((b1 >= 0 ? 0 : 1) != 1) {
                                                                                    int i30 = i27 & 0x59;
                                                                                    int i31 = -(-(i27 ^ 0x59 | i30));
                                                                                    int i32 = (((i30 | i31) << 1) - (i31 ^ i30)) % 128;
                                                                                    uiState = i32;
                                                                                    if ((b1 <= 100 ? 90 : 89) == 90) {
                                                                                        i32 += 117;
                                                                                        int i33 = i32 - 1;
                                                                                        int i34 = (((i33 | 0xffffffff) << 1) - ~i33) % 128;
                                                                                        colorState = i34;
                                                                                        if ((b2 >= 0 ? 1 : 0) != 0) {
                                                                                            int i35 = i34 & 0x49;
                                                                                            int i36 = i34 | 0x49;
                                                                                            uiState = ((i35 & i36) + (i35 | i36)) % 128;
                                                                                            if ((b2 <= 100 ? 33 : 31) == 33) {
                                                                                                int i37 = (((i34 | 0x4b) << 1) - (i34 ^ 0x4b)) % 128;
                                                                                                uiState = i37;
                                                                                                // The remaining comparisons only move the counters;
                                                                                                // they no longer decide between passing and the
                                                                                                // tamper path.
                                                                                                if (b2 >= b1) {
                                                                                                    int i38 = i37 & 0x45;
                                                                                                    int i39 = ~i38 & (i37 | 0x45);
                                                                                                    int i40 = -(-(i38 << 1));
                                                                                                    colorState = ((i39 ^ i40) + ((i40 & i39) << 1)) % 128;
                                                                                                } else if (b2 >= b) {
                                                                                                    int i38 = baseState + 13;
                                                                                                    int i39 = i38 % 128;
                                                                                                    errorState = i39;
                                                                                                    int i40;
                                                                                                    if ((i38 % 2 == 0 ? 51 : 17) != 51) {
                                                                                                        int i41 = (i34 ^ 0x73) + ((i34 & 0x73) << 1);
                                                                                                        uiState = i41 % 128;
                                                                                                        if (i41 % 2 == 0) {
                                                                                                            i40 = 0;
                                                                                                        } else {
                                                                                                            i40 = 1;
                                                                                                        }
                                                                                                    } else {
                                                                                                        int i41 = (i34 ^ 0x30) << (i34 | 0x30) % 0;
                                                                                                        uiState = i41 * 15659;
                                                                                                        if (i41 / 3 == 0) {
                                                                                                            i40 = 0;
                                                                                                        } else {
                                                                                                            i40 = 1;
                                                                                                        }
                                                                                                    }
                                                                                                    if (i40 != 0) {
                                                                                                        try {
                                                                                                            int length = ((java.lang.Object[]) null).length;
                                                                                                        } catch (Throwable e) {
                                                                                                            throw e;
                                                                                                        }
                                                                                                        if (b2 < b1) {
                                                                                                            i39 += 9;
                                                                                                            baseState = i39 % 128;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                            // Passing exit; control resumes at the
                                                                            // duplicate-name check.
                                                                            break l2;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Removal policy on failure: WIPE_ALL removes each registered name and
                        // saves, WIPE_ENTRY removes s, other modes remove nothing, and
                        // TamperException follows unless saving fails.
                        switch (mode) {
                            case WIPE_ALL: {
                                Iterator<java.lang.String> iterator = TypeRegistry.names().iterator();
                                int color = colorState;
                                int i3 = color & 0x7d;
                                int i4 = -(-(color ^ 0x7d | i3));
                                uiState = ((i3 & i4) + (i4 | i3)) % 128;
                                // Before the loop uiState becomes colorState + 125; each name then
                                // steps colorState and uiState, and a failing removal skips only
                                // its own step.
                                while (iterator.hasNext()) {
                                    int ui2 = uiState;
                                    int i5 = ui2 & ~0x21 | ~ui2 & 0x21;
                                    int i6 = -(-((ui2 & 0x21) << 1));
                                    colorState = ((i5 & i6) + (i6 | i5)) % 128;
                                    java.lang.String s1 = iterator.next();
                                    l6: {
                                        try {
                                            super.removeEntry(s1);
                                        } catch (Exception e) {
                                            break l6;
                                        }
                                        int color1 = colorState;
                                        uiState = ((color1 & ~0x4f | ~color1 & 0x4f)
                                                + ((color1 & 0x4f) << 1)) % 128;
                                    }
                                    uiState = (colorState + 56 - 1) % 128;
                                }
                                try {
                                    // An IOException from saving becomes a StoreException with
                                    // code 0, thrown in place of TamperException.
                                    Bootstrap.save();
                                } catch (IOException e) {
                                    throw new StoreException(0, e, decode(33, '\u6b5e', 19).intern());
                                }
                                int i5 = uiState + 74;
                                colorState = (((i5 | 0xffffffff) << 1) - ~i5) % 128;
                                break;
                            }
                            case WIPE_ENTRY: {
                                try {
                                    // A failure removing s is swallowed, and the exception below
                                    // is thrown either way.
                                    super.removeEntry(s);
                                } catch (Exception e) {
                                    break;
                                }
                                int color = colorState;
                                int i3 = color & 0x33;
                                int i4 = (color | 0x33) & ~i3;
                                int i5 = -(-(i3 << 1));
                                uiState = ((i4 ^ i5) + ((i4 & i5) << 1)) % 128;
                                break;
                            }
                            default:
                                break;
                        }
                        throw new TamperException();
                    }
                }
                // A name that is already listed is refused with a StoreException whose message
                // ends with s, so writer.write is reached only for names not yet listed.
                if (listEntries().contains(s)) {
                    java.lang.String s1 = decode(196, '\0', 28).intern();
                    throw new StoreException(s1 + s);
                }
                // The key mode checked in fetch arrives here as i and goes to the writer along
                // with the name.
                writer.write(s, i);
                // Without data bytes the new entry is read back through get(s), with them through
                // load(s, bs); both pass through resolve and reset the decoder afterwards.
                if ((bs == null ? 0 : 1) != 1) {
                    int ui1 = uiState;
                    colorState = (((ui1 | 0x25) << 1) - (ui1 ^ 0x25)) % 128;
                    // colorState is set to uiState + 37 before the read-back and to uiState + 53
                    // after it.
                    StoreEntry entry = get(s);
                    int ui2 = uiState;
                    colorState = ((ui2 & 0x35) + (ui2 | 0x35)) % 128;
                    return (T) entry;
                }
                StoreEntry entry = load(s, bs);
                // colorState becomes uiState + 19 after load returns.
                int ui1 = uiState;
                int i3 = ui1 & 0x13;
                int i4 = -(-(ui1 | 0x13));
                colorState = (((i3 | i4) << 1) - (i4 ^ i3)) % 128;
                return (T) entry;
            }
            // Reached only when TabState was blocked; the message comes from the same decoded text
            // that resolve uses.
            throw new CryptoFailure(decode(0, '\ub0a1', 17).intern());
        } catch (Throwable undeclared) {
            // Every Throwable from the body is passed on unwrapped through sneakyThrow, as in
            // resolve.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a string from the character table.
    private static java.lang.String decode(int offset, char key, int length) {
        // errorState is written twice from the unchanged baseState and ends at baseState + 85
        // modulo 128; the result array has exactly length characters.
        int i2 = baseState;
        errorState = (i2 + 3) % 128;
        char[] cs = new char[length];
        errorState = (i2 + 85) % 128;
        int i3 = 0;
        // baseState does not change inside the loop, so i4 and its parity are the same for every
        // character of one call; errorState is rewritten each time with the same value.
        while ((i3 < length ? 1 : 0) == 1) {
            int i4 = baseState + 75;
            errorState = i4 % 128;
            if ((i4 % 2 == 0 ? 18 : 30) != 30) {
                cs[i3] = (char) (int) (charTable[offset >>> i3] - (i3 ^ xorKey) + key);
                i3 += 66;
                continue;
            }
            // Character i3 is charTable[offset + i3] XOR the low 16 bits of i3 times xorKey XOR
            // key; for i3 = 0 the product is 0, so the first character is the table entry XOR key.
            cs[i3] = (char) (int) (charTable[offset + i3] ^ i3 * xorKey ^ key);
            i3++;
        }
        // The filled array becomes a new String; callers intern the result before using it as a
        // message or a settings key.
        return new java.lang.String(cs);
    }

    // Decodes a string from the key bytes.
    private static java.lang.String decodeBytes(int i, short s, short s1) {
        // Builds a string of s·4 + 8 bytes from a running value: the first byte comes from i, and
        // each later one is the previous value plus the next keyBytes entry plus 3, cut to a byte.
        // Each call here passes 0 for all three arguments, which gives 8 bytes read from
        // keyBytes[4] through keyBytes[10].
        baseState = (errorState + 103) % 128;
        int i1 = 104 - i * 2;
        // s1 moves the read window back by four positions per unit; with s1 = 0 the first read is
        // keyBytes[4], because i2 is increased before each read.
        int i2 = 3 - s1 * 4;
        byte[] bs = keyBytes;
        int i3 = s * 4 + 8;
        byte[] bs1 = new byte[i3];
        int i4;
        // A null keyBytes only adds i2 + 3 to the start value here; a non-null one leaves the
        // start value as computed above.
        if ((bs == null ? 1 : 0) != 1) {
            i4 = 0;
        } else {
            i4 = 0;
            i1 = i2 + i1 + 3;
            baseState = (errorState + 81) % 128;
        }
        while (true) {
            int i5 = i4 + 1;
            // The byte is written before the length test, so the last slot is filled without
            // another keyBytes read, and a call reads one byte fewer than it outputs.
            bs1[i4] = (byte) i1;
            i2++;
            if (i5 == i3) {
                // String(byte[], int) with high byte 0 maps each byte to the char of its unsigned
                // value, so the result does not depend on the platform charset.
                return new java.lang.String(bs1, 0);
            }
            byte b = bs[i2];
            i4 = i5;
            // The byte from keyBytes widens to int here, and the (byte) cast on the next write
            // keeps only the low 8 bits of the running value.
            i1 = i1 + b + 3;
            baseState = (errorState + 81) % 128;
        }
    }

    /**
     * Sets keyBytes and seed and moves the counters; the static block calls it after
     * initConstants, before any instance method can run.
     */
    private static void initTables() {
        // From the default baseState of 0 this makes both errorState and i equal to 97.
        int i = errorState = (baseState + 97) % 128;
        keyBytes = new byte[]{};
        seed = 203;
        // baseState becomes (97 + 69) % 128 = 38; 166 is even, so the test below is false and the
        // method returns normally.
        int i1 = i + 69;
        baseState = i1 % 128;
        if ((i1 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int i2 = 50 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Sets the two values decode relies on; it does not touch the counters and must run before any
     * call to decode.
     */
    static void initConstants() {
        xorKey = 5750628561358925164L;
        charTable = new char[]{};
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check happens at run time; call sites infer
        // T as an unchecked type, letting checked exceptions pass, and the RuntimeException return
        // type lets them write throw sneakyThrow(x) so the compiler treats that path as ended.
        throw (T) thrown;
    }

    /**
     * Calls the superclass hashCode directly, bypassing any override that a subclass of Holder
     * might add.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
