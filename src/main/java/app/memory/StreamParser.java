/*
 * Parses BER/DER data element by element. readObject reads the identifier and length octets, then
 * wraps the body in a DefiniteInput that counts bytes down, or in an IndefiniteInput that stops at
 * two zero end-of-contents octets. It then either returns a value read whole or hands a nested
 * StreamParser to a wrapper object. The two input types share one signal: readObject turns
 * end-of-contents detection off on the enclosing IndefiniteInput as each element starts, and a
 * used-up DefiniteInput or an ended IndefiniteInput turns it back on.
 */
package app.memory;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;

/**
 * Reads BER/DER elements one at a time from a stream. Constructed elements of indefinite length
 * (and constructed strings, sequences and tagged objects of any length) come back as parsers over
 * their contents; primitive ones are read whole.
 */
public class StreamParser {
    /**
     * Identifier-octet bits from X.690: 0x20 marks a constructed encoding, and 0x40 and 0x80 give
     * the class. With both class bits set (private class), readObject rejects the element as it
     * does application class.
     */
    private static final int CONSTRUCTED = 0x20;
    private static final int APPLICATION = 0x40;
    private static final int TAGGED = 0x80;
    /**
     * Universal tag numbers for INTEGER, OCTET STRING, SEQUENCE and BMPString.
     */
    private static final int INTEGER = 0x02;
    private static final int OCTET_STRING = 0x04;
    private static final int SEQUENCE = 0x10;
    private static final int BMP_STRING = 0x1e;

    private final InputStream in;
    /**
     * A long-form length must be strictly less than this. Nested definite-length parsers get their
     * body's remaining count here.
     */
    private final int limit;

    public StreamParser(InputStream in) {
        this(in, Integer.MAX_VALUE);
    }

    public StreamParser(InputStream in, int limit) {
        this.in = in;
        this.limit = limit;
    }

    public StreamParser(byte[] encoding) {
        this(new ByteArrayInputStream(encoding), encoding.length);
    }

    /** The next element, or null at the end of the contents. */
    public DerElement readObject() throws IOException {
        int tag = in.read();
        if (tag == -1) {
            return null;
        }
        // an end-of-contents marker is only looked for between elements
        set00Check(false);
        int tagNo = readTagNumber(in, tag);
        boolean constructed = (tag & CONSTRUCTED) != 0;
        int length = readLength(in, limit);
        if (length < 0) {
            if (!constructed) {
                throw new IOException("indefinite-length primitive encoding encountered");
            }
            // The indefinite body reads from the same underlying stream, so reading the returned
            // parser to its end leaves that stream just past the end-of-contents octets.
            StreamParser contents = new StreamParser(new IndefiniteInput(in, limit), limit);
            // Context-specific class (0x80 set, 0x40 clear): the nested parser is returned unread.
            // An indefinite length is always passed on as constructed.
            if ((tag & (APPLICATION | TAGGED)) == TAGGED) {
                return new FlaggedReader(true, tagNo, contents);
            }
            if ((tag & APPLICATION) != 0) {
                throw new IOException("unknown tag " + tagNo + " encountered");
            }
            return contents.readIndef(tagNo);
        }
        DefiniteInput body = new DefiniteInput(in, length);
        if ((tag & (APPLICATION | TAGGED)) == TAGGED) {
            return new FlaggedReader(constructed, tagNo, new StreamParser(body, body.remaining));
        }
        if ((tag & APPLICATION) != 0) {
            throw new IOException("unknown tag " + tagNo + " encountered");
        }
        if (constructed) {
            return new StreamParser(body, body.remaining).readIndef(tagNo);
        }
        // The body is read whole before the tag is examined, so even an unknown tag has consumed
        // its contents when the exception is thrown.
        byte[] contents = body.toByteArray();
        switch (tagNo) {
            case INTEGER:
                // BigInteger reads the contents as big-endian two's complement, so 0xff gives -1;
                // empty contents make it throw NumberFormatException.
                return new BigIntHolder(new BigInteger(contents));
            case OCTET_STRING:
                return new DerOctetString(contents);
            case BMP_STRING:
                // Each char is two big-endian bytes, so 00 41 gives 'A'. The integer division
                // drops an odd trailing byte.
                char[] chars = new char[contents.length / 2];
                for (int i = 0; i < chars.length; i++) {
                    chars[i] = (char) ((contents[2 * i] & 0xff) << 8 | contents[2 * i + 1] & 0xff);
                }
                return new CharString(chars);
            default:
                throw new IOException("unknown tag " + tagNo + " encountered");
        }
    }

    /** A parser for a constructed element whose contents this parser reads. */
    DerElement readIndef(int tagNo) throws IOException {
        // Only OCTET STRING and SEQUENCE are accepted; the returned object keeps this parser and
        // reads the contents later.
        switch (tagNo) {
            case OCTET_STRING:
                return new StreamReader(this);
            case SEQUENCE:
                return new StreamFactory2(this);
            default:
                throw new IOException("unknown BER object encountered: 0x" + Integer.toHexString(tagNo));
        }
    }

    /** The tagged object whose contents this parser reads, in its primitive form. */
    DerPrimitive readTaggedObject(boolean constructed, int tagNo) throws IOException {
        if (!constructed) {
            // a primitive encoding can only be an implicitly tagged string
            return new SequenceNode(false, tagNo, new DerOctetString(((DefiniteInput) in).toByteArray()));
        }
        DerElementList elements = readVector();
        DerElement[] read = elements.toArray();
        // Exactly one element gives the first SequenceNode form holding that element; zero or
        // several are wrapped in an ElementSequence.
        if (read.length == 1) {
            return new SequenceNode(true, tagNo, read[0]);
        }
        return new SequenceNode(false, tagNo, new ElementSequence(elements));
    }

    /** Every remaining element, each read whole. */
    DerElementList readVector() throws IOException {
        DerElementList elements = new DerElementList();
        DerElement element;
        // ElementSource results are turned into their full form with open, and the others with
        // toPrimitive. The loop stops when readObject finds this parser's input at its end.
        while ((element = readObject()) != null) {
            if (element instanceof ElementSource) {
                elements.add(((ElementSource) element).open());
            } else {
                elements.add(element.toPrimitive());
            }
        }
        return elements;
    }

    private void set00Check(boolean enabled) {
        // Only an IndefiniteInput watches for end-of-contents; for a definite body or the outer
        // stream this does nothing.
        if (in instanceof IndefiniteInput) {
            ((IndefiniteInput) in).setEofOn00(enabled);
        }
    }

    static int readTagNumber(InputStream s, int tag) throws IOException {
        // The low five bits are the tag number. When all five are set, the number follows in
        // base-128 bytes whose high bit means another byte follows.
        int tagNo = tag & 0x1f;
        if (tagNo == 0x1f) {
            tagNo = 0;
            int b = s.read();
            if ((b & 0x7f) == 0) {
                throw new IOException("corrupted stream - invalid high tag number found");
            }
            // Example: after 0x1f, the bytes 0x81 0x01 give 1, shifted to 128, then OR 1 gives
            // 129. A first byte of 0x80 or 0x00 was rejected just above.
            while (b >= 0 && (b & 0x80) != 0) {
                tagNo |= b & 0x7f;
                tagNo <<= 7;
                b = s.read();
            }
            if (b < 0) {
                throw new EOFException("EOF found inside tag value.");
            }
            tagNo |= b & 0x7f;
        }
        return tagNo;
    }

    /** The length that follows a tag, or -1 for the indefinite form. */
    static int readLength(InputStream s, int limit) throws IOException {
        int length = s.read();
        if (length < 0) {
            throw new EOFException("EOF found when length expected");
        }
        // A first byte below 0x80 is the length itself; 0x80 alone means indefinite length.
        if (length == 0x80) {
            return -1;
        }
        if (length > 127) {
            // The low seven bits count the big-endian length bytes, so 0x82 0x01 0x00 gives 256.
            int size = length & 0x7f;
            if (size > 4) {
                throw new IOException("DER length more than 4 bytes: " + size);
            }
            length = 0;
            for (int i = 0; i < size; i++) {
                int next = s.read();
                if (next < 0) {
                    throw new EOFException("EOF found reading length");
                }
                length = (length << 8) + next;
            }
            // Four bytes with the top bit set overflow the int into a negative value.
            if (length < 0) {
                throw new IOException("corrupted stream - negative length found");
            }
            // Only long-form lengths reach this check against limit.
            if (length >= limit) {
                throw new IOException("corrupted stream - out of bounds length found");
            }
        }
        return length;
    }

    /** Tells an enclosing indefinite-length stream that the element inside it has ended. */
    private static void setParentEofDetect(InputStream parent) {
        // Lets the next two zero bytes in the enclosing stream end it, after readObject turned
        // detection off for the element just finished.
        if (parent instanceof IndefiniteInput) {
            ((IndefiniteInput) parent).setEofOn00(true);
        }
    }

    /** The contents of a definite-length element. */
    private static final class DefiniteInput extends InputStream {
        private final InputStream in;
        private int remaining;

        DefiniteInput(InputStream in, int length) {
            this.in = in;
            this.remaining = length;
            // An empty body is finished at once, and read may never be called, so the parent is
            // told now.
            if (length == 0) {
                setParentEofDetect(in);
            }
        }

        @Override
        public int read() throws IOException {
            if (remaining == 0) {
                return -1;
            }
            int b = in.read();
            if (b < 0) {
                throw new EOFException("DEF length " + remaining + " object truncated");
            }
            if (--remaining == 0) {
                setParentEofDetect(in);
            }
            return b;
        }

        byte[] toByteArray() throws IOException {
            // Sized from remaining at call time, so it returns the rest of the body.
            byte[] bytes = new byte[remaining];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) read();
            }
            return bytes;
        }
    }

    /** The contents of an indefinite-length element, ending at its end-of-contents octets. */
    private static final class IndefiniteInput extends InputStream {
        private final InputStream in;
        /**
         * Two-byte lookahead: read returns b1 while b2 and the newest byte wait. The
         * end-of-contents pair is therefore seen before it could be returned, and it is never
         * passed on.
         */
        private int b1;
        private int b2;
        private boolean eofReached;
        /**
         * Starts on, so a body that opens with 00 00 is empty at once.
         */
        private boolean eofOn00 = true;

        IndefiniteInput(InputStream in, int limit) throws IOException {
            this.in = in;
            b1 = in.read();
            b2 = in.read();
            if (b2 < 0) {
                throw new EOFException();
            }
            checkForEof();
        }

        /**
         * Example: for an inner body 02 01 00 00 00, reading the length byte 01 leaves 00 00 in
         * the lookahead. Detection is off then, so the INTEGER's zero value byte is still
         * returned, and the exhausted DefiniteInput turns detection back on just as the real end
         * pair fills the lookahead.
         */
        void setEofOn00(boolean eofOn00) {
            this.eofOn00 = eofOn00;
            checkForEof();
        }

        private boolean checkForEof() {
            // Once reached, the end stays reached, and the parent is told only once.
            if (!eofReached && eofOn00 && b1 == 0 && b2 == 0) {
                eofReached = true;
                setParentEofDetect(in);
            }
            return eofReached;
        }

        @Override
        public int read() throws IOException {
            if (checkForEof()) {
                return -1;
            }
            int b = in.read();
            if (b < 0) {
                throw new EOFException();
            }
            int value = b1;
            b1 = b2;
            b2 = b;
            return value;
        }
    }
}
