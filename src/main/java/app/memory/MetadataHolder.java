/*
 * Holds an acceptance status, an optional one-time password object and a string map, which Gson
 * serializes under the keys accepted, otp and meta. The constructor rejects a status that
 * disagrees with whether a password is present. validate delegates to the password's verify, and
 * getMetadata creates the map on first use. Each accessor also advances a set of static counters,
 * mostly as sums modulo 128, whose parities choose between branches that hand back the same value.
 * Text such as the name, label and error message comes from decode, which relies on tables set by
 * the static initializer.
 */
package app.memory;

import java.util.HashMap;
import java.util.Map;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

/**
 * An acceptance record holding its status, an optional one-time password and metadata.
 */
public class MetadataHolder extends ChipIconTintBase implements OtpAcceptance {

    // counters driving the control flow
    private static int keySeed;
    /**
     * outerCounter, outerParity, innerCounter and innerParity are static, so every instance and
     * thread reads and writes the same values; most updates store a sum reduced modulo 128, and
     * the parity of that sum selects a branch.
     */
    private static int outerCounter = 1;
    /**
     * Source bytes that decodeName reads from, starting at a position derived from its third
     * argument.
     */
    private static byte[] nameBytes = null;
    /**
     * charTable, charShift and the two reverse flags are set by initCharTable and read by decode;
     * reverseBytes is checked before reverseChars, so with both true the byte path is the one
     * used.
     */
    private static char[] charTable;
    private static int charShift;
    private static boolean reverseChars;
    private static boolean reverseBytes;
    private static int innerCounter;
    private static int innerParity;
    private static int outerParity;

    @SerializedName("accepted")
    @Expose
    private OtpAcceptance.Status status;
    /**
     * Password object serialized as otp; the constructor rejects null only together with WITH_OTP,
     * and a non-null value only together with WITHOUT_OTP.
     */
    @SerializedName("otp")
    @Expose
    private Otp mode;
    /**
     * Serialized as meta; it may be null after construction or deserialization, and getMetadata
     * replaces null with an empty HashMap.
     */
    @SerializedName("meta")
    @Expose
    protected Map<java.lang.String, java.lang.String> metadata;

    static {
        // initCharTable must run before anything calls decode, since decode reads charTable and
        // charShift without checking them.
        initCharTable();
        // initkeyBytes also moves the outer counters: from their defaults it leaves outerCounter
        // at 19 and outerParity at 8.
        initkeyBytes();
        // The inner counters are set after the init calls, so the values left behind are
        // innerCounter 0 and innerParity 1.
        innerCounter = 0;
        innerParity = 1;
        // With outerCounter 19 from initkeyBytes, next is 140, so outerParity becomes 12 and, 140
        // being even, the guarded block is skipped.
        int next = outerCounter + 121;
        outerParity = next % 128;
        if ((next % 2 != 0 ? 0 : 1) == 0) {
            try {
                int unused = 26 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * a class constructor.
     *
     * @param status   an acceptance status
     * @param mode     a one-time password, may be null
     * @param metadata a metadata map
     * @throws EncodingException if the status does not fit the presence of a password
     */
    public MetadataHolder(OtpAcceptance.Status status, Otp mode,
            Map<java.lang.String, java.lang.String> metadata) throws EncodingException {
        // Both fields are assigned before the check because incorrect2 reads them through this.
        this.status = status;
        this.mode = mode;

        // The two flags cannot both be true, since one needs a null mode and the other a non-null
        // one, so the XOR below acts as an OR; for example, WITH_OTP with a null mode sets
        // incorrect1 and throws.
        boolean incorrect1 = mode == null && status == OtpAcceptance.Status.WITH_OTP;
        boolean incorrect2 = this.mode != null && this.status == OtpAcceptance.Status.WITHOUT_OTP;

        if (incorrect1 ^ incorrect2) {
            throw new EncodingException(decode(null, 127, null,
                    "").intern());
        }

        // The map reference is stored as given and may be null; getMetadata fills it in later.
        this.metadata = metadata;
    }

    @Override
    public OtpAcceptance.Status getStatus() {
        // The bit expression equals inner + 119: the OR term is inner | 0x77, the subtracted term
        // is inner ^ 0x77, and twice the OR minus the XOR is the sum. From the state left by
        // static init, inner 0 gives 119, which is odd.
        int inner = innerCounter;
        int common = inner & 0x77;
        int sum = ((inner ^ 0x77 | common) << 1) - ((inner | 0x77) & ~common);
        int parity = sum % 128;
        innerParity = parity;
        int odd = sum % 2;
        int fault = 0;
        int path;
        if (odd != 0) {
            // Continuing the example, outerParity 12 gives 65, which is odd, so path 0 is taken
            // and status is read directly.
            int next = outerParity + 53;
            outerCounter = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 0) {
                path = 0;
            } else {
                path = 1;
            }
        } else {
            path = 1;
        }
        OtpAcceptance.Status current;
        if (path != 1) {
            current = this.status;
        } else {
            current = this.status;
            try {
                int unused = 98 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // mixed is parity + 0x42, and result reduces to mixed - 1 because ~mixed is -mixed - 1. In
        // the example, 119 gives 185 and then 184, so innerCounter becomes 56 and, 184 being even,
        // outerParity becomes (65 + 29) % 128 = 94.
        int mixed = (parity & 0x42) + (parity | 0x42);
        int result = ~mixed + ((mixed & ~0) << 1);
        innerCounter = result % 128;
        if (result % 2 != 0) {
            fault = 1;
        } else {
            outerParity = (outerCounter + 29) % 128;
        }
        if (fault != 1) {
            return current;
        }
        try {
            int length = ((java.lang.Object[]) null).length;
            return current;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public java.lang.String getName() {
        try {
            // merged is innerParity | 0x59 because the double negation cancels, and sum is common
            // + merged, which equals innerParity + 89; for innerParity 1 that is 90, even, so path
            // 0 is taken.
            int parity = innerParity;
            int common = parity & 0x59;
            int merged = -(-(parity ^ 0x59 | common));
            int sum = (common & merged) + (merged | common);
            innerCounter = sum % 128;
            int path;
            if (sum % 2 != 0) {
                outerParity = (outerCounter + 57) % 128;
                path = 1;
            } else {
                path = 0;
            }
            java.lang.String value;
            // Both branches decode with the same arguments, so the returned text does not depend
            // on the path; the path only changes how the counters move. intern returns the pooled
            // instance, so repeated calls yield the same String object.
            if (path != 0) {
                value = decode(null, 127, null,
                        "").intern();
                int next = outerParity + 19;
                outerCounter = next % 128;
                int marker = next % 2 == 0 ? 37 : 19;
                try {
                    java.lang.Object returned;
                    if (marker != 37) {
                        Class<java.lang.Object> type = java.lang.Object.class;
                        byte key = (byte) 0;
                        // The name built by decodeName from the chosen key is looked up as a
                        // no-argument method on Object and invoked statically, and its result is
                        // cast to Integer.
                        returned = type.getMethod(decodeName(key, key, key), null).invoke(null, null);
                    } else {
                        Class<java.lang.Object> type = java.lang.Object.class;
                        byte key = (byte) 1;
                        returned = type.getMethod(decodeName(key, key, key), null).invoke(null, null);
                    }
                    ((Integer) returned).intValue();
                } catch (Throwable e) {
                    // invoke wraps the callee's exception, so the cause is rethrown when present;
                    // otherwise the caught exception itself propagates.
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
                value = decode(null, 127, null,
                        "").intern();
            }
            int next = outerParity + 49;
            outerCounter = next % 128;
            if (next % 2 == 0) {
                try {
                    ((MetadataHolder) null).superHashCode();
                    return value;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return value;
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked exceptions leave this method, which declares none.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public java.lang.String getLabel() {
        // outerParity becomes (outerCounter + 111) % 128 and innerCounter becomes (innerParity +
        // 75) % 128; on an odd step, outerCounter also moves by 63.
        int next = (outerCounter + 111) % 128;
        outerParity = next;
        int step = innerParity + 76 - 1;
        innerCounter = step % 128;
        if (step % 2 != 0) {
            next += 63;
            outerCounter = next % 128;
        }
        // The label is decoded once, before any branch, and every return below yields this same
        // string.
        java.lang.String label = decode(null, 127, null,
                "").intern();
        int parity = outerParity;
        int sum = parity + 85;
        outerCounter = sum % 128;
        if ((sum % 2 == 0 ? 8 : 65) != 8) {
            int current = innerParity;
            int common = current & 0x6f;
            // Since ~-x is x - 1, mixed reduces to current + 111; for current 1 that is 112, even,
            // so the label returns here without the final counter update.
            int mixed = ((current ^ 0x6f | common) << 1) - ~-((current | 0x6f) & ~common) - 1;
            innerCounter = mixed % 128;
            if (mixed % 2 == 0) {
                return label;
            }
        } else {
            int current = innerParity;
            int common = current & 8;
            int mixed = ((current ^ 8 ^ common) + 0) * (-(common & ~0 & common) | 0xffffffff) % 0;
            innerCounter = mixed / 19133;
            if (mixed << 5 == 0) {
                return label;
            }
        }
        // On fall-through, 91 is added to the earlier outerParity before outerCounter is stored.
        parity += 91;
        outerCounter = parity % 128;
        return label;
    }

    @Override
    public void validate() {
        try {
            int inner = innerCounter;
            // diff and carry are the carry-free sum and the carry of inner + 0x71, and adding them
            // gives inner + 113; the parity of that picks the marker.
            int diff = inner ^ 0x71;
            int carry = -(-((inner & 0x71) << 1));
            int sum = (diff & carry) + (carry | diff);
            innerParity = sum % 128;
            int marker = sum % 2 == 0 ? 98 : 70;
            int skip = 0;
            check: {
                if (marker != 70) {
                    // On this path a null mode sets present to 79 and leaves the check block, so
                    // verify is skipped.
                    Otp otp = this.mode;
                    byte key = (byte) 0;
                    int present;
                    try {
                        ((Integer) java.lang.Object.class.getMethod(decodeName(key, key, key), null).invoke(null, null))
                                .intValue();
                        present = otp != null ? 40 : 79;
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
                    if (present != 40) {
                        break check;
                    }
                } else {
                    // A null mode skips verification on this path as well.
                    if (this.mode != null) {
                        int next = outerCounter + 37;
                        outerParity = next % 128;
                        if ((next % 2 != 0 ? 0 : 1) != 1) {
                            skip = 1;
                        }
                    } else {
                        skip = 1;
                    }
                    if (skip != 0) {
                        break check;
                    }
                }
                int current = innerCounter;
                int common = current & 0x45;
                // mixed reduces to current + 69, that is common plus current | 0x45; verify below
                // is reached only with a non-null mode.
                int mixed = common - ~-(-(current ^ 0x45 | common)) - 1;
                innerParity = mixed % 128;
                if ((mixed % 2 == 0 ? 78 : 63) != 63) {
                    // Any exception from verify leaves validate through sneakyThrow, whether it is
                    // checked or not.
                    this.mode.verify();
                    try {
                        int length = ((java.lang.Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    this.mode.verify();
                }
            }
            // These closing updates run whenever the check block is left normally; the innerParity
            // expression equals last + 5 modulo 128.
            outerCounter = (outerParity + 43) % 128;
            int last = innerCounter;
            innerParity = (((last ^ 5 | last & 5) << 1)
                    - (last & ~5 | ~last & 5)) % 128;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public Map<java.lang.String, java.lang.String> getMetadata() {
        try {
            int parity = innerParity;
            // diff is innerParity ^ 0x2f and carry is twice their AND, so sum is innerParity + 47;
            // an odd sum selects path 1.
            int diff = parity & ~0x2f | ~parity & 0x2f;
            int carry = -(-((parity & 0x2f) << 1));
            int sum = (diff ^ carry) + ((carry & diff) << 1);
            innerCounter = sum % 128;
            int path;
            if (sum % 2 != 0) {
                outerParity = (outerCounter + 97) % 128;
                path = 1;
            } else {
                // On an even sum, outerParity is written twice and the path comes from the parity
                // of outerCounter + 123.
                int outer = outerCounter;
                outerParity = (outer + 57) % 128;
                int next = outer + 123;
                int nextParity = next % 128;
                outerParity = nextParity;
                path = next % 2 != 0 ? 1 : 0;
                nextParity += 3;
                outerCounter = nextParity % 128;
            }
            lookup: {
                if (path != 0) {
                    Map<java.lang.String, java.lang.String> existing = this.metadata;
                    outerCounter = (outerParity + 15) % 128;
                    byte key = (byte) 0;
                    try {
                        ((Integer) java.lang.Object.class.getMethod(decodeName(key, key, key), null).invoke(null, null))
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
                    // A non-null map leaves the block unchanged; only a null field reaches the
                    // HashMap creation.
                    if (existing != null) {
                        break lookup;
                    }
                } else if (this.metadata != null) {
                    break lookup;
                }
                // The new map is stored in the field, so later calls, and callers that mutate the
                // returned map, all work on the same instance.
                this.metadata = new HashMap<>();
                int current = innerParity;
                int common = current & 0x17;
                int mixed = common + (current ^ 0x17 | common);
                innerCounter = mixed % 128;
                if (mixed % 2 == 0) {
                    outerParity = (outerCounter + 97) % 128;
                }
            }
            // The live field is returned, not a copy, so changes made by a caller appear in later
            // serialization.
            Map<java.lang.String, java.lang.String> result = this.metadata;
            int next = outerParity + 93;
            outerCounter = next % 128;
            int marker;
            if (next % 2 == 0) {
                int masked = innerParity & 0x7d;
                int shifted = masked + 0 >> masked;
                innerCounter = shifted << 6019;
                if (shifted + 4 == 0) {
                    marker = 76;
                } else {
                    marker = 47;
                }
            } else {
                int current = innerParity;
                // mixed is current + 109, twice the OR minus the XOR; an even value returns the
                // map directly.
                int mixed = ((current | 0x6d) << 1) - (current ^ 0x6d);
                innerCounter = mixed % 128;
                if (mixed % 2 == 0) {
                    marker = 76;
                } else {
                    marker = 47;
                }
            }
            if (marker != 47) {
                return result;
            }
            try {
                int unused = 75 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // decodes a string by looking its characters up in the character table
    private static java.lang.String decode(java.lang.String chars, int offset, int[] codes, java.lang.String bytes) {
        try {
            // The inputs are held as Object so that the original String or its converted array can
            // sit in the same variable before the casts below.
            java.lang.Object byteSource = bytes;
            java.lang.Object charSource = chars;
            int next = outerParity + 37;
            outerCounter = next % 128;
            int odd = next % 2;
            int index = 0;
            int flag = 1;
            if ((odd == 0 ? 0 : 1) != 0) {
                // Conversion to bytes happens only when bytes is non-null; otherwise byteSource
                // stays null.
                if ((bytes != null ? 0 : flag) == 0) {
                    byteSource = bytes.getBytes("");
                }
            } else {
                int missing;
                try {
                    int unused = 80 / 0;
                    missing = bytes != null ? 0 : flag;
                } catch (Throwable e) {
                    throw e;
                }
                if (missing == 0) {
                    byteSource = bytes.getBytes("");
                }
            }
            byte[] byteData = (byte[]) byteSource;
            // chars becomes a char array only when it is non-null.
            if (chars != null) {
                outerCounter = (outerParity + 17) % 128;
                charSource = chars.toCharArray();
                outerCounter = (outerParity + 61) % 128;
            }
            char[] charData = (char[]) charSource;
            char[] table = charTable;
            int shift = MetadataHolder.charShift;
            // initCharTable sets reverseBytes, so this branch is checked before reverseChars is
            // looked at.
            if (reverseBytes) {
                outerCounter = (outerParity + 117) % 128;
                int length = byteData.length;
                char[] out = new char[length];
                for (; index < length; index++) {
                    // Bytes are read from the end, so out[0] comes from the last byte. Each byte
                    // maps through charTable at its value plus offset, minus charShift; with
                    // offset 127, a byte of -5 reads table index 122.
                    out[index] = (char) (table[byteData[length - 1 - index] + offset] - shift);
                }
                return new java.lang.String(out);
            }
            if (reverseChars) {
                outerCounter = (outerParity + 107) % 128;
                int length = charData.length;
                char[] out = new char[length];
                for (; (index < length ? 92 : 66) == 92; index++) {
                    // Same scheme for chars, also read from the end, but here the offset is
                    // subtracted from the char code.
                    out[index] = (char) (table[charData[length - 1 - index] - offset] - shift);
                }
                return new java.lang.String(out);
            }
            int length = codes.length;
            char[] out = new char[length];
            while (index < length) {
                int step = outerParity + 51;
                outerCounter = step % 128;
                if (step % 2 == 0) {
                    out[index] = (char) (table[codes[(length >>> 1) % index] >> offset] % shift);
                    index += 73;
                    continue;
                }
                // The codes array is likewise read from its end, with the offset subtracted before
                // the table lookup.
                out[index] = (char) (table[codes[length - 1 - index] - offset] - shift);
                index++;
            }
            return new java.lang.String(out);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sets the table and the shift that decode subtracts from each looked-up entry, and turns on
     * both reverse flags.
     */
    static void initCharTable() {
        charTable = new char[]{};
        charShift = 276;
        reverseBytes = true;
        reverseChars = true;
    }

    // builds a method name from the key bytes
    private static java.lang.String decodeName(byte first, byte second, short third) {
        // position, value and length come from the key: key 0 gives position 4, start value 104
        // and length 8, while key 1 gives position 8, value 101 and length 4.
        outerParity = (outerCounter + 57) % 128;
        byte[] source = nameBytes;
        int position = third * 4 + 4;
        int value = 104 - first * 3;
        int length = 8 - second * 4;
        byte[] out = new byte[length];
        int index;
        // With a null source, the start value becomes position - value + 3 and position advances
        // by one.
        if ((source == null ? 86 : 23) != 23) {
            value = position++ + -value + 3;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // Each later byte is the previous one minus nameBytes[position] plus 3, so length - 1
            // source bytes are read. String(byte[], int) with a high byte of 0 turns each byte b
            // into char b & 0xff.
            out[index] = (byte) value;
            if (index == length - 1) {
                return new java.lang.String(out, 0);
            }
            byte delta = source[position];
            outerCounter = (outerParity + 77) % 128;
            index++;
            position++;
            value = value + -delta + 3;
        }
    }

    private static void initkeyBytes() {
        // Also advances outerCounter and outerParity, which is why the static initializer sees 19
        // and 8 afterwards.
        int counter = outerCounter = (outerParity + 19) % 128;
        nameBytes = new byte[]{};
        keySeed = 67;
        int next = counter + 117;
        outerParity = next % 128;
        if ((next % 2 != 0 ? 90 : 50) != 90) {
            return;
        }
        try {
            ((MetadataHolder) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, is rethrown
     * unchanged; the RuntimeException return type lets callers write throw sneakyThrow(e) to
     * satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives this class's own code access to the superclass hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
