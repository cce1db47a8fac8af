/*
 * Wraps another InputStream and serves single bytes, byte arrays and exact-length reads from it,
 * throwing EOFException where a plain stream would return -1. read() returns a held-back peeked
 * value first; otherwise it calls readSource, which reads the source unless a countdown in pending
 * has reached zero. readByte, readBytes and readFully all build on read(), the last through
 * InputStream's inherited read(byte[], int, int). Every method also advances two private static
 * counters shared by all instances, and their parity picks among paths that return the same value.
 */
package app.memory;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class DecodingInputStream extends InputStream {
    private static byte[] stringTable = null;
    private static int stringSeed;
    // Control-flow counters mixed on every call.
    private static int flowCounter;
    private static int flowIndex;
    /**
     * Owned by this stream: close() closes it.
     */
    private InputStream source;
    /**
     * A value that read() returns ahead of the source and then clears; null means nothing is held.
     */
    private Integer peeked;
    /**
     * -1 means no countdown, so readSource and available go straight to the source. A value n >= 0
     * lets n more source reads through readSource, after which it reports -1.
     */
    private int pending = -1;

    static {
        initStringTable();
        flowCounter = 0;
        flowIndex = 1;
    }

    public DecodingInputStream(InputStream source) {
        this.source = source;
    }

    public byte readByte() throws IOException {
        int counter = flowCounter;
        int mixed = counter & ~121 | ~counter & 121;
        int doubled = -(-((counter & 121) << 1));
        // mixed + doubled is flowCounter + 121; its parity only picks between two branches that
        // each mask read() to 0..255.
        int state = (mixed ^ doubled) + ((doubled & mixed) << 1);
        flowIndex = state % 128;
        int value;
        if ((state % 2 == 0 ? 30 : 20) != 30) {
            value = read() & 255;
        } else {
            int read = read();
            int mixedRead = read ^ 21854;
            int maskedRead = read & 21854;
            // read() throws EOFException instead of returning -1, so the mask only narrows 0..255
            // before the cast to a signed byte, e.g. 200 becomes -56.
            value = read & 255;
        }
        byte result = (byte) value;
        int next = flowCounter;
        int low = next & 93;
        int sum = low + (next ^ 93 | low);
        flowIndex = sum % 128;
        if ((sum % 2 == 0 ? 38 : 43) != 43) {
            try {
                int trap = 2 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    public byte[] readBytes(int length) throws IOException {
        int counter = flowCounter;
        flowIndex = (((counter | 91) << 1) - (counter ^ 91)) % 128;
        // A negative length throws NegativeArraySizeException here; zero gives an empty array
        // without reading.
        byte[] bytes = new byte[length];
        // Fills the whole array or throws EOFException, so a returned array holds length bytes
        // read from the stream.
        readFully(bytes, 0, length);
        int next = flowCounter;
        int state = ((next | 11) << 1) - (next ^ 11);
        flowIndex = state % 128;
        if ((state % 2 == 0 ? 17 : 65) != 65) {
            try {
                Object[] trap = null;
                int size = trap.length;
                return bytes;
            } catch (Throwable e) {
                throw e;
            }
        }
        return bytes;
    }

    public void readFully(byte[] buffer, int offset, int length) throws IOException {
        int counter = flowCounter;
        int low = counter & 41;
        // low + ((counter ^ 41) | low) is counter + 41.
        int state = (low + (counter ^ 41 | low)) % 128;
        flowIndex = state;
        int stateLow = state & 13;
        int stateHigh = -(-(state ^ 13 | stateLow));
        flowCounter = (((stateLow | stateHigh) << 1) - (stateLow ^ stateHigh)) % 128;
        int remaining = length;
        // remaining counts the bytes still missing; the loop exits only when it reaches exactly
        // zero.
        while ((remaining != 0 ? 1 : 0) == 1) {
            int loopCounter = flowCounter;
            int loopLow = loopCounter & 35;
            int loopMixed = (loopCounter | 35) & ~loopLow;
            int loopDoubled = -(-(loopLow << 1));
            flowIndex = ((loopMixed & loopDoubled) + (loopMixed | loopDoubled)) % 128;
            // common + ((offset ^ length) | common) is offset + length, so the write position is
            // offset + length - remaining, i.e. offset plus the bytes already read. With offset 2,
            // length 10 and 4 bytes read, the next chunk lands at 6.
            int common = offset & length;
            // The inherited read(byte[], int, int) calls read() once per byte. An EOFException on
            // the first byte propagates, while one on a later byte ends the chunk with a shorter
            // count.
            int read = read(buffer, common + (offset ^ length | common) - remaining, remaining);
            if (read == -1) {
                throw new EOFException();
            }
            // ~-read equals read - 1, so this subtracts read from remaining.
            remaining = remaining - ~-read - 1;
            int step = flowCounter + 74;
            flowIndex = (((step | -1) << 1) - ~step) % 128;
        }
        int index = flowIndex;
        int mixed = index & ~115 | ~index & 115;
        int doubled = -(-((index & 115) << 1));
        flowCounter = ((mixed ^ doubled) + ((doubled & mixed) << 1)) % 128;
    }

    @Override
    public int available() throws IOException {
        try {
            int counter = flowCounter;
            int low = counter & 85;
            int high = -(-(counter | 85));
            int state = (((low | high) << 1) - (high ^ low)) % 128;
            flowIndex = state;
            int pending = this.pending;
            // With no countdown, the source's own estimate is returned; otherwise pending itself,
            // the reads left before the countdown ends, is returned.
            if ((pending != -1 ? 84 : 16) != 84) {
                int available = this.source.available();
                int next = flowCounter;
                int sum = (next & 41) + (next | 41);
                flowIndex = sum % 128;
                if ((sum % 2 == 0 ? 39 : 7) != 39) {
                    return available;
                }
                try {
                    Object[] trap = null;
                    int length = trap.length;
                    return available;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // (state ^ 45) + 2*(state & 45) is state + 45; an odd value runs the reflective call
            // before pending is returned.
            int step = (state ^ 45) + ((state & 45) << 1);
            flowCounter = step % 128;
            if ((step % 2 != 0 ? 99 : 90) == 99) {
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                // The invoked method's own exception arrives wrapped, so its cause, when it has
                // one, is rethrown instead of the wrapper.
                try {
                    ((Integer) Object.class.getMethod(decodeString(zero, zeroCopy, (byte) zeroCopy), null)
                            .invoke(null, null)).intValue();
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Throwable nested) {
                        throw nested;
                    }
                }
            }
            int next = flowCounter;
            int shifted = (next | 91) << 1;
            int negated = -(next & ~91 | ~next & 91);
            flowIndex = (((shifted | negated) << 1) - (negated ^ shifted)) % 128;
            return pending;
        } catch (Throwable thrown) {
            // Lets checked exceptions from the reflective path out unchanged, although available
            // only declares IOException.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int read() throws IOException {
        try {
            int counter = flowCounter;
            int low = counter & 29;
            // sum is flowCounter + 29; its parity only decides whether the peeked check first goes
            // through the reflective call.
            int sum = low + (counter ^ 29 | low);
            flowIndex = sum % 128;
            int value;
            // Leaving fromSource early means no peeked value, so readSource supplies the byte;
            // break result means the peeked value was used.
            result: {
                fromSource: {
                    if ((sum % 2 == 0 ? 1 : 0) != 0) {
                        Integer peeked = this.peeked;
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        int missing;
                        try {
                            ((Integer) Object.class.getMethod(decodeString(zero, zeroCopy, (byte) zeroCopy), null)
                                    .invoke(null, null)).intValue();
                            missing = peeked == null ? 1 : 0;
                        } catch (Throwable e) {
                            try {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            } catch (Throwable nested) {
                                throw nested;
                            }
                        }
                        if (missing == 1) {
                            break fromSource;
                        }
                    } else if ((this.peeked == null ? 2 : 43) == 2) {
                        break fromSource;
                    }
                    // peeked is cleared after it is taken, so the same value is not returned
                    // twice.
                    value = this.peeked;
                    this.peeked = null;
                    int index = flowIndex;
                    flowCounter = ((index ^ 112) + ((index & 112) << 1) - 0 - 1) % 128;
                    break result;
                }
                int index = flowIndex;
                int mixed = index & ~23 | ~index & 23;
                int doubled = -(-((index & 23) << 1));
                int state = (mixed ^ doubled) + ((doubled & mixed) << 1);
                flowCounter = state % 128;
                if ((state % 2 != 0 ? 44 : 35) != 44) {
                    value = readSource();
                } else {
                    value = readSource();
                    try {
                        int trap = 30 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            // End of the source, or a finished countdown, surfaces as EOFException rather than -1.
            if (value == -1) {
                throw new EOFException();
            }
            // (flowIndex + 107) % 128.
            flowCounter = (flowIndex + 108 - 1) % 128;
            return value;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Reads from the source; while a countdown is set, returns -1 once it reaches zero.
    private int readSource() throws IOException {
        int index = flowIndex;
        int mixed = index ^ 87;
        int shifted = (index & 87 | mixed) << 1;
        int negated = -mixed;
        // shifted + negated is 2*(index|87) - (index^87), i.e. flowIndex + 87.
        flowCounter = ((shifted ^ negated) + ((negated & shifted) << 1)) % 128;
        int pending = this.pending;
        int zero = 0;
        countdown: {
            if ((pending != -1 ? 1 : 0) == 1) {
                // flowIndex + 59; its parity picks the branch below.
                int step = ((index | 60) << 1) - (index ^ 60) - 1;
                int state = step % 128;
                flowCounter = state;
                exhausted: {
                    if ((step % 2 != 0 ? 0 : 1) != 0) {
                        // Countdown at zero: skip the decrement and report end of stream.
                        if ((pending != 0 ? 1 : zero) != 1) {
                            break exhausted;
                        }
                    } else {
                        int isEmpty;
                        try {
                            int trap = 28 / 0;
                            isEmpty = pending == 0 ? 1 : zero;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (isEmpty == 1) {
                            break exhausted;
                        }
                    }
                    // inverted is ~pending and doubled is 2*pending, so their sum is pending - 1;
                    // the countdown drops by one and this read goes to the source, e.g. 3 becomes
                    // 2.
                    int inverted = pending & 0 | ~pending & ~0;
                    int doubled = -(-((pending & ~0) << 1));
                    this.pending = (inverted & doubled) + (doubled | inverted);
                    flowIndex = (((state | 110) << 1) - (state ^ 110) - 1) % 128;
                    break countdown;
                }
                int stateMixed = state ^ 41;
                int stateCarry = (state & 41) << 1;
                int next = (flowIndex = ((stateMixed & stateCarry) + (stateCarry | stateMixed)) % 128) + 80;
                flowCounter = ((next & ~0) + (next | -1)) % 128;
                // pending is left at 0, not decremented further.
                return -1;
            }
        }
        // Past the countdown check, reads straight from the source, which returns -1 at its end.
        int read = this.source.read();
        int step = flowCounter + 13;
        flowIndex = step % 128;
        if ((step % 2 == 0 ? 11 : 80) != 80) {
            try {
                Object[] trap = null;
                int length = trap.length;
                return read;
            } catch (Throwable e) {
                throw e;
            }
        }
        return read;
    }

    @Override
    public void close() throws IOException {
        int index = flowIndex;
        int mixed = index & ~55 | ~index & 55;
        int doubled = -(-((index & 55) << 1));
        flowCounter = (((mixed | doubled) << 1) - (doubled ^ mixed)) % 128;
        // Closes the wrapped source; peeked and pending keep their values.
        this.source.close();
        int step = flowIndex + 34 - 1;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 84 : 53) != 84) {
            return;
        }
        try {
            Object[] trap = null;
            int length = trap.length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static void initStringTable() {
        stringTable = new byte[]{16, -64, 51, -29, -10, 15, -14, -40, 41, -14, -2};
        stringSeed = 96;
    }

    // Decodes a string from the encoded byte table.
    private static String decodeString(short offsetSeed, short valueSeed, byte sizeSeed) {
        // Same scheme as decodeString in ChipConfigOverrides with other constants: the first char
        // is 4*valueSeed + 104, size is 8 - 4*sizeSeed chars, the table is read from 3*offsetSeed
        // + 4, and each next char adds the table byte plus 3.
        int position = offsetSeed * 3 + 4;
        int value = valueSeed * 4 + 104;
        int size = 8 - sizeSeed * 4;
        byte[] table = stringTable;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (table == null) {
            position++;
            value = value + last + 3;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                return new String(bytes, 0);
            }
            byte delta = table[position];
            index++;
            position++;
            value = value + delta + 3;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // An unchecked, erased cast: the throwable passes out unchanged, and the RuntimeException
        // return type lets callers write throw sneakyThrow(thrown).
        throw (T) thrown;
    }
}
