/*
 * Answers questions about installed packages through reflection. isSystemApp tests the lowest bit
 * of an int field read from an ApplicationInfo. readMetaData fetches an object from the Context,
 * looks up the named package through it, and turns one field of the result into a String. hasFlags
 * and checkFlags test bit patterns in plain ints. Every class, method and field name used by
 * reflection is rebuilt by decodeString from the shared stringData table. Each public method also
 * advances the shared static flowCounter and flowState, and some tests depend on the parity of
 * those sums, so results can depend on call order.
 */
package app.memory;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class PackageVerifier {
    // Counters that drive the interleaved control flow checks
    private static int flowCounter = 0;
    /**
     * Second shared counter; the static block sets it to 69, and each public method reads one
     * counter and writes the other, always reduced modulo 128.
     */
    private static int flowState = 1;
    /**
     * Shared table that decodeString walks to rebuild every reflective name; initData fills it
     * before any method runs.
     */
    private static byte[] stringData = null;
    private static int seedValue;
    private static final String TAG;

    static {
        // initData must run first because the field assignments below are the values the counters
        // start with.
        initData();
        flowCounter = 0;
        flowState = 1;
        TAG = null;
        flowState = 69;
    }

    public static boolean isSystemApp(ApplicationInfo packageInfo) throws DecodeException3 {
        try {
            int counter = flowCounter;
            int xorPart = counter & ~7 | ~counter & 7;
            int carryPart = (counter & 7) << 1;
            // (a | b) * 2 - (a ^ b) equals a + b, so sum is flowCounter + 7; with counter 0,
            // xorPart 7, carryPart 0, sum is 7 (odd).
            int sum = ((xorPart | carryPart) << 1) - (carryPart ^ xorPart);
            // Whatever the parity, both branches reject a null packageInfo with code 106.
            flowState = sum % 128;
            if (sum % 2 == 0) {
                // Deliberate null dereference on this parity of the flow counter
                ((PackageVerifier) null).hashCode();
                if (packageInfo == null) {
                    throw new DecodeException3(106, null);
                }
            } else if (packageInfo == null) {
                throw new DecodeException3(106, null);
            }
            byte[] data = stringData;
            boolean isSystem = false;
            Class<?> cls = Class.forName(decodeString((byte) 29, (short) 133, data[0]));
            byte first = data[0];
            // Reads an int field of packageInfo reflectively and tests bit 0; a clear bit keeps
            // isSystem false.
            if ((cls.getField(decodeString(first, (short) (66 | first), data[121])).getInt(packageInfo) & 1) == 0) {
                int state = flowCounter;
                int both = state & 121;
                int either = state ^ 121 | both;
                // Works out as flowState = (flowCounter + 121) % 128; counter 0 gives 121.
                flowState = (((both | either) << 1) - (either ^ both)) % 128;
            } else {
                int state = flowState;
                int both = state & 11;
                int mixed = (state | 11) & ~both;
                int carry = both << 1;
                // mixed is state ^ 11 and carry is twice the shared bits, so next is flowState +
                // 11 modulo 128.
                int next = ((mixed ^ carry) + ((mixed & carry) << 1)) % 128;
                flowCounter = next;
                int masked = next & 51;
                // (next & 51) + (next | 51) equals next + 51.
                flowState = (masked + (next ^ 51 | masked)) % 128;
                isSystem = true;
            }
            int state = flowCounter;
            int both = state & 21;
            int either = state ^ 21 | both;
            flowState = (((both | either) << 1) - (either ^ both)) % 128;
            return isSystem;
        } catch (Throwable thrown) {
            // Reflection failures and DecodeException3 alike leave the method as the original
            // throwable.
            throw sneakyThrow(thrown);
        }
    }

    public static String readMetaData(Context context, String str) {
        try {
            int startState = flowState;
            int startXor = startState ^ 55;
            // The arithmetic reduces to flowState + 55; starting from 69 it gives 124.
            flowCounter = (((startState & 55 | startXor) << 1) - ~-startXor - 1) % 128;
            if (context == null) {
                throw new DecodeException3(103, null);
            }
            // TextUtils.isEmpty is true for both null and "", so each is rejected with code 104.
            if (TextUtils.isEmpty(str)) {
                throw new DecodeException3(104, null);
            }
            byte[] data;
            Object provider;
            try {
                data = stringData;
                // Calls a no-argument method on the context reflectively; its result is the object
                // used for both later lookups.
                provider = Class.forName(decodeString((byte) (data[8] - 1), (short) (data[17] + 1), data[0])).getMethod(decodeString((byte) (data[17] + 1), (short) 117, (byte) (-data[16])), (Class[]) null).invoke(context, (Object[]) null);
            } catch (Throwable th) {
                // Method.invoke wraps what the target throws, so the cause is rethrown to surface
                // the real exception.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            if (provider == null) {
                throw new DecodeException3(101, null);
            }
            byte classLength = (byte) 28;
            Object info;
            try {
                Object[] args = new Object[2];
                // Argument order matches the (String, int) parameter types passed to getMethod
                // below.
                args[1] = Integer.valueOf(PackageManager.GET_PERMISSIONS);
                args[0] = str;
                info = Class.forName(decodeString(classLength, (short) (-data[7]), data[0])).getMethod(decodeString(data[122], (short) data[21], (byte) (-data[16])), String.class, int.class).invoke(provider, args);
            } catch (Throwable th) {
                try {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                } catch (PackageManager.NameNotFoundException e) {
                    throw new DecodeException3(107, null);
                }
            }
            if (info == null) {
                throw new DecodeException3(105, null);
            }
            byte fieldClassLength = (byte) (data[4] + 1);
            short fieldClassIndex = (short) 70;
            Class<?> cls = Class.forName(decodeString(fieldClassLength, fieldClassIndex, data[0]));
            byte fieldNameLength = data[10];
            short fieldNameIndex = (short) 166;
            // A null field value means the package has nothing to read, so the method returns null
            // instead of throwing.
            boolean hasField = cls.getField(decodeString(fieldNameLength, fieldNameIndex, data[0])).get(info) != null;
            if (!hasField) {
                int counter = flowCounter;
                int next = ((counter & 119) + (counter | 119)) % 128;
                flowState = next;
                int both = next & 11;
                int following = (both - ~(next ^ 11 | both) - 1) % 128;
                flowCounter = following;
                int shared = following & 39;
                // Reduces to following + 39, where following = next + 11 and next = flowCounter +
                // 119.
                int sum = ((following | 39) & ~shared) - ~(shared << 1) - 1;
                flowState = sum % 128;
                if (sum % 2 == 0) {
                    ((PackageVerifier) null).hashCode();
                    return null;
                }
                return null;
            }
            int current = flowCounter;
            int both = current & 29;
            int either = current ^ 29 | both;
            flowState = ((both ^ either) + ((either & both) << 1)) % 128;
            String result;
            try {
                // Reads the same class and field as the hasField test, this time keeping the
                // value.
                Object fieldValue = Class.forName(decodeString((byte) (data[4] + 1), fieldClassIndex, data[0])).getField(decodeString(data[10], fieldNameIndex, data[0])).get(info);
                CharSequence text;
                try {
                    Object[] args = new Object[1];
                    args[0] = fieldValue;
                    // The parameter type is the same class isSystemApp loads, and the result is
                    // cast to CharSequence before toString.
                    text = (CharSequence) Class.forName(decodeString(classLength, (short) (-data[7]), data[0])).getMethod(decodeString(data[26], (short) 99, (byte) (-data[16])), Class.forName(decodeString((byte) 29, (short) 133, data[0]))).invoke(provider, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                result = text.toString();
            } catch (PackageManager.NameNotFoundException e) {
                throw new DecodeException3(107, null);
            }
            int last = flowState;
            // total is flowState + 11; both parity branches return the same result.
            int total = (last & ~11 | ~last & 11) + ((last & 11) << 1);
            flowCounter = total % 128;
            if (total % 2 != 0) {
                ((PackageVerifier) null).hashCode();
                return result;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static boolean hasFlags(int value, int mask) {
        boolean matched = false;
        int counter = flowCounter;
        int xorPart = counter ^ 121;
        int doubled = (counter & 121 | xorPart) << 1;
        int negated = -xorPart;
        int sum = ((doubled | negated) << 1) - (negated ^ doubled);
        int reduced = sum % 128;
        flowState = reduced;
        // sum is flowCounter + 121; with counter 0 it is 121 (odd), so matching means every mask
        // bit is set in value, e.g. value 11 and mask 3 give 3 == 3.
        if (sum % 2 != 0 ? (value & mask) != mask
                : (value & ~mask | (value | 0xffffffff) & ~(value & ~0) & mask) != mask) {
            int both = counter & 45;
            // Uses the counter read at entry: flowState becomes (counter + 45) % 128.
            flowState = (((counter ^ 45 | both) << 1) - (~both & (counter | 45))) % 128;
        } else {
            // ((r | 22) << 1) - (r ^ 22) is r + 22, so flowCounter becomes reduced + 21.
            flowCounter = (((reduced | 22) << 1) - (reduced ^ 22) - 1) % 128;
            matched = true;
        }
        int state = flowState;
        int next = (state ^ 51) + ((state & 51) << 1);
        flowCounter = next % 128;
        if (next % 2 != 0) {
            ((PackageVerifier) null).hashCode();
            return matched;
        }
        return matched;
    }

    public static boolean checkFlags(int flags) {
        int state = flowState;
        // (s & 91) + (s | 91) is flowState + 91; from 69 this is 160, even, so the first check is
        // bit 0x80.
        int sum = (state & 91) + (state | 91);
        int reduced = sum % 128;
        flowCounter = reduced;
        boolean firstSet;
        if (sum % 2 != 0 ? (flags & 0x2d15) != 17685 : (flags & 0x80) != 128) {
            int both = reduced & 73;
            int either = reduced | 73;
            flowState = ((both & either) + (both | either)) % 128;
            firstSet = false;
        } else {
            int both = state & 75;
            flowCounter = (both - ~(state ^ 75 | both) - 1) % 128;
            firstSet = true;
        }
        boolean secondSet;
        // Even with bit 0x100 set, secondSet also needs flowCounter + 107 to be odd, i.e.
        // flowCounter even; counter 0 gives 107 and true.
        if ((flags & 0x100) != 256) {
            flowCounter = (flowState + 87) % 128;
            secondSet = false;
        } else {
            int counter = flowCounter;
            int both = counter & 107;
            int next = both + (counter ^ 107 | both);
            flowState = next % 128;
            secondSet = next % 2 != 0;
        }
        // True only when exactly one of the two checks is set
        boolean differs;
        if (firstSet) {
            int counter = flowCounter;
            int plus14 = ((counter | 14) << 1) - (14 ^ counter);
            // ~p + 2p equals p - 1, so flowState becomes flowCounter + 13 modulo 128.
            flowState = (~plus14 + ((plus14 & ~0) << 1)) % 128;
            differs = !secondSet;
        } else {
            int current = flowState;
            flowCounter = (((current | 103) << 1) - (current ^ 103)) % 128;
            differs = secondSet;
        }
        if (differs) {
            int counter = flowCounter;
            // next is flowCounter + 31.
            int next = (counter ^ 31) + ((counter & 31) << 1);
            flowState = next % 128;
            if (next % 2 != 0) {
                return true;
            }
            int length = ((Object[]) null).length;
            return true;
        }
        int last = flowState;
        int both = last & 35;
        // Reduces to flowState + 35 before returning false.
        flowCounter = (((last | 35) & ~both) - ~(both << 1) - 1) % 128;
        return false;
    }

    // Rebuilds a string from the encoded byte table
    private static String decodeString(byte lengthOffset, int indexOffset, byte startOffset) {
        // Each byte is the previous one plus table[index] - 2, starting at startOffset + 97, so
        // callers pass offsets rather than raw positions.
        int index = indexOffset + 5;
        byte[] table = stringData;
        // lengthOffset must be at least -4, since the first byte is written before any length
        // check; 29 yields 34 characters.
        int length = lengthOffset + 5;
        byte[] result = new byte[length];
        int current = startOffset + 97;
        int position = 0;
        // Without a table, the first byte is derived from index and length instead of startOffset.
        if (table == null) {
            current = (index + (length - 1)) - 2;
        }
        while (true) {
            result[position] = (byte) current;
            int nextPosition = position + 1;
            // Stops right after filling the last slot, so a one-byte result never reads the table.
            if (!(position != length - 1)) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each byte maps
                // to one char from 0 to 255.
                return new String(result, 0);
            }
            index++;
            current = current + table[index] - 2;
            position = nextPosition;
        }
    }

    private static void initData() {
        stringData = new byte[]{};
        seedValue = 241;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
