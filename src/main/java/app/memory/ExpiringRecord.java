/*
 * Stores a record's flag and expiry date, writes the correlation and session ids it inherits, and
 * builds ErrorInfo entries that carry those two ids. Each accessor also advances the static
 * counters stateA and stateB, reducing them modulo 128, and the parity of the new value picks
 * which branch runs. createErrorEntry turns its exception into text and hands off to createEntry,
 * so both creation paths share the same checks. The static initializer runs first, setting the key
 * through initNameKey and then the counters to stateB 0 and stateA 1.
 */
package app.memory;

import java.util.Date;
import java.util.Map;

public abstract class ExpiringRecord extends ExpiringRecordBase implements Log {
    // Key material for the name decoder.
    private static byte[] nameKey = null;
    private static int nameKeyOffset;
    // Counters that drive the branch predicates.
    private static int stateB;
    private static int stateA;
    private boolean flag;
    private Date expiryDate;

    static {
        initNameKey();
        stateB = 0;
        stateA = 1;
    }

    @Override
    public boolean isFlag() {
        try {
            int current = stateA;
            stateB = (current + 38 - 1) % 128;
            // The field is read before the parity branch, so both exits return this same snapshot.
            boolean value = flag;
            // The bit mix reduces to arithmetic: differ is current XOR 0x69, doubled is twice
            // current AND 0x69, and since (a&b)+(a|b) equals a+b, sum is just current + 0x69. With
            // stateA 1 that gives 106, so stateB becomes 106 and the even sum goes straight to the
            // return.
            int differ = current & ~0x69 | ~current & 0x69;
            int doubled = -(-((current & 0x69) << 1));
            int sum = (differ & doubled) + (doubled | differ);
            stateB = sum % 128;
            if ((sum % 2 != 0 ? 82 : 31) != 31) {
                byte zero = (byte) 0;
                try {
                    ((Integer) java.lang.Object.class.getMethod(decodeName(zero, zero, zero), null).invoke(null, null))
                            .intValue();
                    return value;
                } catch (Throwable e) {
                    try {
                        // A reflective invocation wraps a failure inside the invoked method, so
                        // the cause is rethrown when present and the wrapper itself otherwise.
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
            return value;
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked exceptions from the reflective call leave without a throws
            // clause; it never returns, and the throw only satisfies the compiler.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public Date getExpiryDate() {
        int current = stateA;
        int shared = current & 0x51;
        int either = current ^ 0x51 | shared;
        // shared plus (current XOR 0x51 OR shared) equals current + 0x51, so stateB becomes
        // (stateA + 81) % 128; the second update below likewise yields (stateA + 117) % 128.
        stateB = ((shared ^ either) + ((shared & either) << 1)) % 128;
        Date date = expiryDate;
        int sharedBits = current & 0x75;
        stateB = (((current | 0x75) & ~sharedBits) + (sharedBits << 1)) % 128;
        return date;
    }

    public void setFlag(boolean flag) {
        int stateB = ExpiringRecord.stateB;
        int shared = stateB & 0xf;
        // shared + (stateB | 0xf) collapses to stateB + 15, so stateA is set from stateB; starting
        // from stateB 0 this gives 15.
        int mixed = (shared + (stateB ^ 0xf | shared)) % 128;
        stateA = mixed;
        this.flag = flag;
        int sum = (mixed & 4) + (mixed | 4);
        // sum is mixed + 4, and ((sum | -1) << 1) - ~sum is -2 + sum + 1, that is sum - 1, so
        // stateB ends at (mixed + 3) % 128, for example 18 when mixed is 15.
        ExpiringRecord.stateB = (((sum | 0xffffffff) << 1) - ~sum) % 128;
    }

    public void setCorrelationId(java.lang.String correlationId) {
        try {
            int current = stateA;
            int shared = current & 0x37;
            int either = -(-(current ^ 0x37 | shared));
            // The expression totals stateA + 0x37; with stateA 1 the sum is 56, even, so marker is
            // 43 and the reflective block is skipped once the field is set.
            int sum = (shared ^ either) + ((either & shared) << 1);
            stateB = sum % 128;
            int marker = sum % 2 != 0 ? 38 : 43;
            // The field is written before the branch, so the new id is stored whatever the branch
            // below does.
            this.correlationId = correlationId;
            if (marker == 38) {
                byte zero = (byte) 0;
                try {
                    ((Integer) java.lang.Object.class.getMethod(decodeName(zero, zero, zero), null).invoke(null, null))
                            .intValue();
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
            int latest = stateA;
            int sharedBits = latest & 0x3f;
            // sharedBits - ~x - 1 equals sharedBits + x, and with x = latest | 0x3f this is latest
            // + 63, so stateB becomes (stateA + 63) % 128.
            stateB = (sharedBits - ~(latest ^ 0x3f | sharedBits) - 1) % 128;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public void setSessionId(java.lang.String sessionId) {
        try {
            // With stateA 1, step is 36, even, so marker is 1 and only the assignment runs.
            int step = stateA + 35;
            stateB = step % 128;
            int marker = step % 2 != 0 ? 0 : 1;
            this.sessionId = sessionId;
            if (marker == 0) {
                byte zero = (byte) 0;
                try {
                    ((Integer) java.lang.Object.class.getMethod(decodeName(zero, zero, zero), null).invoke(null, null))
                            .intValue();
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
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public void setExpiryDate(Date date) {
        int current = stateA;
        // sum is stateA + 111; with stateA 1 that is 112, even, so marker is 1 and the date is
        // stored without entering the first branch.
        int sum = current + 113 - 1 - 0 - 1;
        stateB = sum % 128;
        int marker = sum % 2 != 0 ? 0 : 1;
        // The caller's Date object itself is kept, so later changes to that object show through
        // getExpiryDate.
        expiryDate = date;
        if (marker == 0) {
            try {
                int quotient = 78 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int differ = current ^ 0x5d;
        int doubled = (current & 0x5d | differ) << 1;
        int negated = -differ;
        // doubled + negated equals 2(current | 0x5d) - (current ^ 0x5d), which is current + 93;
        // with stateA 1 the total is 94, even, so the 80 marker differs from 29 and the method
        // returns.
        int total = (doubled ^ negated) + ((negated & doubled) << 1);
        stateB = total % 128;
        if ((total % 2 != 0 ? 29 : 80) != 29) {
            return;
        }
        try {
            int quotient = 76 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public ErrorInfo createEntry(int code, java.lang.String message, java.lang.String detail, java.lang.String tag,
            Map<java.lang.String, java.lang.String> attributes) {
        try {
            // Both the message and code checks run before the ErrorResponse is constructed.
            Preconditions.checkNotEmpty(message);
            ErrorResponse.checkCode(code);
            ErrorResponse entry = new ErrorResponse(code, message, detail, tag, attributes);
            // The correlation id goes to setUiOptions and the session id into
            // colorSchemeResources, both read through the getters at the moment the entry is
            // built.
            entry.setUiOptions(getCorrelationId());
            entry.colorSchemeResources = getSessionId();
            // step is stateA + 77; with stateA 1 it is 78, even, so the marker is 1 and the entry
            // is returned directly.
            int step = stateA + 77;
            stateB = step % 128;
            if ((step % 2 != 0 ? 0 : 1) != 0) {
                return entry;
            }
            byte zero = (byte) 0;
            try {
                ((Integer) java.lang.Object.class.getMethod(decodeName(zero, zero, zero), null).invoke(null, null)).intValue();
                return entry;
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
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public ErrorInfo createErrorEntry(int code, java.lang.String message, Exception exception, java.lang.String tag,
            Map<java.lang.String, java.lang.String> attributes) {
        int current = stateA;
        // The mix equals stateA + 0x7b, so stateB becomes (stateA + 123) % 128 before delegating.
        ExpiringRecord.stateB = ((current ^ 0x7b) + ((current & 0x7b) << 1)) % 128;
        // Preconditions.describe supplies the detail text, and createEntry then applies its checks
        // and attaches the ids.
        ErrorInfo entry = createEntry(code, message, Preconditions.describe(exception), tag, attributes);
        int stateB = ExpiringRecord.stateB;
        // 2(stateB | 0x6f) - (stateB ^ 0x6f) is stateB + 111, so stateA is refreshed from whatever
        // stateB createEntry left behind.
        stateA = (((stateB | 0x6f) << 1) - (stateB ^ 0x6f)) % 128;
        return entry;
    }

    // Decodes an obfuscated method name from nameKey.
    private static java.lang.String decodeName(byte lengthSeed, byte offsetSeed, byte valueSeed) {
        byte[] key = nameKey;
        // Seeds scale the start: the first byte is 104 - 4*valueSeed, the output holds 8 -
        // 2*lengthSeed bytes, and key reading starts at 4 - 3*offsetSeed; every caller here passes
        // zeros.
        int value = 104 - valueSeed * 4;
        int length = 8 - lengthSeed * 2;
        int position = 4 - offsetSeed * 3;
        byte[] out = new byte[length];
        int last = length - 1;
        int index;
        if (key == null) {
            position++;
            index = 0;
            value = value + -last + 3;
        } else {
            index = 0;
        }
        // Each pass stores the current byte, stops after the last slot, then moves to the next key
        // byte and forms the following value as value - delta + 3.
        while (true) {
            out[index] = (byte) value;
            if (index == last) {
                // String(byte[], int) uses the int as the high byte of each char, so with 0 each
                // byte gives the char with that low byte.
                return new java.lang.String(out, 0);
            }
            byte delta = key[position];
            index++;
            position++;
            value = value + -delta + 3;
        }
    }

    private static void initNameKey() {
        nameKey = new byte[]{};
        nameKeyOffset = 214;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, propagates
        // unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
