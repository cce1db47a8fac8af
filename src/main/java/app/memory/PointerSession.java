/*
 * Wraps a native context handle opened through NativeBridge7 and reads string values from it. The
 * constructor opens the handle and stores the returned pointer. decodeString and decodeWithKeys
 * pass that pointer, along with a Config's codec pointer, to native getters that fill an 18-byte
 * buffer, and finalize releases the handle. Every native status code goes through
 * StringDecryptor2.checkStatus, and throwables from setup and release are rethrown without being
 * declared, by way of rethrow.
 */
package app.memory;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;
import util.crypto.core.BlowfishCipher;

/**
 * Session backed by a native pointer that is released on finalization.
 */
public class PointerSession extends NativeSession implements SessionDecoder {
    private static int counter;
    private static int stateIndex = 0;
    private static int phase = 1;
    private static int[] keyTable;
    private static int lastIndex = 1;

    static void initKeyTable() {
        keyTable = new int[]{};
    }

    /**
     * The native handle is set by the constructor and set to null after release, so a repeated
     * finalize skips releasing it again.
     */
    private Pointer ptr;

    @Override
    public void finalize() {
        final int n = (lastIndex + 79) % 128;
        stateIndex = n;
        if (ptr != null) {
            counter = (phase + 79) % 128;
            final int m = n + 113;
            lastIndex = m % 128;
            try {
                PointerReleaser.Api.release(ptr);
                ptr = null;
                if (m % 2 == 0) {
                    final int length = ((Object[]) null).length;
                }
            }
            catch (final Throwable e) {
                // If release throws, the parent's finalize still runs, any failure from it is
                // swallowed, and the original release error is rethrown.
                try {
                    super.finalize();
                }
                catch (final Throwable ignored) {
                }
                throw rethrow(e);
            }
        }
        // On the normal path the parent's finalize runs after release, and any exception it throws
        // is discarded.
        try {
            super.finalize();
            final int k = lastIndex + 21;
            stateIndex = k % 128;
            if (k % 2 != 0) {
                phase = (counter + 11) % 128;
            }
        }
        catch (final Throwable ignored) {
        }
        final int p = (counter + 115) % 128;
        phase = p;
        final int q = lastIndex + 35;
        stateIndex = q % 128;
        if (q % 2 != 0) {
            final int length = ((Object[]) null).length;
        }
        counter = (p + 61) % 128;
        counter = (p + 97) % 128;
    }

    public PointerSession(final NativeContext ref) {
        super(ref);
        try {
            // openContext writes the new handle into ptrPtr. ptrPtr is read only after the status
            // check passes, so a failed open never stores a pointer.
            final PointerByReference ptrPtr = new PointerByReference();
            final int authSetupCode = NativeBridge7.Native.openContext(ref.getKey(), ptrPtr);
            try {
                StringDecryptor2.checkStatus(authSetupCode);
            }
            catch (final StatusException e) {
                final String message;
                try {
                    // The message is fetched by reflectively calling a no-argument method on the
                    // exception, whose name comes from decodeChars. If that reflective call
                    // throws, its cause is thrown when one exists, for example the exception
                    // wrapped by an InvocationTargetException.
                    message = (String) StatusException.class
                            .getMethod(decodeChars(new int[]{}, 10).intern(), (Class<?>[]) null)
                            .invoke(e, (Object[]) null);
                }
                catch (final Throwable t) {
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                throw new IllegalStateException(message);
            }
            this.ptr = ptrPtr.getValue();
        }
        catch (final Throwable t) {
            throw rethrow(t);
        }
    }
    
    @Override
    public String decodeString(final Config handle) throws DecodeException2, ProcessingException, CryptoException3, StatusException {
        counter = (phase + 69) % 128;
        // The native call gets the buffer and its capacity in len[0] and is expected to put the
        // byte count in len[0]. new String throws if that count exceeds 18, and it decodes the
        // bytes with the platform default charset.
        final byte[] lenPtr = new byte[18];
        final int[] len = { lenPtr.length };
        final int authSetupCode = NativeBridge7.Native.getValue(this.ptr, handle.codecPointer(), lenPtr, len);
        StringDecryptor2.checkStatus(authSetupCode);
        final String s = new String(lenPtr, 0, len[0]);
        counter = (phase + 115) % 128;
        lastIndex = (stateIndex + 7) % 128;
        return s;
    }
    
    @Override
    public String decodeWithKeys(final Config handle, final String data, final String arg2, final int[] chars, final byte[][] keysChars) throws DecodeException2, ProcessingException, CryptoException3, StatusException {
        counter = (phase + 81) % 128;
        counter = (phase + 57) % 128;
        lastIndex = (stateIndex + 97) % 128;
        // data is required, while chars and keysChars may be null, in which case each counts as
        // length 0.
        ReflectionUtil.checkAllNotNull(data);
        final int charsLen;
        if (chars != null) {
            phase = (counter + 35) % 128;
            stateIndex = (lastIndex + 123) % 128;
            charsLen = chars.length;
            stateIndex = (lastIndex + 99) % 128;
        }
        else {
            phase = (counter + 33) % 128;
            stateIndex = (lastIndex + 23) % 128;
            charsLen = 0;
        }
        final int keysSize;
        if (keysChars != null) {
            final int state = stateIndex;
            final int n = state + 5;
            lastIndex = n % 128;
            if (n % 2 == 0) {
                counter = (phase + 33) % 128;
            }
            keysSize = keysChars.length;
            final int m = counter + 3;
            phase = m % 128;
            if (m % 2 == 0) {
                lastIndex = (state & 0x75) % 0;
            }
            else {
                lastIndex = (state + 49) % 128;
            }
        }
        else {
            final int n = phase + 103;
            counter = n % 128;
            if (n % 2 != 0) {
                final int masked = stateIndex & 0x3a;
                lastIndex = (masked << ~masked) * 22270;
            }
            else {
                lastIndex = (stateIndex + 109) % 128;
            }
            keysSize = 0;
        }
        // chars and keysChars must have the same length, for example two ints with two key byte
        // arrays. A mismatch throws an IllegalStateException with a decoded message.
        if (charsLen != keysSize) {
            throw new IllegalStateException(decodeChars(new int[]{}, 13).intern());
        }
        // This local array shadows the static keyTable and has one slot more than there are keys.
        // It is passed to joinWithTerminators with keysChars, then to the native call alongside
        // the joined bytes.
        final int[] keyTable = new int[keysSize + 1];
        final byte[] keysCharsFlat = ReflectionUtil.joinWithTerminators(keysChars, keyTable);
        final byte[] lenPtr = new byte[18];
        final int[] rc = { lenPtr.length };
        // Both strings are passed to native code as null-terminated byte arrays.
        final byte[] arg3 = ReflectionUtil.toNullTerminatedBytes(arg2);
        final byte[] data2 = ReflectionUtil.toNullTerminatedBytes(data);
        final int authSetupCode = NativeBridge7.Native.getValueWithKeys(this.ptr, handle.codecPointer(), data2, arg3, chars, keysCharsFlat, keyTable, keysSize, lenPtr, rc);
        StringDecryptor2.checkStatus(authSetupCode);
        final String s = new String(lenPtr, 0, rc[0]);
        stateIndex = (lastIndex + 65) % 128;
        return s;
    }

    /**
     * Deciphers data two ints at a time and returns the first rc characters. data must have an
     * even length, and rc must not exceed the number of characters produced.
     */
    private static String decodeChars(final int[] data, final int rc) {
        final int n = counter + 83;
        phase = n % 128;
        final char[] cdat;
        final char[] cdat2;
        if (n % 2 == 0) {
            cdat = new char[5];
            cdat2 = new char[data.length];
        }
        else {
            cdat = new char[4];
            cdat2 = new char[data.length * 2];
        }
        // The cipher works on a copy of keyTable, so the static table is not changed by it.
        final int[] k = keyTable.clone();
        // each pair of ints holds four chars that are deciphered together
        for (int i = 0; i < data.length; i += 2) {
            counter = (phase + 9) % 128;
            // Each int is split into its high and low 16 bits: 0x00410042 gives 0x0041 then 0x0042
            // before deciphering.
            cdat[0] = (char)(data[i] >> 16);
            cdat[1] = (char)data[i];
            cdat[2] = (char)(data[i + 1] >> 16);
            cdat[3] = (char)data[i + 1];
            BlowfishCipher.cipher(cdat, k, false);
            // The four deciphered chars are stored from index i*2 onward, so the input pair
            // starting at i fills output chars 2i through 2i+3.
            cdat2[i * 2] = cdat[0];
            cdat2[i * 2 + 1] = cdat[1];
            cdat2[i * 2 + 2] = cdat[2];
            cdat2[i * 2 + 3] = cdat[3];
        }
        return new String(cdat2, 0, rc);
    }

    // throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The unchecked cast lets any Throwable be thrown without a throws clause. The
        // RuntimeException return type lets callers write throw rethrow(e) so the compiler sees
        // the path ending there.
        throw (T) thrown;
    }
    
    static {
        // decodeChars clones keyTable, so the table is created here during class initialization,
        // before any decode call.
        PointerSession.initKeyTable();
        final int n = counter + 33;
        phase = n % 128;
        if (n % 2 == 0) {
            final int length = ((Object[]) null).length;
        }
    }
}
