/*
 * Forwards calls to native helper objects through a single shared instance created in the static
 * initializer. Each instance method builds a fresh helper, hands it the context pointer, handle
 * and caller buffers, runs it, then copies the helper's output and status arrays back into the
 * caller's arrays. Four static int counters are rewritten by every call with additions reduced
 * modulo 128, so they carry state from one call to the next. When a header or trailer is absent,
 * processFull makes a substitute pointer reflectively, from a class whose name decodeName recovers
 * with CharBlockCipher and the four char keys.
 */
package app.memory;

import java.io.IOException;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;

import util.crypto.core.CharBlockCipher;

/**
 * Singleton front end for the native helper calls.
 * Each call returns the native result, or -100 when the helper fails with an I/O error.
 */
public class NativeCipher {
    
    /**
     * Shared counter. It and altPhase, flowState and phaseIndex are static, so every call on
     * INSTANCE reads and rewrites the same values.
     */
    private static int stepIndex;
    private static int altPhase;
    /**
     * One of the four cipher keys. initKeys sets them before any decoding runs, and decodeName
     * passes them in the order keyB, keyD, keyC, keyA.
     */
    private static char keyD;
    private static char keyA;
    /**
     * The only instance, set once in the static initializer. The constructor is private, so no
     * other instance can be made.
     */
    public static NativeCipher INSTANCE;
    private static char keyB;
    private static int flowState;
    private static char keyC;
    private static int phaseIndex;

    static {
        // initKeys runs before INSTANCE is created and before any method can call decodeName.
        phaseIndex = 1;
        initKeys();
        flowState = 0;
        stepIndex = 1;
        INSTANCE = new NativeCipher();
        // altPhase is still 0 here, so phase becomes 99. The bit mixing below adds 43 to
        // stepIndex: 1 gives 44, which is even, so the branch is skipped. After phase += 3,
        // altPhase ends at 102.
        int phase = (altPhase + 99) % 128;
        phaseIndex = phase;
        int step = stepIndex;
        int mixed = step ^ 0x2b;
        int carry = -(-((step & 0x2b) << 1));
        int sum = (mixed & carry) + (carry | mixed);
        flowState = sum % 128;
        if (sum % 2 != 0) {
            altPhase = (phase + 43) % 128;
            altPhase = (phase + 95) % 128;
        }
        phase += 3;
        altPhase = phase % 128;
        if (phase % 2 != 0) {
            int trap = 39 / 0;
        }
    }

    /**
     * Private so that INSTANCE stays the single instance.
     */
    private NativeCipher() {
    }
    
    /**
     * Runs init and setContext on a fresh helper, takes readIndex as the result and stores the
     * helper's handle in state for the caller. (a & b) + (a | b) equals a + b, so the sum is
     * stepIndex + 59.
     */
    int fetchIndex(Pointer contextPointer, PointerByReference state) {
        int result;

        try {
            NativeBridge9 library = new NativeBridge9();

            library.init();

            library.setContext(contextPointer);

            result = library.readIndex();
            state.setValue(library.getHandle());

            int step = stepIndex;
            int sum = (step & 0x3b) + (step | 0x3b);
            flowState = sum % 128;
            int phase = altPhase;
            if (sum % 2 != 0) {
                phase += 45;
            } else {
                phase += 55;
            }
            phaseIndex = phase % 128;
        } catch (IOException e) {
            // The counter updates after the try still run when this branch is taken.
            result = -100;
        }

        // The new stepIndex is flowState + 35 modulo 128, taken on both the success and the
        // failure path.
        int next = flowState + 36 - 1;
        stepIndex = next % 128;
        if (next % 2 != 0) {
            int phase = altPhase + 5;
            phaseIndex = phase % 128;
            if (phase % 2 == 0) {
                int length = ((Object[]) null).length;
                return result;
            }
            return result;
        }
        ((NativeCipher) null).hashCode();
        return result;
    }

    /**
     * Passes every buffer and length to one helper in the order it is called with. The header and
     * trailer may be null, and each then gets a reflectively built pointer in its place. The
     * output and status arrays must be at least as long as the helper's arrays, or the copies
     * below throw.
     */
    int processFull(Pointer contextPointer, Pointer handle, byte[] input,
                 int inputLength, byte[] header, int headerLength,
                 byte[] trailer, int trailerLength, byte[] output, int[] status) {
        int result;

        try {
            NativeBridge10 libInstance = new NativeBridge10();
            
            libInstance.setContext(contextPointer);
            libInstance.setHandle(handle);
            libInstance.setInput(input);
            libInstance.writeInt(inputLength);
            // A non-null header is passed as bytes. The else branch passes a Pointer instead,
            // through the setHeader overload for that type.
            if (header != null) {
                libInstance.setHeader(header);
                flowState = (stepIndex + 124 - 1) % 128;
            } else {
                altPhase = (phaseIndex + 57) % 128;
                Pointer headerPointer;
                try {
                    // Loads the class whose name decodeName returns and calls its constructor that
                    // takes a long, passing 0. The new object is cast to Pointer.
                    headerPointer = (Pointer) Class.forName(decodeName("").intern())
                            .getDeclaredConstructor(long.class).newInstance(0L);
                } catch (Throwable e) {
                    // Unwrap reflective failures and pass the real cause on
                    Throwable cause = e.getCause();
                    // rethrow throws the cause itself, so a checked exception leaves this method
                    // without being wrapped. The catch below handles IOException only.
                    throw rethrow(cause != null ? cause : e);
                }
                libInstance.setHeader(headerPointer);
                int flow = flowState;
                stepIndex = ((flow & 0x29) + (flow | 0x29)) % 128;
            }
            libInstance.setHeaderLength(headerLength);
            int next;
            if (trailer != null) {
                libInstance.setTrailer(trailer);
                int flow = flowState;
                int mixed = flow & ~0x3b | ~flow & 0x3b;
                int carry = (flow & 0x3b) << 1;
                // The mixed value and the carry together give flowState + 59. For flowState 44
                // that is 103, so stepIndex becomes 103.
                next = (mixed ^ carry) + ((carry & mixed) << 1);
            } else {
                altPhase = (phaseIndex + 21) % 128;
                phaseIndex = (altPhase + 57) % 128;
                Pointer trailerPointer;
                try {
                    trailerPointer = (Pointer) Class.forName(decodeName("").intern())
                            .getDeclaredConstructor(long.class).newInstance(0L);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
                libInstance.setTrailerPointer(trailerPointer);
                int flow = flowState;
                int masked = flow & 0x61;
                int mixed = flow ^ 0x61 | masked;
                // Twice (flow | 97) minus (flow ^ 97) equals flow + 97. For flowState 10 that is
                // 107.
                next = ((masked | mixed) << 1) - (mixed ^ masked);
            }
            stepIndex = next % 128;
            libInstance.setTrailerLength(trailerLength);
            libInstance.setOutput(output);
            libInstance.setStatus(status);
            result = libInstance.run();
            byte[] outputBytes = libInstance.getOutput();
            // Copies as many elements as the helper's array holds into the caller's array. A
            // shorter caller array raises ArrayIndexOutOfBoundsException.
            System.arraycopy(outputBytes, 0, output, 0, outputBytes.length);
            
            int[] statusValues = libInstance.getStatus();
            System.arraycopy(statusValues, 0, status, 0, statusValues.length);
            
            flowState = (stepIndex + 50 - 1) % 128;
        } catch (IOException e) {
            result = -100;
        }

        int flow = flowState;
        // sum is flowState + 40. The next line yields sum - 1, so stepIndex becomes (flowState +
        // 39) modulo 128.
        int sum = (flow ^ 0x28) + ((flow & 0x28) << 1);
        int next = ((sum | 0xffffffff) << 1) - ~sum;
        stepIndex = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
            return result;
        }
        return result;
    }

    /**
     * Sends one data buffer that is both read and overwritten. The helper's data is copied back
     * over the caller's array from index 0.
     */
    int processA(Pointer contextPointer, Pointer handle, byte[] data,
                     int[] status) {
        int result;

        try {
            NativeBuffer5 libInstance = new NativeBuffer5();

            libInstance.setContext(contextPointer);
            libInstance.setHandle(handle);
            libInstance.setData(data);
            
            libInstance.setStatus(status);
            result = libInstance.run();
            byte[] dataBytes = libInstance.getData();
            System.arraycopy(dataBytes, 0, data, 0, dataBytes.length);
            
            int[] statusValues = libInstance.getStatus();
            System.arraycopy(statusValues, 0, status, 0, statusValues.length);

            altPhase = (phaseIndex + 119) % 128;
            int flow = flowState;
            int masked = flow & 0x4b;
            int mixed = (flow | 0x4b) & ~masked;
            int carry = -(-(masked << 1));
            // The masked and mixed values add up to flowState + 75. For flowState 44, stepIndex
            // becomes 119.
            stepIndex = ((mixed ^ carry) + ((mixed & carry) << 1)) % 128;
        } catch (IOException e) {
            result = -100;
        }

        int phase = phaseIndex + 105;
        altPhase = phase % 128;

        if (phase % 2 != 0) {
            int flow = flowState;
            int value = ((flow & 1) >>> 1) % (flow | 1) ^ 0;
            int square = value * value;
            stepIndex = square - 13931;
            int third = square / 3;
        } else {
            int flow = flowState;
            // Twice (flow | 68) minus (flow ^ 68) equals flow + 68, and the next line subtracts 1,
            // so stepIndex becomes (flowState + 67) modulo 128.
            int sum = ((flow | 0x44) << 1) - (flow ^ 0x44);
            stepIndex = ((sum & ~0) + (sum | 0xffffffff)) % 128;
        }
        return result;
    }

    /**
     * Passes input, inputInfo and flags to the helper. Only output and status are copied back, so
     * input and inputInfo in the caller's arrays keep the values they had before the call.
     */
    int processB(Pointer contextPointer, Pointer handle, byte[] input,
                         int[] inputInfo, int flags, byte[] output,
                         int[] status) {
        int result;

        try {
            NativeBuffer6 mmacBuffer = new NativeBuffer6();

            mmacBuffer.setContext(contextPointer);
            mmacBuffer.setHandle(handle);
            mmacBuffer.setInput(input);
            mmacBuffer.setInputInfo(inputInfo);
            mmacBuffer.setFlags(flags);
            mmacBuffer.setOutput(output);
            mmacBuffer.setStatus(status);
            result = mmacBuffer.run();
            byte[] outputBytes = mmacBuffer.getOutput();
            System.arraycopy(outputBytes, 0, output, 0, outputBytes.length);
            
            int[] statusValues = mmacBuffer.getStatus();
            System.arraycopy(statusValues, 0, status, 0, statusValues.length);

            int phase = phaseIndex;
            altPhase = (phase + 67) % 128;
            int step = stepIndex;
            // The sum is stepIndex + 63. The extra +9 to altPhase is applied only when that sum is
            // even.
            int sum = (step ^ 0x3f) + ((step & 0x3f) << 1);
            flowState = sum % 128;
            if (sum % 2 == 0) {
                phase += 9;
                altPhase = phase % 128;
            }
        } catch (IOException e) {
            result = -100;
        }

        int phase = phaseIndex + 81;
        altPhase = phase % 128;

        if (phase % 2 == 0) {
            int step = stepIndex;
            // The XOR plus the shifted AND equals stepIndex + 9. For stepIndex 1, flowState
            // becomes 10.
            flowState = ((step ^ 9) + ((step & 9) << 1)) % 128;
        } else {
            int step = stepIndex;
            flowState = (step & 0x61) + ((step | 0x61) >> 1) << 4950;
        }
        return result;
    }

    /**
     * Like processB, but it takes no inputInfo. altPhase is updated before the helper is built, so
     * it changes even when the helper fails.
     */
    int processC(Pointer contextPointer, Pointer handle, byte[] input,
                        int flags, byte[] output, int[] status) {
        altPhase = (phaseIndex + 89) % 128;
        int passed = 1;
        int result;

        try {
            NativeBufferHolder3 holder = new NativeBufferHolder3();
            
            holder.setContext(contextPointer);
            holder.setHandle(handle);
            holder.setInput(input);
            holder.setFlags(flags);
            holder.setOutput(output);
            holder.setStatus(status);
            result = holder.run();
            byte[] outputBytes = holder.getOutput();
            System.arraycopy(outputBytes, 0, output, 0, outputBytes.length);
            
            int[] statusValues = holder.getStatus();
            System.arraycopy(statusValues, 0, status, 0, statusValues.length);

            int phase = altPhase;
            phaseIndex = (phase + 27) % 128;
            int flow = flowState;
            // The XOR plus the carry gives flowState + 109. For flowState 44 the sum is 153, so
            // stepIndex becomes 25, which is odd and takes the else branch.
            int sum = (flow & ~0x6d | ~flow & 0x6d) + ((flow & 0x6d) << 1);
            stepIndex = sum % 128;
            int marker;
            if (sum % 2 == 0) {
                marker = 84;
            } else {
                phase += 113;
                phaseIndex = phase % 128;
                marker = phase % 2 == 0 ? 58 : 37;
            }
            if (marker != 84) {
                altPhase = (phaseIndex + 103) % 128;
            }
        } catch (IOException e) {
            result = -100;
        }

        int step = stepIndex;
        int masked = step & 0x33;
        int mixed = step ^ 0x33 | masked;
        // masked plus mixed equals stepIndex + 51. An odd sum also moves phaseIndex and clears
        // passed.
        int sum = (masked & mixed) + (mixed | masked);
        flowState = sum % 128;
        if (sum % 2 != 0) {
            phaseIndex = (altPhase + 121) % 128;
            passed = 0;
        }
        if (passed != 0) {
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }

    /* Internal utility for string processing */
    private static String decodeName(String token) {
        // Decodes token by turning it into a char array and deciphering it two chars at a time
        // with the four keys.
        Object source = token;
        if (token != null) {
            int phase = phaseIndex + 83;
            altPhase = phase % 128;
            source = token.toCharArray();
            if (phase % 2 != 0) {
                int trap = 53 / 0;
            }
        }
        char[] chars = (char[]) source;
        // Result array with the same length as the input
        char[] decoded = new char[chars.length];
        // Temporary 2-char array for block processing
        char[] block = new char[2];
        
        phaseIndex = (altPhase + 59) % 128;
        // Iterate over the character array in blocks of 2
        for (int index = 0; index < chars.length; index += 2) {
            // Fill temporary array with current block characters
            block[0] = chars[index];
            // Reads in pairs, so the char array must have an even length.
            block[1] = chars[index + 1];
            
            // Decrypt the block
            CharBlockCipher.decipherBlock(block, keyB, keyD, keyC, keyA);
            
            // Store decrypted characters in result array
            decoded[index] = block[0];
            decoded[index + 1] = block[1];
        }
        // The first decoded character holds the length of the text
        char decodedCharCount = decoded[0];
        // Takes decoded[0] chars from index 1. That count must not be more than the array length
        // minus 1, or the String constructor throws.
        String s = new String(decoded, 1, decodedCharCount);
        int phase = phaseIndex + 15;
        altPhase = phase % 128;
        if (phase % 2 != 0) {
            int trap = 86 / 0;
            return s;
        }
        return s;
    }

    /**
     * Fixed key values, read only by decodeName.
     */
    static void initKeys() {
        keyA = 53779;
        keyB = 46546;
        keyC = 3055;
        keyD = 13078;
    }

    /**
     * The unchecked cast lets any Throwable, checked ones included, be thrown without a throws
     * clause. The RuntimeException return type lets callers write throw rethrow(...), so the
     * compiler sees that the path ends there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
