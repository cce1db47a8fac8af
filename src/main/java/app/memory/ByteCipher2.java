/*
 * Builds the byte arguments for one native cipher call, runs it, and returns a copy of the bytes
 * the native side wrote. transform turns its string arguments into bytes using a charset name
 * produced by decodeString, and turns null arguments into empty arrays with length zero. It then
 * passes each buffer with its length to NativeBridge13.INSTANCE and copies the reported number of
 * bytes out of a scratch buffer. The scratch buffer is cleared with ReflectionUtil.fillBytes on
 * both the success and failure paths. All methods share the static counters, which are updated
 * modulo 128, and decodeString depends on key and table being set first by the static initializer.
 */
package app.memory;

import memory.Logger2;
import java.io.UnsupportedEncodingException;

import util.crypto.core.IntMath;

public final class ByteCipher2 {
    /**
     * Grid width that decodeString passes to IntMath to split each character into a row and a
     * column; initStatics sets it to 5.
     */
    private static char key;
    /**
     * Alphabet that decodeString indexes by linear grid position; initStatics sets it to an empty
     * array.
     */
    private static char[] table;
    // Rolling counters; their parity picks branches in the methods below.
    private static int counterA;
    private static int counterB;
    private static int counterC;
    private static int counterD;

    /**
     * outputType is both the capacity of the scratch buffer given to native code and the starting
     * value of the length slot it fills in; the returned array has exactly the length the native
     * side reports.
     */
    public static byte[] transform(PointerReader reader, Session session, Config config, int opcode, int outputType, boolean splitOutput, String inputAlg, int iv, String outputAlg, int tag, byte[] algorithmId1, int algorithmId2, String inputText, byte[] inputBytes, int srcLength, int wild3) throws ProcessingException, AuthenticationException {
        byte[] inputData = inputBytes;
        // Example: with counterB at 0, counterC becomes 105 % 128 = 105.
        counterC = (counterB + 105) % 128;
        byte[] returnValue = new byte[outputType];
        int flag;
        // splitOutput reaches the native call only as flag, 1 or 0.
        if (splitOutput) {
            int sum = counterC + 13;
            counterB = sum % 128;
            if (sum % 2 != 0) {
                counterA = (counterD + 1) % 128;
            }
            counterC = (counterB + 15) % 128;
            flag = 1;
        } else {
            counterB = (counterC + 31) % 128;
            flag = 0;
        }

        byte[] result;
        try {
            try {
                // A one-element array, so the native call can write the real output length back
                // into it.
                int[] sizeHolder = {outputType};
                byte[] algBytes = inputAlg.getBytes(decodeString("", 5, (byte) 104).intern());

                byte[] outputAlgBytes;
                int outputAlgLength;
                // A null outputAlg is sent as an empty array with length 0.
                if (outputAlg == null) {
                    counterB = (counterC + 75) % 128;
                    outputAlgBytes = new byte[0];
                    counterC = (counterB + 7) % 128;
                    counterA = (counterD + 27) % 128;
                    outputAlgLength = 0;
                } else {
                    outputAlgBytes = outputAlg.getBytes(decodeString("", 5, (byte) 104).intern());
                    outputAlgLength = outputAlgBytes.length;
                    counterC = (counterB + 91) % 128;
                }

                boolean useText;
                // A non-null inputText is sent only when counterD + 33 is even; otherwise empty
                // bytes with length 0 are sent in its place.
                if (inputText == null) {
                    useText = false;
                } else {
                    int sum = counterD + 33;
                    counterA = sum % 128;
                    useText = sum % 2 == 0;
                }
                byte[] textBytes;
                int textLength;
                if (!useText) {
                    counterC = (counterB + 73) % 128;
                    textBytes = new byte[0];
                    counterB = (counterC + 39) % 128;
                    textLength = 0;
                } else {
                    textBytes = inputText.getBytes(decodeString("", 5, (byte) 104).intern());
                    textLength = textBytes.length;
                    counterB = (counterC + 89) % 128;
                }

                int algorithmIdLength;
                // When algorithmId1 is null, the null array itself is still passed, with length 0.
                if (algorithmId1 != null) {
                    algorithmIdLength = algorithmId1.length;
                    counterB = (counterC + 69) % 128;
                } else {
                    counterC = (counterB + 35) % 128;
                    int sum = counterC + 27;
                    counterB = sum % 128;
                    int base = counterA;
                    if (sum % 2 != 0) {
                        base += 3;
                    } else {
                        base += 17;
                    }
                    counterD = base % 128;
                    algorithmIdLength = 0;
                }

                int inputLength;
                if (inputData == null) {
                    counterA = (counterD + 41) % 128;
                    int sum = counterC + 97;
                    counterB = sum % 128;
                    if (sum % 2 != 0) {
                        counterA = (counterD + 99) % 128;
                        inputLength = 1;
                    } else {
                        inputLength = 0;
                    }
                    inputData = new byte[0];
                } else {
                    inputLength = inputData.length;
                    counterC = (counterB + 89) % 128;
                }

                // Each buffer goes next to its own length, and returnValue and sizeHolder are the
                // output slots; Logger2.check receives the native return value.
                Logger2.check(NativeBridge13.INSTANCE.LastErrorException(reader.getPointer(), session.getHandle(), config.codecPointer(), opcode, outputType, flag, algBytes, algBytes.length, outputAlgBytes, outputAlgLength, iv, tag, algorithmId1, algorithmIdLength, algorithmId2, textBytes, textLength, inputData, inputLength, srcLength, wild3, returnValue, sizeHolder));
                // The copy size comes from the length slot the native side updated, not from
                // outputType.
                int resultLength = sizeHolder[0];
                result = new byte[resultLength];
                counterB = (counterC + 43) % 128;

                int index = 0;
                while (true) {
                    if (index >= resultLength) {
                        counterD = (counterA + 41) % 128;
                        break;
                    }
                    counterA = (counterD + 21) % 128;
                    int sum = counterB + 123;
                    counterC = sum % 128;
                    result[index] = returnValue[index];
                    if (sum % 2 == 0) {
                        index += 64;
                    } else {
                        index++;
                    }
                }
            } catch (UnsupportedEncodingException e) {
                // An unsupported charset name is reported as an unchecked IllegalArgumentException
                // that keeps the original exception as its cause.
                throw new IllegalArgumentException(decodeString("", 27, (byte) 104).intern(), e);
            } catch (AuthenticationException e) {
                String message;
                try {
                    // The message is read by calling a no-argument method on the exception through
                    // reflection; if that call fails, its underlying cause is thrown when there is
                    // one, otherwise the reflection error itself.
                    message = (String) AuthenticationException.class.getMethod(decodeString("", 10, (byte) 92).intern(), (Class<?>[]) null).invoke(e, (Object[]) null);
                } catch (Throwable reflectionError) {
                    Throwable cause = reflectionError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw reflectionError;
                }
                throw new IllegalStateException(message);
            }
        } catch (Throwable failure) {
            // The scratch buffer is cleared before any failure propagates, so native output does
            // not stay in it after an exception.
            ReflectionUtil.fillBytes(returnValue);
            throw rethrow(failure);
        }

        // The same clearing on the success path, after the bytes have already been copied into
        // result.
        ReflectionUtil.fillBytes(returnValue);
        int sum = counterC + 31;
        counterB = sum % 128;
        if (sum % 2 != 0) {
            counterA = (counterD + 23) % 128;
            // the null receiver throws a NullPointerException
            ((ByteCipher2) null).superHashCode();
        }
        return result;
    }

    /**
     * Rebuilds a string of the given length from input, handling two characters at a time through
     * a table-based grid of width key.
     */
    private static String decodeString(String input, int length, byte secret) {
        int counter = counterA = (counterD + 59) % 128;
        char[] chars = null;
        if (input != null) {
            int next = counter + 1;
            counterD = next % 128;
            chars = input.toCharArray();
            if (next % 2 == 0) {
                int trap = 26 / 0;
            }
        }
        char[] alphabet = table;
        char width = key;
        char[] decoded = new char[length];
        // For an odd length, the last character has no partner and is decoded by subtracting
        // secret alone.
        if (length % 2 != 0) {
            --length;
            decoded[length] = (char) (chars[length] - secret);
        }

        if (length > 1) {
            // characters are decoded in pairs through the lookup table
            for (int i = 0; i < length; i += 2) {
                char first = chars[i];
                char second = chars[i + 1];
                // Two identical characters in a pair are each reduced by secret, without using the
                // grid.
                if (first == second) {
                    decoded[i] = (char) (first - secret);
                    decoded[i + 1] = (char) (second - secret);
                } else {
                    int firstRow = IntMath.divide(first, width);
                    int firstColumn = IntMath.remainder(first, width);
                    int secondRow = IntMath.divide(second, width);
                    int secondColumn = IntMath.remainder(second, width);
                    // Same column: both rows are wrapped by IntMath.wrapIndex and the column is
                    // kept.
                    if (firstColumn == secondColumn) {
                        counterD = (counterA + 101) % 128;
                        int shiftedFirstRow = IntMath.wrapIndex(firstRow, width);
                        int shiftedSecondRow = IntMath.wrapIndex(secondRow, width);
                        int firstIndex = IntMath.linear(shiftedFirstRow, firstColumn, width);
                        int secondIndex = IntMath.linear(shiftedSecondRow, secondColumn, width);
                        decoded[i] = alphabet[firstIndex];
                        decoded[i + 1] = alphabet[secondIndex];
                    } else if (firstRow != secondRow) {
                        int firstIndex = IntMath.linear(firstRow, secondColumn, width);
                        int secondIndex = IntMath.linear(secondRow, firstColumn, width);
                        decoded[i] = alphabet[firstIndex];
                        decoded[i + 1] = alphabet[secondIndex];
                    } else {
                        int shiftedFirstColumn = IntMath.wrapIndex(firstColumn, width);
                        int shiftedSecondColumn = IntMath.wrapIndex(secondColumn, width);
                        int firstIndex = IntMath.linear(firstRow, shiftedFirstColumn, width);
                        int secondIndex = IntMath.linear(secondRow, shiftedSecondColumn, width);
                        decoded[i] = alphabet[firstIndex];
                        decoded[i + 1] = alphabet[secondIndex];
                    }
                }
            }
        }
        return new String(decoded);
    }

    /**
     * Must run before the first call to decodeString, which reads key and table; the static
     * initializer calls it.
     */
    static void initStatics() {
        key = 5;
        table = new char[0];
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the identity hash from Object.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    static {
        // Worked trace: counterA is still 0, so sum is 53, counterD becomes 53, and the even
        // branch is not taken.
        counterD = 1;
        initStatics();
        counterB = 0;
        counterC = 1;
        int sum = counterA + 53;
        counterD = sum % 128;
        if (sum % 2 == 0) {
            int trap = 42 / 0;
        }
    }
}
