package app.memory;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes DER elements (tag, length, contents) to an output stream.
 */
public class CodedWriter extends FilterOutputStream {

    public CodedWriter(OutputStream out) {
        super(out);
    }

    /** A length in DER form: one byte below 128, else 0x80 + count and the big-endian bytes. */
    void writeLength(int length) throws IOException {
        if (length > 127) {
            int size = 1;
            int value = length;
            while ((value >>>= 8) != 0) {
                size++;
            }
            write((byte) (size | 0x80));
            for (int i = (size - 1) * 8; i >= 0; i -= 8) {
                write((byte) (length >> i));
            }
        } else {
            write((byte) length);
        }
    }

    /** An identifier: {@code flags} with the tag number, in high-tag form from 31 on. */
    void writeTag(int flags, int tagNo) throws IOException {
        if (tagNo < 31) {
            write(flags | tagNo);
            return;
        }
        write(flags | 0x1f);
        if (tagNo < 128) {
            write(tagNo);
            return;
        }
        byte[] stack = new byte[5];
        int pos = stack.length;
        stack[--pos] = (byte) (tagNo & 0x7F);
        do {
            tagNo >>= 7;
            stack[--pos] = (byte) (tagNo & 0x7F | 0x80);
        } while (tagNo > 127);
        write(stack, pos, stack.length - pos);
    }

    /** The element in its primitive form. */
    public void writeObject(DerElement element) throws IOException {
        if (element == null) {
            throw new IOException("null object detected");
        }
        element.toPrimitive().encode(this);
    }

    public void writeElement(DerElement element) throws IOException {
        writeObject(element);
    }
}
