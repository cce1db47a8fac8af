package app.memory;

import java.util.Arrays;

import memory.ByteStream;

/**
 * Runs operations on a {@link Handle2}.
 *
 * <p>
 * Every {@link ProviderException} raised by the handle is turned into a
 * {@link StoreException}. Byte buffers read from a {@link ByteSource} are
 * wiped once the operation is over.
 * </p>
 */
public class SessionHandler {

    // Counters that only drive the opaque branch predicates of this class.
    private static int stepCount = 1;
    private static int decodeKey;
    private static int parityCount;
    private static int mixCount;
    private static int roundCount;

    static {
        initDecodeKey();
        parityCount = 0;
        mixCount = 1;
        roundCount = (stepCount + 29) % 128;
    }

    /**
     * Creates a handle for the given token with the default configuration.
     *
     * @param sessionToken session identifier token
     * @return the created handle
     * @throws StoreException if the provider fails
     */
    public Handle2 load(String sessionToken) throws StoreException {
        int step = stepCount;
        int next = step + 43;
        roundCount = next % 128;
        if (next % 2 != 0) {
            int shifted = parityCount << 78;
            mixCount = shifted * 24910;
            if (shifted >> 3 != 0) {
                step += 45;
                roundCount = step % 128;
            }
        } else {
            int sum = parityCount + 57;
            mixCount = sum % 128;
            if (sum % 2 != 0) {
                step += 45;
                roundCount = step % 128;
            }
        }
        Handle2 handle;
        try {
            handle = SessionFactory.create(SessionConfig.DEFAULT, sessionToken);
        } catch (ProviderException e) {
            throw new StoreException(3213, (String) readAccessor(e, decodeString(202, 3, false, "", 10).intern()));
        }
        int mix = mixCount;
        int bits = mix | 0x6f;
        int doubled = bits << 1;
        int negated = -(~(mix & 0x6f) & bits);
        int mixed = ((doubled | negated) << 1) - (negated ^ doubled);
        parityCount = mixed % 128;
        if (mixed % 2 != 0) {
            int round = roundCount;
            stepCount = (round + 73) % 128;
            stepCount = (round + 101) % 128;
        }
        return handle;
    }

    /**
     * Initializes the handle with key material read from the secret source,
     * unless the handle already reports itself ready.
     *
     * <p>
     * The bytes read from the secret source are wiped afterwards.
     * </p>
     *
     * @param handle       session handle
     * @param secretSource source containing secret or key material
     * @throws StoreException if the operation fails
     */
    public void store(Handle2 handle, ByteSource secretSource)
            throws StoreException {
        int next = roundCount + 119;
        stepCount = next % 128;
        boolean even = next % 2 == 0;
        String accessor = decodeString(even ? 28818 : 202, 3, false, "", even ? 123 : 10).intern();
        roundCount = (stepCount + 37) % 128;
        int mix = mixCount;
        parityCount = ((mix & 0x2e) + (mix | 0x2e) - 0 - 1) % 128;
        if (StateMonitor.getInstance().isActive()) {
            throw new FormattedException(decodeString(198, 6, false, "", 17).intern(), new Object[0]);
        }
        int branch = roundCount + 1;
        stepCount = branch % 128;
        boolean checkFirst = branch % 2 == 0;
        byte[] seed = null;
        try {
            boolean initialize;
            seed = secretSource.read();
            if (checkFirst) {
                boolean ready = handle.isReady();
                // always throws ArithmeticException
                int unused = 48 / 0;
                initialize = !ready;
            } else {
                initialize = !handle.isReady();
            }
            if (!initialize) {
                stepCount = (roundCount + 117) % 128;
            } else {
                int mixBefore = mixCount;
                parityCount = (((mixBefore | 0x5d) << 1)
                        - (mixBefore & ~0x5d | ~mixBefore & 0x5d)) % 128;
                handle.init(CipherBuilder.create(seed).with(Algorithm.DEFAULT).build());
                int mixAfter = mixCount;
                parityCount = ((mixAfter & ~0xf | ~mixAfter & 0xf)
                        + ((mixAfter & 0xf) << 1)) % 128;
            }
        } catch (ProviderException e) {
            String expected = decodeString(199, 1, true, "", 16).intern();
            if (expected.equals(readAccessor(e, accessor))) {
                throw new StoreException(3205, decodeString(201, 1, true, "", 16).intern());
            }
            if (!decodeString(197, 31, true, "", 31).intern().equals(readAccessor(e, accessor))) {
                int mixError = mixCount;
                int xored = mixError ^ 0x13;
                int carried = (mixError & 0x13) << 1;
                parityCount = ((xored ^ carried) + ((carried & xored) << 1)) % 128;
                String other = decodeString(194, 7, true, "", 39).intern();
                if (!other.equals(readAccessor(e, accessor))) {
                    throw new StoreException(3213, (String) readAccessor(e, accessor));
                }
            }
            throw new StoreException(3215, (String) readAccessor(e, accessor));
        } finally {
            SecureMemory.wipe(seed);
        }
        int mixEnd = mixCount;
        parityCount = ((mixEnd & 0x63) + (mixEnd | 0x63)) % 128;
        parityCount = (((mixEnd | 0x2f) << 1) - (mixEnd ^ 0x2f)) % 128;
    }

    /**
     * Reads both sources and hands their bytes to the handle's copy operation.
     *
     * <p>
     * The bytes read from both sources are wiped afterwards.
     * </p>
     *
     * @param handle         session handle
     * @param sourceConfig   source configuration
     * @param targetConfig   target configuration
     * @throws StoreException if the operation fails
     */
    public void copy(Handle2 handle, ByteSource sourceConfig, ByteSource targetConfig)
            throws StoreException {
        stepCount = ((roundCount = (stepCount + 59) % 128) + 97) % 128;
        int mix = mixCount;
        int common = mix & 0x49;
        parityCount = (common + (mix ^ 0x49 | common)) % 128;
        if (StateMonitor.getInstance().isActive()) {
            throw new FormattedException(decodeString(198, 6, false, "", 17).intern(), new Object[0]);
        }
        byte[] blob = null;
        byte[] wtk = null;
        try {
            blob = sourceConfig.read();
            wtk = targetConfig.read();
            handle.verify(blob, wtk);
        } catch (ProviderException e) {
            String expected = decodeString(199, 1, true, "", 16).intern();
            if (expected.equals(readAccessor(e, decodeString(202, 3, false, "", 10).intern()))) {
                throw new StoreException(3205, decodeString(201, 1, true, "", 16).intern());
            }
            throw new StoreException(3213, (String) readAccessor(e, decodeString(202, 3, false, "", 10).intern()));
        } finally {
            SecureMemory.wipe(blob);
            SecureMemory.wipe(wtk);
        }
        int mixEnd = mixCount;
        int parity = mixEnd + 68 - 1;
        parityCount = parity % 128;
        if (parity % 2 == 0) {
            int step = stepCount + 35;
            roundCount = step % 128;
        }
        int step = (roundCount = (stepCount + 33) % 128) + 93;
        stepCount = step % 128;
        if (step % 2 != 0) {
            int low = mixEnd & 0x49;
            int high = -(-(mixEnd ^ 0x49 | low));
            parityCount = ((low ^ high) + ((high & low) << 1)) % 128;
        } else {
            int low = mixEnd | 3;
            int high = -(-(mixEnd & 3 | low));
            parityCount = (low | high) >> (high ^ low) / 1 >> 7880;
        }
    }

    /**
     * Validates the handle.
     *
     * @param handle session handle
     * @throws StoreException if validation fails
     */
    public void check(Handle2 handle) throws StoreException {
        int step = stepCount;
        roundCount = (step + 125) % 128;
        roundCount = (step + 3) % 128;
        int mix = mixCount;
        int doubled = (mix ^ 0x6f | mix & 0x6f) << 1;
        int negated = -(mix & ~0x6f | ~mix & 0x6f);
        parityCount = ((doubled & negated) + (negated | doubled)) % 128;
        try {
            handle.finish();
        } catch (ProviderException e) {
            throw new StoreException(3213, (String) readAccessor(e, decodeString(202, 3, false, "", 10).intern()));
        }
        int round = roundCount;
        stepCount = (round + 47) % 128;
        int parity = parityCount;
        int sum = (mixCount = ((parity & 0x21) + (parity | 0x21)) % 128) + 9;
        parityCount = sum % 128;
        if (sum % 2 == 0) {
            round += 21;
            stepCount = round % 128;
        }
        roundCount = (stepCount + 27) % 128;
    }

    /**
     * Looks up the bytes stored for the given token.
     *
     * <p>
     * If nothing is stored and the token matches a fixed key, the entry kept
     * under a second fixed key is moved to the first one. The looked-up bytes
     * are wrapped in a {@link ByteStream} and then wiped.
     * </p>
     *
     * @param handle       session handle
     * @param sessionToken session identifier
     * @return byte stream result
     * @throws StoreException if the operation fails
     */
    public ByteStream fetch(Handle2 handle, byte[] sessionToken)
            throws StoreException {
        roundCount = (stepCount + 97) % 128;
        int mix = mixCount;
        int sum = (mix ^ 0x5e) + ((mix & 0x5e) << 1);
        int mixed = ((sum | 0xffffffff) << 1) - ~sum;
        parityCount = mixed % 128;
        boolean active = StateMonitor.getInstance().isActive();
        if (mixed % 2 != 0) {
            // always throws NullPointerException
            ((SessionHandler) null).hashCode();
        }
        if (active) {
            throw new FormattedException(decodeString(198, 6, false, "", 17).intern(), new Object[0]);
        }
        byte[] union = null;
        ByteStream result;
        try {
            union = handle.process(sessionToken);
            if (union == null) {
                int parity = parityCount;
                int selector = ((parity | 0x67) << 1) - ~-(parity & ~0x67 | ~parity & 0x67) - 1;
                mixCount = selector % 128;
                boolean migrate;
                if (selector % 2 == 0) {
                    boolean equals = Arrays.equals(sessionToken,
                            decodeString(194, 7, true, "", 23).intern().getBytes());
                    // always throws NullPointerException
                    ((SessionHandler) null).hashCode();
                    if (equals) {
                        int step = roundCount + 71;
                        stepCount = step % 128;
                        migrate = step % 2 != 0;
                    } else {
                        migrate = false;
                    }
                } else {
                    boolean equals = Arrays.equals(sessionToken,
                            decodeString(194, 7, true, "", 23).intern().getBytes());
                    if (equals) {
                        int step = roundCount + 105;
                        stepCount = step % 128;
                        migrate = step % 2 != 0;
                    } else {
                        migrate = false;
                    }
                }
                if (migrate) {
                    union = handle.process(decodeString(203, 18, false, "", 20).intern().getBytes());
                    if (union != null) {
                        int mixMove = mixCount;
                        int moved = ((mixMove ^ 0x31 | mixMove & 0x31) << 1)
                                - ~-(mixMove & ~0x31 | ~mixMove & 0x31) - 1;
                        parityCount = moved % 128;
                        if (moved % 2 == 0) {
                            stepCount = (roundCount + 29) % 128;
                        }
                        handle.setKeys(decodeString(194, 7, true, "", 23).intern().getBytes(), union);
                        handle.setData(decodeString(203, 18, false, "", 20).intern().getBytes());
                        int step = stepCount;
                        roundCount = (step + 101) % 128;
                        int parityMove = parityCount;
                        mixCount = ((parityMove & 0x71) + (parityMove | 0x71)) % 128;
                        roundCount = (step + 1) % 128;
                    }
                }
            }
            result = new ByteStream(union, false);
        } catch (ProviderException e) {
            throw new StoreException(3213, (String) readAccessor(e, decodeString(202, 3, false, "", 10).intern()));
        } finally {
            SecureMemory.wipe(union);
        }
        stepCount = (roundCount + 83) % 128;
        int mixEnd = mixCount;
        int common = mixEnd & 0x57;
        int distinct = (mixEnd | 0x57) & ~common;
        int carried = common << 1;
        int total = (distinct & carried) + (distinct | carried);
        parityCount = total % 128;
        if (total % 2 == 0) {
            return result;
        }
        // always throws NullPointerException
        int length = ((Object[]) null).length;
        return result;
    }

    /**
     * Stores the bytes read from the output source under the given token.
     *
     * <p>
     * The bytes read from the output source are wiped afterwards.
     * </p>
     *
     * @param handle       session handle
     * @param sessionToken session identifier
     * @param outputSource source of the bytes to store
     * @throws StoreException if the operation fails
     */
    public void put(Handle2 handle, byte[] sessionToken, ByteSource outputSource)
            throws StoreException {
        int next = roundCount + 79;
        stepCount = next % 128;
        boolean trap;
        if (next % 2 != 0) {
            int parity = parityCount;
            int sum = ((parity | 0x72) << 1) - (parity ^ 0x72);
            int mixed = ((sum | 0xffffffff) << 1) - ~sum;
            mixCount = mixed % 128;
            trap = mixed % 2 == 0;
        } else {
            int parity = parityCount;
            int sum = (parity ^ 0xfffffff4) + 1 - (parity | 0xfffffff4);
            int mixed = (sum & 0) % 1 + (sum | 0);
            mixCount = mixed >> 29038;
            trap = mixed >>> 4 == 0;
        }
        boolean active = StateMonitor.getInstance().isActive();
        if (trap) {
            // always throws NullPointerException
            ((SessionHandler) null).hashCode();
        }
        if (active) {
            throw new FormattedException(decodeString(198, 6, false, "", 17).intern(), new Object[0]);
        }
        byte[] output = null;
        try {
            output = outputSource.read();
            handle.setKeys(sessionToken, output);
        } catch (ProviderException e) {
            throw new StoreException(3213, (String) readAccessor(e, decodeString(202, 3, false, "", 10).intern()));
        } finally {
            SecureMemory.wipe(output);
        }
        int step = (stepCount + 9) % 128;
        roundCount = step;
        int mix = mixCount;
        int low = mix & 7;
        int parity = (low + (mix ^ 7 | low)) % 128;
        parityCount = parity;
        int common = parity & 0x2b;
        int mixed = ((parity | 0x2b) & ~common) - ~-(-(common << 1)) - 1;
        mixCount = mixed % 128;
        if (mixed % 2 == 0) {
            step += 21;
            stepCount = step % 128;
        }
    }

    /**
     * Resets the handle.
     *
     * @param handle session handle
     * @throws StoreException if the reset fails
     */
    public void clear(Handle2 handle) throws StoreException {
        stepCount = (roundCount + 5) % 128;
        int parity = parityCount;
        mixCount = ((parity & 0x71) + (parity | 0x71)) % 128;
        try {
            handle.reset();
        } catch (ProviderException e) {
            throw new StoreException(3213, (String) readAccessor(e, decodeString(202, 3, false, "", 10).intern()));
        }
        int parityAfter = parityCount;
        int common = parityAfter & 0x7d;
        int mix = (common + (parityAfter ^ 0x7d | common)) % 128;
        mixCount = mix;
        int step = (roundCount + 91) % 128;
        stepCount = step;
        int mixed = (mix & ~0x2b | ~mix & 0x2b) + ((mix & 0x2b) << 1);
        parityCount = mixed % 128;
        if (mixed % 2 == 0) {
            step += 121;
            roundCount = step % 128;
            return;
        }
        // always throws NullPointerException
        int length = ((Object[]) null).length;
    }

    /**
     * Returns whether the handle reports itself ready.
     *
     * @param handle session handle
     * @return true if the handle is ready, false otherwise
     * @throws StoreException if the state cannot be determined
     */
    public boolean ready(Handle2 handle) throws StoreException {
        int next = roundCount + 77;
        int step = next % 128;
        stepCount = step;
        int mixed;
        if (next % 2 != 0) {
            int mix = mixCount;
            mixed = ((mix | 0x2f) << 1) - (mix ^ 0x2f);
            parityCount = mixed % 128;
        } else {
            int mix = mixCount;
            mixed = ((mix | 0x74) + 1) / (mix ^ 0x74);
            parityCount = mixed / 3119;
        }
        boolean direct;
        if (mixed % 2 != 0) {
            direct = false;
        } else {
            step += 55;
            roundCount = step % 128;
            direct = step % 2 == 0;
        }
        boolean s;
        try {
            if (direct) {
                s = handle.isReady();
            } else {
                s = handle.isReady();
                // always throws NullPointerException
                ((SessionHandler) null).hashCode();
            }
        } catch (ProviderException e) {
            throw new StoreException(3213, (String) readAccessor(e, decodeString(202, 3, false, "", 10).intern()));
        }
        int sum = parityCount + 72 - 1;
        mixCount = sum % 128;
        if (sum % 2 == 0) {
            stepCount = (roundCount + 123) % 128;
            // always throws NullPointerException
            ((SessionHandler) null).hashCode();
            return s;
        }
        roundCount = (stepCount + 91) % 128;
        return s;
    }

    /**
     * Reads a property of the exception through the no-argument method of the
     * given name. An exception raised by the call itself is rethrown unwrapped.
     */
    private static Object readAccessor(ProviderException e, String accessor) {
        try {
            return ProviderException.class.getMethod(accessor).invoke(e);
        } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(t);
        }
    }

    /**
     * Decodes an obfuscated string: every char is shifted by {@code rotShift}
     * minus the decode key, the result is rotated left by {@code reverseShift}
     * and reversed when {@code nReverse} is set.
     *
     * @param rotShift     amount added to every char
     * @param reverseShift rotation applied to the chars
     * @param nReverse     whether the result is reversed
     * @param input        encoded chars
     * @param len          number of chars to decode
     * @return the decoded string
     */
    private static String decodeString(int rotShift, int reverseShift, boolean nReverse, String input, int len) {
        char[] source = null;
        int next = roundCount + 57;
        int step = next % 128;
        stepCount = step;
        boolean present;
        if (next % 2 != 0) {
            present = input != null;
        } else {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
            present = input != null;
        }
        if (present) {
            step += 49;
            roundCount = step % 128;
            source = input.toCharArray();
            if (step % 2 != 0) {
                // always throws NullPointerException
                int length = ((Object[]) null).length;
            }
        }
        char[] ac2 = new char[len];
        for (int index = 0; index < len; index++) {
            ac2[index] = (char) (source[index] + rotShift);
            ac2[index] -= decodeKey;
        }
        if (reverseShift > 0) {
            roundCount = (stepCount + 1) % 128;
            char[] copy = new char[len];
            System.arraycopy(ac2, 0, copy, 0, len);
            int rest = len - reverseShift;
            System.arraycopy(copy, 0, ac2, rest, reverseShift);
            System.arraycopy(copy, reverseShift, ac2, 0, rest);
        }
        if (nReverse) {
            char[] re = new char[len];
            for (int index = 0; index < len; index++) {
                re[index] = ac2[len - index - 1];
                stepCount = (roundCount + 103) % 128;
            }
            ac2 = re;
        }
        return new String(ac2);
    }

    static void initDecodeKey() {
        decodeKey = 100;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
