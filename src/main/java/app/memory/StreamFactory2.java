/*
 * Wraps a StreamParser so that opening it reads a vector of elements and returns them as an
 * ElementSequence. toPrimitive reports an I/O failure as an IllegalStateException whose message it
 * fetches by a reflective call, with decode supplying the method name. Other throwables pass
 * through unchanged.
 */
package app.memory;

import java.io.IOException;

public class StreamFactory2 implements SequenceParser {
    private static final byte[] nameBytes = {};
    private static int counter = 180;
    private StreamParser parser;

    StreamFactory2(StreamParser medium) {
        this.parser = medium;
    }

    @Override
    public DerPrimitive open() throws IOException {
        // Each call asks the parser for a new vector rather than reusing an earlier result.
        return new ElementSequence(this.parser.readVector());
    }

    @Override
    public DerPrimitive toPrimitive() {
        try {
            try {
                return open();
            } catch (IOException e) {
                byte key = (byte) 0;
                java.lang.String message;
                try {
                    message = (java.lang.String) IOException.class.getMethod(decode(key, key, key), null)
                            .invoke(e, null);
                } catch (Throwable reflectionError) {
                    // Errors raised inside the invoked method arrive wrapped, so the cause is
                    // rethrown when there is one.
                    Throwable cause = reflectionError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectionError;
                }
                throw new IllegalStateException(message);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rebuilds a name from the byte table, each byte a running difference.
    private static java.lang.String decode(byte valueSeed, short indexSeed, int lengthSeed) {
        // The table is read from indexSeed * 4 + 4 onward, and the output is lengthSeed * 3 + 10
        // bytes long. Each byte after the first subtracts a table byte and 7 from the previous
        // one.
        int index = indexSeed * 4 + 4;
        int length = lengthSeed * 3 + 10;
        int value = 103 - valueSeed * 4;
        byte[] source = nameBytes;
        byte[] result = new byte[length];
        int last = length - 1;
        int position = 0;
        if (source == null) {
            value = value - index - 7;
            index++;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                return new java.lang.String(result, 0);
            }
            value = value - source[index] - 7;
            index++;
            position++;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T hides the checked type from the compiler. Callers write throw in front of
        // the call so the compiler treats the statement as ending the method.
        throw (T) thrown;
    }
}
