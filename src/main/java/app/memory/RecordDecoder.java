/*
 * RecordDecoder turns a text record into a CipherKey2 and builds messages from a numeric code, a
 * text and a decoded payload. parseRecord parses the record through ConfigNode, accepts only
 * version 0, takes a mode from the record or from ConfigHolder, and encodes an optional key
 * according to that mode. Every fixed piece of text comes from decodeString, which XORs a shared
 * char table with the character index times a seed and a per-call key. The static int counters are
 * stepped modulo 128 by every method and shared by all of them without locking.
 */
package app.memory;

import app.memory.AltBufferTransformer;
import app.memory.ByteCodec;
import app.memory.CipherKey2;
import app.memory.ConfigException2;
import app.memory.ConfigNode;
import app.memory.CookieException;
import app.memory.Preconditions;

public final class RecordDecoder {
    /**
     * Read by decodeLiteral, which starts one entry past its start index; each later output byte
     * is the previous value minus the table byte minus 9.
     */
    private static byte[] tableBytes;
    // Rolling state counters, updated on every call
    private static int typeIndex;
    private static int lastIndex;
    private static int stateIndex;
    private static int memoryState;
    private static int magicNumber;
    /**
     * Source for decodeString; every call reads entries offset through offset + length - 1.
     */
    private static char[] charTable;
    /**
     * Multiplied by the character index in decodeString, so index 0 depends only on the table
     * entry and the key.
     */
    private static long seedValue;

    static {
        // Set before the init calls because initByteTable derives memoryState from it.
        stateIndex = 1;
        initCharTable();
        initByteTable();
        typeIndex = 0;
        lastIndex = 1;
        stateIndex = (memoryState + 95) % 128;
    }

    /**
     * Returns the code, the text and the payload's decoded text joined between decoded fixed
     * pieces; a null text, or a non-null text with a null payload, reaches the
     * IllegalArgumentException at the end.
     */
    public static java.lang.String buildMessage(int code, java.lang.String text, byte[] payload) {
        int step = (lastIndex + 87) % 128;
        typeIndex = step;
        if (text == null) {
            stateIndex = (memoryState + 99) % 128;
        } else {
            int next = step + 79;
            lastIndex = next % 128;
            // Parity of the unreduced sum picks this branch; for example, lastIndex 0 gives step
            // 87 and next 166, which is even.
            if (next % 2 == 0) {
                memoryState = (stateIndex + 121) % 128;
                // Always throws ArithmeticException
                int trap = 71 / 0;
                if (payload == null) {
                    memoryState = (stateIndex + 79) % 128;
                }
            }
            if (payload != null) {
                byte[] decoded = null;
                java.lang.String message;
                try {
                    decoded = AltBufferTransformer.decodeBytes(payload);
                    // Uses the platform default charset.
                    java.lang.String decodedText = new java.lang.String(decoded);
                    message = decodeString(23, '\0', 51).intern() + code + decodeString(74, '\0', 1).intern()
                            + decodeString(75, '\u52c0', 14).intern() + text + decodeString(74, '\0', 1).intern()
                            + decodeString(89, '\0', 15).intern() + decodedText;
                } finally {
                    // Runs even when building the message throws; decoded is still null if
                    // decodeBytes itself threw.
                    Preconditions.wipe(decoded);
                }
                memoryState = (stateIndex + 87) % 128;
                int check = typeIndex + 101;
                lastIndex = check % 128;
                // Both parities return the same message and differ only in counter updates.
                if (check % 2 == 0) {
                    memoryState = (stateIndex + 85) % 128;
                    ((RecordDecoder) null).baseHashCode();
                    return message;
                }
                stateIndex = (memoryState + 121) % 128;
                return message;
            }
        }
        throw new IllegalArgumentException(decodeString(0, '\ub5ee', 23).intern());
    }

    /**
     * Checked exceptions, including CookieException, leave through sneakyThrow with their original
     * type.
     */
    public static CipherKey2 parseRecord(java.lang.String record) throws CookieException {
        try {
            lastIndex = (typeIndex + 45) % 128;
            if (record == null) {
                // Uses the same message text as the NumberFormatException path.
                throw new DecodeException(decodeString(104, '\uc0a8', 36).intern());
            }
            try {
                ConfigNode configNode = new ConfigNode(record);
                int version = Integer.parseInt(configNode.getValue(decodeString(140, '\0', 23).intern()));
                java.lang.String value = configNode.getValue(decodeString(163, '\u0db9', 19).intern());
                // Only version 0 builds a key; any other version throws CookieException below.
                if (version == 0) {
                    stateIndex = (memoryState + 35) % 128;
                    lastIndex = (typeIndex + 61) % 128;
                    // Default mode, replaced by the record's mode entry when present; a
                    // non-numeric entry ends in the NumberFormatException handler.
                    int mode = ConfigHolder.magicNumber.getInt();
                    if (configNode.hasValue(decodeString(182, '\0', 28).intern())) {
                        memoryState = (stateIndex + 85) % 128;
                        typeIndex = (lastIndex + 65) % 128;
                        mode = Integer.parseInt(configNode.getValue(decodeString(182, '\0', 28).intern()));
                        int modeStep = typeIndex + 51;
                        lastIndex = modeStep % 128;
                        if (modeStep % 2 == 0) {
                            stateIndex = (memoryState + 21) % 128;
                        } else {
                            memoryState = (stateIndex + 85) % 128;
                        }
                    }
                    // Stays null when the record has no key entry, and CipherKey2 receives that
                    // null.
                    byte[] key = null;
                    if (configNode.hasValue(decodeString(210, '\u5ee5', 27).intern())) {
                        int keyStep = lastIndex + 113;
                        typeIndex = keyStep % 128;
                        if (keyStep % 2 != 0) {
                            stateIndex = (memoryState + 75) % 128;
                            ((RecordDecoder) null).baseHashCode();
                        } else {
                            memoryState = (stateIndex + 99) % 128;
                        }
                        // The mode is checked only when a key entry exists, so for example mode 5
                        // with no key entry still returns a CipherKey2 with a null key.
                        switch (mode) {
                            case 1:
                            case 2:
                                // getBytes uses the platform default charset; modes 1 and 2 share
                                // this encoder.
                                key = AltBufferTransformer.encodeBytes(configNode.getValue(decodeString(210, '\u5ee5', 27).intern()).getBytes());
                                stateIndex = (memoryState + 33) % 128;
                                typeIndex = (lastIndex + 13) % 128;
                                break;
                            case 3:
                                key = ByteCodec.encode(configNode.getValue(decodeString(210, '\u5ee5', 27).intern()).getBytes());
                                stateIndex = (memoryState + 17) % 128;
                                typeIndex = (lastIndex + 107) % 128;
                                break;
                            default:
                                throw new DecodeException(decodeString(237, '\u633d', 41).intern());
                        }
                    }
                    CipherKey2 cipherKey2 = new CipherKey2(version, value, key, mode);
                    int check = typeIndex + 97;
                    lastIndex = check % 128;
                    if (check % 2 == 0) {
                        memoryState = (stateIndex + 47) % 128;
                        ((RecordDecoder) null).baseHashCode();
                    }
                    return cipherKey2;
                }
                throw new CookieException(decodeString(278, '\u9267', 94).intern());
            } catch (NumberFormatException e) {
                // The exception's detail comes from a no-argument method looked up by a name
                // decodeLiteral builds from the arguments 0, -1 and 0.
                java.lang.String message = decodeString(104, '\uc0a8', 36).intern();
                Object[] details = new Object[1];
                byte zero = (byte) 0;
                byte minusOne = (byte) (zero - 1);
                Object detail;
                try {
                    detail = NumberFormatException.class.getMethod(decodeLiteral(zero, minusOne, (byte) (minusOne + 1)), new Class[0]).invoke(e, new Object[0]);
                } catch (Throwable reflectionError) {
                    // Reflective invocation wraps the method's own exception as the cause, so that
                    // cause is rethrown instead of the wrapper.
                    Throwable cause = reflectionError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectionError;
                }
                details[0] = detail;
                throw new DecodeException(message, details);
            } catch (ConfigException2 e2) {
                // Wrapped with the same message as the unsupported-version case.
                throw new CookieException(e2, decodeString(278, '\u9267', 94).intern());
            }
        } catch (Throwable thrown) {
            // Catches everything, including exceptions raised in the inner handlers, and rethrows
            // each unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each char is the table entry XOR index times seedValue XOR key, computed in long and cut to
     * its low 16 bits by the cast; at index 0 this is charTable[offset] ^ key.
     */
    private static java.lang.String decodeString(int offset, char key, int length) {
        char[] chars = new char[length];
        stateIndex = (memoryState + 25) % 128;
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (charTable[offset + index] ^ index * seedValue ^ key);
        }
        java.lang.String result = new java.lang.String(chars);
        memoryState = (stateIndex + 25) % 128;
        return result;
    }

    @SuppressWarnings("deprecation")
    private static java.lang.String decodeLiteral(int base, short offset, byte width) {
        int step = memoryState + 39;
        stateIndex = step % 128;
        int index;
        int value;
        int length;
        if (step % 2 == 0) {
            index = offset + 93;
            value = (5 << base) + 68;
            length = (2 >> width) + 122;
        } else {
            index = offset + 4;
            value = base * 3 + 103;
            length = width * 3 + 8;
        }
        byte[] table = tableBytes;
        byte[] out = new byte[length];
        // With no table, the value drops by length + 9 once before the loop.
        if (table == null) {
            value = value - length - 9;
            memoryState = (stateIndex + 47) % 128;
        }
        int position = 0;
        while (true) {
            int next = position + 1;
            out[position] = (byte) value;
            if (next == length) {
                // The deprecated constructor puts the hibyte argument 0 in the high byte of each
                // char, giving chars in the range 0 to 255.
                return new java.lang.String(out, 0);
            }
            index++;
            // The index is incremented before the read, so the first byte read is start index + 1.
            byte current = table[index];
            position = next;
            value = value - current - 9;
            memoryState = (stateIndex + 47) % 128;
        }
    }

    private static void initByteTable() {
        // With stateIndex 1 from static init, memoryState becomes 70 and step 83, which is odd, so
        // the branch below is skipped there.
        int state = memoryState = (stateIndex + 69) % 128;
        tableBytes = new byte[]{};
        magicNumber = 94;
        int step = state + 13;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            // Always throws NullPointerException
            int length = ((Object[]) null).length;
        }
    }

    static void initCharTable() {
        // Supplies the seed and table that decodeString reads.
        seedValue = 7620549048664782750L;
        charTable = new char[0];
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Invoked on a null receiver to raise NullPointerException
    private int baseHashCode() {
        return super.hashCode();
    }
}
