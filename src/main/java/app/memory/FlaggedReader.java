/*
 * Defers reading a tagged object. It keeps the constructed flag, a tag number and the
 * StreamParser, and asks the parser for the object only when open or toPrimitive is called.
 * toPrimitive turns an I/O failure into an unchecked ParsingException carrying that failure's
 * message, which it looks up by a reflective call.
 */
package app.memory;

import java.io.IOException;

public class FlaggedReader implements TaggedParser {
    private static final byte[] nameBytes = {};
    private static int counter = 135;
    private boolean constructed;
    private int m_counter;
    private StreamParser parser;

    FlaggedReader(boolean constructed, int count, StreamParser medium) {
        this.constructed = constructed;
        this.m_counter = count;
        this.parser = medium;
    }

    @Override
    public DerPrimitive open() throws IOException {
        // Each call asks the parser again rather than returning a stored object.
        return this.parser.readTaggedObject(this.constructed, this.m_counter);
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
                    // decode names the no-argument method to call on the exception, and the String
                    // that method returns becomes the message.
                    message = (java.lang.String) IOException.class.getMethod(decode(key, key, key), null)
                            .invoke(e, null);
                } catch (Throwable reflectionError) {
                    // A reflective call wraps an exception thrown by the invoked method. The cause
                    // is rethrown when there is one, and the reflection error itself otherwise.
                    Throwable cause = reflectionError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectionError;
                }
                throw new ParsingException(message);
            }
        } catch (Throwable thrown) {
            // Anything that escapes, checked or not, leaves unchanged through sneakyThrow, so
            // toPrimitive declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rebuilds a name from the byte table, each byte a running difference.
    private static java.lang.String decode(int valueSeed, short indexSeed, short lengthSeed) {
        // valueSeed sets the first byte and lengthSeed sets the output length, which is 10 minus
        // three per unit. Each later byte subtracts the next table byte and 7 from the previous
        // one.
        int value = valueSeed * 4 + 103;
        int index = 4 - indexSeed * 3;
        byte[] source = nameBytes;
        int length = 10 - lengthSeed * 3;
        byte[] result = new byte[length];
        int position = 0;
        if (source == null) {
            value = index - value - 7;
            index++;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                return new java.lang.String(result, 0);
            }
            value = value - source[index] - 7;
            index++;
            position = next;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable be thrown without a throws clause. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
