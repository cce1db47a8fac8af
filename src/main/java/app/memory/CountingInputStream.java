/*
 * Wraps another input stream and keeps a per-instance byte position that the read methods and skip
 * add to, that mark saves and reset restores, and that getPosition returns. Every public method
 * takes the instance lock and also steps the shared static counters state, phase, index and flag
 * with mod-128 arithmetic; the parity of those counters chooses between the two branches each
 * method has. The static block must run initKeys and initData first, because decodeText reads the
 * key fields and decodeSegment reads the data array those two set.
 */
package app.memory;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import util.crypto.core.CharMixer;

public class CountingInputStream extends FilterInputStream {
    /**
     * Shared by all instances and by the static helpers; only their values mod 128 and their
     * parity are used, to choose branches.
     */
    private static int state;
    private static int mask;
    private static char salt;
    private static long key;
    private static byte[] data = null;
    private static int offset;
    private static int index;
    private static int flag;
    private static int phase;
    /**
     * Held as a long, so counts past Integer.MAX_VALUE do not wrap.
     */
    private long position = 0L;
    /**
     * Copied from position by mark and back into position by reset.
     */
    private long markedPosition = 0L;

    static {
        // state is still 0 here, so initData computes step 51, which is odd, and sets offset to
        // 14.
        phase = 1;
        initKeys();
        initData();
        index = 0;
        flag = 1;
        // initKeys does not touch state, so phase becomes (0 + 79) % 128 = 79.
        phase = (state + 79) % 128;
    }

    public CountingInputStream(InputStream stream) {
        super(stream);
    }

    /**
     * The lock makes the returned position consistent with reads running at the same time; both
     * branches read the same field, and the other steps only change static counters.
     */
    public long getPosition() {
        long current;
        synchronized (this) {
            int stateValue = state;
            // Example: with state 0 the step is 107, phase becomes 107, and marker is 44 because
            // 107 is odd.
            int step = stateValue + 107;
            phase = step % 128;
            int marker = step % 2 == 0 ? 58 : 44;
            int passThrough = 1;
            int branch;
            if (marker != 58) {
                int indexValue = index;
                int low = indexValue & 89;
                // The bit terms reduce to (index & 89) + (index | 89), which equals index + 89, so
                // flag is (index + 89) % 128.
                int mixed = low - ~-(-(indexValue ^ 89 | low)) - 1;
                flag = mixed % 128;
                if (mixed % 2 != 0) {
                    branch = 74;
                } else {
                    stateValue += 65;
                    phase = stateValue % 128;
                    branch = (stateValue % 2 == 0 ? 13 : 70) != 70 ? 50 : 12;
                }
            } else {
                int indexValue = index;
                int low = indexValue & 15;
                int mixed = low * (-(-((indexValue | 15) ^ low)) | -1) * 1;
                // Java keeps only the low five bits of an int shift distance, so this shifts by
                // 24; mixed is -(index & 15), so flag ends as 0 or -1.
                flag = mixed >> 30776;
                if (mixed % 2 != 0) {
                    branch = 74;
                } else {
                    stateValue += 65;
                    phase = stateValue % 128;
                    branch = (stateValue % 2 == 0 ? 13 : 70) != 70 ? 50 : 12;
                }
            }

            if (branch != 12) {
                current = this.position;
            } else {
                current = this.position;
                int length = ((Object[]) null).length;
            }

            int flagValue = flag;
            // doubled is 2 * (flag | 35) and negated is -(flag ^ 35); the sum at the next lines
            // works out to flag + 35, giving index = (flag + 35) % 128.
            int doubled = (flagValue ^ 35 | flagValue & 35) << 1;
            int negated = -(flagValue & ~35 | ~flagValue & 35);
            int mixed = (doubled & negated) + (negated | doubled);
            index = mixed % 128;
            if (mixed % 2 != 0) {
                state = (phase + 15) % 128;
                passThrough = 0;
            }

            if (passThrough == 0) {
                int zero = 34 / 0;
                return current;
            }
        }
        return current;
    }

    /**
     * A byte value of 0 to 255 may add one to position, while -1 at end of stream skips the
     * counting block and leaves position unchanged.
     */
    @Override
    public int read() throws IOException {
        try {
            synchronized (this) {
                int step = phase + 107;
                int stateValue = step % 128;
                state = stateValue;
                int parity = step % 2;
                int indexStep = index + 69 - 1;
                // ~x + 2x equals x - 1, so flag becomes (index + 67) % 128.
                int mixed = ~indexStep + ((indexStep & ~0) << 1);
                flag = mixed % 128;
                int marker;
                if (mixed % 2 == 0) {
                    stateValue += 29;
                    phase = stateValue % 128;
                    marker = 60;
                } else {
                    marker = 91;
                }

                int value;
                counted: {
                    if (marker != 60) {
                        value = super.read();
                        int endMarker = 59;
                        // A negative result is end of stream, so the counting block is left
                        // without touching position.
                        if (value < 0) {
                            state = (phase + 59) % 128;
                            endMarker = 64;
                        }

                        if (endMarker == 64) {
                            break counted;
                        }
                    } else {
                        value = super.read();
                        int length = ((Object[]) null).length;
                        int hasByte = value >= 0 ? 1 : 0;
                        if (hasByte == 0) {
                            break counted;
                        }
                    }

                    int flagValue = flag;
                    // (flag & 23) + (flag | 23) equals flag + 23, so index becomes (flag + 23) %
                    // 128.
                    int sum = (flagValue & 23) + (flagValue | 23);
                    index = sum % 128;
                    int countMarker;
                    if (sum % 2 != 0) {
                        phase = (state + 15) % 128;
                        countMarker = 21;
                    } else {
                        countMarker = 52;
                    }

                    // Only the even-sum branch adds one; XOR with zero leaves position as it was.
                    if (countMarker != 21) {
                        this.position += 1L;
                    } else {
                        this.position ^= 0L;
                    }

                    state = (phase + 99) % 128;
                }

                int indexStep2 = index + 9 - 1;
                // This reduces to index + 7; when that is odd the byte is returned at once,
                // skipping the reflective call below.
                int mixed2 = ((indexStep2 | -1) << 1) - ~indexStep2;
                flag = mixed2 % 128;
                if ((mixed2 % 2 == 0 ? 0 : 1) == 1) {
                    return value;
                }

                // Looks up a no-argument method by the name decodeSegment builds and invokes it
                // with a null target, as for a static method.
                try {
                    ((Integer) Object.class.getMethod(decodeSegment(0, (byte) 0, (short) -1), (Class<?>[]) null)
                            .invoke(null, (Object[]) null)).intValue();
                } catch (Throwable failure) {
                    // Reflection wraps an exception raised by the invoked method, so its cause is
                    // rethrown when present.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }

                int next = state + 19;
                phase = next % 128;
                if ((next % 2 == 0 ? 0 : 1) == 1) {
                    return value;
                }

                int zero = 90 / 0;
                return value;
            }
        } catch (Throwable thrown) {
            // Lets any throwable, checked or not, leave a method that only declares IOException,
            // without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * position grows by the count returned from the wrapped stream only when that count is
     * positive; -1 at end of stream or 0 leaves it unchanged.
     */
    @Override
    public int read(byte[] buffer, int off, int len) throws IOException {
        int count;
        synchronized (this) {
            int stateValue = (phase + 111) % 128;
            state = stateValue;
            int current = index;
            int low = current & 59;
            int either = current ^ 59 | low;
            // With low as a subset of either, this equals either + low, which is index + 59.
            int mixed = ((low | either) << 1) - (either ^ low);
            flag = mixed % 128;
            int marker;
            if (mixed % 2 == 0) {
                stateValue += 81;
                int phaseValue = phase = stateValue % 128;
                int parity = stateValue % 2;
                state = (phaseValue + 105) % 128;
                marker = 55;
            } else {
                stateValue += 57;
                phase = stateValue % 128;
                marker = (stateValue % 2 == 0 ? 65 : 34) != 34 ? 75 : 80;
            }

            counted: {
                if (marker != 55) {
                    count = super.read(buffer, off, len);
                    if ((count > 0 ? 88 : 35) != 88) {
                        break counted;
                    }
                } else {
                    count = super.read(buffer, off, len);
                    int length = ((Object[]) null).length;
                    int hasBytes;
                    if (count > 0) {
                        hasBytes = 1;
                    } else {
                        phase = (state + 15) % 128;
                        hasBytes = 0;
                    }

                    if (hasBytes == 0) {
                        break counted;
                    }
                }

                // count is known to be positive here, because both paths leave the block earlier
                // for 0 or -1.
                this.position += (long) count;
                int step = index + 100 - 1;
                flag = step % 128;
                if (step % 2 != 0) {
                    phase = (state + 55) % 128;
                }
            }

            int last = index;
            int lastLow = last & 31;
            // lastHigh is index | 31, and the sum below equals index + 31.
            int lastHigh = -(-(last | 31));
            flag = ((lastLow & lastHigh) + (lastHigh | lastLow)) % 128;
        }
        return count;
    }

    /**
     * On the marker 0 path any positive skip is counted; on the other path a result of 1 or less
     * can leave the block before position is updated, depending on the counters' parity.
     */
    @Override
    public long skip(long n) throws IOException {
        synchronized (this) {
            int current = index;
            int low = current & 103;
            // (index & 103) + (index | 103) equals index + 103.
            int mixed = low + (current ^ 103 | low);
            flag = mixed % 128;
            int marker;
            if (mixed % 2 == 0) {
                int step = phase + 103;
                state = step % 128;
                marker = step % 2 != 0 ? 74 : 40;
            } else {
                marker = 0;
            }

            long skipped;
            counted: {
                if (marker != 0) {
                    skipped = super.skip(n);
                    int branch;
                    if (skipped > 1L) {
                        int step = phase + 59;
                        state = step % 128;
                        branch = (step % 2 != 0 ? 8 : 1) != 8 ? 93 : 112;
                    } else {
                        int step = state + 55;
                        phase = step % 128;
                        branch = (step % 2 == 0 ? 1 : 0) != 0 ? 46 : 85;
                    }

                    if (branch == 85) {
                        break counted;
                    }
                } else {
                    skipped = super.skip(n);
                    if ((skipped > 0L ? 0 : 1) == 1) {
                        break counted;
                    }
                }

                this.position += skipped;
                int step = phase + 111;
                state = step % 128;
                if (step % 2 != 0) {
                    int last = index;
                    int either = last ^ 29;
                    // The shift distance keeps only its low five bits, so this shifts right by 5.
                    flag = ((~last | 29) ^ either) + either * 1 >> 8165;
                } else {
                    int last = index;
                    // (index ^ 77) + 2 * (index & 77) equals index + 77.
                    flag = ((last & ~77 | ~last & 77) + ((last & 77) << 1)) % 128;
                }
            }

            int flagValue = flag;
            // (flag & 47) - ~(flag | 47) - 1 equals flag + 47; an even result returns at once.
            int mixed2 = (flagValue & 47) - ~(flagValue | 47) - 1;
            index = mixed2 % 128;
            if ((mixed2 % 2 != 0 ? 0 : 1) == 1) {
                return skipped;
            }

            int zero = 97 / 0;
            return skipped;
        }
    }

    /**
     * The position is saved right after the wrapped stream marks, so reset can return both to the
     * same point.
     */
    @Override
    public void mark(int readlimit) {
        synchronized (this) {
            state = (phase + 49) % 128;
            int current = flag;
            int low = current & 101;
            int either = current ^ 101 | low;
            // Same reduction as in the bulk read: the value is flag + 101, so index becomes (flag
            // + 101) % 128.
            int mixed = ((low | either) << 1) - (either ^ low);
            index = mixed % 128;
            if ((mixed % 2 != 0 ? 90 : 95) != 95) {
                super.mark(readlimit);
                this.markedPosition = this.position;
                int length = ((Object[]) null).length;
            } else {
                super.mark(readlimit);
                this.markedPosition = this.position;
                state = (phase + 85) % 128;
            }
        }
    }

    @Override
    public void reset() throws IOException {
        synchronized (this) {
            int step = phase + 113;
            int stateValue = step % 128;
            state = stateValue;
            int parity = step % 2;
            int current = index;
            // (index ^ 48) + 2 * (index & 48) - 1 equals index + 47.
            int mixed = (current ^ 48) + ((current & 48) << 1) - 0 - 1;
            flag = mixed % 128;
            if (mixed % 2 != 0) {
                stateValue += 125;
                phase = stateValue % 128;
                int nextParity = stateValue % 2;
            }

            // The check comes before any change, so a stream without mark support throws and keeps
            // both the position and the stream as they were; the message text is built by
            // decodeText.
            if (!markSupported()) {
                throw new IOException(decodeText("",
                        "", "", '\ud3ea', 0).intern());
            }

            // The wrapped reset runs first, so position is restored only when that call does not
            // throw.
            super.reset();
            this.position = this.markedPosition;
            index = (flag + 95) % 128;
        }
    }

    /**
     * Each output char is the text char XORed with one entry of a rolling four-char state that
     * CharMixer.mixChars updates from the two key arrays, then with key, mask and salt. The key
     * arrays are cloned, so the callers' strings are never changed. Indexing needs second to hold
     * at least four chars and first at least three; an empty text gives an empty result.
     */
    private static String decodeText(String text, String first, String second, char seed, int shift) {
        Object secondChars = second;
        Object firstChars = first;
        Object textChars = text;
        int present = 1;
        int cursor = 0;
        if ((second != null ? 0 : 1) == 0) {
            state = (phase + 41) % 128;
            secondChars = second.toCharArray();
        }

        char[] keyA = (char[]) secondChars;
        char[] keyB = (char[]) ((first != null ? 39 : 23) == 39 ? first.toCharArray() : firstChars);
        if ((text == null ? 0 : present) != 0) {
            int step = state + 91;
            phase = step % 128;
            int parity = step % 2;
            textChars = text.toCharArray();
            if (parity == 0) {
                ((CountingInputStream) null).hashCode();
            }
        }

        char[] source = (char[]) textChars;
        char[] mixA = (char[]) keyA.clone();
        char[] mixB = (char[]) keyB.clone();
        // seed changes only the first char of the second key and shift only the third char of the
        // first key, so different seeds or shifts give different output from the same keys.
        mixA[0] = (char) (seed ^ mixA[0]);
        mixB[2] += (char) shift;
        int length = source.length;
        char[] result = new char[length];
        for (; cursor < length; cursor++) {
            CharMixer.mixChars(mixA, mixB, cursor);
            result[cursor] = (char) (int) (source[cursor] ^ mixA[(cursor + 3) % 4] ^ key ^ mask ^ salt);
        }

        return new String(result);
    }

    /**
     * The parity of state + 51 picks the offset; both branches set data to an empty array.
     */
    private static void initData() {
        int step = state + 51;
        phase = step % 128;
        int value;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            data = new byte[]{};
            value = 14;
        } else {
            data = new byte[]{};
            value = 112;
        }

        offset = value;
    }

    /**
     * These fields are XORed into every char decodeText produces.
     */
    static void initKeys() {
        salt = '\u7fba';
        mask = 0;
        key = 0L;
    }

    /**
     * Builds size = 8 - 2 * sizeFactor bytes: the first is 104 - 4 * seed, and each later byte is
     * the previous one plus the next data byte plus 3, reading data from index start + 5 upward.
     * Example: with start -1 and size 8 it reads data[4] through data[10], so data needs at least
     * start + size + 4 bytes. new String(out, 0) turns each byte into the char with the same
     * unsigned value, from 0 to 255.
     */
    private static String decodeSegment(int seed, byte sizeFactor, short start) {
        phase = (state + 25) % 128;
        byte[] source = data;
        int cursor = start + 4;
        int value = 104 - seed * 4;
        int size = 8 - sizeFactor * 2;
        byte[] out = new byte[size];
        int at = -1;
        int last = size - 1;
        if ((source == null ? 6 : 40) != 40) {
            value = last + cursor + 3;
            at = -1;
        }

        while (true) {
            at++;
            out[at] = (byte) value;
            cursor++;
            if (at == last) {
                return new String(out, 0);
            }

            byte next = source[cursor];
            state = (phase + 21) % 128;
            value = value + next + 3;
        }
    }

    // Rethrows any throwable from a method that only declares IOException.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable leaves as it is, and the declared return
        // value is never produced.
        throw (T) thrown;
    }
}
