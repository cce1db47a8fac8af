/*
 * Carries a text value as a ProxyResult and is built either from a TextResponse or from another
 * exception. The TextResponse constructor copies the builder's characters into value. The
 * Exception constructor gets a Throwable and a String from the exception through reflective
 * no-argument methods whose names decodeString assembles from encodedBytes, wraps them in an
 * EncodingException and leaves value null. getSignature returns value and advances two static
 * counters.
 */
package app.memory;

import java.lang.reflect.InvocationTargetException;

public class WrappedException extends TypedValue2 implements ProxyResult {
    /**
     * Source bytes for decodeString, assigned in initEncoded; decodeString and both reflective
     * getters index into it.
     */
    private static byte[] encodedBytes = null;
    private static int decodeKey;
    private static int stateFlag;
    private static int stateIndex;
    private final String value;

    static {
        initEncoded();
        stateFlag = 0;
        stateIndex = 1;
    }

    public WrappedException(ApiModel.TextResponse builder, String str) {
        super(builder, null, str);
        // new String copies the characters, so later changes to the builder's array don't alter
        // value; a null array gives a null value.
        char[] cArr = builder.chars;
        if (cArr != null) {
            this.value = new String(cArr);
        } else {
            this.value = null;
        }
    }

    public WrappedException(Exception exc) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super(new EncodingException(invokeThrowableGetter(exc), invokeStringGetter(exc)));
        this.value = null;
    }

    // Invokes a no-argument method of the exception whose name is stored encoded.
    private static Throwable invokeThrowableGetter(Exception exc) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            byte[] bArr = encodedBytes;
            byte b = bArr[11];
            // The decoded name is looked up on Exception with no parameters, and a cause wrapped
            // by reflection is unwrapped before rethrowing.
            return (Throwable) Exception.class.getMethod(decodeString(b, (byte) (b + 1), bArr[11]), null).invoke(exc, null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause == null) {
                throw rethrow(e);
            }
            throw rethrow(cause);
        }
    }

    // Invokes a no-argument method of the exception whose name is stored encoded.
    private static String invokeStringGetter(Exception exc) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        byte[] bArr = encodedBytes;
        try {
            byte b = bArr[6];
            byte b1 = bArr[11];
            return (String) Exception.class.getMethod(decodeString(b, b1, b1), null).invoke(exc, null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause == null) {
                throw rethrow(e);
            }
            throw rethrow(cause);
        }
    }

    @Override
    public String getSignature() {
        String str = this.value;
        int i = stateIndex;
        // (i ^ 59) + ((i & 59) << 1) equals i + 59; with stateIndex 1 it gives 60, then ((60 | 13)
        // << 1) - (60 ^ 13) is 122 - 49 = 73, so stateIndex becomes 73.
        int i2 = ((i ^ 59) + ((i & 59) << 1)) % 128;
        stateFlag = i2;
        int i3 = i2 | 13;
        int i4 = (i3 << 1) - (i2 ^ 13);
        stateIndex = i4 % 128;
        if (i4 % 2 == 0) {
            try {
                byte[] bArr = encodedBytes;
                byte b = bArr[17];
                byte b1 = (byte) (bArr[11] + 1);
                ((Integer) Object.class.getMethod(decodeString(b, b1, b1), null).invoke(null, null)).intValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause == null) {
                    throw rethrow(e);
                }
                throw rethrow(cause);
            }
        }
        return str;
    }

    private static void initEncoded() {
        encodedBytes = new byte[]{};
        decodeKey = 46;
    }

    /**
     * Builds a byte array of length 10 - 2 * i, so i = 2 yields 6 bytes. The first byte is i2 +
     * 103, and each later byte is the previous value minus the next byte of encodedBytes, read
     * from index 20 - b onward, minus 2.
     */
    private static String decodeString(byte b, int i, int i2) {
        byte[] bArr = encodedBytes;
        int i3 = i2 + 103;
        int i4 = 20 - b;
        int i5 = 10 - (i * 2);
        byte[] bArr2 = new byte[i5];
        decode: {
            int step;
            int pos;
            if (bArr == null) {
                step = i3;
                pos = 0;
                i3 = i4;
            } else {
                int current = 0;
                bArr2[current] = (byte) i3;
                pos = current + 1;
                if (current == i5 - 1) {
                    break decode;
                }
                step = bArr[i4];
            }
            while (true) {
                i4++;
                i3 = i3 + -step - 2;
                int current = pos;
                bArr2[current] = (byte) i3;
                pos = current + 1;
                if (current == i5 - 1) {
                    break;
                }
                step = bArr[i4];
            }
        }
        // The String(byte[], int) constructor with high byte 0 turns each byte into a char whose
        // value is the byte's low 8 bits.
        return new String(bArr2, 0);
    }

    /**
     * Same erased-cast rethrow as above, letting checked reflection exceptions escape the getters
     * unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
