/*
 * Wraps a native object obtained through NativeCipher and exposes several text operations on it.
 * The constructor asks the native library for a pointer using a NativeContext's handle and stores
 * it only if the returned status passes StringDecryptor2.checkStatus. Each invoke method then
 * passes that pointer and a Config's codec pointer to a native call that writes into a 100-byte
 * buffer and reports the written length through a one-element int array. finalize releases the
 * pointer through PointerReleaser, and static counters shared by every instance are updated modulo
 * 128 throughout.
 */
package app.memory;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;

import util.crypto.core.CharPermuter;

/**
 * Holds a native object created from a {@link NativeContext}; the object is released on finalization.
 */
public class NativeSession {
    /**
     * Native context.
     */
    protected NativeContext nativeContext;
    /**
     * Pointer to the native object created in the constructor.
     */
    private Pointer pointer;
    /**
     * Fixed 64-bit value set by initKey in the static initializer; decodeName passes it to
     * CharPermuter and mixes it into each output character.
     */
    private static long key;
    /**
     * Four counters shared by every instance; each update reduces the new value modulo 128, and
     * none of them is passed to the native calls or returned.
     */
    private static int phaseA;
    private static int phaseB;
    private static int phaseC;
    private static int phaseD;

    static {
        phaseD = 1;
        // initKey must run before any decodeName call, since decodeName reads key.
        initKey();
        phaseB = 0;
        phaseC = 1;
        // phaseA still holds its default 0 here, so phaseD becomes 3.
        phaseD = (phaseA + 3) % 128;
    }

    /**
     * Initializes a new instance of the {@link NativeSession} object.
     *
     * @param context The {@link NativeContext} to use for setting up this instance.
     */
    public NativeSession(NativeContext context) {
        try {
            nativeContext = context;
            // The native call writes the new object's address into this reference, and it is read
            // only after the status check passes, so a failed call leaves pointer unset.
            PointerByReference pointerByReference = new PointerByReference();
            int status = NativeCipher.INSTANCE.fetchIndex(context.getHandle(), pointerByReference);
            try {
                StringDecryptor2.checkStatus(status);
            } catch (StatusException e) {
                String message;
                try {
                    // The exception's message is fetched by a no-argument method whose name
                    // decodeName produces at run time, and it becomes the message of the
                    // IllegalStateException thrown below.
                    message = (String) StatusException.class.getMethod(decodeName("").intern(), null).invoke(e, null);
                } catch (Throwable th) {
                    // Reflection wraps exceptions from the invoked method in
                    // InvocationTargetException, so the cause is rethrown when present, and
                    // otherwise the reflection failure itself.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(th);
                }
                throw new IllegalStateException(message);
            }
            pointer = pointerByReference.getValue();
        } catch (Throwable th) {
            // rethrow passes every failure on unchanged, including checked ones the constructor
            // does not declare.
            throw rethrow(th);
        }
    }

    @Override
    public void finalize() {
        try {
            int c = phaseC;
            // ((c | 36) << 1) - (c ^ 36) equals c + 36; for c = 1 it gives 37, so phaseB becomes
            // 36.
            int i2 = ((c | 36) << 1) - (c ^ 36);
            phaseB = (i2 - 1) % 128;
            Throwable failure = null;
            // A null pointer means there is nothing to release, so only the counters change.
            if (this.pointer != null) {
                phaseD = (phaseA + 61) % 128;
                int i6 = (c ^ 13) + ((c & 13) << 1);
                phaseB = i6 % 128;
                boolean odd = i6 % 2 != 0;
                if (!odd) {
                    phaseA = (phaseD + 85) % 128;
                }
                try {
                    PointerReleaser.INSTANCE.release(this.pointer);
                    // Clearing the field after release keeps a repeated finalize call from
                    // releasing the same native object twice.
                    this.pointer = null;
                    if (odd) {
                        int length = ((Object[]) null).length;
                    }
                } catch (Throwable th) {
                    failure = th;
                }
                if (failure == null) {
                    int c1 = phaseC;
                    phaseB = ((c1 ^ 51) + ((c1 & 51) << 1)) % 128;
                }
            } else {
                phaseA = (phaseD + 59) % 128;
            }
            // When release failed, super.finalize still runs with its own failure ignored, and
            // then the release failure is rethrown.
            if (failure != null) {
                try {
                    super.finalize();
                } catch (Throwable th) {
                }
                throw rethrow(failure);
            }
            boolean finalized = true;
            try {
                super.finalize();
            } catch (Throwable th) {
                finalized = false;
            }
            if (finalized) {
                int i4 = phaseD;
                int i5 = (i4 + 45) % 128;
                phaseA = i5;
                int c1 = phaseC;
                int i9 = (((c1 | 31) << 1) - (c1 ^ 31));
                phaseB = i9 % 128;
                if (i9 % 2 != 0) {
                    phaseD = (i5 + 15) % 128;
                } else {
                    phaseA = (i4 + 33) % 128;
                }
            }
            int i3 = (34 + phaseB) - 1;
            phaseC = i3 % 128;
            if (i3 % 2 == 0) {
                int length2 = ((Object[]) null).length;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Runs the native operation on the given text with optional additional data and tag.
     *
     * @param config Configuration whose native pointer is passed to the native call.
     * @param phrase The input text.
     * @param additionalAuthenticatedData Optional additional data.
     * @param authenticationTag Optional tag bytes.
     * @return The text written to the output buffer.
     */
    public String invoke(Config config, String phrase, String additionalAuthenticatedData, byte[] authenticationTag) throws DecodeException2, CryptoException3, ProcessingException, StatusException {
        byte[] tag = authenticationTag;
        phaseD = (phaseA + 45) % 128;
        phaseB = (phaseC + 13) % 128;

        Preconditions.checkNotNull(config);
        // The native call may write at most 100 bytes; inOutSplit carries that capacity in and
        // holds the number of bytes to decode after the call.
        byte [] decipherOutput = new byte[100];
        int[] inOutSplit = {100};
        NativeCipher hcipher = NativeCipher.INSTANCE;
        Pointer sessionPointer = pointer;
        Pointer configPointer = config.codecPointer();
        // String.getBytes uses the platform default charset, so the byte length can differ from
        // phrase.length() for non-ASCII text.
        byte [] phraseContent = phrase.getBytes();
        int phraseLength = phrase.getBytes().length;

        boolean aad;
        if (additionalAuthenticatedData != null) {
            int i2 = phaseD + 119;
            phaseA = i2 % 128;
            aad = i2 % 2 == 0;
        } else {
            aad = false;
        }

        byte [] aadContent;
        if (!aad) {
            phaseC = (((phaseB | 111) << 1) - (phaseB ^ 111)) % 128;
            phaseB = (phaseC + 122 - 1) % 128;
            aadContent = null;
        } else {
            aadContent = additionalAuthenticatedData.getBytes();
            phaseC = ((phaseB ^ 53) + ((phaseB & 53) << 1)) % 128;
            phaseD = (phaseA + 39) % 128;
        }

        int aadLength;
        // A null argument is sent with length 0, and otherwise with its byte count in the default
        // charset.
        if (additionalAuthenticatedData == null) {
            int c = phaseC;
            phaseB = (((c | 31) << 1) - (c ^ 31)) % 128;
            phaseA = (phaseD + 17) % 128;
            phaseB = (c + 29) % 128;
            aadLength = 0;
        } else {
            aadLength = additionalAuthenticatedData.getBytes().length;
            phaseC = ((phaseB ^ 61) + ((phaseB & 61) << 1)) % 128;
        }

        boolean keepTag;
        if (authenticationTag == null) {
            int i4 = phaseD + 61;
            phaseA = i4 % 128;
            keepTag = i4 % 2 != 0;
        } else {
            keepTag = true;
        }

        if (!keepTag) {
            int c = phaseC;
            int i5 = (((c | 74) << 1) - (c ^ 74)) - 1;
            phaseB = i5 % 128;
            if (i5 % 2 != 0) {
                int i6 = 89 / 0;
            }
            tag = null;
        } else {
            int d = phaseD;
            phaseA = (d + 71) % 128;
            phaseB = (phaseC + 41) % 128;
            phaseA = (d + 113) % 128;
        }

        int tagLength;
        // tagLength comes from the argument's array length, or 0 when it is null.
        if (authenticationTag != null) {
            phaseD = (phaseA + 85) % 128;
            tagLength = authenticationTag.length;
            int c = phaseC;
            phaseB = ((c ^ 65) + ((c & 65) << 1)) % 128;
        } else {
            int c = phaseC;
            int i5 = ((c ^ 77) + ((c & 77) << 1)) % 128;
            phaseB = i5;
            int i6 = phaseD + 103;
            phaseA = i6 % 128;
            if (i6 % 2 != 0) {
                int i8 = i5 | 115;
                phaseC = (i8 >>> 0) - i8 << 7701;
            } else {
                phaseC = (((i5 | 17) << 1) - (i5 ^ 17)) % 128;
            }
            tagLength = 0;
        }

        // A status rejected by checkStatus throws before the buffer is read, so no partial result
        // is returned.
        StringDecryptor2.checkStatus(hcipher.processFull(sessionPointer, configPointer, phraseContent, phraseLength, aadContent, aadLength, tag, tagLength, decipherOutput, inOutSplit));
        // Only the first inOutSplit[0] bytes are decoded, using the default charset.
        String deciphered = new String(decipherOutput, 0, inOutSplit[0]);
        int i3 = phaseB;
        int i6 = ((i3 | 49) << 1) - (i3 ^ 49);
        phaseC = i6 % 128;
        boolean fail;
        if (i6 % 2 == 0) {
            fail = true;
        } else {
            phaseA = (phaseD + 109) % 128;
            fail = false;
        }
        if (fail) {
            ((NativeSession) null).superHashCode();
        }
        return deciphered;
    }

    /**
     * Runs the native operation that takes no input text.
     *
     * @param config Configuration whose native pointer is passed to the native call.
     * @return The text written to the output buffer.
     */
    public String invokeNoInput(Config config) throws DecodeException2, CryptoException3, ProcessingException, StatusException {
        Object[] args = new Object[]{config};
        Preconditions.checkNotNull(args);

        byte [] decipherOutput = new byte[100];
        int[] inOutSplit = {100};

        // processA receives only the session pointer and the codec pointer, with no input text.
        StringDecryptor2.checkStatus(NativeCipher.INSTANCE.processA(pointer, config.codecPointer(), decipherOutput, inOutSplit));
        String deciphered = new String(decipherOutput, 0, inOutSplit[0]);

        int i2 = phaseD;
        phaseA = (i2 + 41) % 128;

        int i3 = phaseB;
        int i6 = (i3 & 25) + (i3 | 25);
        phaseC = i6 % 128;
        boolean fail = true;
        if (i6 % 2 != 0) {
            i2 += 109;
            phaseA = i2 % 128;
            fail = i2 % 2 != 0;
        }
        if (fail) {
            ((NativeSession) null).superHashCode();
        }
        return deciphered;
    }

    /**
     * Runs the native operation on an array of texts.
     *
     * @param config Configuration whose native pointer is passed to the native call.
     * @param phrase The input texts.
     * @return The text written to the output buffer.
     */
    public String invokeArray(Config config, String[] phrase) throws DecodeException2, CryptoException3, ProcessingException, StatusException {
        String deciphered;
        byte [] decipherOutput;
        phaseD = (phaseA + 59) % 128;
        Preconditions.checkNotNull(config);
        // Any null element is rejected before the strings are converted to bytes.
        Preconditions.checkNoNulls((Object[]) phrase);
        // One length slot per string; this array, the bytes returned by toBytes and the string
        // count all go to processB.
        int [] phraseLength = new int[phrase.length];
        byte [] phraseContent = Preconditions.toBytes(phrase, phraseLength);
        decipherOutput = new byte[100];
        int[] inOutSplit = {100};
        StringDecryptor2.checkStatus(NativeCipher.INSTANCE.processB(pointer, config.codecPointer(), phraseContent, phraseLength, phrase.length, decipherOutput, inOutSplit));
        deciphered = new String(decipherOutput, 0, inOutSplit[0]);

        phaseA = (phaseD + 5) % 128;

        int i3 = phaseC;
        int i1 = (i3 ^ 75) + ((i3 & 75) << 1);
        phaseB = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 37 / 0;
        }

        return deciphered;
    }


    /**
     * Runs the native operation on a single text.
     *
     * @param config Configuration whose native pointer is passed to the native call.
     * @param phrase The input text.
     * @return The text written to the output buffer.
     */
    public String invokeString(Config config, String phrase) throws DecodeException2, CryptoException3, ProcessingException, StatusException {
        String deciphered;
        phaseA = (phaseD + 57) % 128;
        phaseD = (phaseA + 21) % 128;

        Preconditions.checkNotNull(config);
        byte [] decipherOutput = new byte[100];
        int[] inOutSplit = new int[1];

        // Sets the capacity to the buffer size, 100, before the call, the same starting value the
        // other methods write inline.
        inOutSplit[0] = decipherOutput.length;
        StringDecryptor2.checkStatus(NativeCipher.INSTANCE.processC(pointer, config.codecPointer(), phrase.getBytes(), phrase.getBytes().length, decipherOutput, inOutSplit));
        deciphered = new String(decipherOutput, 0, inOutSplit[0]);

        phaseA = (phaseD + 7) % 128;

        int i3 = phaseB;
        int i2 = ((i3 ^ 50) + ((i3 & 50) << 1)) - 1;
        phaseC = i2 % 128;
        if (i2 % 2 == 0) {
            int length2 = ((Object[])null).length;
        }

        return deciphered;
    }

    /**
     * Runs the characters through CharPermuter with key, then rewrites each position from 4 onward
     * and returns everything after the first four. The parity of phaseA + 101 picks the step: when
     * even, the character becomes an AND-based product with key and the index jumps by 87; when
     * odd, it is XORed with character i % 4 and (i - 4) * key and the index advances by one.
     */
    private static String decodeName(String name) {
        char[] chars = null;
        if (name != null) {
            phaseD = (phaseA + 75) % 128;
            chars = name.toCharArray();
        }
        char[] permute = CharPermuter.permute(key, chars);
        int i = 4;
        while (i < permute.length) {
            int i2 = phaseA + 101;
            phaseD = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = (i / 2);
                permute[i] = (char) (int) ((permute[i] & permute[i % 2]) * (i3 & key));
                i += 87;
                continue;
            }
            permute[i] = (char) (int) (permute[i] ^ (permute[i % 4] ^ ((i - 4) * key)));
            i++;
        }
        // The first four characters serve only as mixing input and are dropped from the result.
        return new String(permute, 4, permute.length - 4);
    }

    static void initKey() {
        key = -4997523052692776761L;
    }

    /**
     * The cast to T is erased at run time, so any Throwable leaves unchanged, checked or not; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the identity-based hash from Object, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
