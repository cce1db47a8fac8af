package app.memory;

import util.crypto.core.IntMath;

final class PairBytesProvider implements ByteSupplier {

    private static char[] table;
    private static int counter;
    private static char mask;
    private static int stateC;
    private static int stateB;
    private static int stateE;

    final DataSource source;
    final boolean isBinary;
    final int command;

    static {
        stateE = 1;
        initStatics();
        stateC = 0;
        stateB = 1;
        stateE = (counter + 91) % 128;
    }

    PairBytesProvider(final DataSource dataCaptureFile, final boolean binary, final int command) {
        this.source = dataCaptureFile;
        this.isBinary = binary;
        this.command = command;
    }

    @Override
    public byte[] getBytes() {
        try {
            stateE = (counter + 115) % 128;
            byte[] BinaryTool;
            try {
                BinaryTool = new StreamDecoder(source, isBinary, command).readBytes();
            } catch (final CipherException e) {
                final int errorCode = e.getErrorCode();
                // Message and cause are read reflectively through encoded method names
                String message;
                try {
                    message = (String) CipherException.class
                            .getMethod(decryptString("", 10,
                            (byte) 53).intern(), null).invoke(e, null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                Throwable reason;
                try {
                    reason = (Throwable) CipherException.class
                            .getMethod(decryptString("", 8, (byte) 91).intern(),
                            null).invoke(e, null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                throw new ErrorCodeException(errorCode, message, reason);
            }
            // Scrambles the state counters; an odd result dereferences null
            int base = stateB;
            int inverted = ~base;
            int toggled = inverted & 0x15 | base & ~0x15;
            int carry = -(-((base & 0x15) << 1));
            int sum = (toggled ^ carry) + ((toggled & carry) << 1);
            stateC = sum % 128;
            if (sum % 2 != 0) {
                counter = (stateE + 9) % 128;
            }
            int toggledLow = inverted & 7 | base & ~7;
            int carryLow = -(-((base & 7) << 1));
            int sumLow = (toggledLow ^ carryLow) + ((carryLow & toggledLow) << 1);
            stateC = sumLow % 128;
            if ((sumLow % 2 != 0 ? 1 : 0) != 0) {
                try {
                    ((PairBytesProvider) null).baseHashCode();
                } catch (Throwable t) {
                    throw t;
                }
                counter = (stateE + 55) % 128;
            }
            int current = stateB;
            int last = ((current | 0x25) << 1) - (current ^ 0x25);
            stateC = last % 128;
            if (last % 2 == 0) {
                counter = (stateE + 123) % 128;
            }
            return BinaryTool;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static String decryptString(String input, int lengthCipher, byte index) {
        char[] cipher = input != null ? input.toCharArray() : null;
        char[] tableCopy = table;
        char maskFinal = mask;
        char[] plain = new char[lengthCipher];

        if (lengthCipher % 2 != 0) {
            int step = counter + 75;
            stateE = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                lengthCipher += 81;
                plain[lengthCipher] = (char) (cipher[lengthCipher] + index);
            } else {
                lengthCipher--;
                plain[lengthCipher] = (char) (cipher[lengthCipher] - index);
            }
        }
        if (lengthCipher > 1) {
            for (int i = 0; i < lengthCipher; i += 2) {
                char first = cipher[i];
                int next = i + 1;
                char second = cipher[next];
                if (first == second) {
                    plain[i] = (char) (first - index);
                    plain[next] = (char) (second - index);
                } else {
                    int firstRow = IntMath.divide(first, maskFinal);
                    int firstCol = IntMath.remainder(first, maskFinal);
                    int secondRow = IntMath.divide(second, maskFinal);
                    int secondCol = IntMath.remainder(second, maskFinal);
                    if ((firstCol == secondCol ? 1 : 0) != 0) {
                        stateE = (counter + 125) % 128;

                        plain[i] = tableCopy[IntMath.linear(IntMath.wrapIndex(firstRow, maskFinal), firstCol, maskFinal)];
                        plain[next] = tableCopy[IntMath.linear(IntMath.wrapIndex(secondRow, maskFinal), secondCol, maskFinal)];
                    } else if ((firstRow == secondRow ? 4 : 94) != 94) {
                        stateE = (counter + 89) % 128;
                        plain[i] = tableCopy[IntMath.linear(firstRow, IntMath.wrapIndex(firstCol, maskFinal), maskFinal)];
                        plain[next] = tableCopy[IntMath.linear(secondRow, IntMath.wrapIndex(secondCol, maskFinal), maskFinal)];
                    } else {
                        plain[i] = tableCopy[IntMath.linear(firstRow, secondCol, maskFinal)];
                        plain[next] = tableCopy[IntMath.linear(secondRow, firstCol, maskFinal)];
                    }
                }
            }
        }
        return new String(plain);
    }

    static void initStatics() {
        mask = '\u0003';
        table = new char[]{};
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int baseHashCode() {
        return super.hashCode();
    }

}
