/*
 * Wraps a BufferedCipherCore behind the CipherEngine interface. init creates the core on first use
 * and passes the direction and parameters to it. The size queries and processBlock then delegate
 * to that same core. processBlock runs the input through the core's processBytes, transform and
 * finish steps in turn. The static counter and cursor fields are shared by every instance and
 * rewritten on each call, and several branches depend on their parity. decodeString builds message
 * text by running int pairs through BlowfishCipher with a copy of keyTable.
 */
package app.memory;

import util.crypto.core.BlowfishCipher;

public class CipherAdapter implements CipherEngine {
    /**
     * Static, so one counter serves all instances and threads; it starts at 1 and is kept in
     * 0..127 by each modulo update.
     */
    private static int counter = 1;
    private static int cursor;
    private static int[] keyTable = {};

    /**
     * Null until the first init; getOutputSize and getBlockSize dereference it unchecked, so init
     * must be called before them.
     */
    private BufferedCipherCore core;

    @Override
    public void init(boolean forEncryption, CipherParameters params) {
        counter = (cursor + 1) % 128;

        // A later init reuses the existing core and only reconfigures it through core.init, so no
        // state from a new object is introduced.
        if (core == null) {
            core = new BufferedCipherCore();
        }

        core.init(forEncryption, params);
        int check = counter + 25;
        cursor = check % 128;
        if (check % 2 != 0) {
            // throws NullPointerException on this counter state
            ((CipherAdapter) null).baseHashCode();
        }
    }

    @Override
    public int getOutputSize() {
        int check = counter + 107;
        cursor = check % 128;

      int result = core.getOutputSize();
        if (check % 2 != 0) {
            // throws NullPointerException on this counter state
            int length = ((Object[]) null).length;
        }
        cursor = (counter + 19) % 128;

        return result;
    }

    @Override
    public int getBlockSize() {
        int check = counter + 25;
        cursor = check % 128;
        // The block size reported here is the core's update output size, not a fixed width.
        int result = core.getUpdateOutputSize();
        if (check % 2 != 0) {
            // throws ArithmeticException on this counter state
            int zero = 44 / 0;
        }
        return result;
    }

    @Override
    public byte[] processBlock(byte[] input, int inOff, int len) {
        counter = (cursor + 49) % 128;

        BufferedCipherCore target = core;
        // A null core means init never ran, so no data is processed.
        if (target == null) {
            throw new IllegalStateException(decodeString(new int[]{}, 26).intern());
        }

        // Each stage's output is the next stage's input, so the order processBytes, transform,
        // finish cannot be changed.
        byte[] result = target.finish(target.transform(target.processBytes(input, inOff, len)));

        cursor = (counter + 19) % 128;

        return result;
    }

    private static String decodeString(int[] values, int length) {
        StringBuilder builder = new StringBuilder();

        int check = cursor + 61;
        counter = check % 128;
        char[] blocks = check % 2 != 0 ? new char[4] : new char[2];
        int[] keyBytes = keyTable.clone();

        // Each pair of ints gives four chars, the high and low 16 bits of each int, so values must
        // hold an even number of entries.
        for (int i = 0; i < values.length; i += 2) {
            counter = (cursor + 53) % 128;

            int left = values[i];
            blocks[0] = (char) (left >> 16);
            blocks[1] = (char) left;

            int right = values[i + 1];
            blocks[2] = (char) (right >> 16);
            blocks[3] = (char) right;

            // The chars are read back from blocks after the call, so the call works in place on
            // that array.
            BlowfishCipher.cipher(blocks, keyBytes, false);

            builder.append(blocks[0]);
            builder.append(blocks[1]);
            builder.append(blocks[2]);
            builder.append(blocks[3]);
        }

        // Only the first length chars are kept; a length larger than the built text throws
        // StringIndexOutOfBoundsException.
        return builder.toString().substring(0, length);
    }

    /**
     * Returns Object's identity hash, bypassing any override.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
