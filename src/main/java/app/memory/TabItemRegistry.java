/*
 * Keeps a current and a pending LabelModes plus an ordered Vector of ElementRegistry entries. It
 * offers getters and setters, appends elements, looks up an element by index with a bounds check,
 * and releases both modes. Every method also advances the shared static counters dex, fat,
 * retrieveRTS and tic by modular arithmetic, and the counters' parity picks which branch runs.
 * String constants come from decode, and reflective method names come from decodeName over the
 * byte table. The static initializer must run initKeys and initTable before either decoder is
 * used.
 */
package app.memory;

import java.util.Vector;

import util.crypto.core.CharMixer;

/**
 * All state except the three instance fields is static, so every instance shares and advances the
 * same counters and decoding keys.
 */
class TabItemRegistry extends StringTable3 implements Releasable {

    /**
     * k0, k1 and k2 are XORed into every character decode produces and are set once by initKeys;
     * k3 is assigned only in initTable.
     */
    private static long k2;
    private static char k0;
    private static int k3;
    /**
     * decodeName reads this table and initTable fills it, so it stays null until the static
     * initializer has run.
     */
    private static byte[] table = null;
    private static int k1;

    // Rolling counters that drive the consistency checks in every method.
    private static int dex;
    private static int fat;
    private static int retrieveRTS;
    private static int tic;

    /**
     * Each instance gets its own mode from the factory at construction, so getMode never sees a
     * value this class set to null unless setMode is passed null.
     */
    private LabelModes currentMode = LabelModeFactory.create();
    /**
     * Stays null until setPendingMode is called, and release skips it while it is null.
     */
    private LabelModes pendingMode = null;
    /**
     * Vector methods are synchronized individually, but a size check followed by elementAt is not
     * atomic as a pair.
     */
    private Vector<ElementRegistry> elements = new Vector<>();

    static {
        // Keys and table are set up first so that any later decode or decodeName call sees them
        // initialised.
        tic = 1;
        initKeys();
        initTable();
        fat = 0;
        retrieveRTS = 1;
        // dex is still 0 here, so next is 1, tic becomes 1 and the odd parity selects 78, which
        // skips the null-array access.
        int next = dex + 1;
        tic = next % 128;
        if ((next % 2 == 0 ? 55 : 78) == 55) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public String getTypeName() {
        int start = tic;
        dex = (start + 19) % 128;
        int step = (start + 119) % 128;
        dex = step;
        int retrieveRTS = TabItemRegistry.retrieveRTS;
        int masked = retrieveRTS & 0x77;
        // masked plus (retrieveRTS ^ 0x77 | masked) equals retrieveRTS + 119; with the initial
        // retrieveRTS of 1, sum is 120, fat becomes 120, and the even sum takes the else branch.
        int sum = masked + (retrieveRTS ^ 0x77 | masked);
        TabItemRegistry.fat = sum % 128;
        int branch;
        if (sum % 2 != 0) {
            tic = (step + 69) % 128;
            step += 13;
            tic = step % 128;
            branch = 1;
        } else {
            step += 83;
            tic = step % 128;
            branch = 0;
        }
        String name;
        if (branch != 1) {
            name = decode("",
                    "", "", '\u4b8d', -772193214).intern();
        } else {
            name = decode("",
                    "", "", '\u4b8d', -772193214).intern();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int fat = TabItemRegistry.fat;
        int doubled = (fat ^ 0x5b | fat & 0x5b) << 1;
        int negated = -(fat & ~0x5b | ~fat & 0x5b);
        // The doubled, negated and combined terms reduce to fat + 91; with fat at 120 this gives
        // 211, and retrieveRTS becomes 83.
        int total = ((doubled | negated) << 1) - (negated ^ doubled);
        TabItemRegistry.retrieveRTS = total % 128;
        int exit;
        // With total odd, exit is 87 and the name is returned directly; the division is reached
        // only when exit is 80.
        if (total % 2 == 0) {
            int next = tic + 79;
            dex = next % 128;
            exit = (next % 2 != 0 ? 49 : 84) != 49 ? 80 : 38;
        } else {
            exit = 87;
        }
        if (exit != 80) {
            return name;
        }
        try {
            int trap = 46 / 0;
            return name;
        } catch (Throwable e) {
            throw e;
        }
    }

    public LabelModes getMode() {
        int dex = TabItemRegistry.dex;
        tic = (dex + 39) % 128;
        int step = (dex + 83) % 128;
        tic = step;
        int fat = TabItemRegistry.fat;
        int flipped = fat ^ 0x57;
        // flipped and the shifted OR reduce to fat + 87, so retrieveRTS gets (fat + 87) % 128.
        int sum = (((fat & 0x57 | flipped) << 1) - ~-flipped - 1) % 128;
        retrieveRTS = sum;
        LabelModes mode = currentMode;
        int doubled = (sum | 0x33) << 1;
        int negated = -(sum & ~0x33 | ~sum & 0x33);
        // total reduces to sum + 51; an even total sets branch to 1 and returns the mode directly,
        // while an odd total leads to the division.
        int total = ((doubled | negated) << 1) - (negated ^ doubled);
        TabItemRegistry.fat = total % 128;
        int branch;
        if (total % 2 != 0) {
            branch = 0;
        } else {
            TabItemRegistry.dex = (step + 115) % 128;
            step += 19;
            TabItemRegistry.dex = step % 128;
            branch = 1;
        }
        if (branch != 1) {
            try {
                int trap = 53 / 0;
                return mode;
            } catch (Throwable e) {
                throw e;
            }
        }
        return mode;
    }

    public void setMode(LabelModes mode) {
        int step = (dex = (tic + 3) % 128) + 101;
        int next = step % 128;
        tic = next;
        // Both branches only update fat and dex, and the mode is stored afterwards regardless of
        // which one ran.
        if ((step % 2 == 0 ? 50 : 53) != 50) {
            int retrieveRTS = TabItemRegistry.retrieveRTS;
            int masked = retrieveRTS & 0x4b;
            int combined = -(-(retrieveRTS ^ 0x4b | masked));
            // masked XOR combined plus twice their AND is an ordinary sum, here retrieveRTS + 75.
            int sum = (masked ^ combined) + ((combined & masked) << 1);
            fat = sum % 128;
            if (sum % 2 != 0) {
                next += 111;
                dex = next % 128;
            }
        } else {
            int retrieveRTS = TabItemRegistry.retrieveRTS;
            int flipped = retrieveRTS ^ 0x75;
            int combined = -(-(retrieveRTS & 0x75 | flipped));
            int shifted = (flipped & combined) << (combined ^ flipped) - 1;
            // Java masks an int shift distance to its low five bits, so this shifts right by 14.
            fat = shifted >>> 9006;
            if (shifted << 5 != 0) {
                next += 111;
                dex = next % 128;
            }
        }
        currentMode = mode;
        // With retrieveRTS at 83, check is 154, which is even, so the method returns at the parity
        // test.
        int check = TabItemRegistry.retrieveRTS + 72 - 1;
        fat = check % 128;
        if ((check % 2 != 0 ? 0 : 11) != 0) {
            return;
        }
        try {
            int trap = 25 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public LabelModes getPendingMode() {
        try {
            int start = tic;
            dex = (start + 91) % 128;
            int fat = TabItemRegistry.fat;
            // XOR plus the carry term shifted left equals fat + 93.
            int sum = (fat ^ 0x5d) + ((fat & 0x5d) << 1);
            int next = sum % 128;
            retrieveRTS = next;
            LabelModes pendingMode;
            // The stored pending mode is read on both branches; only the follow-up work differs.
            if ((sum % 2 == 0 ? 0 : 1) != 1) {
                pendingMode = this.pendingMode;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                pendingMode = this.pendingMode;
            }
            int masked = next & 0x45;
            // masked - ~(x) - 1 adds (next | 0x45) to masked, giving next + 69; an even total
            // returns at once.
            int total = masked - ~(next ^ 0x45 | masked) - 1;
            TabItemRegistry.fat = total % 128;
            int branch;
            if (total % 2 != 0) {
                start += 99;
                dex = start % 128;
                branch = 1;
            } else {
                branch = 0;
            }
            if (branch != 1) {
                return pendingMode;
            }
            byte zero = (byte) 0;
            byte zeroCopy = (byte) zero;
            try {
                ((Integer) Object.class.getMethod(decodeName(zero, zeroCopy, (byte) zeroCopy), null)
                        .invoke(null, null)).intValue();
                return pendingMode;
            } catch (Throwable e) {
                try {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Throwable rethrown) {
                    throw rethrown;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original Throwable without wrapping, so callers see its
            // exact type.
            throw sneakyThrow(thrown);
        }
    }

    public void setPendingMode(LabelModes pm) {
        // retrieveRTS is derived from fat before the field is written, so the counter chain does
        // not depend on the argument.
        int next = (fat + 11) % 128;
        retrieveRTS = next;
        // The new pending mode is stored before any branch is taken, so it is recorded on every
        // path that reaches this point.
        pendingMode = pm;
        int start = tic;
        dex = (start + 103) % 128;
        dex = (start + 19) % 128;
        int masked = next & 0x5f;
        int exit = 95;
        // Reduces to next + 95; an odd sum sets exit to 85, which leads to the null-array access,
        // and even sums return.
        int sum = ((next | 0x5f) & ~masked) + (masked << 1);
        fat = sum % 128;
        if (sum % 2 != 0) {
            exit = 85;
        } else {
            start += 65;
            dex = start % 128;
            if ((start % 2 != 0 ? 1 : 0) != 1) {
                exit = 54;
            }
        }
        if (exit != 85) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void addElement(ElementRegistry irl) {
        try {
            int next = (dex + 103) % 128;
            tic = next;
            int retrieveRTS = TabItemRegistry.retrieveRTS;
            int masked = retrieveRTS & 0x21;
            // Equals retrieveRTS + 33; an odd sum takes branch 77, which appends and then performs
            // the reflective call.
            int sum = masked + (retrieveRTS ^ 0x21 | masked);
            TabItemRegistry.fat = sum % 128;
            int branch;
            if (sum % 2 != 0) {
                branch = 77;
            } else {
                next += 53;
                dex = next % 128;
                branch = 74;
            }
            if (branch != 74) {
                // The element is appended before the reflective call, so it is already in the
                // Vector if that call throws.
                elements.addElement(irl);
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                try {
                    ((Integer) Object.class.getMethod(decodeName(zero, zeroCopy, (byte) zeroCopy), null)
                            .invoke(null, null)).intValue();
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Throwable rethrown) {
                        throw rethrown;
                    }
                }
            } else {
                elements.addElement(irl);
            }
            int fat = TabItemRegistry.fat;
            int doubled = (fat | 0x11) << 1;
            int negated = -(fat ^ 0x11);
            // doubled plus negated reduces to fat + 17.
            int total = (doubled & negated) + (negated | doubled);
            TabItemRegistry.retrieveRTS = total % 128;
            if (total % 2 == 0) {
                tic = (dex + 15) % 128;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public int size() {
        int retrieveRTS = TabItemRegistry.retrieveRTS;
        int masked = retrieveRTS & 0x73;
        int one = 1;
        // Rewrites retrieveRTS + 115 in masked form.
        int sum = ((retrieveRTS | 0x73) & ~masked) - ~(masked << 1) - 1;
        TabItemRegistry.fat = sum % 128;
        int branch;
        if (sum % 2 == 0) {
            int next = tic + 111;
            dex = next % 128;
            if ((next % 2 != 0 ? 0 : 1) != 0) {
                branch = 0;
            } else {
                branch = 1;
            }
        } else {
            branch = 1;
        }
        int res;
        if (branch != 0) {
            // Both branches read the same count; they differ only in the check that follows.
            res = elements.size();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            res = elements.size();
        }
        int fat = TabItemRegistry.fat;
        // Twice the OR minus the XOR equals fat + 117.
        int total = ((fat | 0x75) << 1) - (fat ^ 0x75);
        TabItemRegistry.retrieveRTS = total % 128;
        int parity = total % 2;
        int exit = 5;
        if (parity == 0) {
            dex = ((tic = (dex + 119) % 128) + 5)
                    % 128;
        } else {
            int next = tic + 29;
            dex = next % 128;
            exit = (next % 2 == 0 ? 0 : one) != 0 ? 17 : 64;
        }
        if (exit != 64) {
            try {
                int trap = 96 / 0;
                return res;
            } catch (Throwable e) {
                throw e;
            }
        }
        return res;
    }

    public ElementRegistry getElement(int pos) throws ConfigException {
        try {
            int start = (tic + 5) % 128;
            dex = start;
            int next = start + 113;
            tic = next % 128;
            if ((next % 2 == 0 ? 30 : 53) != 30) {
                int retrieveRTS = TabItemRegistry.retrieveRTS;
                int doubled = (retrieveRTS | 0x65) << 1;
                int negated = -(retrieveRTS ^ 0x65);
                int sum = (doubled & negated) + (negated | doubled);
                TabItemRegistry.fat = sum % 128;
                if (sum % 2 != 0) {
                    start += 69;
                    tic = start % 128;
                }
            } else {
                int retrieveRTS = TabItemRegistry.retrieveRTS;
                int combined = (retrieveRTS & 0x72) * 0 | -(retrieveRTS ^ 0x72);
                int shifted = combined << combined;
                TabItemRegistry.fat = shifted * 9306;
                if (shifted + 3 != 0) {
                    start += 69;
                    tic = start % 128;
                }
            }
            // Any index at or past the current size raises ConfigException with code 1 and a
            // decoded message.
            if (pos >= elements.size()) {
                throw new ConfigException(1,
                        decode("",
                        "", "", '\0', 0).intern());
            }
            dex = (tic + 25) % 128;
            // A negative pos passes the check above, and Vector.elementAt then throws
            // ArrayIndexOutOfBoundsException for it.
            ElementRegistry res = elements.elementAt(pos);
            int fat = TabItemRegistry.fat;
            int masked = fat & 0x49;
            // Reduces to fat + 73; an odd total returns the element at once, and an even one first
            // performs the reflective call.
            int total = ((fat | 0x49) & ~masked) - ~(masked << 1) - 1;
            TabItemRegistry.retrieveRTS = total % 128;
            int branch;
            if (total % 2 == 0) {
                tic = (dex + 5) % 128;
                branch = 1;
            } else {
                dex = (tic + 35) % 128;
                branch = 0;
            }
            if (branch != 1) {
                return res;
            }
            byte zero = (byte) 0;
            byte zeroCopy = (byte) zero;
            try {
                ((Integer) Object.class.getMethod(decodeName(zero, zeroCopy, (byte) zeroCopy), null)
                        .invoke(null, null)).intValue();
                return res;
            } catch (Throwable e) {
                try {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Throwable rethrown) {
                    throw rethrown;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean typeMatches() {
        int start = tic;
        dex = (start + 109) % 128;
        // Adding 22 and then subtracting 1 makes retrieveRTS (fat + 21) % 128 before the parity
        // test.
        int next = fat + 22 - 1;
        TabItemRegistry.retrieveRTS = next % 128;
        int branch;
        if (next % 2 == 0) {
            start += 47;
            dex = start % 128;
            branch = 0;
        } else {
            start += 31;
            tic = ((dex = start % 128) + 99) % 128;
            branch = 1;
        }
        boolean res;
        if (branch != 1) {
            // type is inherited from StringTable3; the result is true only when it equals the
            // decoded constant.
            res = type.equals(decode("",
                    "", "", '\0', 144160956).intern());
            try {
                int trap = 37 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            res = type.equals(decode("",
                    "", "", '\0', 144160956).intern());
        }
        int retrieveRTS = TabItemRegistry.retrieveRTS;
        // XOR plus the carry term adds 33.
        fat = ((retrieveRTS ^ 0x21) + ((retrieveRTS & 0x21) << 1)) % 128;
        return res;
    }

    @Override
    public void release() {
        // The local copy of dex is advanced on its own and written back only to tic.
        int dex = TabItemRegistry.dex;
        tic = (dex + 55) % 128;
        int fat = TabItemRegistry.fat;
        int masked = fat & 0x33;
        TabItemRegistry.retrieveRTS = ((~masked & (fat | 0x33)) - ~(masked << 1) - 1) % 128;
        LabelModes mode = currentMode;
        int hasPending = 0;
        int skip;
        if (mode == null) {
            dex += 41;
            tic = dex % 128;
            if (dex % 2 != 0) {
                skip = 1;
            } else {
                skip = 0;
            }
        } else {
            skip = 0;
        }
        if (skip != 1) {
            fat += 82;
            TabItemRegistry.retrieveRTS = (fat - 0 - 1) % 128;
            // The current mode is removed, but the field keeps its reference.
            mode.remove();
            int retrieveRTS = TabItemRegistry.retrieveRTS;
            int sum = ((retrieveRTS | 6) << 1) - (retrieveRTS ^ 6);
            TabItemRegistry.fat = (((sum | 0xffffffff) << 1) - ~sum) % 128;
        }
        LabelModes pendingMode = this.pendingMode;
        // The pending mode is read into a local first, and remove() is called on it only when it
        // is non-null.
        if (pendingMode != null) {
            TabItemRegistry.dex = (tic + 93) % 128;
            hasPending = 1;
        } else {
            tic = (TabItemRegistry.dex + 43) % 128;
        }
        if (hasPending != 0) {
            int retrieveRTS = TabItemRegistry.retrieveRTS;
            int bits = retrieveRTS & 0x75;
            int combined = retrieveRTS ^ 0x75 | bits;
            TabItemRegistry.fat = ((bits ^ combined) + ((combined & bits) << 1)) % 128;
            pendingMode.remove();
            int current = TabItemRegistry.retrieveRTS;
            TabItemRegistry.fat = ((current & ~0x55 | ~current & 0x55) - ~((current & 0x55) << 1) - 1) % 128;
        }
        int latest = TabItemRegistry.fat;
        int low = latest & 0x53;
        int high = (latest | 0x53) & ~low;
        int carry = low << 1;
        // high and carry again form a plain sum, here fat + 83.
        TabItemRegistry.retrieveRTS = ((high & carry) + (high | carry)) % 128;
    }

    // Decodes a string constant from its encoded data, key and seed.
    private static String decode(String data, String key,
            String seed, char mask, int offset) {
        // Object locals let each argument be swapped for its char array in place before the casts
        // below.
        Object keySource = key;
        Object dataSource = data;
        tic = (dex + 37) % 128;
        int one = 1;
        int index = 0;
        char[] seedChars = (char[]) ((seed != null ? 0 : 1) != 1 ? seed.toCharArray() : seed);
        if ((key != null ? 85 : 58) != 58) {
            int next = dex + 7;
            tic = next % 128;
            int parity = next % 2;
            keySource = key.toCharArray();
            if (parity == 0) {
                try {
                    ((TabItemRegistry) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        char[] keyChars = (char[]) keySource;
        if (data != null) {
            int next = dex + 107;
            tic = next % 128;
            int flag = next % 2 == 0 ? 0 : one;
            dataSource = data.toCharArray();
            if (flag == 0) {
                try {
                    ((TabItemRegistry) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        char[] dataChars = (char[]) dataSource;
        // The working copies are cloned, so the mixing below never writes into the arrays made
        // from the arguments.
        char[] state = (char[]) seedChars.clone();
        char[] keyState = (char[]) keyChars.clone();
        // mask perturbs the first seed character and offset is added to the third key character
        // before mixing begins.
        state[0] = (char) (mask ^ state[0]);
        keyState[2] += (char) offset;
        // The output has exactly as many characters as the data string.
        int length = dataChars.length;
        char[] out = new char[length];
        for (; index < length; index++) {
            tic = (dex + 25) % 128;
            // CharMixer updates state and keyState in place for each position, so every character
            // depends on all earlier rounds.
            CharMixer.mixChars(state, keyState, index);
            // Each position reads the state slot at (index + 3) % 4, so index 0 uses state[3] and
            // index 1 uses state[0]; state must therefore hold at least four characters.
            out[index] = (char) (int) (dataChars[index] ^ state[(index + 3) % 4] ^ k2 ^ k1
                    ^ k0);
        }
        return new String(out);
    }

    // Builds a method name from the byte table.
    private static String decodeName(int base, short start, int count) {
        // The parity of dex + 15 selects one of two layouts for the start value, table position
        // and output length.
        int next = dex + 15;
        int step = next % 128;
        tic = step;
        int branch = next % 2 == 0 ? 1 : 0;
        int index = -1;
        int value;
        int position;
        byte[] source;
        byte[] out;
        int last;
        decoded: {
            if (branch != 0) {
                value = (2 << base) + 72;
                position = start * 3 + 5;
                int length = 5 / count + 126;
                source = table;
                out = new byte[length];
                last = length + 117;
                if (source != null) {
                    break decoded;
                }
            } else {
                value = base * 3 + 104;
                position = 4 - start * 2;
                // In this layout the length is count * 4 + 8 and last is the final slot, so a
                // count of 0 yields eight bytes.
                int length = count * 4 + 8;
                source = table;
                out = new byte[length];
                last = length - 1;
                if (source != null) {
                    break decoded;
                }
            }
            step += 63;
            dex = step % 128;
            if ((step % 2 != 0 ? 20 : 43) != 43) {
                try {
                    int trap = 49 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            value = last + -position + 3;
            position++;
        }
        // Each byte after the first is the previous value minus the next table byte plus 3, and
        // the loop stops once the slot at index last is filled.
        while (true) {
            index++;
            out[index] = (byte) value;
            if (index == last) {
                // This String constructor takes each byte as the low eight bits of a char, with a
                // zero high byte.
                return new String(out, 0);
            }
            byte delta = source[position];
            position++;
            value = value + -delta + 3;
        }
    }

    /**
     * Assigns the table and k3 once and advances tic and dex as it goes.
     */
    private static void initTable() {
        int next = tic = (dex + 113) % 128;
        table = new byte[]{};
        k3 = 237;
        dex = (next + 9) % 128;
    }

    /**
     * Assigns the three key values that decode XORs into each output character.
     */
    static void initKeys(){k0='\uE2B1';k1=5365-5365;k2=5387L-5387L;}

    /**
     * The unchecked cast to a type parameter is erased at run time, so any Throwable, checked or
     * not, leaves undeclared; the RuntimeException return type lets callers write throw in front
     * of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls the inherited hashCode rather than any override, which gives decode an instance method
     * to invoke on a reference.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
