/*
 * A length-prefixed field whose body encoder accepts only values with empty content and whose
 * memory form is BYTES. Most methods also step a group of static counters kept in 0..127, and the
 * parity of those counters picks which branch runs. The counters are shared by every instance and
 * are not synchronized. Message text comes from decodeIntString, which runs int pairs through
 * BlowfishCipher with a copy of intTable. The static initializer must fill intTable and byteTable
 * before either decoder runs.
 */
package app.memory;

import util.crypto.core.BlowfishCipher;

public class ByteEncoder2 extends LengthPrefixedField<EncodedValue> implements FlowLayout {
    private static byte[] byteTable;
    private static int[] intTable;
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    private static int stateE = 1;

    public ByteEncoder2(int code, String name) {
        super(code, name);
    }

    @Override
    public FieldForm.Memory getForm() {
        // On a first call after class setup (stateB 36, stateE 29, stateC 0), stateB becomes 8 and
        // stateE becomes 55. counter becomes 48, and next is 67, which is odd, so the branch is
        // skipped and stateE stays 55.
        stateB = (stateE + 107) % 128;
        stateE = (stateB + 47) % 128;
        int counter = (stateE + 121) % 128;
        stateB = counter;
        int regValue = stateC;
        // (x ^ 68) + ((x & 68) << 1) equals x + 68: the XOR is the sum without carries, and the
        // shifted AND adds the carries back. For example, x = 4 gives 64 + 8 = 72.
        int sum = (regValue ^ 68) + ((regValue & 68) << 1);
        // ~sum is -sum - 1, and (sum & ~0) is sum, so next is sum - 1, which is x + 67.
        int next = ~sum + ((sum & ~0) << 1);
        stateD = next % 128;
        if (next % 2 == 0) {
            counter += 111;
            stateE = counter % 128;
        }
        FieldForm.Memory memory = FieldForm.Memory.BYTES;
        stateB = (stateE + 37) % 128;
        stateD = (stateC + 77) % 128;
        return memory;
    }

    @Override
    public String describe() {
        try {
            // The 25-char decoded prefix is interned and placed before the inherited description.
            String text = decodeIntString(new int[]{}, 25).intern() + super.describe();
            int regValue = stateC;
            // (x & 78) + (x | 78) equals x + 78, and the next line takes one away: (sum | -1) << 1
            // is -2, and -2 - ~sum is sum - 1.
            int sum = (regValue & 78) + (regValue | 78);
            int next = ((sum | 0xffffffff) << 1) - ~sum;
            stateD = next % 128;
            if (next % 2 == 0) {
                stateB = (stateE + 77) % 128;
                // Looks up a no-arg public method on Object, using a name decoded from three
                // copies of one seed byte. It invokes the method with a null receiver and casts
                // the result to Integer, then drops the result.
                byte seed = (byte) (byteTable[2] - 1);
                try {
                    ((Integer) Object.class.getMethod(decodeTypeName(seed, seed, seed), (Class<?>[]) null)
                            .invoke(null, (Object[]) null)).intValue();
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown by the invoked method in
                    // InvocationTargetException. Rethrowing the cause surfaces the exception the
                    // method itself threw, while lookup failures have no cause and are rethrown as
                    // they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                return text;
            }
            stateB = (stateE + 35) % 128;
            return text;
        } catch (Throwable t) {
            // Sends checked exceptions out of a method that declares none.
            throw rethrowUnchecked(t);
        }
    }

    // Only values without content are accepted.
    @Override
    public final byte[] encodeBody(EncodedValue value) {
        int regValue = stateD;
        // Same as x + 7. stateD starts at 1, so the first call gives 8, which is even, and
        // trapNull is false.
        int sum = (regValue ^ 7) + ((regValue & 7) << 1);
        stateC = sum % 128;
        boolean trapNull;
        if (sum % 2 != 0) {
            int counter = stateE + 107;
            stateB = counter % 128;
            trapNull = counter % 2 == 0;
        } else {
            trapNull = false;
        }
        boolean empty;
        if (trapNull) {
            int length = value.getContent().length;
            int trap = ((Object[]) null).length;
            empty = length == 0;
            if (empty) {
                stateB = (stateE + 121) % 128;
            }
        } else {
            empty = value.getContent().length == 0;
        }
        if (!empty) {
            // The rejection message is the first 51 decoded chars.
            throw new EncodingException(decodeIntString(new int[]{}, 51).intern());
        }
        byte[] encoded = encodeContent(value.getContent());
        stateB = (stateE + 37) % 128;
        int regValue2 = stateC;
        // Adds 41 to stateC: the XOR/AND pair gives x + 42, and one is then taken away.
        stateD = ((regValue2 ^ 42) + ((regValue2 & 42) << 1) - 1) % 128;
        return encoded;
    }

    // Deciphers pairs of ints into four chars each and keeps the first `length` chars.
    private static String decodeIntString(int[] data, int length) {
        // Each int holds two 16-bit chars, high half first, so 0x00410042 gives 'A' then 'B'. data
        // must have an even length, or data[nextPos] goes past the end. length must be at most
        // twice data.length, or the String constructor throws.
        char[] block = new char[4];
        char[] out = new char[data.length << 1];
        // The cipher works on a copy, so the shared intTable keeps its contents across calls.
        int[] key = intTable.clone();
        for (int pos = 0; pos < data.length; pos += 2) {
            stateE = (stateB + 21) % 128;
            block[0] = (char) (data[pos] >> 16);
            block[1] = (char) data[pos];
            int nextPos = pos + 1;
            block[2] = (char) (data[nextPos] >> 16);
            block[3] = (char) data[nextPos];
            BlowfishCipher.cipher(block, key, false);
            int outPos = pos << 1;
            out[outPos] = block[0];
            out[outPos + 1] = block[1];
            out[outPos + 2] = block[2];
            out[outPos + 3] = block[3];
        }
        String text = new String(out, 0, length);
        stateB = (stateE + 83) % 128;
        return text;
    }

    /**
     * Builds bytes one at a time. Each byte after the first is the previous value plus 3 minus the
     * table entry at the next index. For example, a value of 104 with a table entry of 5 gives
     * 102. When seeds take the even branch, a seed s gives length 8 - 2s, starting value 104 - 4s
     * and starting index 3 - 2s.
     */
    private static String decodeTypeName(short indexSeed, int lengthSeed, byte valueSeed) {
        int counter = stateE + 33;
        stateB = counter % 128;
        int index;
        int position;
        byte[] out;
        byte[] table;
        int value;
        int last;
        if (counter % 2 != 0) {
            int length = 69 << (3 >>> lengthSeed);
            table = byteTable;
            value = valueSeed + 2 + 111;
            index = 4 >>> (indexSeed + 2);
            out = new byte[length];
            last = length + 112;
            position = 1;
        } else {
            int length = 8 - lengthSeed * 2;
            table = byteTable;
            value = 104 - valueSeed * 4;
            index = 3 - indexSeed * 2;
            out = new byte[length];
            last = length - 1;
            position = 0;
        }
        if (table == null) {
            stateB = (stateE + 23) % 128;
            value = value + -index + 3;
        }
        while (true) {
            index++;
            out[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int hibyte) constructor with a hibyte of 0 maps each byte to
                // a char in 0..255.
                return new String(out, 0);
            }
            byte step = table[index];
            position++;
            stateB = (stateE + 23) % 128;
            value = value + -step + 3;
        }
    }

    /**
     * With stateB at 0 during class setup, counter is 103, so stateE becomes 103 and stateA
     * becomes 23. The second step gives stateB 36, which is even, so the last branch is skipped.
     */
    private static void initByteTable() {
        int counter = stateB + 103;
        int next = counter % 128;
        stateE = next;
        if (counter % 2 == 0) {
            byteTable = new byte[]{};
            stateA = 96;
        } else {
            byteTable = new byte[]{};
            stateA = 23;
        }
        next += 61;
        stateB = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Must run before any call to decodeIntString, because that method copies intTable as its key.
     */
    static void initIntTable() {
        intTable = new int[]{};
    }

    /**
     * T is inferred as RuntimeException at each call site, and the erased cast throws the same
     * Throwable object unchanged. The caller writes throw rethrowUnchecked(t) so the compiler sees
     * that control ends there.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initIntTable();
        initByteTable();
        stateC = 0;
        stateD = 1;
        // Counter is 36 + 121 = 157, so stateE becomes 29. The value is odd, so the branch is
        // skipped.
        int counter = stateB + 121;
        stateE = counter % 128;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }
}
