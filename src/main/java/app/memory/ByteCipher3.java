package app.memory;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import util.crypto.core.IntMath;

public final class ByteCipher3 {
    private static int flowCounter;
    private static int flowParity = 1;
    private static char gridWidth = '\u0004';
    private static char[] alphabet = {};

    // Computes a keyed digest of the data; both arrays must be non-empty.
    public static byte[] transform(byte[] key, byte[] data) throws NoSuchAlgorithmException, InvalidKeyException {
        int next = flowCounter + 107;
        flowParity = next % 128;
        validate: {
            if ((next % 2 == 0 ? 1 : 0) != 0) {
                int marker;
                try {
                    ((ByteCipher3) null).superHashCode();
                    marker = key != null ? 0 : 1;
                } catch (Throwable e) {
                    throw e;
                }
                if (marker != 0) {
                    break validate;
                }
            } else if ((key != null ? 15 : 62) != 15) {
                break validate;
            }
            if (key.length != 0) {
                if ((data != null ? 1 : 0) == 1) {
                    flowParity = (flowCounter + 31) % 128;
                    if (data.length != 0) {
                        Digest digest = new Sha256Digest();
                        KeyedDigest keyedDigest = new KeyedDigest(digest);
                        keyedDigest.init(new KeyParameter(key, 0, key.length));
                        keyedDigest.update(data, 0, data.length);
                        byte[] hash = new byte[digest.getDigestSize()];
                        keyedDigest.doFinal(hash, 0);
                        return hash;
                    }
                }
                throw new IllegalArgumentException(decode("", 12, (byte) 10).intern());
            }
        }
        throw new IllegalArgumentException(decode("", 11, (byte) 3)
                .intern());
    }

    // Decodes an obfuscated string constant by substituting character pairs on a grid.
    private static java.lang.String decode(java.lang.String text, int length, byte shift) {
        java.lang.Object source = text;
        int next = flowParity + 109;
        flowCounter = next % 128;
        int parity = next % 2;
        int index = 0;
        if (parity != 0) {
            int marker;
            try {
                int trap = ((java.lang.Object[]) null).length;
                marker = text != null ? 0 : 1;
            } catch (Throwable e) {
                throw e;
            }
            if (marker == 0) {
                source = text.toCharArray();
            }
        } else if ((text != null ? 28 : 3) != 3) {
            source = text.toCharArray();
        }
        char[] chars = (char[]) source;
        char[] table = ByteCipher3.alphabet;
        char width = gridWidth;
        char[] decoded = new char[length];
        if ((length % 2 != 0 ? 9 : 80) != 80) {
            length--;
            decoded[length] = (char) (chars[length] - shift);
        }
        if (length > 1) {
            flowCounter = ((flowParity = (flowCounter + 57) % 128) + 39) % 128;
            for (; index < length; index += 2) {
                int step = flowParity + 123;
                int state = step % 128;
                flowCounter = state;
                char first;
                char second;
                substitute: {
                    if (step % 2 != 0) {
                        first = chars[index];
                        second = chars[index * 0];
                        if (first != second) {
                            break substitute;
                        }
                    } else {
                        first = chars[index];
                        second = chars[index + 1];
                        if ((first == second ? 15 : 55) == 55) {
                            break substitute;
                        }
                    }
                    state += 19;
                    flowParity = state % 128;
                    decoded[index] = (char) (first - shift);
                    decoded[index + 1] = (char) (second - shift);
                    continue;
                }
                int firstRow = IntMath.row(first, width);
                int firstColumn = IntMath.column(first, width);
                int secondRow = IntMath.row(second, width);
                int secondColumn = IntMath.column(second, width);
                if (firstColumn == secondColumn) {
                    flowParity = (flowCounter + 107) % 128;
                    int shiftedFirstRow = IntMath.wrapIndex(firstRow, width);
                    int shiftedSecondRow = IntMath.wrapIndex(secondRow, width);
                    int firstIndex = IntMath.linear(shiftedFirstRow, firstColumn, width);
                    int secondIndex = IntMath.linear(shiftedSecondRow, secondColumn, width);
                    decoded[index] = table[firstIndex];
                    decoded[index + 1] = table[secondIndex];
                } else if (firstRow == secondRow) {
                    flowParity = (flowCounter + 25) % 128;
                    int shiftedFirstColumn = IntMath.wrapIndex(firstColumn, width);
                    int shiftedSecondColumn = IntMath.wrapIndex(secondColumn, width);
                    int firstIndex = IntMath.linear(firstRow, shiftedFirstColumn, width);
                    int secondIndex = IntMath.linear(secondRow, shiftedSecondColumn, width);
                    decoded[index] = table[firstIndex];
                    decoded[index + 1] = table[secondIndex];
                } else {
                    int firstIndex = IntMath.linear(firstRow, secondColumn, width);
                    int secondIndex = IntMath.linear(secondRow, firstColumn, width);
                    decoded[index] = table[firstIndex];
                    decoded[index + 1] = table[secondIndex];
                }
            }
        }
        return new java.lang.String(decoded);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
