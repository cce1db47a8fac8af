/*
 * Maps integer status codes to exceptions: check returns true for code 0 and throws an exception
 * chosen by the code for every other value, most of them carrying a message from messageFor.
 * Messages are not stored as literals; decodeString rebuilds each one from a slice of the shared
 * char table encoded, mixed with key, so loadTable must have filled both before any message is
 * built, which the static initializer ensures. The four static counters are rewritten by check,
 * messageFor and decodeString, and their parities pick the branch taken in messageFor and in
 * check's code-0 path, so every call changes shared state even when it only reads a message.
 */
package memory;

import app.memory.ResourceException;
import app.memory.StateException;
import app.memory.ValidationException;

public class Logger2 {
    /**
     * Every assignment ends in % 128 and only non-negative amounts are added, so each counter
     * stays in 0..127. The static initializer sets stateB, stateC and stateD, and stateA starts at
     * 0; all four are private, and their parity decides branches below.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;

    /**
     * Mixed into each decoded char as key * i; only the low 16 bits of key affect the result,
     * because the char cast in decodeString drops the higher bits of the product.
     */
    private static long key;
    /**
     * Holds 1528 chars, filled once by loadTable; every message is a contiguous slice of it,
     * addressed by offset and length.
     */
    private static char[] encoded;

    // Returns the message for an error code.
    private static String messageFor(int code) {
        // The counter updates here and in the cases below only change shared state; on the lookup
        // branch the returned text depends on code alone.
        stateD = (stateA + 17) % 128;
        // (stateC ^ 99) + 2 * (stateC & 99) equals stateC + 99, so init is even exactly when
        // stateC is odd, which selects the lookup branch; with stateC = 1 after static setup, init
        // is 100 and the lookup runs.
        int init = ((stateC ^ 99) - (-((stateC & 99) << 1)));
        stateB = init % 128;
        if (!((init % 2 != 0))) {
            // Scattered codes are tested by if and the rest by two switches; each match returns at
            // once, so one call reaches at most one decodeString call, with that code's offset,
            // key delta and length.
            if (code == -1300) {
                return decodeString(1424, (char)11240, 29).intern();
            }
            if (code == -900) {
                String message = decodeString(1402, (char)34705, 22).intern();
                // (a & b) + (a | b) equals a + b, so this sets stateC to stateB + 15 mod 128; for
                // example, stateB 120 gives 135 % 128 = 7. The same identity underlies most of the
                // other case updates.
                stateC = ((stateB & 15) + (stateB | 15)) % 128;
                return message;
            }
            if (code == 0) {
                String message = decodeString(0, (char)5192, 7).intern();
                int val = (stateC & 43) + (stateC | 43);
                stateB = val % 128;
                if (val % 2 == 0) {
                    stateA = (stateD + 115) % 128;
                }
                return message;
            }
            if (code == -301) {
                String message = decodeString(933, (char)0, 25).intern();
                int val = stateB;
                stateC = ((((val & 121) + (val | 121)))) % 128;
                return message;
            }
            if (code == -300) {
                return decodeString(851, (char)29744, 82).intern();
            }
            switch (code) {
                case -604: {
                    String message = decodeString(1247, (char)0, 28).intern();
                    int val = (stateB & 85) + (stateB | 85);
                    stateC = val % 128;
                    if (val % 2 == 0) {
                        stateD = (stateA + 73) % 128;
                    }
                    return message;
                }
                case -603: return decodeString(1326, (char)51093, 22).intern();
                case -602: return decodeString(1299, (char)59332, 27).intern();
                case -601: return decodeString(1275, (char)0, 24).intern();
                case -600: {
                    String message = decodeString(1216, (char)13870, 31).intern();
                    stateB = ((stateC & 43) + (stateC | 43)) % 128;
                    return message;
                }
            }
            switch (code) {
                case -133: return decodeString(1192, (char)18035, 24).intern();
                case -132: {
                    String message = decodeString(1173, (char)0, 19).intern();
                    int val = (stateB & 109) + (stateB | 109);
                    stateC = val % 128;
                    if (val % 2 == 0) {
                        stateA = (stateD + 105) % 128;
                    }
                    return message;
                }
                case -131: return decodeString(1358, (char)22191, 44).intern();
                case -130: return decodeString(1348, (char)0, 10).intern();
                case -129: return decodeString(1106, (char)0, 25).intern();
                case -128: {
                    String message = decodeString(1073, (char)0, 33).intern();
                    // 2 * (a | b) - (a ^ b) is another form of a + b, so stateC becomes stateB + 5
                    // mod 128.
                    stateC = ((((stateB | 5) << 1) - (stateB ^ 5))) % 128;
                    return message;
                }
                case -127: return decodeString(1131, (char)0, 42).intern();
                case -126: {
                    String message = decodeString(1049, (char)27495, 24).intern();
                    stateB = ((stateC & 121) + (stateC | 121)) % 128;
                    return message;
                }
                case -125: {
                    String message = decodeString(989, (char)3666, 60).intern();
                    stateB = ((stateC & 33) + (stateC | 33)) % 128;
                    return message;
                }
                case -124: return decodeString(958, (char)0, 31).intern();
                case -123: {
                    String message = decodeString(837, (char)0, 14).intern();
                    stateC = ((stateB & 109) + (stateB | 109)) % 128;
                    return message;
                }
                case -122: {
                    String message = decodeString(799, (char)17845, 38).intern();
                    int val = (stateB & 41) + (stateB | 41);
                    stateC = val % 128;
                    if (val % 2 == 0) {
                        stateA = (stateD + 59) % 128;
                    }
                    return message;
                }
                case -121: return decodeString(760, (char)48164, 39).intern();
                case -120: return decodeString(713, (char)0, 47).intern();
                case -119: return decodeString(666, (char)0, 47).intern();
                case -118: return decodeString(619, (char)19777, 47).intern();
                case -117: return decodeString(602, (char)0, 17).intern();
                case -116: {
                    String message = decodeString(576, (char)47272, 26).intern();
                    stateC = ((stateB & 101) + (stateB | 101)) % 128;
                    return message;
                }
                case -115: return decodeString(547, (char)0, 29).intern();
                case -114: return decodeString(521, (char)0, 26).intern();
                case -113: {
                    String message = decodeString(496, (char)0, 25).intern();
                    stateC = ((stateB & 37) + (stateB | 37)) % 128;
                    return message;
                }
                case -112: {
                    String message = decodeString(463, (char)42008, 33).intern();
                    // Both stateA and stateD move here: next becomes stateA, and the parity of
                    // stateB + 31 picks whether stateD adds 67 or 43 to it.
                    int next = (stateD + 15) % 128;
                    stateA = next;
                    int val = (stateB & 31) + (stateB | 31);
                    stateC = val % 128;
                    if (val % 2 == 0) {
                        stateD = (next + 67) % 128;
                        return message;
                    }
                    stateD = (next + 43) % 128;
                    return message;
                }
                case -111: {
                    String message = decodeString(438, (char)57003, 25).intern();
                    int val = (stateC & 75) + (stateC | 75);
                    stateB = val % 128;
                    if (val % 2 == 0) {
                        stateD = (stateA + 41) % 128;
                    }
                    return message;
                }
                case -110: {
                    String message = decodeString(404, (char)5325, 34).intern();
                    stateC = ((stateB & 33) + (stateB | 33)) % 128;
                    return message;
                }
                case -109: return decodeString(381, (char)0, 23).intern();
                case -108: return decodeString(325, (char)0, 56).intern();
                case -107: return decodeString(294, (char)22708, 13).intern();
                case -105: {
                    String message = decodeString(231, (char)0, 63).intern();
                    stateC = ((stateB & 69) + (stateB | 69)) % 128;
                    return message;
                }
                case -104: {
                    String message = decodeString(183, (char)43793, 48).intern();
                    int val = (stateB & 83) + (stateB | 83);
                    stateC = val % 128;
                    if (val % 2 == 0) {
                        stateA = (stateD + 109) % 128;
                    }
                    return message;
                }
                case -103: {
                    String message = decodeString(115, (char)0, 68).intern();
                    stateB = ((stateC & 9) + (stateC | 9)) % 128;
                    return message;
                }
                case -102: return decodeString(58, (char)0, 57).intern();
                case -101: return decodeString(7, (char)7598, 51).intern();
                case -100: return decodeString(307, (char)31644, 18).intern();
                // Covers every code not listed above, such as -106 or -605, with one fixed message
                // taken from the slice at 1453.
                default: return decodeString(1453, (char)62129, 22).intern();
            }
        }
        else {
            // always throws NullPointerException
            try {
                int length = ((Object[]) null).length;
            }
            catch (Throwable e) {
                throw e;
            }
            if (code == -1300) {
                return decodeString(1424, (char)11240, 29).intern();
            }
            if (code == -900) {
                String message = decodeString(1402, (char)34705, 22).intern();
                stateC = ((stateB & 15) + (stateB | 15)) % 128;
                return message;
            }
            if (code == 0) {
                String message = decodeString(0, (char)5192, 7).intern();
                int val = (stateC & 43) + (stateC | 43);
                stateB = val % 128;
                if (val % 2 == 0) {
                    stateA = (stateD + 115) % 128;
                }
                return message;
            }
            if (code == -301) {
                String message = decodeString(933, (char)0, 25).intern();
                int val = stateB;
                stateC = ((((val & 121) + (val | 121)))) % 128;
                return message;
            }
            if (code == -300) {
                return decodeString(851, (char)29744, 82).intern();
            }
            switch (code) {
                case -604: {
                    String message = decodeString(1247, (char)0, 28).intern();
                    int val = (stateB & 85) + (stateB | 85);
                    stateC = val % 128;
                    if (val % 2 == 0) {
                        stateD = (stateA + 73) % 128;
                    }
                    return message;
                }
                case -603: return decodeString(1326, (char)51093, 22).intern();
                case -602: return decodeString(1299, (char)59332, 27).intern();
                case -601: return decodeString(1275, (char)0, 24).intern();
                case -600: {
                    String message = decodeString(1216, (char)13870, 31).intern();
                    stateB = ((stateC & 43) + (stateC | 43)) % 128;
                    return message;
                }
            }
            switch (code) {
                case -133: return decodeString(1192, (char)18035, 24).intern();
                case -132: {
                    String message = decodeString(1173, (char)0, 19).intern();
                    int val = (stateB & 109) + (stateB | 109);
                    stateC = val % 128;
                    if (val % 2 == 0) {
                        stateA = (stateD + 105) % 128;
                    }
                    return message;
                }
                case -131: return decodeString(1358, (char)22191, 44).intern();
                case -130: return decodeString(1348, (char)0, 10).intern();
                case -129: return decodeString(1106, (char)0, 25).intern();
                case -128: {
                    String message = decodeString(1073, (char)0, 33).intern();
                    stateC = ((((stateB | 5) << 1) - (stateB ^ 5))) % 128;
                    return message;
                }
                case -127: return decodeString(1131, (char)0, 42).intern();
                case -126: {
                    String message = decodeString(1049, (char)27495, 24).intern();
                    stateB = ((stateC & 121) + (stateC | 121)) % 128;
                    return message;
                }
                case -125: {
                    String message = decodeString(989, (char)3666, 60).intern();
                    stateB = ((stateC & 33) + (stateC | 33)) % 128;
                    return message;
                }
                case -124: return decodeString(958, (char)0, 31).intern();
                case -123: {
                    String message = decodeString(837, (char)0, 14).intern();
                    stateC = ((stateB & 109) + (stateB | 109)) % 128;
                    return message;
                }
                case -122: {
                    String message = decodeString(799, (char)17845, 38).intern();
                    int val = (stateB & 41) + (stateB | 41);
                    stateC = val % 128;
                    if (val % 2 == 0) {
                        stateA = (stateD + 59) % 128;
                    }
                    return message;
                }
                case -121: return decodeString(760, (char)48164, 39).intern();
                case -120: return decodeString(713, (char)0, 47).intern();
                case -119: return decodeString(666, (char)0, 47).intern();
                case -118: return decodeString(619, (char)19777, 47).intern();
                case -117: return decodeString(602, (char)0, 17).intern();
                case -116: {
                    String message = decodeString(576, (char)47272, 26).intern();
                    stateC = ((stateB & 101) + (stateB | 101)) % 128;
                    return message;
                }
                case -115: return decodeString(547, (char)0, 29).intern();
                case -114: return decodeString(521, (char)0, 26).intern();
                case -113: {
                    String message = decodeString(496, (char)0, 25).intern();
                    stateC = ((stateB & 37) + (stateB | 37)) % 128;
                    return message;
                }
                case -112: {
                    String message = decodeString(463, (char)42008, 33).intern();
                    int next = (stateD + 15) % 128;
                    stateA = next;
                    int val = (stateB & 31) + (stateB | 31);
                    stateC = val % 128;
                    if (val % 2 == 0) {
                        stateD = (next + 67) % 128;
                        return message;
                    }
                    stateD = (next + 43) % 128;
                    return message;
                }
                case -111: {
                    String message = decodeString(438, (char)57003, 25).intern();
                    int val = (stateC & 75) + (stateC | 75);
                    stateB = val % 128;
                    if (val % 2 == 0) {
                        stateD = (stateA + 41) % 128;
                    }
                    return message;
                }
                case -110: {
                    String message = decodeString(404, (char)5325, 34).intern();
                    stateC = ((stateB & 33) + (stateB | 33)) % 128;
                    return message;
                }
                case -109: return decodeString(381, (char)0, 23).intern();
                case -108: return decodeString(325, (char)0, 56).intern();
                case -107: return decodeString(294, (char)22708, 13).intern();
                case -105: {
                    String message = decodeString(231, (char)0, 63).intern();
                    stateC = ((stateB & 69) + (stateB | 69)) % 128;
                    return message;
                }
                case -104: {
                    String message = decodeString(183, (char)43793, 48).intern();
                    int val = (stateB & 83) + (stateB | 83);
                    stateC = val % 128;
                    if (val % 2 == 0) {
                        stateA = (stateD + 109) % 128;
                    }
                    return message;
                }
                case -103: {
                    String message = decodeString(115, (char)0, 68).intern();
                    stateB = ((stateC & 9) + (stateC | 9)) % 128;
                    return message;
                }
                case -102: return decodeString(58, (char)0, 57).intern();
                case -101: return decodeString(7, (char)7598, 51).intern();
                case -100: return decodeString(307, (char)31644, 18).intern();
                default: return decodeString(1453, (char)62129, 22).intern();
            }
        }
    }

    // Throws the exception that matches the error code; code 0 returns true.
    public static boolean check(int code) throws RejectedException, CodedException, ValidationException {
        // The inner expression (stateB & ~7) | (~stateB & 7) is stateB ^ 7, and 2 * (stateB | 7) -
        // (stateB ^ 7) reduces to stateB + 7. With stateB = 0 after static setup, stateC becomes
        // 7, and an odd stateC is what messageFor needs for its lookup branch.
        int init = ((((stateB | 7)) << 1) + (((-((stateB & ~7) | (~stateB & 7))))));
        stateC = init % 128;
        // -1300 is tested first and gets a StateException with no message, so messageFor is not
        // consulted for it.
        if (code == -1300) {
            throw new StateException();
        }
        if (code == -900) {
            throw new ValidationException(messageFor(code));
        }
        // Every nonzero code throws from inside this block; the switches only choose which
        // exception and which numeric code.
        if (!((code == 0))) {
            if (code == -301) {
                throw new ValidationException(messageFor(code));
            }
            if (code == -300) {
                throw new ValidationException(messageFor(code));
            }
            switch (code) {
                // -605 builds its own message from a separate slice instead of going through
                // messageFor, which has no case for it and would return the default text; its
                // numeric code 3228 differs from the 3223 shared by -604 through -600.
                case -605: throw new CodedException(3228, decodeString(1475, (char)27393, 27).intern());
                case -604:
                case -603:
                case -602:
                case -601:
                case -600: throw new CodedException(3223, messageFor(code));
            }
            switch (code) {
                case -133:
                // Only -133 and -122 become RejectedException; every other code from -132 down to
                // -108 falls through to ResourceException.
                case -122: throw new RejectedException(messageFor(code));
                case -132:
                case -131:
                case -130:
                case -129:
                case -128:
                case -127:
                case -126:
                case -125:
                case -124:
                case -123:
                case -121:
                case -120:
                case -119:
                case -118:
                case -117:
                case -116:
                case -115:
                case -114:
                case -113:
                case -112:
                case -111:
                case -110:
                case -109:
                case -108: throw new ResourceException(messageFor(code));
                // -107 here and -101 below throw standard unchecked exceptions that carry no
                // message.
                case -107: throw new IllegalStateException();
            }
            switch (code) {
                case -105:
                case -104:
                case -103:
                case -102:
                case -100: throw new ResourceException(messageFor(code));
                case -101: throw new IllegalArgumentException();
            }
            // Reached by every nonzero code not listed, e.g. -106, which sits in the gap between
            // -107 and -105. The message slice starts at 1502 and spans 26 chars, ending at index
            // 1527, the last one in the table.
            throw new ValidationException(decodeString(1502, (char)0, 26).intern());
        }
        else {
            // 2 * (stateC & 51) + (stateC ^ 51) equals stateC + 51. An odd stateC, which the first
            // line of check produces whenever stateB is even, makes sum even and skips the block
            // below.
            int sum = ((stateC & 51) << 1) + ((stateC | 51) & ~(stateC & 51));
            stateB = sum % 128;
            if (sum % 2 != 0) {
                // always throws NullPointerException
                try {
                    ((Logger2) null).baseHashCode();
                    return true;
                }
                catch (Throwable e) {
                    throw e;
                }
            }
            // Traced from static setup: stateB 0 gives stateC 7, then sum 58 sets stateB to 58.
            // With stateD at 93, stateA becomes 150 % 128 = 22, next is 87 and stateD becomes 87.
            // Because next is odd, control reaches return true.
            stateA = ((stateD + 57)) % 128;
            int next = stateA + 65;
            stateD = next % 128;
            if (next % 2 == 0) {
                // always throws NullPointerException
                try {
                    ((Logger2) null).baseHashCode();
                    return true;
                }
                catch (Throwable e) {
                    throw e;
                }
            }
            // Every return in this method yields true; failure is signalled only by exceptions, so
            // callers learn nothing from the result beyond success.
            return true;
        }
    }

    // XOR-decodes length chars of the table starting at offset.
    private static String decodeString(int offset, char keyDelta, int length) {
        // The counters advance once before the loop and twice per char: stateD from stateA in the
        // body, then stateA from stateD in the loop update. Longer messages therefore move the
        // state further.
        stateD = ((stateA + 113)) % 128;
        char[] buffer = new char[length];
        // A length of 0 skips the loop and yields an empty string. offset + length must not exceed
        // 1528, or reading encoded throws ArrayIndexOutOfBoundsException; the largest use, offset
        // 1502 with 26 chars, ends exactly at index 1527.
        for (int i = 0; (i < length); stateA = ((stateD + 49)) % 128) {
            stateD = ((stateA + 65)) % 128;
            // At i = 0 the key term is zero, so the first char is just encoded ^ keyDelta. Later
            // chars also XOR the low 16 bits of key * i, and the long product wraps on overflow
            // without error.
            buffer[i] = (char)(encoded[(offset + i)] ^ (key * i) ^ keyDelta);
            i++;
        }
        // Each call allocates a fresh String; callers intern it so that equal messages share one
        // pooled instance.
        return new String(buffer);
    }

    /**
     * Fills key and encoded. It runs from the static initializer, and decodeString reads encoded
     * without a null check, so message lookups depend on this having completed.
     */
    static void loadTable() {
        try {
            key = -5115841042368659276L;
            String src = "";
            // ISO-8859-1 turns each char below 256 into one byte. asCharBuffer reads those bytes
            // in pairs in the buffer's default big-endian order, so each pair of source bytes
            // becomes one char, high byte first.
            byte[] data = src.getBytes("ISO-8859-1");
            java.nio.CharBuffer out = java.nio.ByteBuffer.wrap(data).asCharBuffer();
            char[] res = new char[1528];
            out.get(res, 0, 1528);
            encoded = res;
        }
        catch (Throwable e) {
            // Any throwable leaves unwrapped, including the checked UnsupportedEncodingException
            // that getBytes declares. Because this runs during class initialization, the JVM
            // reports a failure that is not an Error as ExceptionInInitializerError, and later
            // uses of the class then fail.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased and unchecked, so any throwable passes through
        // unchanged. At a call site with no throws clause, T is inferred as RuntimeException, and
        // the RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler
        // treats the path as ended.
        throw (T) thrown;
    }

    /**
     * Returns Object's hashCode through super. As an instance method it raises
     * NullPointerException when invoked on a null reference, before its body runs.
     */
    private int baseHashCode() {
        return super.hashCode();
    }

    static {
        // The assignments after loadTable leave stateB even and stateC odd, the parities that the
        // first check and messageFor calls need for their normal branches. They also set stateD to
        // stateA + 93 = 93, since stateA is still 0.
        stateD = 1;
        // Must precede any message lookup, as decodeString reads encoded; a failure here aborts
        // class initialization.
        loadTable();
        stateB = 0;
        stateC = 1;
        stateD = ((stateA + 93)) % 128;
    }
}
