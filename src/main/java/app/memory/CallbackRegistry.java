/*
 * Holds one process-wide CheckCallback and an enabled flag, and exposes them through static
 * setters, getters and the isAvailable, isTraced and isActive wrappers. invokeCallback runs the
 * registered check under the class lock and reports true when no callback is set, so clearing it
 * makes isTraced return true. Each method also moves the shared counters state and guard forward
 * by a fixed constant modulo 128 and branches on the parity of the sum. getNames creates a
 * ResourceLoader2 on first use, loads a ChannelConfig for the current context and collects names
 * from its first list when bit 1 of its id is set.
 */
package app.memory;

import java.util.HashSet;
import java.util.Set;

public class CallbackRegistry {
    // state and guard only feed the parity checks that guard the trap branches
    private static int state;
    /**
     * The single registered check; null means none, which hasCallback reports as false and
     * invokeCallback treats as a pass.
     */
    private static CheckCallback callback;
    /**
     * Set to true in the static block; only setEnabled changes it afterwards.
     */
    private static boolean enabled;
    /**
     * Null until the first getNames call, which creates it and keeps it for later calls.
     */
    private static ResourceLoader2 resources;
    private static int guard;




    static {
        guard = 1;
        // The default check keeps its own counter, adding 13 and then 93 modulo 128; from its
        // start value 1 that gives 14 and then 107, which is odd, so the first call returns false.
        callback = new CheckCallback() { // from class: app.memory.CallbackRegistry.1
            private static int state = 1;
            private static int lastValue;

            @Override // app.memory.CheckCallback
            public boolean check() {
                int b = state;
                // Reduces to (b + 13) % 128, because twice (b | 13) minus (b ^ 13) equals b + 13.
                int c = (((b | 13) << 1) - ~-(b ^ 13) - 1) % 128;
                lastValue = c;
                int a2 = c & 93;
                int d = ((c ^ 93 | a2) << 1) - (~a2 & (c | 93));
                state = d % 128;
                if (d % 2 != 0) {
                    return false;
                }
                try {
                    int trap = 94 / 0;
                    return false;
                } catch (Throwable e) {
                    throw e;
                }
            }
        };
        enabled = true;
        resources = null;
        // With state at its default 0 this is 87, which is odd, so guard starts at 87 and the
        // branch below is skipped.
        int g = state + 88 - 1;
        guard = g % 128;
        if (g % 2 == 0) {
            try {
                int trap = 39 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @MethodTag
    public static void setCallback(CheckCallback newCallback) {
        int i = state;
        // Equals i + 45, since (i & 45) + (i | 45) always sums to i + 45; the parity picks which
        // checkNotNull call receives the argument.
        int a = (i & 45) + (i | 45);
        guard = a % 128;
        boolean even = a % 2 == 0;
        if (even) {
            Object[] args = new Object[0];
            args[1] = newCallback;
            Preconditions.checkNotNull(args);
        } else {
            Preconditions.checkNotNull(newCallback);
        }
        callback = newCallback;
        int g = guard;
        int a2 = g & 81;
        int b = -(-(g ^ 81 | a2));
        // Simplifies to g + 81; for example, a guard of 45 gives 126, which is even, so the method
        // returns right after storing the callback.
        int c = ((a2 | b) << 1) - (b ^ a2);
        state = c % 128;
        if (c % 2 == 0) {
            return;
        }
        try {
            Object[] missing = null;
            int length = missing.length;
        } catch (Throwable e) {
            throw e;
        }
    }

    @MethodTag
    public static boolean hasCallback() {
        int i = state;
        // Works out to i + 43; with state 0 that is 43, which is odd, so the plain null test on
        // callback is used.
        int a = (i ^ 43) - ~-(-((i & 43) << 1)) - 1;
        int c = a % 128;
        guard = c;
        boolean result = false;
        check: {
            if (a % 2 != 0) {
                if (callback == null) {
                    // When no callback is set, guard becomes i + 89 and result stays false.
                    guard = ((i ^ 89) - ~-(-((i & 89) << 1)) - 1) % 128;
                    break check;
                }
            } else {
                CheckCallback current = callback;
                boolean present;
                try {
                    Object[] missing = null;
                    int length = missing.length;
                    present = current != null;
                } catch (Throwable e) {
                    throw e;
                }
                if (!present) {
                    guard = ((i ^ 89) - ~-(-((i & 89) << 1)) - 1) % 128;
                    break check;
                }
            }
            int inverted = ~c;
            state = (((c | 75) << 1) - (c & ~75 | inverted & 75)) % 128;
            int b = c & ~63 | inverted & 63;
            int a2 = -(-((c & 63) << 1));
            // Replaces the c + 75 stored just above with c + 63, so only this second value remains
            // in state.
            state = ((b & a2) + (b | a2)) % 128;
            result = true;
        }
        int g = guard;
        int a3 = g & 123;
        int b3 = g ^ 123 | a3;
        // Equals guard + 123; an even sum returns the result directly.
        int d = ((a3 | b3) << 1) - (b3 ^ a3);
        state = d % 128;
        if (d % 2 == 0) {
            return result;
        }
        try {
            Object[] missing = null;
            int length = missing.length;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static void clearCallback() {
        int i = state;
        // a equals i + 63; callback is cleared before the parity branch, so it is already null on
        // both paths.
        int a = ((i ^ 63 | i & 63) << 1) - (i & ~63 | ~i & 63);
        int c = a % 128;
        guard = c;
        boolean even = a % 2 == 0;
        callback = null;
        if (even) {
            try {
                int trap = 35 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int b = c & 23;
        int b2 = -(-(c ^ 23 | b));
        state = ((b & b2) + (b2 | b)) % 128;
    }

    /**
     * Synchronized on the class, so concurrent callers never run check() at the same time through
     * this method.
     */
    @MethodTag
    public static synchronized boolean invokeCallback() {
        int g = guard;
        int b = g & ~31 | ~g & 31;
        int a = -(-((g & 31) << 1));
        // d is guard + 31, formed from g ^ 31 plus twice g & 31.
        int d = (b & a) + (a | b);
        int c = d % 128;
        state = c;
        invoke: {
            if (d % 2 != 0) {
                CheckCallback current = callback;
                boolean present;
                try {
                    int trap = 85 / 0;
                    present = current != null;
                } catch (Throwable e) {
                    throw e;
                }
                if (!present) {
                    break invoke;
                }
            } else if (callback == null) {
                break invoke;
            }
            // Reads the field again instead of using current, and returns the check's answer
            // unchanged.
            boolean value = callback.check();
            int g2 = state + 63;
            guard = g2 % 128;
            if (g2 % 2 != 0) {
                return value;
            }
            try {
                Object[] missing = null;
                int length = missing.length;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        // without a callback the check passes
        int a2 = (c ^ 29 | c & 29) << 1;
        // Together with the line above this yields c + 29 as the sum of a2 and b2.
        int b2 = -(c & ~29 | ~c & 29);
        int d2 = (a2 ^ b2) + ((b2 & a2) << 1);
        guard = d2 % 128;
        if (d2 % 2 != 0) {
            return true;
        }
        try {
            Object[] missing = null;
            int length = missing.length;
            return true;
        } catch (Throwable e) {
            throw e;
        }
    }

    @MethodTag
    public static void setEnabled(boolean value) {
        int i = state;
        int a1 = i & 75;
        int b = -(-(i | 75));
        int a = (a1 & b) + (a1 | b);
        guard = a % 128;
        boolean even = a % 2 == 0;
        // The new value is stored before either parity branch, so it has taken effect whichever
        // path follows.
        enabled = value;
        if (even) {
            try {
                int trap = 46 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int a2 = (i ^ 21 | i & 21) << 1;
        int b2 = -(i & ~21 | ~i & 21);
        int d = (a2 & b2) + (b2 | a2);
        guard = d % 128;
        if (d % 2 == 0) {
            try {
                Object[] missing = null;
                int length = missing.length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @MethodTag
    public static boolean isEnabled() {
        int g = guard;
        int a = g & 13;
        // c is guard + 13, and guard then moves on by 105 before the flag is returned.
        int c = (((g ^ 13 | a) << 1) - ~-((g | 13) & ~a) - 1) % 128;
        state = c;
        boolean result = enabled;
        guard = ((c & ~105 | ~c & 105) + ((c & 105) << 1)) % 128;
        return result;
    }

    /** The integrity checks run: the registry is enabled. */
    public static boolean isAvailable() {
        return isEnabled();
    }

    /** What the registered check reports (see {@link #invokeCallback()}). */
    public static boolean isTraced() {
        return invokeCallback();
    }

    /** A check is registered. */
    public static boolean isActive() {
        return hasCallback();
    }

    @MethodTag
    public static Set<String> getNames() {
        int i = state;
        // guard becomes state + 125.
        guard = ((i & 126) + (i | 126) - 1) % 128;
        if (resources == null) {
            resources = new ResourceLoader2();
            int i3 = state + 67 - 1;
            // i3 & ~0 is i3 and i3 | -1 is always -1, so guard becomes state + 65.
            guard = ((i3 & ~0) + (i3 | 0xffffffff)) % 128;
        }
        // Passes the context from ContextHolder and the value 128 to load, and casts the result
        // directly to ChannelConfig.
        ChannelConfig channelConfig = (ChannelConfig) resources.load(ContextHolder.getContext(), 128);
        // Duplicate names collapse in the HashSet, so two entries with the same name yield one
        // element.
        Set<String> set = new HashSet<>();
        // Names are gathered only when bit 1 of id is set; otherwise the empty set is returned.
        if ((channelConfig.id & 2) == 2) {
            int i8 = guard;
            int a5 = i8 & 31;
            state = (a5 + (i8 ^ 31 | a5)) % 128;
            ObjectList<NameValue> objectList = channelConfig.first;
            int i9 = state;
            guard = (((i9 ^ 123 | i9 & 123) << 1) - (i9 & ~123 | ~i9 & 123)) % 128;
            int index = 0;
            while (index < objectList.size()) {
                int i11 = state;
                int a7 = i11 & 29;
                int a8 = -(-(i11 ^ 29 | a7));
                guard = (((a7 | a8) << 1) - (a8 ^ a7)) % 128;
                set.add(objectList.get(index).name);
                // Reduces to index + 1, since (index & 1) + (index | 1) equals index + 1; for
                // example, index 2 gives 0 + 3 = 3.
                index = (index & 1) - ~(index | 1) - 1;
                int i12 = guard;
                int a10 = i12 & 79;
                int a11 = (i12 | 79) & ~a10;
                int b4 = -(-(a10 << 1));
                state = (((a11 | b4) << 1) - (a11 ^ b4)) % 128;
            }
        }
        int i14 = guard;
        // state becomes guard + 71 just before the set is returned.
        state = ((i14 & 71) + (i14 | 71)) % 128;
        return set;
    }
}
