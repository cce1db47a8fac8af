package app.memory;

import java.io.IOException;
import java.io.OutputStream;

/** Turns bytes into their text form (encode) and back (decode), writing the result to a stream. */
public interface StreamTransform {
    /** Writes the text form of {@code length} bytes of {@code data} from {@code offset}; returns the count written. */
    int encode(byte[] data, int offset, int length, OutputStream out) throws IOException;

    /** Writes the bytes that {@code length} text bytes of {@code data} from {@code offset} stand for; returns the count written. */
    int decode(byte[] data, int offset, int length, OutputStream out) throws IOException;

    /** Writes the bytes that {@code text} stands for; returns the count written. */
    int encodeText(String text, OutputStream out) throws IOException;
}
