/*
 * Wraps two native block calls, one that generates a block and one that loads a block from given
 * input bytes, and returns each result as a new Java array. Both methods pass a credential
 * pointer, a codec pointer, a parameter handle, a slot and a variant to BlockNative.INSTANCE, let
 * it fill an 18-byte scratch buffer and report the used length, then copy that many bytes out. The
 * scratch buffer is wiped before the result or an error leaves the method. A StatusException from
 * the native step becomes an IllegalStateException whose message is fetched by reflection, and
 * four shared static counters are stepped with % 128 as the code runs.
 */
package app.memory;

/**
 * Has only static state and static entry points; the four int counters below are shared by every
 * call, and each write to them during a call is reduced with % 128.
 */
public final class BlockLoader {
    /**
     * Source for decodeString, which copies slices out of it by start and length; initBlocks sets
     * it.
     */
    private static char[] charTable;
    private static int phase = 1;
    private static int step;
    private static int round;
    private static int cycle;

    static {
        // With phase starting at 1, next is 96, so cycle becomes 96; since 96 is even, the check
        // below picks 52 and the block under it does not run.
        initBlocks();
        step = 0;
        round = 1;
        int next = phase + 95;
        cycle = next % 128;
        if ((next % 2 == 0 ? 52 : 95) != 52) {
            try {
                int trap = 57 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public static byte[] generateBlock(Credential credential, Config config, Parameters parameters, int slot,
            int variant) throws CryptoException2, StatusException {
        try {
            int next = step + 54;
            // ~next + 2 * next equals next - 1, so round becomes (step + 53) % 128; with step at 0
            // that is 53.
            round = (~next + ((next & ~0) << 1)) % 128;
            // Scratch output for the native call; 18 is also the capacity passed in lengthRef, so
            // the two sizes must change together.
            byte[] buffer = new byte[18];
            Throwable error;
            StatusException failure;
            fetch: {
                int trap;
                int length;
                byte[] result;
                try {
                    trap = 0;
                    try {
                        // the native call reads the capacity from lengthRef and writes back the used length
                        int[] lengthRef = {18};
                        // A StatusException from this call or from the status check is kept in
                        // failure and jumps out of the fetch block to the message-building step
                        // further down.
                        NativeResults.check(BlockNative.INSTANCE.generateBlock(credential.getPointer(),
                                config.codecPointer(), parameters.getHandle(), slot, variant, buffer, lengthRef));
                        length = lengthRef[0];
                        // The result is sized by the reported length, not by the buffer, so a
                        // negative length fails here and a length above 18 fails later on
                        // buffer[index]; both reach a Throwable handler that wipes buffer before
                        // rethrowing.
                        result = new byte[length];
                    } catch (StatusException statusError) {
                        failure = statusError;
                        break fetch;
                    }
                } catch (Throwable thrown) {
                    error = thrown;
                    ByteArrays.wipe(buffer);
                    throw error;
                }
                int seed = step;
                int low = seed & 0x33;
                int high = seed | 0x33;
                // (low | high) * 2 - (high ^ low) equals low + high, which is seed + 0x33, so
                // round becomes (step + 51) % 128.
                round = (((low | high) << 1) - (high ^ low)) % 128;
                int index = 0;
                while (true) {
                    int done;
                    // The copy stops once index reaches length; with a length of 0 no byte is
                    // copied and the result is empty.
                    if (index < length) {
                        phase = (cycle + 27) % 128;
                        done = 0;
                    } else {
                        cycle = (phase + 9) % 128;
                        done = 1;
                    }
                    if (done != 0) {
                        // The scratch copy is wiped before the result leaves, so only the trimmed
                        // array outlives the call.
                        ByteArrays.wipe(buffer);
                        int current = step;
                        // (current & 0x5c) + (current | 0x5c) equals current + 0x5c, so sum is
                        // step + 91.
                        int sum = (current & 0x5c) + (current | 0x5c) - 1;
                        round = sum % 128;
                        if (sum % 2 == 0) {
                            cycle = (phase + 5) % 128;
                            trap = 1;
                        }
                        if (trap != 1) {
                            return result;
                        }
                        try {
                            ((BlockLoader) null).baseHashCode();
                            return result;
                        } catch (Throwable thrown) {
                            throw thrown;
                        }
                    }
                    int roundValue = round;
                    int flip = roundValue ^ 0x71;
                    int doubled = (roundValue & 0x71 | flip) << 1;
                    int negated = -flip;
                    // doubled is (round | 0x71) * 2 and negated is -(round ^ 0x71); their sum is
                    // round + 0x71, so step becomes (round + 113) % 128 until it is set again
                    // after the copy.
                    step = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
                    try {
                        try {
                            if (false) {
                                throw (StatusException) null;
                            }
                            // index is below length here, because the check at the top of the loop
                            // ends it first.
                            result[index] = buffer[index];
                        } catch (StatusException statusError) {
                            failure = statusError;
                            break;
                        }
                    } catch (Throwable thrown) {
                        error = thrown;
                        ByteArrays.wipe(buffer);
                        throw error;
                    }
                    // (index ^ 1) + ((index & 1) << 1) equals index + 1: index 2 gives 3 + 0 and
                    // index 3 gives 2 + 2.
                    index = (index ^ 1) + ((index & 1) << 1);
                    int masked = roundValue & 0x33;
                    int merged = -(-(roundValue ^ 0x33 | masked));
                    // masked + merged equals round + 0x33, so step becomes (round + 51) % 128.
                    step = (((masked | merged) << 1) - (merged ^ masked)) % 128;
                }
            }
            try {
                java.lang.String message;
                try {
                    // Looks up a no-argument method on StatusException by the name decodeString
                    // returns and calls it on the kept failure to get the message text.
                    message = (java.lang.String) StatusException.class
                            .getMethod(decodeString(new int[]{}, "", true).intern(),
                            null).invoke(failure, null);
                } catch (Throwable thrown) {
                    // A reflective call wraps the invoked method's own exception, so its cause is
                    // rethrown when present instead of the wrapper.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // This throw is caught just below, so it and any lookup error both end up in error
                // and pass the wipe before leaving.
                throw new IllegalStateException(message);
            } catch (Throwable thrown) {
                error = thrown;
            }
            ByteArrays.wipe(buffer);
            throw error;
        } catch (Throwable undeclared) {
            // sneakyThrow throws the same throwable unwrapped; writing throw in front lets the
            // compiler treat this as the end of the method.
            throw sneakyThrow(undeclared);
        }
    }

    public static byte[] loadBlock(Credential credential, Config config, Parameters parameters, int slot, int variant,
            byte[] input) throws CryptoException2, StatusException {
        try {
            // Sets phase to (cycle + 113) % 128.
            phase = (cycle + 113) % 128;
            int roundValue = round;
            int flip = roundValue ^ 0x1f;
            int doubled = (roundValue & 0x1f | flip) << 1;
            int negated = -flip;
            // Same sum identity as in generateBlock with 0x1f: step becomes (round + 31) % 128.
            step = (((doubled | negated) << 1) - (doubled ^ negated)) % 128;
            byte[] buffer = new byte[18];
            Throwable error;
            StatusException failure;
            fetch: {
                int length;
                byte[] result;
                try {
                    try {
                        // the native call reads the capacity from lengthRef and writes back the used length
                        int[] lengthRef = {18};
                        // A null input fails when its length is read, before the native call, and
                        // the Throwable handler below wipes buffer and rethrows.
                        NativeResults.check(BlockNative.INSTANCE.loadBlock(credential.getPointer(), config.codecPointer(),
                                parameters.getHandle(), slot, variant, input, input.length, buffer, lengthRef));
                        length = lengthRef[0];
                        result = new byte[length];
                    } catch (StatusException statusError) {
                        failure = statusError;
                        break fetch;
                    }
                } catch (Throwable thrown) {
                    error = thrown;
                    ByteArrays.wipe(buffer);
                    throw error;
                }
                // Sets round to (step + 33) % 128.
                round = (step + 34 - 1) % 128;
                int index = 0;
                while (true) {
                    int done;
                    if (index < length) {
                        cycle = (phase + 119) % 128;
                        done = 0;
                    } else {
                        done = 1;
                    }
                    if (done != 0) {
                        // Wipes the scratch copy before returning, as generateBlock does, so only
                        // the trimmed array remains.
                        ByteArrays.wipe(buffer);
                        int current = step;
                        int masked = current & 0x29;
                        int merged = -(-(current | 0x29));
                        // masked + merged equals step + 0x29, so sum is step + 41.
                        int sum = (masked & merged) + (merged | masked);
                        round = sum % 128;
                        if ((sum % 2 == 0 ? 0 : 1) != 1) {
                            try {
                                int trap = 52 / 0;
                                return result;
                            } catch (Throwable thrown) {
                                throw thrown;
                            }
                        }
                        return result;
                    }
                    int currentRound = round;
                    // round ^ 0x3f plus twice round & 0x3f equals round + 63, so next is round +
                    // 63 and step is that value % 128.
                    int next = (currentRound & ~0x3f | ~currentRound & 0x3f) - ~((currentRound & 0x3f) << 1) - 1;
                    step = next % 128;
                    int branch;
                    // An odd next takes its branch value from the parity of cycle + 73; an even
                    // next gives 70.
                    if (next % 2 != 0) {
                        int advanced = cycle + 73;
                        phase = advanced % 128;
                        int parity = advanced % 2;
                        try {
                            branch = parity == 0 ? 126 : 10;
                        } catch (Throwable thrown) {
                            error = thrown;
                            ByteArrays.wipe(buffer);
                            throw error;
                        }
                    } else {
                        try {
                            branch = 70;
                        } catch (Throwable thrown) {
                            error = thrown;
                            ByteArrays.wipe(buffer);
                            throw error;
                        }
                    }
                    try {
                        if (branch != 70) {
                            try {
                                if (false) {
                                    throw (StatusException) null;
                                }
                                result[index] = buffer[index];
                                int sum = (index & 0xb9) + (index | 0xb9);
                                index = (sum ^ 0xffffffa7) + ((sum & ~0x58) << 1) - 1;
                            } catch (StatusException statusError) {
                                failure = statusError;
                                break;
                            }
                        } else {
                            try {
                                if (false) {
                                    throw (StatusException) null;
                                }
                                result[index] = buffer[index];
                                // (index | 1) + (index & 1) equals index + 1: index 4 gives 5 + 0
                                // and index 5 gives 5 + 1.
                                index = (index | 1) + (index & 1);
                            } catch (StatusException statusError) {
                                failure = statusError;
                                break;
                            }
                        }
                    } catch (Throwable thrown) {
                        error = thrown;
                        ByteArrays.wipe(buffer);
                        throw error;
                    }
                }
            }
            try {
                java.lang.String message;
                try {
                    // Builds the message the same way as generateBlock; the result is caught below
                    // and rethrown only after buffer is wiped.
                    message = (java.lang.String) StatusException.class
                            .getMethod(decodeString(new int[]{}, "", true).intern(),
                            null).invoke(failure, null);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                throw new IllegalStateException(message);
            } catch (Throwable thrown) {
                error = thrown;
            }
            ByteArrays.wipe(buffer);
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rebuilds a string from a slice of the character table.
    private static java.lang.String decodeString(int[] layout, java.lang.String mask, boolean reverse) {
        try {
            // A null mask skips the per-character step below; otherwise the mask string becomes
            // bytes, one flag per character position.
            byte[] maskBytes = (byte[]) (mask != null ? mask.getBytes("") : mask);
            // layout holds start, length, offset and rotation at indexes 0 to 3 and a shift amount
            // at 4; the copy below needs start + length to fit in the table.
            int start = layout[0];
            int length = layout[1];
            int offset = layout[2];
            int rotation = layout[3];
            char[] table = charTable;
            char[] chars = new char[length];
            java.lang.System.arraycopy(table, start, chars, 0, length);
            if (maskBytes != null) {
                char[] decoded = new char[length];
                char previous = '\0';
                for (int index = 0; index < length; index++) {
                    if (maskBytes[index] == 1) {
                        phase = (cycle + 43) % 128;
                        // Each decoded char is twice the stored char minus the previous decoded
                        // char, plus one where the flag is 1, starting from zero; stored 3 and 5
                        // with flags 1 and 0 give 7 and then 10 - 7 = 3.
                        decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                    } else {
                        decoded[index] = (char) ((chars[index] << 1) - previous);
                    }
                    previous = decoded[index];
                }
                chars = decoded;
            }
            if ((rotation > 0 ? 0 : 1) == 0) {
                int advanced = cycle + 75;
                phase = advanced % 128;
                if (advanced % 2 == 0) {
                    char[] copy = new char[length];
                    java.lang.System.arraycopy(chars, 1, copy, 0, length);
                    java.lang.System.arraycopy(copy, 0, chars, length << rotation, rotation);
                    java.lang.System.arraycopy(copy, rotation, chars, 0, length >> rotation);
                } else {
                    char[] copy = new char[length];
                    java.lang.System.arraycopy(chars, 0, copy, 0, length);
                    // Rotates left by rotation: for length 5 and rotation 2, split is 3, so abcde
                    // becomes cdeab.
                    int split = length - rotation;
                    java.lang.System.arraycopy(copy, 0, chars, split, rotation);
                    java.lang.System.arraycopy(copy, rotation, chars, 0, split);
                }
            }
            if (reverse) {
                cycle = (phase + 27) % 128;
                char[] reversed = new char[length];
                // Fills reversed from the far end, so the last char comes first.
                for (int index = 0; (index < length ? 87 : 59) == 87; index++) {
                    reversed[index] = chars[length - index - 1];
                }
                chars = reversed;
            }
            if ((offset > 0 ? 51 : 58) == 51) {
                int index = 0;
                while (index < length) {
                    int advanced = phase + 53;
                    cycle = advanced % 128;
                    if ((advanced % 2 != 0 ? 1 : 0) != 0) {
                        chars[index] >>>= layout[4];
                        index += 31;
                        continue;
                    }
                    // Lowers this char by the offset from layout[2] and moves to the next one.
                    chars[index] -= layout[2];
                    index++;
                }
            }
            return new java.lang.String(chars);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    static void initBlocks() {
        // Sets the table that decodeString slices; the static initializer calls this before any
        // method of the class can run.
        charTable = new char[]{};
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is,
        // checked or not, and no RuntimeException is ever returned.
        throw (T) thrown;
    }

    private int baseHashCode() {
        // Returns Object's hashCode for this instance.
        return super.hashCode();
    }
}
