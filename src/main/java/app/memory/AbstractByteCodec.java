/*
 * Keeps a ByteSource, a byte buffer and a DeviceIdentifier for subclasses. readNext loads the
 * device identifier only when the source has the VERIFY flag. writeNext hands source.read() to the
 * identifier's store method, and getBuffer returns the buffer field. Every method also updates the
 * static integers stateCounter, checkpoint, sizeMark and mixState, and the parity of those values
 * picks branches, some of which throw. Because that state is static, it is shared by all
 * instances, so one call's outcome depends on earlier calls on any instance.
 */
package app.memory;

import java.io.IOException;

public abstract class AbstractByteCodec {
    /**
     * Not assigned in this class, so a subclass must set it before readNext or writeNext
     * dereference it.
     */
    protected ByteSource source;
    /**
     * Starts null; getBuffer hands back this very array, so a caller shares it with the subclass.
     */
    protected byte[] buffer = null;
    protected DeviceIdentifier deviceIdentifier = new DeviceIdentifier();
    /**
     * Most updates reduce these values modulo 128 to keep them in 0..127, but the odd branch in
     * readNext sets sizeMark without that reduction.
     */
    private static int stateCounter = 1;
    private static int checkpoint;
    private static int sizeMark;
    private static char[] keyChars;
    private static int keyShift;
    private static boolean isReversed;
    private static boolean isPlain;
    private static int mixState;

    static {
        // Runs first so that keyChars, keyShift and both flags are set before any decodeText call.
        initTables();
        checkpoint = 0;
        sizeMark = 1;
        // With stateCounter at 1, start is 26, so mixState becomes 26, and because 26 is even the
        // throw below is not reached.
        int start = stateCounter + 25;
        mixState = start % 128;
        if (start % 2 != 0) {
            // fails on purpose in this state
            throw new NullPointerException();
        }
    }

    /**
     * Package-private, so subclasses must live in app.memory.
     */
    AbstractByteCodec() {}

    protected void readNext()
            throws IOException, CipherException {
        int sum = sizeMark + 33;
        checkpoint = sum % 128;
        if (sum % 2 != 0) {
            mixState = (stateCounter + 77) % 128;
        }
        final boolean flag = source.hasFlag(ByteSource.Flag.VERIFY);
        // A SecurityException from load is rethrown as CipherException code 3102, keeping the
        // cause and taking its message from decodeText with offset 127.
        if (flag) {
            mixState = (stateCounter + 121) % 128;
            checkpoint = (sizeMark + 113) % 128;
            try {
                deviceIdentifier.load();
            } catch (SecurityException e) {
                throw new CipherException(
                        3102, e, decodeText(null, 127, null, "")
                        .intern());
            }
            checkpoint = (sizeMark + 35) % 128;
        } else {
            stateCounter = (mixState + 97) % 128;
        }
        int base = stateCounter;
        int step = base + 81;
        mixState = step % 128;
        boolean passed;
        // Even step: sizeMark becomes checkpoint+75 mod 128, and the call passes if that is odd;
        // for example, checkpoint 36 gives 111, which passes. Odd step: a shifted value decides,
        // and the call passes when that value >>> 2 is nonzero.
        if (step % 2 == 0) {
            int mark = checkpoint + 75;
            sizeMark = mark % 128;
            passed = mark % 2 != 0;
        } else {
            int mark = (checkpoint ^ 73) << ((checkpoint & 73) - 1);
            sizeMark = mark + 31241;
            passed = mark >>> 2 != 0;
        }
        if (passed) {
            mixState = (base + 3) % 128;
            return;
        }
        // fails on purpose in this state
        throw new NullPointerException();
    }

    protected void writeNext() throws IOException {
        int state = stateCounter;
        mixState = (state + 85) % 128;
        int sum = checkpoint + 65;
        sizeMark = sum % 128;
        if (sum % 2 == 0) {
            mixState = (state + 37) % 128;
        }
        // Exactly one read from the source is stored per call; checkpoint is updated only after
        // store returns.
        deviceIdentifier.store(source.read());
        checkpoint = (sizeMark + 45) % 128;
    }

    public byte[] getBuffer() {
        int state = (mixState + 97) % 128;
        stateCounter = state;
        mixState = (state + 47) % 128;
        int sum = sizeMark + 63;
        int mark = sum % 128;
        checkpoint = mark;
        // If sizeMark is odd, sum is even and the buffer is returned. For example, sizeMark 1
        // gives sum 64 and next 169, which is odd, so sizeMark becomes 41 and buffer comes back.
        // An even sizeMark reaches the throw below.
        if (sum % 2 == 0) {
            mixState = (state + 117) % 128;
        }
        byte[] tmp = buffer;
        if (sum % 2 != 0) {
            // fails on purpose in this state
            throw new NullPointerException();
        }
        int next = mark + 105;
        sizeMark = next % 128;
        if (next % 2 == 0) {
            // fails on purpose in this state
            throw new NullPointerException();
        }
        return tmp;
    }

    /**
     * The static flags pick the input: isReversed uses the ISO-8859-1 bytes of secretKey, !isPlain
     * uses scrambled, and otherwise cipherHex is used. Each input is mapped through keyChars,
     * shifted by offset and keyShift, mostly walking from the last element back.
     */
    private static java.lang.String decodeText(
            java.lang.String cipherHex,
            int offset,
            int[] scrambled,
            java.lang.String secretKey
    ) {
        byte[] keyBytes = null;
        if (secretKey != null) {
            stateCounter = (mixState + 65) % 128;
            keyBytes = secretKey.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
        }
        char[] cipherChars = null;
        if (cipherHex != null) {
            mixState = (stateCounter + 93) % 128;
            cipherChars = cipherHex.toCharArray();
        }

        char[] tableA = keyChars;
        int tableOffsetA = keyShift;
        int tableOffsetB = offset;

        if (isReversed) {
            mixState = (stateCounter + 121) % 128;
            int length = keyBytes.length;
            char[] out = new char[length];
            int i = 0;
            while (i < length) {
                int step = mixState + 67;
                int state = step % 128;
                stateCounter = state;
                if (step % 2 == 0) {
                    // Which key byte is read depends on the parity of mixState+67; the odd branch
                    // reads the key in reverse order.
                    out[i] = (char) (tableA[keyBytes[length * i] + tableOffsetB]
                            + tableOffsetA);
                    i += 89;
                } else {
                    out[i] = (char) (tableA[keyBytes[length - 1 - i] + tableOffsetB]
                            - tableOffsetA);
                    i++;
                }
                mixState = (state + 71) % 128;
            }
            return new java.lang.String(out);
        }

        // Reverses scrambled, mapping each value through the table minus offset and subtracting
        // keyShift.
        if (!isPlain) {
            int length = scrambled.length;
            char[] out = new char[length];
            stateCounter = (mixState + 5) % 128;
            for (int i = 0; i < length; i++) {
                out[i] = (char) (tableA[scrambled[length - 1 - i] - tableOffsetB]
                        - tableOffsetA);
            }
            return new java.lang.String(out);
        }

        int step = stateCounter + 123;
        mixState = step % 128;
        int length = cipherChars.length;
        char[] out = new char[length];
        int i = step % 2 != 0 ? 1 : 0;
        while (i < length) {
            int state = stateCounter;
            int next = state + 59;
            mixState = next % 128;
            if (next % 2 != 0) {
                out[i] = (char) (tableA[cipherChars[length + i] * tableOffsetB]
                        % tableOffsetA);
                i += 7;
            } else {
                out[i] = (char) (tableA[cipherChars[length - 1 - i] - tableOffsetB]
                        - tableOffsetA);
                i++;
            }
            mixState = (state + 105) % 128;
        }
        return new java.lang.String(out);
    }

    /**
     * Sets an empty table, shift 143 and both flags true, so decodeText takes its isReversed
     * branch while these values stand.
     */
    static void initTables() {
        keyChars = new char[0];
        keyShift = 143;
        isReversed = true;
        isPlain = true;
    }
}
