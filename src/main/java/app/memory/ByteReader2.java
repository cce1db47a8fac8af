/*
 * Parses the length and tag headers of a tag-length-value byte stream and assembles big-endian
 * longs, reading one byte at a time from an InputStream. The public methods share four static
 * counters that every call advances, and the parity of those counters picks which branches run, so
 * results and checks can depend on the calls made before. Exception messages come from
 * decodeString, which runs char pairs through CharBlockCipher using the four char keys that
 * initCharKeys sets during class initialization.
 */
package app.memory;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

import util.crypto.core.CharBlockCipher;

public class ByteReader2 {
    /**
     * The four int counters are shared by all calls and threads, are reset only by class
     * initialization, and most updates reduce them modulo 128 so they stay within 0..127.
     */
    private static int slotIndex = 1;
    private static int RowAdapter;
    private static int scratch = 0;
    private static int seedState;
    /**
     * Set only by initCharKeys; decodeString hands them to the cipher in the order B, C, A, D, so
     * that order must be kept.
     */
    private static char charKeyA;
    private static char charKeyB;
    private static char charKeyC;
    private static char charKeyD;

    static {
        // The keys are set first so that any later decodeString call has them. With slotIndex at
        // 1, mixed is 124, so scratch becomes 124 and the even value skips the branch.
        initCharKeys();
        RowAdapter = 0;
        seedState = 1;
        int mixed = slotIndex + 123;
        scratch = mixed % 128;
        if (mixed % 2 != 0) {
            int trap = 25 / 0;
        }
    }

    /**
     * Reads a length: 0x80 yields -1, a byte below 0x80 is returned as is, otherwise the
     * low bits give the count (at most 4) of following bytes, whose value must be below maxVal.
     */
    public static int readBoundedValue(InputStream input, int maxVal) throws IOException {
        // The parity of mixed and of the follow-up sum decides which of the two input-check paths
        // below runs.
        int mixed = seedState + 41;
        RowAdapter = mixed % 128;
        boolean directCheck;
        if (mixed % 2 != 0) {
            slotIndex = (scratch + 55) % 128;
            directCheck = false;
        } else {
            int next = scratch + 65;
            slotIndex = next % 128;
            directCheck = next % 2 != 0;
        }

        int bytesRead = 0;
        int indexByte;
        if (!directCheck) {
            // the array has a single slot, so this store always fails
            Object[] args = new Object[1];
            args[1] = input;
            Preconditions.check(args);
            indexByte = input.read();
        } else {
            Preconditions.check(input);
            indexByte = input.read();
        }
        // InputStream.read returns a negative value only at end of stream, so a missing first byte
        // becomes an EOFException.
        if (indexByte < 0) {
            throw new EOFException(decodeString("").intern());
        }

        boolean negative;
        // 0x80 alone marks an indefinite length, which is reported to the caller as -1.
        if (indexByte == 128) {
            negative = true;
        } else {
            scratch = (slotIndex + 39) % 128;
            negative = false;
        }

        if (negative) {
            // indefinite length
            int check = seedState + 0x55;
            RowAdapter = check % 128;
            if (check % 2 != 0) {
                ((ByteReader2) null).superHashCode();
            }
            RowAdapter = (seedState + 0x39) % 128;
            return -1;
        }

        boolean shortForm;
        // A value of 0..127 is the length itself and is returned unchanged, with no maxVal check.
        if (indexByte > 127) {
            shortForm = false;
        } else {
            slotIndex = (scratch + 63) % 128;
            shortForm = true;
        }

        if (!shortForm) {
            int mixedLen = RowAdapter + 0x79;
            seedState = mixedLen % 128;
            boolean altMask = false;
            if (mixedLen % 2 == 0) {
                int next = scratch + 125;
                scratch = next % 128;
                altMask = next % 2 == 0;
            }
            // When altMask is false, the count of following bytes is the low seven bits, so 0x82
            // means two bytes follow.
            int actualLen = altMask ? (indexByte | 0x2d) : (indexByte & 0x7f);
            // More than four bytes cannot fit in an int, so such a count is rejected before any
            // further byte is read.
            if (actualLen > 4) {
                throw new IOException(decodeString("").intern());
            }
            int step = scratch + 107;
            slotIndex = step % 128;
            if (step % 2 != 0) {
                RowAdapter = (seedState + 0x4b) % 128;
            } else {
                RowAdapter = 0;
            }

            int result = 0;
            while (true) {
                if (bytesRead >= actualLen) {
                    scratch = (slotIndex + 123) % 128;
                    break;
                }
                RowAdapter = (seedState + 69) % 128;
                int nextByte = input.read();
                if (nextByte < 0) {
                    throw new EOFException(decodeString("").intern());
                }
                // Bytes are accumulated big-endian. For example, 0x82 0x01 0x00 gives (0x01 << 8)
                // + 0x00 = 256.
                result = (result << 8) + nextByte;
                bytesRead++;
                int mixedStep = RowAdapter + 0x71;
                seedState = mixedStep % 128;
                if (mixedStep % 2 != 0) {
                    scratch = (slotIndex + 53) % 128;
                }
            }
            // Four bytes whose first byte has the high bit set overflow into a negative int, and
            // that case is rejected here.
            if (result < 0) {
                throw new IOException(decodeString("").intern());
            }
            // maxVal is an exclusive bound. With maxVal 256, the example above fails, while a
            // maxVal of 257 accepts it.
            if (result >= maxVal) {
                throw new IOException(decodeString("").intern());
            }
            indexByte = result;
        }

        seedState = (RowAdapter + 0x67) % 128;
        return indexByte;
    }

    /**
     * Reads a tag; when the low five bits are all set, the following bytes are appended
     * until one without the high bit set has been read.
     */
    public static int readTaggedValue(InputStream input, int maxBytes) throws IOException, DecodeException {
        scratch = (slotIndex + 121) % 128;
        int mixed = RowAdapter + 111;
        seedState = mixed % 128;
        if (mixed % 2 == 0) {
            slotIndex = (scratch + 77) % 128;
        }

        Preconditions.check(input);
        // The first byte is the tag byte. Bit 5 is tested for the constructed flag, and the low
        // five bits for the long form.
        int tagByte = input.read();
        if (tagByte < 0) {
            throw new EOFException(decodeString("").intern());
        }

        // bit 5 marks a constructed tag
        boolean constructed = (tagByte & 0x20) != 0;

        boolean extendedCheck = false;
        // All five low bits set marks a long-form tag, but whether the following bytes are
        // actually read also depends on the parity of the counters.
        if ((tagByte & 0x1F) == 0x1F) {
            int next = scratch + 1;
            slotIndex = next % 128;
            extendedCheck = next % 2 != 0;
        }

        boolean readExtended;
        if (!extendedCheck) {
            seedState = (RowAdapter + 7) % 128;
            readExtended = false;
        } else {
            seedState = (RowAdapter + 0x69) % 128;
            int next = scratch + 45;
            slotIndex = next % 128;
            if (next % 2 == 0) {
                // always throws: division by zero
                int trap = ((seedState ^ 0x4e) & (seedState & 0x4e)) / 0;
                int mixedTrap = (trap ^ -(seedState ^ 0x4e)) - (trap & -(seedState ^ 0x4e));
                RowAdapter = mixedTrap * 6232;
                if (mixedTrap >> 4 == 0) {
                    slotIndex = (scratch + 9) % 128;
                }
            } else {
                int mixedTag = seedState + 0x43;
                RowAdapter = mixedTag % 128;
                if (mixedTag % 2 == 0) {
                    slotIndex = (scratch + 9) % 128;
                }
            }
            readExtended = true;
        }

        // Depending on counter parity, a constructed tag is rejected with a DecodeException
        // carrying code -2.
        if (constructed) {
            int next = slotIndex + 63;
            scratch = next % 128;
            if (next % 2 == 0) {
                throw new DecodeException(-2, decodeString("").intern());
            }
        }

        int check = seedState + 0x47;
        RowAdapter = check % 128;
        if (check % 2 == 0) {
            if (!readExtended) {
                seedState = (RowAdapter + 0x55) % 128;
                return tagByte;
            }
        } else {
            // always throws: division by zero
            int trap = 10 / 0;
            if (!readExtended) {
                seedState = (RowAdapter + 0x55) % 128;
                return tagByte;
            }
        }

        int extended = seedState + 0x5f;
        RowAdapter = extended % 128;
        if (extended % 2 == 0) {
            scratch = (slotIndex + 27) % 128;
        }

        // Whole bytes are appended, with the continuation bit kept. For example, 0x1F 0x81 0x02
        // yields 0x1F8102.
        int fieldNum = tagByte;
        boolean done = false;
        while (true) {
            if (done) {
                scratch = (slotIndex + 101) % 128;
                break;
            }
            seedState = (RowAdapter + 15) % 128;
            int nextByte = input.read();
            if (nextByte < 0) {
                throw new EOFException(decodeString("").intern());
            }
            // A set high bit means another byte follows, so the loop continues.
            if ((nextByte & 0x80) != 0) {
                int next = slotIndex + 33;
                scratch = next % 128;
                if (next % 2 != 0) {
                    // Java masks int shift distances to five bits, so the shift by 1398 acts as a
                    // shift by 22.
                    seedState = (RowAdapter | 0x39) >>> (RowAdapter | 0x39) >>> 1398;
                } else {
                    seedState = (RowAdapter + 0x13) % 128;
                }
                done = false;
            } else {
                seedState = (RowAdapter + 0x47) % 128;
                int next = seedState + 101;
                RowAdapter = next % 128;
                if (next % 2 == 0) {
                    scratch = (slotIndex + 113) % 128;
                }
                done = true;
            }
            // No count limit applies here. After more than three following bytes, the earliest
            // bits are shifted out of the 32-bit int.
            fieldNum = (fieldNum << 8) + nextByte;
            seedState = (RowAdapter + 113) % 128;
        }

        seedState = (RowAdapter + 0x55) % 128;
        return fieldNum;
    }

    /**
     * Reads bytes[0..7] as a big-endian signed long. Bytes past index 7 are ignored, and an array
     * shorter than eight elements fails with an ArrayIndexOutOfBoundsException.
     */
    public static long bytesToLong(byte[] bytes) {
        slotIndex = (scratch + 41) % 128;
        RowAdapter = (seedState + 15) % 128;
        Preconditions.check(new Object[]{bytes});

        // Each byte is masked with 0xFFL so its sign is not extended. For example, bytes
        // 0,0,0,0,0,0,1,0 give 256.
        long value = (bytes[0] & 0xFFL) << 56
                | (bytes[1] & 0xFFL) << 48
                | (bytes[2] & 0xFFL) << 40
                | (bytes[3] & 0xFFL) << 32
                | (bytes[4] & 0xFFL) << 24
                | (bytes[5] & 0xFFL) << 16
                | (bytes[6] & 0xFFL) << 8
                | bytes[7] & 0xFFL;
        slotIndex = (scratch + 87) % 128;
        int mixed = RowAdapter + 0x5d;
        seedState = mixed % 128;
        if (mixed % 2 == 0) {
            scratch = (slotIndex + 39) % 128;
            // always throws: null array
            int length = ((Object[]) null).length;
            return value;
        }
        return value;
    }

    /**
     * Deciphers the input two chars at a time. The first deciphered char gives the text length,
     * and the text begins at index 1.
     */
    private static String decodeString(String encoded) {
        slotIndex = (scratch + 71) % 128;
        char[] chars = null;
        // A null input leaves chars null, so the input must be non-null for the length access
        // below to succeed.
        if (encoded != null) {
            chars = encoded.toCharArray();
            scratch = (slotIndex + 59) % 128;
        }

        char[] result = new char[chars.length];
        char[] block = new char[2];
        int i = 0;
        // Chars are taken in pairs, so an odd-length input runs past the end at chars[i + 1].
        while (i < chars.length) {
            block[0] = chars[i];
            block[1] = chars[i + 1];
            // decipherBlock works on the two-char block in place, and its output is copied into
            // result at the same positions.
            CharBlockCipher.decipherBlock(block, charKeyB, charKeyC, charKeyA, charKeyD);
            result[i++] = block[0];
            result[i++] = block[1];
        }
        // the first decoded char holds the length of the text
        return new String(result, 1, result[0]);
    }

    /**
     * Runs from the static initializer before any method can call decodeString.
     */
    static void initCharKeys() {
        charKeyD = (char) 0x442c;
        charKeyB = (char) 0x14fe;
        charKeyA = (char) 0x88b8;
        charKeyC = (char) 0x378e;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
