/*
 * Writes a tagged value in indefinite-length form: a constructed context tag, the 0x80 length
 * marker, the content, and then two zero bytes. An explicit tag wraps the whole inner object. An
 * implicit tag writes only the inner elements of an octet string, a Sequence2 or an ElementSet,
 * and rejects any other type. isConstructed and encodedLength read the empty, explicit, tagNumber
 * and obj fields inherited from TaggedNode. The static counters are shared by all instances and
 * rewritten mod 128 on many calls, and only their parity picks branches.
 */
package app.memory;

import java.io.IOException;
import java.util.Enumeration;
import util.crypto.core.BlowfishCipher;

public class SequenceNode extends TaggedNode {
    /**
     * Key table for decodeChars, filled by initIntKeys from the static block.
     */
    private static int[] intKeys;
    private static int counterA;
    private static final byte[] nameBytes;
    /**
     * encode passes this value as all three seeds to decodeBytes.
     */
    private static int counterC;
    private static int counterB;

    static {
        counterB = 1;
        initIntKeys();
        nameBytes = new byte[]{};
        counterC = 0;
        counterB = (counterA + 35) % 128;
    }

    public SequenceNode(boolean explicit, int tagNumber, DerElement item) {
        super(explicit, tagNumber, item);
    }

    @Override
    boolean isConstructed() {
        // Empty and explicit nodes count as constructed. For any other node, the answer comes from
        // the inner object's primitive form.
        int i = counterA + 105;
        counterB = i % 128;
        if (i % 2 == 0) {
            boolean isEmpty = empty;
            int length = ((java.lang.Object[]) null).length;
            if (isEmpty) {
                counterA = (counterB + 103) % 128;
                return true;
            }
        } else if (empty) {
            counterA = (counterB + 103) % 128;
            return true;
        }
        counterA = (counterB + 35) % 128;
        if (explicit) {
            return true;
        }
        return obj.toPrimitive().toDerPrimitive().isConstructed();
    }

    @Override
    int encodedLength() throws IOException {
        if (empty) {
            // An empty node costs its tag plus one length byte.
            int lineStart = SizeCalculator.tagLength(tagNumber) + 1;
            int i = counterB + 53;
            counterA = i % 128;
            if (i % 2 == 0) {
                return lineStart;
            }
            int length = ((java.lang.Object[]) null).length;
            return lineStart;
        }
        // This is the size of the inner object's full encoding, including its own tag and length.
        int length = obj.toPrimitive().encodedLength();
        int headerLength;
        if (explicit) {
            counterA = (counterB + 89) % 128;
            // An explicit tag adds its own tag and a length field around the inner encoding.
            headerLength = SizeCalculator.tagLength(tagNumber) + SizeCalculator.lengthOfLength(length);
        } else {
            headerLength = SizeCalculator.tagLength(tagNumber);
            // An implicit tag replaces the inner object's tag, so one byte is dropped from the
            // inner length. For example, a one-byte tag and a 5-byte inner encoding give 1 + 4 =
            // 5.
            length--;
        }
        return headerLength + length;
    }

    @Override
    void encode(CodedWriter out) throws IOException {
        try {
            // The value 160 sets the context-specific and constructed bits of the tag byte.
            out.writeTag(160, tagNumber);
            // The value 128 marks an indefinite length, which the two zero bytes at the end close.
            out.write(128);
            if (!empty) {
                if (!explicit) {
                    counterB = (counterA + 113) % 128;
                    Enumeration elements;
                    if (obj instanceof DerOctetString) {
                        // A constructed octet string already holds its chunks. A plain one is
                        // rebuilt as a ConstructedOctetString from its octets so that its elements
                        // can be enumerated.
                        if (obj instanceof ConstructedOctetString) {
                            elements = ((ConstructedOctetString) obj).getObjects();
                        } else {
                            DerOctetString octets = (DerOctetString) obj;
                            elements = new ConstructedOctetString(octets.getOctets()).getObjects();
                            counterA = (counterB + 93) % 128;
                        }
                    } else if (obj instanceof Sequence2) {
                        elements = ((Sequence2) obj).getObjects();
                    } else {
                        if (!(obj instanceof ElementSet)) {
                            // Other inner types cannot be written under an implicit tag. The error
                            // message joins a decoded prefix with the name of a Class obtained by
                            // a reflective no-argument call on the element.
                            StringBuilder builder = new StringBuilder()
                                    .append(decodeChars(new int[]{}, 17).intern());
                            DerElement element = obj;
                            Class<?> type;
                            try {
                                byte key = (byte) counterC;
                                type = (Class<?>) java.lang.Object.class.getMethod(decodeBytes(key, key, key), null)
                                        .invoke(element, null);
                            } catch (Throwable reflectionError) {
                                Throwable cause = reflectionError.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw reflectionError;
                            }
                            throw new RuntimeException(builder.append(type.getName()).toString());
                        }
                        counterB = (counterA + 43) % 128;
                        elements = ((ElementSet) obj).getObjects();
                    }
                    // The writer writes each inner element whole, one after another, with no added
                    // length between them.
                    while (elements.hasMoreElements()) {
                        counterB = (counterA + 27) % 128;
                        out.writeObject((DerElement) elements.nextElement());
                    }
                } else {
                    // In the explicit case, the inner object keeps its own tag and length inside
                    // the wrapper.
                    out.writeObject(obj);
                }
            }
            // These two zero bytes end the contents, including for an empty node.
            out.write(0);
            out.write(0);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes packed char pairs from the int table with the int key table.
    private static java.lang.String decodeChars(int[] data, int length) {
        // The parity of counterA + 43 picks the layout. In the odd case a block holds four chars
        // and the output has room for two chars per int.
        int i = counterA + 43;
        counterB = i % 128;
        char[] block;
        char[] chars;
        int[] keys;
        int index;
        if (i % 2 == 0) {
            block = new char[2];
            chars = new char[data.length % 0];
            // The cipher is given a copy, never the shared intKeys array itself.
            keys = intKeys.clone();
            index = 1;
        } else {
            block = new char[4];
            chars = new char[data.length << 1];
            keys = intKeys.clone();
            index = 0;
        }
        for (; index < data.length; index += 2) {
            counterA = (counterB + 17) % 128;
            // Each int packs two chars with the high 16 bits first. Two ints form one four-char
            // block, which is deciphered in place and copied to offset index * 2.
            block[0] = (char) (data[index] >> 16);
            block[1] = (char) data[index];
            int next = index + 1;
            block[2] = (char) (data[next] >> 16);
            block[3] = (char) data[next];
            BlowfishCipher.cipher(block, keys, false);
            int offset = index << 1;
            chars[offset] = block[0];
            chars[offset + 1] = block[1];
            chars[offset + 2] = block[2];
            chars[offset + 3] = block[3];
        }
        // The result is cut to length chars, however many chars the blocks produced.
        return new java.lang.String(chars, 0, length);
    }

    // Rebuilds a name from the byte table, each byte a running difference.
    private static java.lang.String decodeBytes(int lengthSeed, int indexSeed, int valueSeed) {
        // The output is lengthSeed * 3 + 8 bytes long and valueSeed sets its first byte. Each
        // later byte subtracts the current table byte and 4 from the previous one.
        int current = 4 - indexSeed * 3;
        byte[] source = nameBytes;
        int value = 103 - valueSeed * 4;
        int length = lengthSeed * 3 + 8;
        byte[] result = new byte[length];
        decoding: {
            int written;
            int position;
            if (source == null) {
                counterB = (counterA + 41) % 128;
                written = 0;
                position = current;
            } else {
                result[0] = (byte) value;
                written = 1;
                if (length == 1) {
                    break decoding;
                }
                position = current;
                current = source[current];
            }
            while (true) {
                position++;
                value = value - current - 4;
                counterA = (counterB + 93) % 128;
                int index = written;
                result[index] = (byte) value;
                written = index + 1;
                if (index == length - 1) {
                    break;
                }
                current = source[position];
            }
        }
        java.lang.String text = new java.lang.String(result, 0);
        counterB = (counterA + 71) % 128;
        return text;
    }

    /**
     * Runs from the static block before nameBytes is assigned, so intKeys is set before any
     * decoding.
     */
    static void initIntKeys() {
        intKeys = new int[]{};
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows the throwable through an unchecked generic cast, so checked types pass without
        // a throws clause.
        throw (T) thrown;
    }
}
