/*
 * Converts between byte arrays and LogMessage or Payload objects: deserialize turns bytes into
 * text in a charset whose name comes from decodeChars, parses it through TypeAdapterRegistry and
 * checks the required fields, while serialize formats a Payload and encodes it under the same
 * charset name. Parse and charset failures become InvalidDataException or EncodingException
 * carrying a detail string fetched reflectively from the original exception. The static counters
 * stateA, stateB, lastFlag and flagSlot are rewritten on every call, and their parity chooses
 * between branches. The static initializer fills the key fields before either decoder can run.
 */
package app.memory;

import java.io.UnsupportedEncodingException;

public class MessageCodec implements RecordDeserializer, RecordSerializer {
    // Key material for the string decoders.
    private static long keyLong;
    private static byte[] keyBytes = null;
    private static int keyOffset;
    // Counters that drive the branch predicates.
    private static int stateB = 1;
    private static char[] keyChars;
    private static int lastFlag;
    private static int flagSlot;
    private static int stateA;

    static {
        // The key fields are filled first, then stateA is reset to (1 + 71) % 128 = 72, overriding
        // what initKeyBytes stored.
        initLongAndChars();
        initKeyBytes();
        lastFlag = 0;
        flagSlot = 1;
        stateA = (stateB + 71) % 128;
    }

    @Override
    public Log deserialize(java.lang.String key, byte[] data) throws EncodingException {
        try {
            // The nested assignment sets stateA to (stateB + 71) % 128 first, then derives stateB
            // from that new stateA plus 61.
            stateB = ((stateA = (stateB + 71) % 128) + 61) % 128;
            int marker = 0;
            // Decoded once and passed to every null check below as their shared context string.
            java.lang.String label = decodeChars(0, '\u4772', 29).intern();
            LogMessage message;
            try {
                // Uses the charset name decoded at offset 29 with length 5; serialize makes the
                // identical call, so both directions agree on the encoding.
                message = TypeAdapterRegistry.getInstance()
                        .parse(new java.lang.String(data, decodeChars(29, '\0', 5).intern()), LogMessage.class);
            } catch (MalformedDataException malformed) {
                byte zero = (byte) 0;
                java.lang.String detail;
                try {
                    // The detail comes from a no-argument method, looked up by a decoded name and
                    // invoked on the caught exception, then wrapped together with the original.
                    detail = (java.lang.String) MalformedDataException.class.getMethod(decodeString(zero, zero, (byte) zero), null)
                            .invoke(malformed, null);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                throw new InvalidDataException(malformed, detail);
            } catch (UnsupportedEncodingException e) {
                byte zero = (byte) 0;
                java.lang.String detail;
                try {
                    detail = (java.lang.String) UnsupportedEncodingException.class
                            .getMethod(decodeString(zero, zero, (byte) zero), null).invoke(e, null);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // An unknown charset name surfaces as EncodingException, the checked type this
                // method declares.
                throw new EncodingException(e, detail);
            }
            int lastFlag = MessageCodec.lastFlag;
            int shared = lastFlag & 0x49;
            // shared + (lastFlag ^ 0x49 | shared) equals lastFlag + 0x49, so flagSlot becomes
            // (lastFlag + 73) % 128 and lastFlag is then set to (flagSlot + 97) % 128.
            int mixed = (shared + (lastFlag ^ 0x49 | shared)) % 128;
            flagSlot = mixed;
            int sharedBits = mixed & 0x61;
            int sum = sharedBits + (mixed ^ 0x61 | sharedBits);
            MessageCodec.lastFlag = sum % 128;
            // The parity of that sum decides whether stateB is advanced from stateA or stateA from
            // stateB.
            if (sum % 2 != 0) {
                stateB = (stateA + 113) % 128;
            } else {
                stateA = (stateB + 39) % 128;
            }
            // The parsed message must be non-null and carry identifier, version, timestamp,
            // category and source; each check gets the same label plus its own decoded string.
            ThreadSafeHelper.checkNotNull(message, label);
            ThreadSafeHelper.checkField(message.getIdentifier(), label,
                    decodeChars(34, '\u4b6d', 6).intern());
            ThreadSafeHelper.checkField(message.getVersion(), label, decodeChars(40, '\uc779', 10).intern());
            ThreadSafeHelper.checkField(message.getTimestamp(), label, decodeChars(50, '\u0985', 7).intern());
            ThreadSafeHelper.checkField(message.getCategory(), label, decodeChars(57, '\u5219', 11).intern());
            ThreadSafeHelper.checkField(message.getSource(), label, decodeChars(68, '\0', 7).intern());
            int next = (stateB + 19) % 128;
            stateA = next;
            int slot = flagSlot;
            // This equals slot + 0x75, so lastFlag becomes (flagSlot + 117) % 128; an even result
            // sets marker to 1 and the message is returned.
            int mixedSlot = (slot ^ 0x75) + ((slot & 0x75) << 1);
            MessageCodec.lastFlag = mixedSlot % 128;
            if (mixedSlot % 2 == 0) {
                next += 71;
                stateB = next % 128;
                marker = 1;
            }
            if (marker != 1) {
                try {
                    ((MessageCodec) null).superHashCode();
                    return message;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return message;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public byte[] serialize(Payload payload) throws EncodingException {
        try {
            // step is stateB + 51; with stateB still at its initial 1 that is 52, even, so the
            // else branch runs.
            int step = stateB + 51;
            stateA = step % 128;
            int parity = step % 2;
            int zeroFlag = 0;
            if ((parity != 0 ? 1 : 0) != 0) {
                int bits = flagSlot | 0x20;
                MessageCodec.lastFlag = bits / (bits << 0) >>> 21672;
            } else {
                int slot = flagSlot;
                // The mix equals flagSlot + 0x3b, so lastFlag becomes (flagSlot + 59) % 128.
                MessageCodec.lastFlag = ((slot ^ 0x3b) + ((slot & 0x3b) << 1)) % 128;
            }
            // Only the encoding step below is wrapped into EncodingException; anything format
            // throws passes through unchanged.
            java.lang.String text = TypeAdapterRegistry.getInstance().format(payload);
            byte[] bytes;
            try {
                bytes = text.getBytes(decodeChars(29, '\0', 5).intern());
            } catch (UnsupportedEncodingException e) {
                byte zero = (byte) 0;
                java.lang.String detail;
                try {
                    detail = (java.lang.String) UnsupportedEncodingException.class
                            .getMethod(decodeString(zero, zero, (byte) zero), null).invoke(e, null);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                throw new EncodingException(e, detail);
            }
            stateA = (stateB + 79) % 128;
            int lastFlag = MessageCodec.lastFlag;
            int bits = lastFlag | 0x11;
            int doubled = bits << 1;
            int negated = -(~(lastFlag & 0x11) & bits);
            // doubled + negated is 2(lastFlag | 0x11) - (lastFlag ^ 0x11), that is lastFlag + 17,
            // so flagSlot becomes (lastFlag + 17) % 128.
            int sum = (doubled ^ negated) + ((negated & doubled) << 1);
            flagSlot = sum % 128;
            if ((sum % 2 != 0 ? 1 : zeroFlag) != 1) {
                try {
                    ((MessageCodec) null).superHashCode();
                    return bytes;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return bytes;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes an obfuscated string from keyChars.
    private static java.lang.String decodeChars(int offset, char key, int length) {
        // The parity of stateA + 95 picks whether filling starts at index 0 or 1.
        int step = stateA + 95;
        stateB = step % 128;
        char[] chars;
        int index;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            chars = new char[length];
            index = 0;
        } else {
            chars = new char[length];
            index = 1;
        }
        while (index < length) {
            // Each pass adds 27 and then 65 to stateA, 92 in total, which is even, so stateA's
            // parity and thus the chosen formula stay the same for every character of one call
            // unless another thread changes stateA.
            int loopStep = stateA + 27;
            int next = loopStep % 128;
            stateB = next;
            if ((loopStep % 2 == 0 ? 1 : 0) != 0) {
                chars[index] = (char) (int) (keyChars[offset - index] + (index | keyLong) | key);
                index += 24;
            } else {
                // Each char is keyChars[offset + index] XORed with index * keyLong and with key,
                // then cut to 16 bits, so the result depends on its position in the output.
                chars[index] = (char) (int) (keyChars[offset + index] ^ index * keyLong ^ key);
                index++;
            }
            next += 65;
            stateA = next % 128;
        }
        return new java.lang.String(chars);
    }

    // Decodes an obfuscated string from keyBytes.
    private static java.lang.String decodeString(byte valueSeed, int lengthSeed, byte offsetSeed) {
        // The first byte is 103 + 2*valueSeed, the output holds 10 - 2*lengthSeed bytes and key
        // reading starts near 3 - 3*offsetSeed; the callers here pass zeros.
        int value = valueSeed * 2 + 103;
        int delta = 10 - lengthSeed * 2;
        int position = 3 - offsetSeed * 3;
        byte[] key = keyBytes;
        byte[] out = new byte[delta];
        decode: {
            int count;
            int limit;
            if ((key == null ? 84 : 11) != 11) {
                stateA = (stateB + 49) % 128;
                count = 0;
                limit = delta;
            } else {
                int index = 0;
                count = index + 1;
                position++;
                out[index] = (byte) value;
                if (count == delta) {
                    break decode;
                }
                byte next = key[position];
                limit = delta;
                delta = next;
            }
            // Each later byte is the previous one plus the next key byte minus 7, until limit
            // bytes are written.
            while (true) {
                value = value + delta - 7;
                stateA = (stateB + 15) % 128;
                int index = count;
                count = index + 1;
                position++;
                out[index] = (byte) value;
                if (count == limit) {
                    break;
                }
                delta = key[position];
            }
        }
        return new java.lang.String(out, 0);
    }

    static void initLongAndChars() {
        keyLong = -1281511703851063184L;
        keyChars = new char[]{};
    }

    private static void initKeyBytes() {
        // Works on a local copy of stateB, so the field keeps its initial 1; at class load step is
        // 76, even, so the first branch runs and keyOffset becomes 132.
        int stateB = MessageCodec.stateB;
        int step = stateB + 75;
        stateA = step % 128;
        int offset;
        if ((step % 2 != 0 ? 82 : 13) != 82) {
            keyBytes = new byte[]{};
            offset = 132;
        } else {
            keyBytes = new byte[]{};
            offset = 23578;
        }
        keyOffset = offset;
        // Only the local is bumped, so stateA becomes 84 here; the static block then overwrites it
        // with 72.
        stateB += 83;
        stateA = stateB % 128;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        // MessageCodec extends no class, so this is Object.hashCode for this instance.
        return super.hashCode();
    }
}
