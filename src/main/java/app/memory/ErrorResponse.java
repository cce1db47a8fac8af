/*
 * Holds one error report (code, description, stack trace, external reference and a string metadata
 * map), which Gson serializes under the @SerializedName names, and presents it as error
 * information and as an upload whose name and content type come from getSignature and getKey. Each
 * accessor, and validate, first updates static counters shared by all instances, mostly modulo
 * 128, and picks a path from the parity of the new value, so the path a call takes depends on
 * earlier calls. The static initializer must fill the tables that decode and buildKey read before
 * either runs. Failures from reflective calls pass up through rethrow.
 */
package app.memory;

import java.util.HashMap;
import java.util.Map;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class ErrorResponse extends ChipIconTintBase implements ErrorInfo, UploadRequest {
    /**
     * All fields from here to stateIndex are static, so one copy is shared by every instance and
     * thread. Most writes to the four counters reduce them modulo 128, and the accessors branch on
     * whether the new value is odd or even.
     */
    private static boolean useCharTable;
    private static boolean useByteTable;
    private static int nextState;
    /**
     * Stays null until initByteTable runs from the static initializer. buildKey reads it by index,
     * so its length bounds the positions a key can use.
     */
    private static byte[] byteTable = null;
    /**
     * Set in initByteTable to 77 or 84, chosen by the parity of nextState + 103.
     */
    private static int keyOffset;
    private static char[] charTable;
    private static int charOffset;
    private static int stateMarker;
    private static int lastResult;
    private static int stateIndex;

    @SerializedName("errorCode")
    @Expose
    private int errorCode;
    @SerializedName("errorDescription")
    @Expose
    private java.lang.String errorDescription;
    @SerializedName("errorStackTrace")
    @Expose
    private java.lang.String errorStackTrace;
    @SerializedName("externalRef")
    @Expose
    private java.lang.String externalRef;
    /**
     * May be null until getMeta first runs and replaces it with an empty HashMap. setDetails
     * stores the caller's map itself, so later edits to that map show up here.
     */
    @SerializedName("meta")
    @Expose
    protected Map<java.lang.String, java.lang.String> meta;

    static {
        // Order matters: decode needs charTable from initTables, and buildKey needs byteTable from
        // initByteTable. At load nextState is 0, so initByteTable leaves stateIndex at 103 and
        // nextState at 50.
        stateIndex = 1;
        initTables();
        initByteTable();
        stateMarker = 0;
        lastResult = 1;
        // With nextState at 50 after initByteTable, this gives (50 + 17) % 128 = 67.
        stateIndex = (nextState + 17) % 128;
    }

    /**
     * Stores the arguments as given, with no checks; checkCode is not called here, and meta may be
     * null.
     */
    public ErrorResponse(int errorCode, java.lang.String errorDescription, java.lang.String errorStackTrace,
            java.lang.String externalRef, Map<java.lang.String, java.lang.String> meta) {
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
        this.errorStackTrace = errorStackTrace;
        this.externalRef = externalRef;
        this.meta = meta;
    }

    /** The name the report is uploaded under: its signature. */
    @Override
    public java.lang.String getName() {
        // Shares getSignature's counter updates and branch choice, so asking for the name also
        // moves the shared state.
        return getSignature();
    }

    /** The content type of the uploaded report: its encoding key. */
    @Override
    public java.lang.String getContentType() {
        return getKey();
    }

    /**
     * Replaces the whole metadata map, dropping earlier entries. Passing null makes the next
     * getMeta call create a fresh empty map.
     */
    public void setDetails(Map<java.lang.String, java.lang.String> details) {
        this.meta = details;
    }

    /**
     * Accepts a code by returning and rejects it by throwing IllegalArgumentException with a
     * decoded message. Which bounds apply depends on the counters as well as on the code, so the
     * same code can pass on one call and fail on another.
     */
    static void checkCode(int code) {
        int next = nextState;
        stateIndex = (next + 9) % 128;
        int last = lastResult;
        int masked = last & 0x57;
        // The bit expression equals lastResult + 87, because (a | b) * 2 - (a ^ b) is a + b. With
        // lastResult 1 this stores 88.
        stateMarker = (((last ^ 0x57 | masked) << 1) - (~masked & (last | 0x57))) % 128;
        int done = 0;
        int valid;
        // A code below 1000 is rejected when nextState + 73 is odd. With nextState 0 the sum is
        // 73, so any such code reaches the throw.
        if (code < 1000) {
            next += 73;
            stateIndex = next % 128;
            if (next % 2 != 0) {
                valid = 0;
            } else {
                valid = 1;
            }
        } else {
            valid = 1;
        }
        check: {
            if (valid != 0) {
                // doubled is lastResult + 2, and the next line subtracts 1, so marker is
                // (lastResult + 1) % 128. For example, 1 gives 2.
                int doubled = ((last | 2) << 1) - (last ^ 2);
                int marker = (((doubled | 0xffffffff) << 1) - ~doubled) % 128;
                stateMarker = marker;
                int inRange;
                // Codes from 1000 to 1003 always count as in range. Larger codes are out of range
                // only when stateIndex + 105 is even.
                if (code > 1003) {
                    int step = stateIndex + 105;
                    nextState = step % 128;
                    if ((step % 2 != 0 ? 1 : 0) != 1) {
                        inRange = 0;
                    } else {
                        inRange = 1;
                    }
                } else {
                    inRange = 1;
                }
                // Out-of-range codes get a second test: when done is set, codes below 10000 are
                // rejected; otherwise codes below 4429 are rejected. Codes that pass fall through
                // to the accepting return.
                if (inRange != 1) {
                    int step = marker + 87;
                    lastResult = step % 128;
                    if (step % 2 == 0) {
                        int nextStep = nextState + 71;
                        stateIndex = nextStep % 128;
                        if ((nextStep % 2 == 0 ? 0 : 79) != 79) {
                            done = 1;
                        }
                    } else {
                        stateIndex = (nextState + 55) % 128;
                        done = 1;
                    }
                    if (done != 0) {
                        if (code < 10000) {
                            break check;
                        }
                        stateIndex = (nextState + 13) % 128;
                    } else if (code < 4429) {
                        break check;
                    }
                }
                stateIndex = (nextState + 29) % 128;
                // xored plus carry equals marker + 0x29, so lastResult becomes (marker + 41) % 128
                // before the code is accepted.
                int xored = marker & ~0x29 | ~marker & 0x29;
                int carry = -(-((marker & 0x29) << 1));
                lastResult = ((xored & carry) + (xored | carry)) % 128;
                return;
            }
        }
        // Reached only through an odd first test or one of the break check statements. The message
        // is decoded with offset 127 and interned.
        throw new IllegalArgumentException(decode(null, 127, null, "").intern());
    }

    @Override
    public int getErrorCode() {
        try {
            int marker = stateMarker;
            // xored plus carry is stateMarker + 57. With stateMarker 0 the sum is 57, which is
            // odd, so the code is read and nextState advances from stateIndex.
            int xored = marker ^ 0x39;
            int one = 1;
            int carry = -(-((marker & 0x39) << 1));
            int sum = ((xored | carry) << 1) - (carry ^ xored);
            int last = sum % 128;
            lastResult = last;
            int code;
            if ((sum % 2 == 0 ? 0 : 1) != 0) {
                code = errorCode;
                nextState = (stateIndex + 103) % 128;
            } else {
                code = errorCode;
                try {
                    int trap = 48 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // The same add pattern gives lastResult + 35. Branch 68, the reflective call, is
            // chosen only when this sum is odd and stateIndex + 41 is even; every other case
            // returns the code at once.
            int next = (last & ~0x23 | ~last & 0x23) + ((last & 0x23) << 1);
            stateMarker = next % 128;
            int branch;
            if (next % 2 != 0) {
                int step = stateIndex + 41;
                nextState = step % 128;
                branch = (step % 2 != 0 ? 21 : 73) != 21 ? 68 : 102;
            } else {
                int step = nextState + 91;
                stateIndex = step % 128;
                branch = (step % 2 == 0 ? 0 : one) != 0 ? 30 : 64;
            }
            if (branch != 68) {
                return code;
            }
            stateIndex = (nextState + 41) % 128;
            try {
                // Calls a no-argument static method of Object, named by buildKey, and unboxes its
                // result as an Integer; the value is discarded. A missing method or a wrong result
                // type throws here.
                Class<java.lang.Object> objectClass = java.lang.Object.class;
                byte b = byteTable[3];
                ((Integer) objectClass.getMethod(buildKey(b, b, b), null).invoke(null, null)).intValue();
            } catch (Throwable e) {
                try {
                    // Reflection wraps anything the target throws in InvocationTargetException, so
                    // its cause is thrown instead. Errors without a cause, such as
                    // NoSuchMethodException, are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Throwable rethrown) {
                    throw rethrown;
                }
            }
            stateIndex = (nextState + 123) % 128;
            return code;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave a method that declares none, keeping their
            // original type.
            throw rethrow(thrown);
        }
    }

    @Override
    public java.lang.String getErrorDescription() {
        // Writes nextState first, then derives stateIndex from it. Both are updated before the
        // description is read.
        int step = (nextState = (stateIndex + 49) % 128) + 83;
        int index = step % 128;
        stateIndex = index;
        if (step % 2 == 0) {
            int xored = stateMarker ^ 0xf;
            lastResult = ((xored & xored) << (xored ^ xored) * 0) / 28824;
        } else {
            // low ^ high plus twice low & high equals stateMarker + 63, so lastResult becomes
            // (stateMarker + 63) % 128.
            int marker = stateMarker;
            int low = marker & 0x3f;
            int high = marker | 0x3f;
            lastResult = ((low ^ high) + ((high & low) << 1)) % 128;
        }
        // The field is read between the two counter updates and returned unchanged whichever
        // branches ran.
        java.lang.String description = this.errorDescription;
        index += 51;
        nextState = index % 128;
        if ((index % 2 != 0 ? 47 : 99) != 99) {
            int marker = stateMarker;
            lastResult = ((marker ^ 0x17) >> (marker & 0x17) / 1) + 7772;
        } else {
            int marker = stateMarker;
            // Stores (stateMarker + 95) % 128 when the index after adding 51 is even.
            lastResult = ((marker ^ 0x5f) + ((marker & 0x5f) << 1)) % 128;
        }
        return description;
    }

    @Override
    public java.lang.String getErrorStackTrace() {
        int step = (stateIndex + 117) % 128;
        nextState = step;
        int marker = stateMarker;
        // (marker & 0x4f) + (marker | 0x4f) equals stateMarker + 79. With stateMarker 0 the sum is
        // 79, which is odd, so the else branch runs and the field is returned.
        int sum = (marker & 0x4f) + (marker | 0x4f);
        lastResult = sum % 128;
        int branch;
        if (sum % 2 == 0) {
            step += 71;
            stateIndex = step % 128;
            branch = 99;
        } else {
            step += 85;
            stateIndex = step % 128;
            branch = (step % 2 == 0 ? 1 : 0) != 1 ? 50 : 62;
        }
        java.lang.String stackTrace;
        if (branch != 99) {
            stackTrace = errorStackTrace;
        } else {
            stackTrace = errorStackTrace;
            try {
                int trap = 47 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return stackTrace;
    }

    @Override
    public java.lang.String getExternalRef() {
        int step = (nextState + 75) % 128;
        stateIndex = step;
        nextState = (step + 83) % 128;
        int marker = stateMarker;
        // The sum is stateMarker + 103. An odd sum, such as 103 when stateMarker is 0, sets branch
        // 0 and returns the field after moving nextState on by 5.
        int sum = (marker ^ 0x67) + ((marker & 0x67) << 1);
        lastResult = sum % 128;
        int branch;
        if (sum % 2 == 0) {
            branch = 1;
        } else {
            step += 5;
            nextState = step % 128;
            branch = 0;
        }
        java.lang.String ref;
        if (branch != 1) {
            ref = externalRef;
        } else {
            ref = externalRef;
            try {
                int trap = 29 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return ref;
    }

    @Override
    public java.lang.String getSignature() {
        int step = (stateIndex + 49) % 128;
        nextState = step;
        int marker = stateMarker;
        int xored = marker ^ 0xf;
        int branch = 1;
        // doubled is (stateMarker | 15) * 2 and negated is -(stateMarker ^ 15), so their sum is
        // stateMarker + 15. An odd result sets branch 90 and returns the value directly.
        int doubled = (marker & 0xf | xored) << 1;
        int negated = -xored;
        int sum = (doubled ^ negated) + ((doubled & negated) << 1);
        lastResult = sum % 128;
        if (sum % 2 == 0) {
            step += 119;
            stateIndex = step % 128;
        } else {
            branch = 90;
        }
        // The returned name is produced by decode with offset 127 and interned, so equal results
        // share one String instance.
        java.lang.String value = decode(null, 127, null, "").intern();
        if (branch != 90) {
            try {
                int length = ((java.lang.Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    @Override
    public java.lang.String getKey() {
        int next = nextState;
        stateIndex = (next + 23) % 128;
        int last = lastResult;
        // merged equals lastResult | 0x27, and the next line reduces to lastResult + 39, which is
        // stored in stateMarker.
        int masked = last & 0x27;
        int merged = -(-(last ^ 0x27 | masked));
        int sum = ((masked | merged) << 1) - (merged ^ masked);
        stateMarker = sum % 128;
        if (sum % 2 == 0) {
            next += 113;
            stateIndex = next % 128;
        }
        // The content-type value comes from decode with offset 127 and is interned, like
        // getSignature's value.
        java.lang.String value = decode(null, 127, null, "").intern();
        int index = (nextState + 45) % 128;
        stateIndex = index;
        int currentLast = lastResult;
        int xored = currentLast ^ 0x63;
        // Reduces to lastResult + 99. An even sum picks branch 66 and returns the value; an odd
        // sum takes the other path.
        int nextSum = ((currentLast & 0x63 | xored) << 1) - xored;
        stateMarker = nextSum % 128;
        int branch;
        if (nextSum % 2 != 0) {
            index += 109;
            nextState = index % 128;
            branch = 84;
        } else {
            branch = 66;
        }
        if (branch != 84) {
            return value;
        }
        try {
            int length = ((java.lang.Object[]) null).length;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public Map<java.lang.String, java.lang.String> getMeta() {
        try {
            stateIndex = (nextState + 13) % 128;
            lastResult = (stateMarker + 49) % 128;
            // Lazily creates an empty HashMap and keeps it in the field, so callers get the same
            // map each time and their puts persist.
            if (meta == null) {
                meta = new HashMap<>();
                int step = nextState + 107;
                int index = step % 128;
                stateIndex = index;
                if (step % 2 == 0) {
                    int last = lastResult;
                    int diff = (last ^ 0x67) - (last & 0x67);
                    stateMarker = diff - 415;
                    if (diff - 3 == 0) {
                        index += 47;
                        stateIndex = ((nextState = index % 128) + 97) % 128;
                    }
                } else {
                    int last = lastResult;
                    // The sum is lastResult + 51. Only an even result moves nextState and
                    // stateIndex on.
                    int sum = (last & 0x33) + (last | 0x33);
                    stateMarker = sum % 128;
                    if (sum % 2 == 0) {
                        index += 47;
                        stateIndex = ((nextState = index % 128) + 97) % 128;
                    }
                }
            }
            Map<java.lang.String, java.lang.String> map = meta;
            int next = nextState;
            stateIndex = (next + 37) % 128;
            int last = lastResult;
            int branch = 1;
            // Reduces to lastResult + 25. When that is even, branch 0 returns the map straight
            // away. For example, lastResult 1 gives 26.
            int sum = ((last | 0x1a) << 1) - (last ^ 0x1a) - 0 - 1;
            stateMarker = sum % 128;
            if (sum % 2 != 0) {
                stateIndex = (next + 53) % 128;
            } else {
                branch = 0;
            }
            if (branch != 0) {
                int step = stateIndex + 45;
                nextState = step % 128;
                // An odd step builds the method name from byteTable[5] and an even one from
                // byteTable[3]. Either call's result is discarded, and the map is returned after
                // it.
                int keyBranch = step % 2 != 0 ? 53 : 55;
                try {
                    if (keyBranch != 53) {
                        Class<java.lang.Object> objectClass = java.lang.Object.class;
                        byte b = byteTable[3];
                        ((Integer) objectClass.getMethod(buildKey(b, b, b), null).invoke(null, null)).intValue();
                        return map;
                    }
                    Class<java.lang.Object> objectClass = java.lang.Object.class;
                    byte b = byteTable[5];
                    ((Integer) objectClass.getMethod(buildKey(b, b, b), null).invoke(null, null)).intValue();
                    return map;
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
            }
            return map;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Maps each code (read in reverse order) through the character table.
    private static java.lang.String decode(java.lang.String text, int offset, int[] codes, java.lang.String source) {
        try {
            byte[] bytes = null;
            if (source != null) {
                nextState = (stateIndex + 123) % 128;
                // An unknown charset name makes getBytes throw UnsupportedEncodingException, which
                // the outer catch passes up unchanged.
                bytes = source.getBytes("");
            }
            char[] chars = text != null ? text.toCharArray() : null;
            char[] table = charTable;
            int tableOffset = charOffset;
            boolean fromBytes = useByteTable;
            int index = 0;
            if (fromBytes) {
                nextState = (stateIndex + 119) % 128;
                int length = bytes.length;
                char[] result = new char[length];
                int position = 0;
                while (position < length) {
                    // Each table entry is reduced by charOffset before the cast to char.
                    result[position] = (char) (table[bytes[length - 1 - position] + offset] - tableOffset);
                    position++;
                    nextState = (stateIndex + 35) % 128;
                }
                return new java.lang.String(result);
            }
            if (!useCharTable) {
                int length = codes.length;
                char[] result = new char[length];
                stateIndex = (nextState + 1) % 128;
                for (; index < length; index++) {
                    result[index] = (char) (table[codes[length - 1 - index] - offset] - tableOffset);
                }
                return new java.lang.String(result);
            }
            int length = chars.length;
            char[] result = new char[length];
            for (int position = 0; position < length; position++) {
                result[position] = (char) (table[chars[length - 1 - position] - offset] - tableOffset);
            }
            return new java.lang.String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Setting useByteTable means decode always takes its byte-source path, and charOffset 232 is
     * subtracted from every table entry it reads.
     */
    static void initTables() {
        charTable = new char[]{};
        charOffset = 232;
        useByteTable = true;
        useCharTable = true;
    }

    // Builds a name from running sums over the byte table.
    private static java.lang.String buildKey(byte start, int size, byte seed) {
        int value = seed * 4 + 104;
        int position = 3 - start * 4;
        int length = size * 2 + 8;
        byte[] table = byteTable;
        byte[] result = new byte[length];
        int index;
        if (table != null) {
            index = 0;
        } else {
            index = 0;
            stateIndex = (nextState + 29) % 128;
            value = position + value + 3;
        }
        while (true) {
            position++;
            result[index] = (byte) value;
            if (++index == length) {
                // The String(byte[], int) constructor builds each char from a high byte of 0 and
                // the low byte of each entry, giving chars from 0 to 255.
                java.lang.String key = new java.lang.String(result, 0);
                int step = stateIndex + 11;
                nextState = step % 128;
                if (step % 2 != 0) {
                    try {
                        int trap = 95 / 0;
                        return key;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return key;
            }
            byte delta = table[position];
            nextState = (stateIndex + 73) % 128;
            stateIndex = (nextState + 29) % 128;
            value = value + delta + 3;
        }
    }

    private static void initByteTable() {
        int step = nextState + 103;
        int index = step % 128;
        stateIndex = index;
        int offset;
        // At load nextState is 0, so step is 103, which is odd, and keyOffset becomes 77. index
        // then reaches 178, so nextState is set to 50, which is even, and the method returns
        // normally.
        if ((step % 2 == 0 ? 59 : 24) != 59) {
            byteTable = new byte[]{};
            offset = 77;
        } else {
            byteTable = new byte[]{};
            offset = 84;
        }
        keyOffset = offset;
        index += 75;
        nextState = index % 128;
        if ((index % 2 != 0 ? 87 : 64) != 64) {
            try {
                int length = ((java.lang.Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void validate() {
        try {
            int next = nextState;
            stateIndex = (next + 79) % 128;
            // marker works out to stateMarker + 99. An odd value, for example 99 from stateMarker
            // 0, returns at once. No field of this object is examined on any path.
            int sum = stateMarker + 101 - 1;
            int zero = 0;
            int marker = sum - 0 - 1;
            lastResult = marker % 128;
            int branch;
            if (marker % 2 == 0) {
                branch = 0;
            } else {
                next += 13;
                stateIndex = next % 128;
                branch = 1;
            }
            if (branch != 0) {
                return;
            }
            int step = stateIndex + 105;
            nextState = step % 128;
            // An even step reflects on a name built from byteTable[3], and an odd step on one
            // built from byteTable[2]. Exceptions are unwrapped the same way as in getErrorCode.
            int keyBranch = step % 2 != 0 ? 1 : zero;
            try {
                if (keyBranch != 1) {
                    Class<java.lang.Object> objectClass = java.lang.Object.class;
                    byte b = byteTable[3];
                    ((Integer) objectClass.getMethod(buildKey(b, b, b), null).invoke(null, null)).intValue();
                    return;
                }
                Class<java.lang.Object> objectClass = java.lang.Object.class;
                byte b = byteTable[2];
                ((Integer) objectClass.getMethod(buildKey(b, b, b), null).invoke(null, null)).intValue();
                return;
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
            throw rethrow(thrown);
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged and the declared
        // RuntimeException is never returned. Callers write throw rethrow(e) so the compiler
        // treats the path as ended.
        throw (T) thrown;
    }
}
