/*
 * Runs a fingerprint authentication for a picker fragment and reports failures through the
 * caller's callback. authenticate first rejects a null callback and a null request, then has
 * checkState validate the fragment and request, sets mode 2 on the FingerprintHelper singleton and
 * hands it the request, fragment, signal and callback. If the helper throws AuthFailureException,
 * a signal that is not yet canceled is canceled before the callback's onFailure runs. Error
 * messages come from decodeString, which uses the four char keys set once in the static
 * initializer. All methods read and rewrite the four static counters, so they share state across
 * instances and threads.
 */
package app.memory;

import android.os.CancellationSignal;
import util.crypto.core.CharBlockCipher;

public class FingerprintAuthenticator extends BaseAuthenticator {
    /**
     * Set once in the constructor and never null afterwards; both checkState and the helper
     * receive it.
     */
    private PickerFragment fragment;
    /**
     * The four keys are handed to CharBlockCipher.decryptBlock in the order B, A, D, C, so
     * changing any value or that order changes every decoded message.
     */
    private static char charKeyA;
    private static char charKeyC;
    private static char charKeyD;
    private static char charKeyB;
    private static int tableSize;
    /**
     * The table that decodeKeyString reads its running deltas from; initKeyTable assigns it.
     */
    private static byte[] keyBytes = null;
    // Counters mixed by the control-flow checks below
    private static int stateA;
    private static int stateC;
    /**
     * This initializer runs before the static block because it appears earlier in the source.
     * initKeyTable therefore sees stateD = 1, and the block then sets stateB to (1 + 91) % 128 =
     * 92.
     */
    private static int stateD = 1;
    private static int stateB;

    static {
        // The keys are set here, before initKeyTable and before any call that decodes a message.
        initCharKeys();
        initKeyTable();
        stateA = 0;
        stateC = 1;
        stateB = (stateD + 91) % 128;
    }

    static void initCharKeys() {
        charKeyC = (char) 51634;
        charKeyB = (char) 16221;
        charKeyD = (char) 13728;
        charKeyA = (char) 19036;
    }

    private static void initKeyTable() {
        int step = stateD + 29;
        stateB = step % 128;
        keyBytes = new byte[]{};
        // With stateD = 1, step is 30, which is even, so the char is '^'. The comparison is then
        // false, and tableSize becomes 184.
        tableSize = (step % 2 == 0 ? '^' : 'U') != '^' ? 1240 : 184;
    }

    public FingerprintAuthenticator(PickerFragment pickerFragment) {
        // A null fragment fails here, so later code can pass the field on without checking it.
        Preconditions.checkNotNull(pickerFragment);
        this.fragment = pickerFragment;
    }

    @Override
    public void authenticate(AuthRequest request, CancellationSignal cancellationSignal, AuthResultCallback callback) {
        // The parity of stateD + 53 picks one of two mixing formulas. Each formula folds stateC
        // into stateA, and the parity of its result sets wrapArgument, which decides how the
        // request is null-checked.
        int step = stateD + 53;
        int state = stateB = step % 128;
        boolean wrapArgument;
        if (step % 2 != 0) {
            int mixed = stateC ^ 0x68;
            int value = mixed - 1 - mixed;
            stateA = value >>> 4098;
            if (value << 3 == 0) {
                wrapArgument = false;
            } else {
                stateD = (state + 81) % 128;
                wrapArgument = true;
            }
        } else {
            int mixed = stateC;
            // This equals stateC + 0x41, because 2(a|b) - (a^b) = a + b. For example, stateC = 1
            // gives 66, which is even, so wrapArgument is false.
            int value = ((mixed | 0x41) << 1) - (mixed ^ 0x41);
            stateA = value % 128;
            if (value % 2 == 0) {
                wrapArgument = false;
            } else {
                stateD = (state + 81) % 128;
                wrapArgument = true;
            }
        }
        // Every exit from this block returns, except the two null-callback breaks. Those fall
        // through to the MissingCallbackException below.
        checked: {
            if (wrapArgument) {
                Object[] args = new Object[1];
                args[1] = request;
                Preconditions.checkNotNull(args);
                if (callback == null) {
                    break checked;
                }
            } else {
                Preconditions.checkNotNull(request);
                if (callback == null) {
                    break checked;
                }
            }
            finish: {
                int next;
                tally: {
                    try {
                        // The fragment and request are validated before the helper singleton is
                        // fetched or configured.
                        checkState(this.fragment, request);
                        FingerprintHelper helper = FingerprintHelper.getInstance();
                        Preconditions.checkNotNull(helper);
                        // The mode must be set on the helper before authenticate is called, and
                        // both calls use the application context from ContextHolder.
                        helper.setMode(ContextHolder.getContext(), 2);
                        helper.authenticate(ContextHolder.getContext(), request, this.fragment, cancellationSignal, callback);
                    } catch (AuthFailureException e) {
                        // A cancelFlag of 11 means the signal was already canceled. A value of 54
                        // means cancel() is still needed, so a pending operation is stopped before
                        // the failure is reported.
                        if (cancellationSignal != null) {
                            int cancelStep = stateD + 69;
                            stateB = cancelStep % 128;
                            int cancelFlag;
                            if (cancelStep % 2 != 0) {
                                boolean canceled = cancellationSignal.isCanceled();
                                int junk = 74 / 0;
                                if (canceled) {
                                    cancelFlag = 11;
                                } else {
                                    cancelFlag = 54;
                                }
                            } else if (cancellationSignal.isCanceled()) {
                                cancelFlag = 11;
                            } else {
                                cancelFlag = 54;
                            }
                            if (cancelFlag == 54) {
                                int mixed = stateA;
                                // This works out to stateA + 0x16 - 1, that is stateA + 21.
                                int value = ((mixed | 0x16) << 1) - (mixed ^ 0x16) - 1;
                                stateC = value % 128;
                                boolean odd;
                                if (value % 2 == 0) {
                                    odd = false;
                                } else {
                                    stateB = (stateD + 71) % 128;
                                    odd = true;
                                }
                                cancellationSignal.cancel();
                                if (!odd) {
                                    int junk = 23 / 0;
                                }
                            }
                        }
                        // callback is known to be non-null here, because a null callback broke out
                        // of the checked block earlier.
                        callback.onFailure(e);
                        next = (stateB + 67) % 128;
                        stateD = next;
                        int mixed = stateA;
                        // sum is stateA + 0x52. The next line reduces to sum - 1, because (sum |
                        // -1) is -1, so value is stateA + 81.
                        int sum = (mixed & 0x52) + (mixed | 0x52);
                        int value = ((sum | 0xffffffff) << 1) - ~sum;
                        stateC = value % 128;
                        if (value % 2 == 0) {
                            next += 121;
                            break tally;
                        }
                        next += 35;
                        break tally;
                    }
                    int mixed = stateA;
                    // This is stateA + 0x69. An even result updates stateD and skips the stateB
                    // store below.
                    int value = ((mixed | 0x69) << 1) - (mixed ^ 0x69);
                    stateC = value % 128;
                    if (value % 2 == 0) {
                        stateD = (stateB + 45) % 128;
                        break finish;
                    }
                    next = stateD + 75;
                }
                // Both exits of the tally block arrive here, from the failure path and from the
                // odd success path, and store next % 128 into stateB.
                stateB = next % 128;
            }
            // This parity check runs after both the success path and the failure path, just before
            // the method returns.
            int tailStep = stateB + 125;
            stateD = tailStep % 128;
            boolean passed;
            if (tailStep % 2 == 0) {
                int mixed = stateC;
                int value = (mixed & 0x27) % ((mixed ^ 0x27) + 0);
                stateA = value >> 2053;
                passed = value / 4 == 0;
            } else {
                int mixed = stateC;
                // This equals stateC + 0x5b by the same OR/XOR identity.
                int value = (mixed ^ 0x5b) + ((mixed & 0x5b) << 1);
                stateA = value % 128;
                passed = value % 2 == 0;
            }
            if (!passed) {
                int junk = 9 / 0;
                return;
            }
            return;
        }
        // The code here runs only when callback was null. The code 6209 identifies that case.
        throw new MissingCallbackException(6209, decodeString("")
                .intern());
    }

    /**
     * The checks run in a fixed order. A null fragment gives code 6203, an unavailable fragment
     * gives AuthUnavailableException, and a disabled fragment gives 6202. A token the request does
     * not match, or one whose validation throws, gives 6210. Whatever is thrown leaves through
     * sneakyThrow with its type unchanged.
     */
    private static void checkState(PickerFragment pickerFragment, AuthRequest request) throws AuthStateException {
        try {
            int mixed = stateA;
            int value = (mixed ^ 8) + ((mixed & 8) << 1);
            // Since ~v + 2v = v - 1, stateC becomes (stateA + 8 - 1) % 128.
            stateC = (~value + ((value & ~0) << 1)) % 128;
            if (pickerFragment == null) {
                throw new AuthStateException(4000, 6203, decodeString("")
                        .intern());
            }
            if (!pickerFragment.isAvailable()) {
                throw new AuthUnavailableException(decodeString("")
                        .intern());
            }
            stateB = (stateD + 119) % 128;
            if (!pickerFragment.isEnabled()) {
                throw new AuthStateException(4000, 6202, decodeString("")
                        .intern());
            }
            // The token comes from the fragment's provideAllocator, and request.matches decides
            // whether the request belongs to it.
            AuthToken token = pickerFragment.provideAllocator();
            try {
                if (!request.matches(token)) {
                    throw new AuthStateException(4000, 6210, decodeString("")
                            .intern());
                }
            } catch (TokenValidationException e) {
                // A validation error from the token is turned into the same 6210 state error as a
                // plain mismatch.
                throw new AuthStateException(4000, 6210, decodeString("")
                        .intern());
            }
            int step = stateB + 123;
            int state = step % 128;
            stateD = state;
            boolean updated;
            if (step % 2 != 0) {
                int sum = stateA + 127 - 1;
                // Adding (sum | -1) adds -1, so result is stateA + 125.
                int result = (sum & ~0) + (sum | 0xffffffff);
                stateC = result % 128;
                if (result % 2 != 0) {
                    stateB = (state + 27) % 128;
                    updated = true;
                } else {
                    updated = false;
                }
            } else {
                int inverted = ~(stateA * -2 + 0);
                int result = inverted % inverted;
                stateC = result >>> 25064;
                if (result << 2 != 0) {
                    stateB = (state + 27) % 128;
                    updated = true;
                } else {
                    updated = false;
                }
            }
            if (!updated) {
                state += 109;
                stateB = state % 128;
            }
            int tail = stateA;
            // This is stateA + 0x55. An odd value returns at once, and an even value goes on to
            // the reflective call.
            int check = ((tail | 0x55) << 1) - (tail ^ 0x55);
            stateC = check % 128;
            if (check % 2 != 0) {
                return;
            }
            byte zero = (byte) 0;
            // A public no-argument method of Object is looked up by the name that decodeKeyString
            // builds from zero seeds, then invoked with no receiver, and its result is read as an
            // Integer.
            try {
                ((Integer) Object.class.getMethod(decodeKeyString(zero, zero, zero), (Class<?>[]) null).invoke(null, (Object[]) null))
                        .intValue();
                return;
            } catch (Throwable e) {
                // Reflection wraps an exception from the invoked method, so the cause is rethrown
                // when present and the raw throwable otherwise.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string stored as two-char encrypted blocks; the first decoded char holds the length.
    private static String decodeString(String encoded) {
        // Each pair of chars is decrypted in place with the four keys, so the input length must be
        // even. After decryption, output[0] holds the message length. A decoded length of 5
        // returns output[1] through output[5], so the length may not exceed input.length - 1.
        stateB = (stateD + 97) % 128;
        char[] input = encoded != null ? encoded.toCharArray() : null;
        char[] output = new char[input.length];
        char[] block = new char[2];
        for (int i = 0; i < input.length; i += 2) {
            stateD = (stateB + 39) % 128;
            block[0] = input[i];
            int next = i + 1;
            block[1] = input[next];
            CharBlockCipher.decryptBlock(block, charKeyB, charKeyA, charKeyD, charKeyC);
            output[i] = block[0];
            output[next] = block[1];
        }
        char length = output[0];
        return new String(output, 1, length);
    }

    // Builds a string from running deltas read out of the key table.
    private static String decodeKeyString(byte indexSeed, int valueSeed, byte lengthSeed) {
        // The parity of stateD + 97 picks the seed formulas. On the even branch, the seeds 0, 0, 0
        // give index 4, a first value of 104 and a length of 8. The loop then writes eight bytes,
        // reading the table from index 4 upward.
        int step = stateD + 97;
        int state = step % 128;
        stateB = state;
        int index;
        int value;
        byte[] out;
        byte[] table;
        int pos;
        int length;
        init: {
            if (step % 2 == 0) {
                index = indexSeed * 4 + 4;
                value = 104 - valueSeed * 3;
                length = 8 - lengthSeed * 3;
                table = keyBytes;
                out = new byte[length];
                if (table != null) {
                    pos = 0;
                    break init;
                }
            } else {
                index = (4 << indexSeed) + 74;
                value = 3 / valueSeed * 83;
                length = 18 << lengthSeed + 2;
                table = keyBytes;
                out = new byte[length];
                if (table != null) {
                    pos = 0;
                    break init;
                }
            }
            // This step runs only when the table is null. It reseeds value as index - value + 3
            // and advances index.
            stateD = (state + 113) % 128;
            state += 31;
            stateD = state % 128;
            pos = 0;
            value = index++ + -value + 3;
        }
        while (true) {
            int next = pos + 1;
            // A byte is written before the length check, so a length of 1 returns one byte without
            // reading the table.
            out[pos] = (byte) value;
            if (next == length) {
                // The hibyte String constructor with 0 maps each byte to the char 0-255 that has
                // the same low eight bits.
                return new String(out, 0);
            }
            byte delta = table[index];
            stateD = (stateB + 11) % 128;
            pos = next;
            index++;
            // Each later byte is the previous value, minus the table delta, plus 3.
            value = value + -delta + 3;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and checked exceptions pass
        // undeclared. Because the return type is RuntimeException, callers can write throw
        // sneakyThrow(x) to end their flow.
        throw (T) thrown;
    }
}
