/*
 * Produces a requested number of bytes from a parameter array and a profile array by running a
 * reflectively built processing object once per block and copying each block's output into the
 * result in 32-byte steps. derive checks the inputs and drives the block loop, reflectiveEncode
 * builds the objects and feeds them param, a four-byte big-endian block counter and profile in
 * that order, and intToBytes encodes that counter. The static fields branchCounter, branchState,
 * mixState and mixSeed are shared by all instances and rewritten by most methods, and their
 * parities choose between branches, so the branch taken depends on earlier calls. decode builds
 * the exception message from the static table and key that initialize sets, and sneakyThrow lets
 * checked throwables escape methods that declare none.
 */
package app.memory;


/**
 * Implements ByteMapper through derive; holds no instance state, so every instance shares the
 * static fields below.
 */
class CipherEngine2 implements ByteMapper {

    /**
     * Subtracted from each table character that decode looks up; initialize sets it to 0xA5.
     */
    private static int key;
    /**
     * When true, decode reads its input from the bytes of bytesText; initialize sets it to true.
     */
    private static boolean useMapping;
    /**
     * Lookup table that decode indexes with the adjusted input codes.
     */
    private static char[] table;
    /**
     * When true and useMapping is false, decode reads its input from the text characters instead
     * of the codes array.
     */
    private static boolean useCharArray;
    /**
     * Shared branch state; most assignments reduce it with % 128, and its parity at each step
     * picks which branch runs next.
     */
    private static int branchCounter = 1, mixState, mixSeed, branchState;

    static {
        // Runs before the counters are set, so table and key are ready before decode can be
        // called.
        initialize();
        mixState = 0;
        mixSeed = 1;
        // With branchCounter starting at 1, this gives (1 + 13) % 128 = 14.
        branchState = (branchCounter + 13) % 128;
    }

    static void initialize() {
        useMapping = true;
        useCharArray = true;
        table = new char[]{};
        key = 0xA5;
    }

    /**
     * Encodes value as four bytes and advances the shared counters; the bit arithmetic below works
     * out to mixed = mixSeed + 109, so with mixSeed 1 mixed is 110, which is even and selects the
     * four-byte path, for example value 2 giving {0, 0, 0, 2}.
     */
    private byte[] intToBytes(int value) {
        int state = branchState;
        int counter = (state + 11) % 128;
        branchCounter = counter;
        int seed = mixSeed;
        int common = seed & 0x6d;
        int doubled = (seed ^ 0x6d | common) << 1;
        int negated = -((seed | 0x6d) & ~common);
        int mixed = ((doubled | negated) << 1) - (negated ^ doubled);
        mixState = mixed % 128;
        int fullWidth;
        if (mixed % 2 != 0) {
            counter += 105;
            branchState = counter % 128;
            fullWidth = 0;
        } else {
            state += 9;
            branchCounter = state % 128;
            fullWidth = 1;
        }
        byte[] tmp;
        if (fullWidth != 0) {
            // big-endian encoding of the value
            tmp = new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) (value)};
        } else {
            tmp = new byte[]{};
            tmp[2] = (byte) value;
        }
        return tmp;
    }

    // Computes one output block from the key, the 4-byte counter and the profile bytes
    // through reflectively loaded classes.
    public byte[] reflectiveEncode(byte[] param, byte[] profile, int direction) {
        try {
            Class byteArrayClass = byte[].class;
            // Sets branchCounter to (branchState + 33) % 128 and then branchState to that plus
            // 103, modulo 128; from branchState 14 this gives branchCounter 47 and branchState 22.
            branchState = ((branchCounter = (branchState + 33) % 128) + 103) % 128;

            Object miniFilter;
            try {
                // Creates a no-argument instance of the first loaded class; it is passed into the
                // constructor of the second class just below.
                miniFilter = ((Class) ReflectionCache.loadClass(108, 12, '\0')).getDeclaredConstructor().newInstance();
            } catch (Throwable e) {
                // When the caught throwable has a cause, the cause is thrown instead, so the
                // exception raised inside the reflective call reaches the caller rather than its
                // wrapper; every reflective step below repeats this.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            Object filter;
            try {
                filter = ((Class) ReflectionCache.loadClass(60, 12, '\u4954'))
                        .getDeclaredConstructor((Class) ReflectionCache.loadClass(24, 12, '\0')).newInstance(new Object[]{miniFilter});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            int size;
            try {
                // The int returned here sets the length of the output array tmp, and so the length
                // of each block that derive copies from.
                size = (Integer) ((Class) ReflectionCache.loadClass(60, 12, '\u4954')).getMethod("").invoke(filter);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            byte[] tmp = new byte[size];
            // Block counter bytes, fed in after param has been attached to filter.
            byte[] ta = intToBytes(direction);

            Object filter2;
            try {
                // Wraps param in an instance of a class whose constructor takes a byte array.
                filter2 = ((Class) ReflectionCache.loadClass(84, 12, '\0')).getDeclaredConstructor(byteArrayClass).newInstance(new Object[]{param});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Attaches the wrapped param to filter; this has to come before the counter and
            // profile bytes are passed in.
            try {
                ((Class) ReflectionCache.loadClass(60, 12, '\u4954')).getMethod("", (Class) ReflectionCache.loadClass(12, 12, '\0'))
                        .invoke(filter, new Object[]{filter2});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Passes all four counter bytes, offset 0, length 4.
            try {
                ((Class) ReflectionCache.loadClass(60, 12, '\u4954')).getMethod("", byteArrayClass, int.class, int.class)
                        .invoke(filter, new Object[]{ta, 0, 4});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Reading length throws NullPointerException for a null profile; derive only calls
            // this after checking profile is non-null.
            int lengthOfProfile = profile.length;
            try {
                ((Class) ReflectionCache.loadClass(60, 12, '\u4954')).getMethod("", byteArrayClass, int.class, int.class)
                        .invoke(filter, new Object[]{profile, 0, lengthOfProfile});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Writes the result into tmp starting at offset 0; the returned int is discarded.
            try {
                ((Integer) ((Class) ReflectionCache.loadClass(60, 12, '\u4954')).getMethod("", byteArrayClass, int.class)
                        .invoke(filter, new Object[]{tmp, 0})).intValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The arithmetic below works out to mixed = mixSeed + 37; with mixSeed 1 this is 38,
            // which is even, so marker becomes 33 and tmp is returned.
            int seed = mixSeed;
            int common = seed & 0x25;
            int combined = -(-(seed ^ 0x25 | common));
            int mixed = (common & combined) + (combined | common);
            mixState = mixed % 128;
            int marker;
            if (mixed % 2 != 0) {
                int counter = branchCounter;
                branchState = (counter + 113) % 128;
                branchState = (counter + 33) % 128;
                marker = 27;
            } else {
                marker = 33;
            }
            // Marker 33, reached when mixed is even, returns the filled block.
            if (marker != 27) {
                return tmp;
            }
            try {
                int trap = 95 / 0;
                return tmp;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable undeclared) {
            // Passes any throwable on unchanged, including checked ones that this method does not
            // declare.
            throw sneakyThrow(undeclared);
        }
    }

    // Fills the requested size with 32-byte blocks, each produced by reflectiveEncode.
    @Override
    public byte[] derive(byte[] param, byte[] profile, int size)
            throws ConfigException {
        // Parity of branchState + 9 picks how mixState is updated; the counter value is also
        // reused for later branch updates in this method.
        int step = branchState + 9;
        int counter = step % 128;
        branchCounter = counter;
        if ((step % 2 == 0 ? 64 : 46) != 46) {
            int seed = mixSeed;
            int mixed = (seed | 0x61) ^ (seed ^ 0x61) << 0;
            mixState = (mixed << 0) * mixed << 30582;
        } else {
            // This branch works out to mixState = (mixSeed + 11) % 128.
            int seed = mixSeed;
            int diff = seed ^ 0xb;
            int carry = (seed & 0xb) << 1;
            mixState = (((diff | carry) << 1) - (carry ^ diff)) % 128;
        }
        checks:
        {
            // A null param skips everything and ends at the ConfigException below.
            if ((param != null ? 83 : 74) != 74) {
                int state = mixState;
                // mixed equals state + 19; when it is even and counter + 111 is also even, param
                // needs at least 70 bytes, otherwise at least 16.
                int mixed = (state & 0x13) + (state | 0x13);
                mixSeed = mixed % 128;
                int strictKey;
                if (mixed % 2 == 0) {
                    int next = counter + 111;
                    branchState = next % 128;
                    if (next % 2 == 0) {
                        strictKey = 0;
                    } else {
                        strictKey = 1;
                    }
                } else {
                    branchState = (counter + 69) % 128;
                    strictKey = 1;
                }
                int marker = 70;
                if (strictKey != 0) {
                    if ((param.length >= 16 ? 1 : 0) != 1) {
                        break checks;
                    }
                } else {
                    int tooShort;
                    if (param.length >= 70) {
                        tooShort = 0;
                    } else {
                        branchState = (counter + 73) % 128;
                        tooShort = 1;
                    }
                    if (tooShort != 0) {
                        break checks;
                    }
                }
                // Works out to mixSeed = (state + 121) % 128.
                mixSeed = (((state | 0x79) << 1) - (state ^ 0x79)) % 128;
                int infoMarker;
                // Only infoMarker 3 continues, which requires a non-null profile and an even
                // counter + 37; 48 (null profile) and 116 (odd) both fall through to the
                // exception.
                if (profile != null) {
                    int next = counter + 37;
                    branchState = next % 128;
                    infoMarker = next % 2 != 0 ? 116 : 3;
                } else {
                    infoMarker = 48;
                }
                if (infoMarker == 3) {
                    // mixedInfo equals state + 103; its parity selects which empty-profile rule
                    // applies below.
                    int sum = state ^ 0x67;
                    int carry = (state & 0x67) << 1;
                    int mixedInfo = ((sum | carry) << 1) - (carry ^ sum);
                    int seed = mixedInfo % 128;
                    mixSeed = seed;
                    if ((mixedInfo % 2 == 0 ? 1 : 0) != 0) {
                        // A non-empty profile leaves marker at 70 or 40, so it never hits the 93
                        // exit.
                        if (profile.length >= 1) {
                            int next = branchState + 51;
                            branchCounter = next % 128;
                            if ((next % 2 == 0 ? 0 : 1) != 1) {
                                marker = 40;
                            }
                        } else {
                            // For an empty profile, marker becomes 93 and the check fails when
                            // counter + 95 is even; it becomes 26 and continues when that sum is
                            // odd.
                            counter += 95;
                            branchState = counter % 128;
                            marker = (counter % 2 != 0 ? 1 : 0) != 0 ? 26 : 93;
                        }
                        if (marker == 93) {
                            break checks;
                        }
                    } else {
                        int hasInfo;
                        // On this path an empty profile always fails the check.
                        if (profile.length >= 1) {
                            hasInfo = 1;
                        } else {
                            counter += 75;
                            branchState = counter % 128;
                            hasInfo = 0;
                        }
                        if (hasInfo != 1) {
                            break checks;
                        }
                    }
                    // Works out to mixState = (seed + 65) % 128.
                    int shifted = (seed ^ 0x42) + ((seed & 0x42) << 1);
                    mixState = (~shifted + ((shifted & ~0) << 1)) % 128;
                    // A size below 1 falls through to the exception.
                    if (size >= 1) {
                        // Number of blocks and offset of the last block; for size 70 this gives
                        // ceil(70 / 32.0) = 3 blocks and tailOffset = -((3 - 1) * 32) = -64, so
                        // the last block copies 70 - 64 = 6 bytes.
                        int blockNumber = (int) Math.ceil(size / 32.0);
                        int tailOffset = -(((blockNumber ^ 0) + ((blockNumber & 0) << 1) - 0 - 1) * 32);
                        // Holds exactly size bytes; any bytes a block returns beyond what is
                        // copied are dropped.
                        byte[] buffer = new byte[size];
                        int startState = mixState;
                        int startCommon = startState & 0x1d;
                        int startCombined = -(-(startState ^ 0x1d | startCommon));
                        mixSeed = ((startCommon ^ startCombined) + ((startCombined & startCommon) << 1)) % 128;
                        short block = 0;
                        // Runs once for each block index from 0 to blockNumber - 1.
                        while ((block < blockNumber ? 57 : 81) != 81) {
                            int loopSeed = mixSeed;
                            int common = loopSeed & 0x39;
                            mixState = (((loopSeed ^ 0x39 | common) << 1) - ((loopSeed | 0x39) & ~common)) % 128;
                            int lowBit = block & 1;
                            int orOne = block ^ 1 | lowBit;
                            // The counter passed below works out to (block & 1) + (block | 1),
                            // which equals block + 1, so block 0 gets 1 and block 2 gets 3.
                            int negated = -(-orOne);
                            // block counters start at 1
                            byte[] resultBytes = reflectiveEncode(param, profile, (short) (((lowBit | negated) << 1) - (lowBit ^ negated)));
                            int count;
                            // Selects the last block, whose copy length is size + tailOffset
                            // instead of 32.
                            if ((block == blockNumber + 0 - 1 ? 59 : 41) != 41) {
                                int lastSeed = mixSeed;
                                int lastMix = (lastSeed & 0x72) + (lastSeed | 0x72) - 1;
                                int lastState = lastMix % 128;
                                mixState = lastState;
                                if ((lastMix % 2 != 0 ? 66 : 74) == 66) {
                                    try {
                                        int length = ((Object[]) null).length;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                }
                                lastState += 8;
                                mixSeed = (lastState - 1) % 128;
                                // the last block only fills the remaining bytes
                                count = ((size | tailOffset) << 1) - (tailOffset ^ size);
                            } else {
                                int next = branchState + 91;
                                branchCounter = next % 128;
                                mixState = next % 2 == 0 ? mixSeed * 97 / 0 << 31990
                                        : (mixSeed + 114 - 1) % 128;
                                count = 32;
                            }
                            // Copies into offset block * 32; arraycopy throws if resultBytes is
                            // shorter than count, so each block output must hold at least 32
                            // bytes, or the remainder for the last block.
                            System.arraycopy(resultBytes, 0, buffer, block * 32, count);
                            int doubled = orOne << 1;
                            int flipped = -(block & ~1 | ~block & 1);
                            // The expression works out to block + 1, for example 0 to 1 and 2 to
                            // 3.
                            block = (short) ((doubled ^ flipped) + ((doubled & flipped) << 1));
                            int next = branchCounter + 123;
                            branchState = next % 128;
                            if (next % 2 != 0) {
                                int toggled = mixSeed ^ 1;
                                mixState = (toggled >>> toggled) % 0 >> 31864;
                                continue;
                            }
                            int endSeed = mixSeed;
                            mixState = ((endSeed & 0x2e) + (endSeed | 0x2e) - 1) % 128;
                        }
                        int finalSeed = mixSeed;
                        int orMask = finalSeed | 0x1f;
                        int finalMix = (orMask << 1) - ~-(~(finalSeed & 0x1f) & orMask) - 1;
                        mixState = finalMix % 128;
                        if ((finalMix % 2 != 0 ? 47 : 48) != 48) {
                            try {
                                int length = ((Object[]) null).length;
                                return buffer;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        // Returns the filled buffer of exactly size bytes.
                        return buffer;
                    }
                }
            }
        }
        // Error code 2 is reached whenever any check above fails: null or too-short param, a
        // rejected profile, or a size below 1.
        throw new ConfigException(2,
                decode(null, 127, null,
                        "")
                        .intern());
    }

    /**
     * Builds a string by reading an input from its last element to its first, using each value
     * with offset as an index into table and subtracting key from the character found. The byte
     * path adds offset while the text and code paths subtract it.
     */
    private static String decode(String text, int offset, int[] codes, String bytesText) {
        try {
            Object bytesSource = bytesText;
            Object charsSource = text;
            int step = branchCounter + 87;
            branchState = step % 128;
            int parity = step % 2;
            int index = 0;
            if (parity != 0) {
                try {
                    int trap = 42 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (bytesText != null) {
                    // ISO-8859-1 gives one byte per character; Java bytes are signed, so
                    // characters from 128 to 255 become negative values before offset is added.
                    bytesSource = bytesText.getBytes("ISO-8859-1");
                }
            } else if (bytesText != null) {
                bytesSource = bytesText.getBytes("ISO-8859-1");
            }
            byte[] keyBytes = (byte[]) bytesSource;
            if ((text != null ? 87 : 7) == 87) {
                int next = branchState + 41;
                branchCounter = next % 128;
                int nextParity = next % 2;
                charsSource = text.toCharArray();
                if (nextParity == 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            char[] textChars = (char[]) charsSource;
            char[] chars = table;
            int shift = key;
            // initialize sets useMapping to true, so this byte path is taken and text and codes
            // are ignored.
            if ((useMapping ? 15 : 27) != 27) {
                branchState = (branchCounter + 117) % 128;
                int length = keyBytes.length;
                char[] result = new char[length];
                for (int i = 0; (i < length ? 1 : 0) == 1; i++) {
                    // Fills result in reverse order; for length 3, result[0] comes from
                    // keyBytes[2] and result[2] from keyBytes[0].
                    result[i] = (char) (chars[keyBytes[length - 1 - i] + offset] - shift);
                }
                String res = new String(result);
                branchState = (branchCounter + 53) % 128;
                return res;
            }
            // Used only when useMapping is false; reads the text characters, again from the last
            // one backward.
            if (useCharArray) {
                int length = textChars.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    result[index] = (char) (chars[textChars[length - 1 - index] - offset] - shift);
                }
                return new String(result);
            }
            // Fallback when both flags are false; codes must then be non-null.
            int length = codes.length;
            char[] result = new char[length];
            for (; index < length; index++) {
                branchCounter = (branchState + 125) % 128;
                result[index] = (char) (chars[codes[length - 1 - index] - offset] - shift);
            }
            return new String(result);
        } catch (Throwable undeclared) {
            // Passes any throwable on unchanged, including the checked exception that getBytes
            // declares.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable propagates as it is;
        // the RuntimeException return type only lets callers write throw sneakyThrow(e) so the
        // compiler treats the path as ending.
        throw (T) thrown;
    }
}
