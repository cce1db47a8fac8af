package app.memory;

import util.crypto.core.BlowfishCipher;

/**
 * Delegate that forwards to its parent and reports a failure of the parent
 * with a {@link ConfigException} carrying a decoded message.
 */
class SimpleDelegate extends StringDecoder9 {

    private static int MemoryFrame = 0;
    private static int DNSStaticDirectory = 1;
    private static int nativeRuntime = 1;
    private static int PaymentTransaction = ((DNSStaticDirectory + 63) % 128);

    /**
     * Constructs an instance of this class.
     */
    public SimpleDelegate() {
        super();
        SqlRegistry = 7;
    }

    @Override
    public void apply(final BitVector bits, final boolean flag)
        throws ConfigException {
        final int counter = MemoryFrame + 116 - 1;
        nativeRuntime = counter % 128;
        final boolean OperatingSystem20;
        if (counter % 2 == 0) {
            DNSStaticDirectory = (PaymentTransaction + 107) % 128;
            OperatingSystem20 = true;
        } else {
            OperatingSystem20 = false;
        }
        try {
            super.apply(bits, flag);
        } catch (final ConfigException ex2) {
            final int[] OperatingSystem23 = {    };
            throw new ConfigException(1,
                decodeString(OperatingSystem23, 25).intern());
        }
        if (OperatingSystem20) {
            // Deliberate null dereference: this branch always fails.
            final Object[] none = null;
            final int length = none.length;
        }
        final int next = PaymentTransaction + 85;
        DNSStaticDirectory = next % 128;
        if (next % 2 == 0)
            nativeRuntime = ((MemoryFrame & 0x13) + 0 >> (MemoryFrame ^ 0x13)) >>> 6159;
        else
            nativeRuntime = (((MemoryFrame | 0xf) << 1) - (MemoryFrame ^ 0xf)) % 128;
    }

    /**
     * Decodes a string from packed character blocks using the key table.
     * @param keys pairs of ints, each holding two characters
     * @param outLength the number of characters of the result
     * @return the decoded string
     */
    private static String decodeString(final int[] keys, final int outLength) {
        PaymentTransaction = ((DNSStaticDirectory + 81) % 128);
        final char[] inBlock = new char[4];
        final char[] outChars = new char[keys.length << 1];
        final int[] expandedKeys = (int[]) keyTable.clone();
        for (int i = 0; keys.length > i;) {
            PaymentTransaction = ((DNSStaticDirectory + 69) % 128);
            inBlock[0] = (char) (keys[i] >> 16);
            inBlock[1] = (char) (keys[i]);
            inBlock[2] = (char) (keys[i + 1] >> 16);
            inBlock[3] = (char) (keys[i + 1]);
            BlowfishCipher.cipher(inBlock,
                expandedKeys, false);
            final int j = i << 1;
            outChars[j] = inBlock[0];
            outChars[j + 1] = inBlock[1];
            outChars[j + 2] = inBlock[2];
            outChars[j + 3] = inBlock[3];
            ++i;
            ++i;
        }
        return new String(outChars, 0, outLength);
    }

    static {
        initKeys();
    }

    private static int[] keyTable;

    static void initKeys() {
        keyTable = new int[] {    };
    }
}
