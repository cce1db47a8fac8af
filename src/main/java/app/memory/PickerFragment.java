/*
 * PickerFragment supplies one lazily built allocator per instance, one lazily built Authenticator
 * used as its listener, and availability and enabled answers that it takes from a Checker chosen
 * by Android API level. create checks the context for null and builds an instance, and the first
 * instance also registers a shared loader and dispatcher pair with PickerRegistry. Every method
 * rewrites four static counters modulo 128 and branches on their parity. These counters are shared
 * by all instances and threads, with no lock apart from the per-instance one taken in getListener.
 * decodeString rebuilds text from byteTable, which the static initializer fills before any method
 * runs.
 */
package app.memory;

import android.os.Build;

public class PickerFragment implements Picker {

    /**
     * stateIndex and stateCounter feed each other: each method sets one from the other plus a
     * constant, reduced modulo 128. For non-negative inputs both therefore stay in 0..127.
     */
    private static int stateIndex = 1;
    private Authenticator authenticator;
    private Allocator allocator;
    private static int stateCounter;
    private Checker checker;

    private static int flagState = 0;
    private static int flagCounter = 1;

    private static short[] shortTable;
    private static byte[] byteTable;
    static {
        initTables();
        // stateCounter has no initializer and is still 0 here, so stateIndex starts at (0 + 119) %
        // 128 = 119 rather than 1.
        stateIndex = (stateCounter + 119) % 128;
    }

    /**
     * These three fields have no initializer, so the values initTables assigns in the static block
     * above survive. Giving them an initializer would reset them after initTables runs, and
     * decodeString would then read the wrong positions.
     */
    private static int keyAdjust;
    private static int keyBase;
    private static int charBase;

    private static PickerLoader loader = null;
    private static Dispatcher dispatcher = null;

    static {
        // This runs after the initializer flagState = 0, so the class starts with flagState 76 and
        // flagCounter 1.
        flagState = 76;
    }

    /**
     * Returns the instance's allocator through getAllocator, so repeated calls give the same
     * object. The counter updates around it don't change the value returned.
     */
    @Override
    public BaseAllocator provideAllocator() {
        int index = stateIndex;
        int sum = index + 117;
        stateCounter = sum % 128;
        int marker;
        if ((sum % 2 != 0 ? 19 : 90) != 19) {
            int flag = flagState;
            int low = flag & 0x37;
            int high = -(-(flag ^ 0x37 | low));
            // The sum is (flag & 0x37) + (flag | 0x37), which equals flag + 0x37. For example,
            // flag 76 gives 4 + 127 = 131, and 131 % 128 = 3.
            int mixed = (low & high) + (high | low);
            flagCounter = mixed % 128;
            if (mixed % 2 != 0) {
                index += 95;
                stateCounter = index % 128;
                marker = 91;
            } else {
                marker = 6;
            }
        } else {
            int flag = flagState;
            int low = flag & 0x40;
            int high = -(-(flag ^ 0x40 ^ low)) | low;
            int mixed = high >> high;
            flagCounter = mixed >> 18627;
            if (mixed + 3 != 0) {
                index += 95;
                stateCounter = index % 128;
                marker = 91;
            } else {
                marker = 6;
            }
        }
        // Both branches obtain the allocator from getAllocator, so which marker was chosen doesn't
        // change the object in result.
        Allocator result;
        if (marker != 6) {
            result = getAllocator();
        } else {
            result = getAllocator();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            stateIndex = (stateCounter + 35) % 128;
        }
        int flag = flagState;
        int low = flag & 0x77;
        int one = 1;
        // This works out to flagState + 0x77, because low - ~high - 1 equals low + high, and low +
        // high is (flag & 0x77) + (flag | 0x77).
        int mixed = low - ~-(-(flag ^ 0x77 | low)) - 1;
        flagCounter = mixed % 128;
        int exitMarker;
        if (mixed % 2 == 0) {
            int next = stateCounter + 55;
            stateIndex = next % 128;
            exitMarker = (next % 2 != 0 ? 0 : one) != 0 ? 9 : 47;
        } else {
            stateIndex = (stateCounter + 33) % 128;
            exitMarker = 63;
        }
        if (exitMarker != 47) {
            return result;
        }
        try {
            int zero = 49 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Static factory and the only way to get an instance, because the constructor is private.
     */
    public static PickerFragment create(MethodResultContext context) {
        int counter = stateCounter;
        stateIndex = (counter + 27) % 128;
        stateIndex = (counter + 113) % 128;
        // The null-check message is built by decodeString from fixed arguments and then interned,
        // so every call passes the same String instance.
        Preconditions.checkNotNull(context, decodeString((byte) -85, (short) 108, -1900062803, -1250891297, -96).intern());

        PickerFragment fragment = new PickerFragment(context);

        int sum = flagCounter + 99;
        int failing = 1;
        int shifted = sum - 1;
        // (shifted & ~0) is shifted and (shifted | 0xffffffff) is -1, so mixed is flagCounter +
        // 97.
        int mixed = (shifted & ~0) + (shifted | 0xffffffff);
        flagState = mixed % 128;
        if (mixed % 2 != 0) {
            stateIndex = (stateCounter + 29) % 128;
        } else {
            stateCounter = (stateIndex + 125) % 128;
            failing = 0;
        }
        if (failing != 0) {
            try {
                int zero = 84 / 0;
                return fragment;
            } catch (Throwable e) {
                throw e;
            }
        }
        return fragment;
    }

    private PickerFragment(MethodResultContext context) {
        // loader and dispatcher are static. Only the first instance creates them and registers the
        // pair with PickerRegistry, and every later instance reuses that pair.
        if (loader == null) {
            loader = new PickerLoader();
            dispatcher = new Dispatcher();
            PickerRegistry.instance.register(loader, dispatcher);
        }
    }


    /**
     * Creates a DefaultAllocator on the first call and keeps it in the allocator field, so later
     * calls return the same instance.
     */
    public Allocator getAllocator() {
        stateCounter = (stateIndex + 123) % 128;
        int counter = flagCounter;
        int low = counter & ~0x61 | ~counter & 0x61;
        int high = -(-((counter & 0x61) << 1));
        // low is counter ^ 0x61 and high is (counter & 0x61) doubled, so this expression equals
        // counter + 0x61. For example, counter 3 gives 100.
        flagState = (((low | high) << 1) - (high ^ low)) % 128;
        if (allocator == null) {
            allocator = new DefaultAllocator();
            flagState = (flagCounter + 104 - 1) % 128;
            stateCounter = (stateIndex + 59) % 128;
        }
        Allocator result = allocator;
        int sum = flagCounter + 8;
        // Adding (sum | 0xffffffff), which is -1, makes mixed equal flagCounter + 7.
        int mixed = (sum & ~0) + (sum | 0xffffffff);
        flagState = mixed % 128;
        int marker;
        if (mixed % 2 != 0) {
            stateCounter = (stateIndex + 111) % 128;
            marker = 39;
        } else {
            marker = 67;
        }
        if (marker != 67) {
            try {
                ((PickerFragment) null).superHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Replaces this.checker on every call and answers with that checker's isAvailable. When the
     * parity test sets odd, the threshold compared is 107 instead of 23, so the choice of
     * CheckerApi23 depends on both the counters and the API level.
     */
    @Override
    public boolean isAvailable() {
        int counter = stateCounter;
        int index = (counter + 79) % 128;
        stateIndex = index;
        int flags = flagCounter;
        int doubled = (flags ^ 0x3b | flags & 0x3b) << 1;
        int negated = -(flags & ~0x3b | ~flags & 0x3b);
        // doubled + negated equals 2(flags | 0x3b) - (flags ^ 0x3b), which is flags + 0x3b.
        int mixed = (doubled & negated) + (negated | doubled);
        flagState = mixed % 128;
        int parity = mixed % 2;
        int zero = 0;
        int odd;
        if (parity != 0) {
            counter += 67;
            stateIndex = counter % 128;
            odd = 1;
        } else {
            index += 19;
            stateCounter = index % 128;
            odd = 0;
        }
        if (odd != 0 ? Build.VERSION.SDK_INT >= 107 : Build.VERSION.SDK_INT >= 23) {
            this.checker = new CheckerApi23();
            int flag = flagState;
            int low = flag & 5;
            flagCounter = (low + (flag ^ 5 | low)) % 128;
        } else {
            this.checker = new Checker();
            int sum = stateIndex + 55;
            int next = sum % 128;
            stateCounter = next;
            int step;
            int marker;
            if (sum % 2 != 0) {
                int flags1 = flagCounter;
                int high = flags1 | 0x45;
                int value = (((flags1 & 0x45 | 0xffffffff) & high) - (high << 1 & ~0)) * 1;
                flagState = value << 2815;
                if (value + 5 == 0) {
                    marker = 10;
                } else {
                    step = next + 73;
                    stateIndex = step % 128;
                    marker = (step % 2 != 0 ? 1 : zero) != 1 ? 66 : 21;
                }
            } else {
                int flags1 = flagCounter;
                int low = flags1 & 0x37;
                int value = ((flags1 | 0x37) & ~low) - ~(low << 1) - 1;
                flagState = value % 128;
                if (value % 2 == 0) {
                    marker = 10;
                } else {
                    step = next + 73;
                    stateIndex = step % 128;
                    marker = (step % 2 != 0 ? 1 : zero) != 1 ? 66 : 21;
                }
            }
            if (marker != 21) {
                next += 85;
                stateIndex = next % 128;
            }
        }
        // Only the checker chosen above decides the result. The counter updates after this line
        // don't change it.
        boolean available = this.checker.isAvailable();
        int flag = flagState;
        int low = flag & 0x31;
        int rest = (flag | 0x31) & ~low;
        int carry = low << 1;
        flagCounter = ((rest & carry) + (rest | carry)) % 128;
        return available;
    }

    /**
     * Chooses the checker the same way as isAvailable, but always against Build.VERSION_CODES.M.
     * The checker it stores in this.checker replaces any that isAvailable set.
     */
    @Override
    public boolean isEnabled() {
        int flags = flagCounter;
        int low = flags & ~3 | ~flags & 3;
        int high = -(-((flags & 3) << 1));
        flagState = ((low ^ high) + ((high & low) << 1)) % 128;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.checker = new CheckerApi23();
            int counter = (stateIndex + 103) % 128;
            stateCounter = counter;
            int sum = flagState + 82;
            int mixed = ~sum + ((sum & ~0) << 1);
            flagCounter = mixed % 128;
            if (mixed % 2 == 0) {
                counter += 9;
                stateIndex = counter % 128;
            }
        } else {
            this.checker = new Checker();
            int sum = stateIndex + 125;
            stateCounter = sum % 128;
            if ((sum % 2 != 0 ? 1 : 0) != 0) {
                int flags1 = flagCounter;
                int combined = flags1 | 9;
                int mixed = ((flags1 ^ 9) & combined) - 1 ^ -((flags1 | 0xffffffff | 9) & combined);
                flagState = mixed >>> mixed << 19074;
            } else {
                int flags1 = flagCounter;
                int doubled = (flags1 ^ 0x75 | flags1 & 0x75) << 1;
                int negated = -(flags1 & ~0x75 | ~flags1 & 0x75);
                flagState = ((doubled & negated) + (negated | doubled)) % 128;
            }
        }
        boolean enabled = this.checker.isEnabled();
        int counter = (stateCounter + 61) % 128;
        stateIndex = counter;
        int flag = flagState;
        int masked = flag & 0x17;
        int combined = -(-(0x17 ^ flag | masked));
        int mixed = (masked ^ combined) + ((combined & masked) << 1);
        flagCounter = mixed % 128;
        int marker;
        if (mixed % 2 == 0) {
            marker = 76;
        } else {
            counter += 7;
            stateCounter = counter % 128;
            marker = 5;
        }
        if (marker != 76) {
            return enabled;
        }
        try {
            int length = ((Object[]) null).length;
            return enabled;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Holds the lock on this while it checks for and creates the Authenticator, so calls through
     * here on one instance store at most one. Any throwable raised inside is passed on through
     * rethrow as the same object.
     */
    public Listener getListener() {
        try {
            synchronized (this) {
                int counter = stateCounter;
                int sum = counter + 71;
                stateIndex = sum % 128;
                int marker;
                if ((sum % 2 == 0 ? 1 : 0) != 1) {
                    int flag = flagState;
                    int mixed = ((flag | 0x70) << 1) - (flag ^ 0x70) - 1;
                    flagCounter = mixed % 128;
                    if (mixed % 2 != 0) {
                        counter += 119;
                        stateIndex = counter % 128;
                        marker = 52;
                    } else {
                        marker = 31;
                    }
                } else {
                    int flag = flagState;
                    int mixed = ((flag & ~0x2a) >>> 0) * (flag | 0xffffffd5) << 0;
                    flagCounter = mixed << 24171;
                    if (mixed >> 4 != 0) {
                        counter += 119;
                        stateIndex = counter % 128;
                        marker = 52;
                    } else {
                        marker = 31;
                    }
                }
                // Leaving this labelled block early skips creation when an authenticator already
                // exists. Falling through creates one bound to this fragment.
                created: {
                    if (marker != 31) {
                        if (this.authenticator != null) {
                            break created;
                        }
                    } else {
                        Authenticator current = this.authenticator;
                        try {
                            int zero = 29 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (current != null) {
                            break created;
                        }
                    }
                    this.authenticator = new Authenticator(this);
                    flagState = (flagCounter + 110 - 1) % 128;
                    int next = stateIndex + 19;
                    stateCounter = next % 128;
                    int parity = next % 2;
                }
                Authenticator result = this.authenticator;
                int latest = stateCounter;
                stateIndex = (latest + 81) % 128;
                stateIndex = (latest + 53) % 128;
                int flags = flagCounter;
                int low = flags & 5;
                int rest = (flags | 5) & ~low;
                int carry = low << 1;
                int mixed = (rest ^ carry) + ((rest & carry) << 1);
                flagState = mixed % 128;
                Throwable failure;
                try {
                    if ((mixed % 2 != 0 ? 68 : 92) != 68) {
                        return result;
                    }
                    try {
                        int zero = 57 / 0;
                        return result;
                    } catch (Throwable e) {
                        failure = e;
                    }
                } catch (Throwable e) {
                    throw new IllegalMonitorStateException();
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a string from the encoded character table, starting at the given index and walking backwards.
    private static String decodeString(byte key, short offset, int base, int interval, int length) {
        StringBuilder sb = new StringBuilder();
        int adjust = keyAdjust;
        // count is the number of characters to build. For example, length -96 with keyAdjust 95
        // gives -1, and -1 means the count is read from the table instead.
        int count = length + adjust;
        int fromTable;
        if (count == -1) {
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        if (fromTable != 0) {
            byte[] bytes = byteTable;
            if (bytes != null) {
                stateIndex = (stateCounter + 69) % 128;
                // The entry at keyBase + base, plus keyAdjust and narrowed to a byte, becomes the
                // count. keyBase + base is added in int arithmetic and must land inside the table.
                count = (byte) (bytes[keyBase + base] + adjust);
            } else {
                count = (short) (shortTable[keyBase + base] + adjust);
            }
        }
        // A count of zero or less skips building, so the result is an empty string.
        if ((count > 0 ? 1 : 0) != 0) {
            int sum = stateIndex + 45;
            stateCounter = sum % 128;
            int start;
            int extra;
            if (sum % 2 != 0) {
                start = base + count >> 2 >>> keyBase;
                if (fromTable != 0) {
                    extra = 1;
                } else {
                    extra = 0;
                }
            } else {
                start = base + count - 2 + keyBase;
                if (fromTable == 1) {
                    extra = 1;
                } else {
                    extra = 0;
                }
            }
            int idx = start + extra;
            // The first character is interval + charBase, cut to its low 16 bits by the char cast.
            char ch = (char) (interval + charBase);
            sb.append(ch);
            stateCounter = (stateIndex + 89) % 128;
            for (int i = 1; (i < count ? 0 : 1) == 0; i++) {
                int next = stateCounter + 21;
                int nextIndex = next % 128;
                stateIndex = nextIndex;
                if ((next % 2 == 0 ? 29 : 78) != 29) {
                    if ((byteTable != null ? 84 : 29) == 29) {
                        // Each later character is the previous one plus (entry + offset) XOR key,
                        // worked out in int and narrowed back to char by +=, so it wraps silently
                        // past 0xFFFF. For example, a previous 'a' (97) with a term of 1 gives
                        // 'b'.
                        ch += (short) (shortTable[idx] + offset) ^ key;
                    } else {
                        ch += (byte) (byteTable[idx] + offset) ^ key;
                        nextIndex += 111;
                        stateCounter = nextIndex % 128;
                    }
                } else {
                    byte[] bytes = byteTable;
                    try {
                        int len = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (bytes == null) {
                        ch += (short) (shortTable[idx] + offset) ^ key;
                    } else {
                        ch += (byte) (byteTable[idx] + offset) ^ key;
                        nextIndex += 111;
                        stateCounter = nextIndex % 128;
                    }
                }
                idx--;
                sb.append(ch);
            }
        }
        String result = sb.toString();
        int sum = stateCounter + 113;
        stateIndex = sum % 128;
        if ((sum % 2 == 0 ? 0 : 1) != 1) {
            try {
                int zero = 38 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * Fills byteTable and the three decoding constants. The static initializer calls it before
     * anything reads them, and calling it again assigns the same values.
     */
    static void initTables() {
        byteTable = new byte[]{-58, -3, 63, -16, 64, 121, -92, 60, 125, -101, 66, 62, 63, 58, -23, 124, -92, -26, -16, 78, -14, 29, 26, -83, -24, 65, -14, 76, -23, -27, -14, 65, 54, -22, -13, -24, 51};
        keyAdjust = 95;
        keyBase = 1900062803;
        charBase = 1250891362;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves unchanged and
        // checked exceptions pass without being declared. The RuntimeException return type lets
        // callers write throw rethrow(x), so the compiler treats that path as ending.
        throw (T) thrown;
    }

    /**
     * Returns Object's identity hash code for this instance through super.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
