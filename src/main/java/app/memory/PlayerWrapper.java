/*
 * Adapts a block source and a sized resource into a key-store backend. Pair storage goes to a
 * KeyExchange, single-secret storage goes to a StringDecoder10 built per call, and readiness, key
 * lookup, listing, insertion, removal and description go to a SecureStore3. The constructor builds
 * both long-lived helpers from the same source and resource. Alongside each delegation, the
 * methods advance four static counters whose parity picks between branches. Because the counters
 * are static, all instances share them, and the order of calls across instances changes which
 * branches later run.
 */
package app.memory;

import java.util.Set;

/**
 * The name, source and resource fields assigned in the constructor are not declared here, so they
 * come from AbstractHolder.
 */
public class PlayerWrapper extends AbstractHolder implements KeyStoreBackend {
    /**
     * Narrowed to a byte from the source's tag, so only the low eight bits are kept.
     */
    private final byte tag;
    /**
     * Captured once at construction and returned unchanged by getRounds.
     */
    private final int rounds;
    private final SecureStore3 secureStore;
    private final KeyExchange keyExchange;
    /**
     * Shared branch counters, read and rewritten by nearly every method; most updates reduce them
     * modulo 128.
     */
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;

    /**
     * Read by decodeBytes; replaced with an empty array by initEncodedBytes before any decodeBytes
     * call can run.
     */
    private static byte[] byteTable = null;
    private static int initValue;
    private static short[] shortTable;
    /**
     * decodeString reads from this table while it is non-null and falls back to shortTable
     * otherwise.
     */
    private static byte[] encodedBytes;
    /**
     * addKey, shiftKey and charOffset are fixed by initKeys and feed the length, start index and
     * first character in decodeString.
     */
    private static int addKey;
    private static int shiftKey;
    private static int charOffset;

    /**
     * Arguments are null-checked before any field is written, so a null argument leaves no partly
     * built object behind.
     */
    public PlayerWrapper(String str, BlockSource bkeTypeSource, SizedResource bkeEncryptedFile) throws StoreException, FormatException, CipherException {
        ReflectionUtil.checkNotNull(bkeTypeSource);
        ReflectionUtil.checkNotNull(bkeEncryptedFile);
        ReflectionUtil.checkNotNull(str);
        this.name = str;
        this.source = bkeTypeSource;
        this.resource = bkeEncryptedFile;
        this.tag = (byte) bkeTypeSource.getTag();
        this.rounds = bkeTypeSource.getRounds();
        // Both helpers receive the same source and resource, so pair exchanges and key operations
        // work on one backing file.
        this.keyExchange = new KeyExchange(this.source, this.resource);
        this.secureStore = new SecureStore3(bkeTypeSource, bkeEncryptedFile);
        // The type check runs only after both helpers are constructed, so their constructors still
        // run, and may throw, for a source that is then rejected.
        if (bkeTypeSource.getType() != 2) {
            // The message is decoded at throw time and interned.
            throw new IllegalStateException(decodeString(2105421665, 99773422, -84, (short) 0, (byte) -103).intern());
        }
    }

    /**
     * Chooses initValue from the parity of stateA + 77. From the static start (stateA 0), i is 77,
     * which is odd, so initValue becomes 145, stateB becomes 77, and stateA becomes (77 + 37) %
     * 128 = 114. Because 114 is even, the method returns early.
     */
    private static void initEncodedBytes() {
        int i = stateA + 77;
        int i1 = i % 128;
        stateB = i1;
        int i2 = i % 2;
        int i3 = 1;
        int i4;
        if ((i2 == 0 ? 0 : 1) != 1) {
            byteTable = new byte[]{};
            i4 = 28951;
        } else {
            byteTable = new byte[]{};
            i4 = 145;
        }
        initValue = i4;
        i1 += 37;
        stateA = i1 % 128;
        if ((i1 % 2 != 0 ? 0 : i3) != 0) {
            return;
        }
        try {
            int i5 = 82 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Package-private and also called from the static initializer; calling it again resets the
     * three decoding keys and empties encodedBytes.
     */
    static void initKeys() {
        encodedBytes = new byte[]{};
        addKey = 108;
        shiftKey = -2105421665;
        charOffset = -99773353;
    }

    // Decodes a string from the encoded tables.
    private static String decodeString(int i, int i1, int i2, short s, byte b) {
        // The length is i2 + addKey unless that sum is -1, in which case the length is read from a
        // table instead. Hypothetically, i2 = 5 with addKey 108 gives 113 characters. A length of
        // zero or less returns an empty string.
        StringBuilder sb = new StringBuilder();
        int add = addKey;
        int i3 = i2 + add;
        int i4 = 0;
        int i5 = 1;
        int i6;
        // The odd ternary is true only when i3 is exactly -1; i6 then records that the length came
        // from a table.
        if ((i3 == -1 ? 11 : 23) != 23) {
            stateA = (stateB + 41) % 128;
            i6 = 1;
        } else {
            i6 = 0;
        }
        if (i6 != 0) {
            byte[] bs = encodedBytes;
            if (bs != null) {
                int i7 = stateB + 103;
                stateA = i7 % 128;
                // The parity of stateB + 103 picks whether the table index is i shifted right by
                // shiftKey or i plus shiftKey, and whether addKey is subtracted or added.
                i3 = (byte) (i7 % 2 != 0 ? bs[i >>> shiftKey] - add
                        : bs[shiftKey + i] + add);
            } else {
                i3 = (short) (shortTable[shiftKey + i] + add);
                stateA = (stateB + 125) % 128;
            }
        }
        if (i3 > 0) {
            int i7 = stateA + 113;
            int i8 = i7 % 128;
            stateB = i8;
            int i9;
            // The parity of stateA + 113 picks how the starting table index i9 is derived from i,
            // the length and shiftKey.
            if (i7 % 2 == 0) {
                i9 = (i >>> i3) / 5 % shiftKey;
                if (i6 != 0) {
                    i8 += 93;
                    stateA = i8 % 128;
                    i4 = 1;
                }
            } else {
                i9 = i + i3 - 2 + shiftKey;
                if (i6 != 0) {
                    i8 += 93;
                    stateA = i8 % 128;
                    i4 = 1;
                }
            }
            // The start index moves up by one when the length itself was read from a table.
            int i10 = i9 + i4;
            // The first character comes straight from i1 and charOffset, without any table lookup.
            char c = (char) (i1 + charOffset);
            sb.append(c);
            // The table is walked backwards from i10, one entry per remaining character.
            while (i5 < i3) {
                byte[] bs = encodedBytes;
                int i11;
                short s1;
                // Prefers the byte table whenever it exists; the short table is consulted only
                // when encodedBytes is null.
                if ((bs != null ? 23 : 57) != 57) {
                    i11 = i10 - 1;
                    s1 = (byte) (bs[i10] + s);
                } else {
                    short[] sArr = shortTable;
                    i11 = i10 - 1;
                    s1 = (short) (sArr[i10] + s);
                }
                // Each character is the previous character plus (entry + s) XOR b, so every output
                // character depends on all the characters before it.
                c += s1 ^ b;
                sb.append(c);
                i5++;
                i10 = i11;
            }
        }
        String result = sb.toString();
        stateB = (stateA + 95) % 128;
        return result;
    }

    // Decodes a string from the byte table.
    private static String decodeBytes(byte b, byte b1, byte b2) {
        // The parity of stateA + 27 picks the buffer size, table start and first value. With all
        // arguments 0, as every caller passes, an odd value gives an 8-byte buffer, an end index
        // of 7 and a table start of 4.
        int i = stateA + 27;
        stateB = i % 128;
        int i1;
        int i2;
        byte[] bs;
        byte[] bs1;
        int i3;
        int i4;
        setup: {
            if ((i % 2 == 0 ? 47 : 46) != 47) {
                int i5 = 8 - b2 * 3;
                i1 = 4 - b1 * 2;
                bs1 = byteTable;
                i4 = b * 4 + 104;
                bs = new byte[i5];
                i3 = i5 - 1;
                // A non-null byteTable jumps straight to the copy loop; a null one falls through
                // and adjusts the start index and first value first.
                if ((bs1 == null ? 44 : 52) != 44) {
                    i2 = 0;
                    break setup;
                }
            } else {
                int i5 = 6 << (2 >>> b2);
                i1 = 4 << b1 + 2;
                bs1 = byteTable;
                i4 = (4 >> b) + 54;
                bs = new byte[i5];
                i3 = i5 + 88;
                if ((bs1 == null ? 42 : 32) != 42) {
                    i2 = 0;
                    break setup;
                }
            }
            i2 = 0;
            i1++;
            i4 = i3 + i4 + 3;
            stateB = (stateA + 69) % 128;
        }
        while (true) {
            // Each output byte is the running sum of the previous byte, the next table byte and 3,
            // truncated to a byte.
            bs[i2] = (byte) i4;
            if (i2 == i3) {
                // The two-argument byte constructor uses 0 as the high byte, so each byte becomes
                // the character with that low byte.
                return new String(bs, 0);
            }
            byte b3 = bs1[i1];
            i2++;
            i1++;
            i4 = i4 + b3 + 3;
            stateB = (stateA + 69) % 128;
        }
    }

    public BlockSource getSource() {
        // The branches only update counters; whichever is taken, the returned value is the source
        // field.
        int i = (stateA + 21) % 128;
        stateB = i;
        int i1 = i + 41;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 0;
        if ((i2 != 0 ? 1 : 0) != 0) {
            int i4 = stateD & 0x43;
            int i5 = i4 ^ -(-(i4 >> 0));
            int i6 = i5 >> i5;
            stateC = i6 >>> 2190;
            if (i6 % 4 == 0) {
                i += 109;
                stateA = i % 128;
                i3 = 1;
            }
        } else {
            int current = stateD;
            int i4 = current ^ 0x15;
            int i5 = -(-((current & 0x15) << 1));
            int i6 = (i4 & i5) + (i5 | i4);
            stateC = i6 % 128;
            if (i6 % 2 == 0) {
                i += 109;
                stateA = i % 128;
                i3 = 1;
            }
        }
        BlockSource blockSource = this.source;
        if (i3 != 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        stateA = (stateB + 51) % 128;
        return blockSource;
    }

    public SizedResource getWrapper() {
        int i = stateC;
        // The expression ((i | 0x39) << 1) - (i ^ 0x39) equals i + 57. For example, stateC 0 sets
        // stateD to 57.
        stateD = (((i | 0x39) << 1) - (i ^ 0x39)) % 128;
        SizedResource sizedResource = this.resource;
        int previous = stateA;
        stateB = (previous + 3) % 128;
        int i1 = (previous + 97) % 128;
        stateB = i1;
        int current = stateD;
        int i2 = ((current | 0x22) << 1) - (current ^ 0x22);
        // Adding i2 | 0xffffffff adds -1, so i3 is stateD + 34 - 1 = stateD + 33.
        int i3 = (i2 & ~0) + (i2 | 0xffffffff);
        stateC = i3 % 128;
        if (i3 % 2 != 0) {
            i1 += 35;
            stateA = i1 % 128;
        }
        return sizedResource;
    }

    static {
        // initKeys runs before initEncodedBytes, and both run before any constructor can call
        // decodeString. stateB is set first so the counters start from known values.
        stateB = 1;
        initKeys();
        initEncodedBytes();
        stateC = 0;
        stateD = 1;
        // From the default start, stateA is 114 here, so i is 133. Because 133 is odd, stateB
        // becomes 5 and the guarded block is skipped.
        int i = stateA + 19;
        stateB = i % 128;
        if ((i % 2 == 0 ? 10 : 51) == 10) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The bit mixing below sums to stateD + 27. If that sum is even, both secrets are null-checked
     * and handed to the KeyExchange. Any throwable, checked or not, is rethrown unchanged through
     * sneakyThrow.
     */
    @Override
    public void storePair(NativeSecret first, NativeSecret second) throws PairException, StoreException, FormatException, CipherException {
        try {
            int i = (stateA + 61) % 128;
            stateB = i;
            int current = stateD;
            int i1 = current & 0x1b;
            int i2 = (current | 0x1b) & ~i1;
            int i3 = 1;
            int i4 = i1 << 1;
            int i5 = (i2 ^ i4) + ((i2 & i4) << 1);
            stateC = i5 % 128;
            int i6;
            if (i5 % 2 != 0) {
                i6 = 46;
            } else {
                i += 87;
                stateA = i % 128;
                i6 = 54;
            }
            if (i6 != 46) {
                ReflectionUtil.checkNotNull(first);
                ReflectionUtil.checkNotNull(second);
                // Both secrets are cast to KeyMaterial, so a NativeSecret of another type raises a
                // ClassCastException before the exchange starts.
                this.keyExchange.exchange((KeyMaterial) first, (KeyMaterial) second);
            } else {
                Object[] args = new Object[0];
                args[0] = first;
                ReflectionUtil.checkNotNull(args);
                ReflectionUtil.checkNotNull(second);
                this.keyExchange.exchange((KeyMaterial) first, (KeyMaterial) second);
                stateB = (stateA + 41) % 128;
            }
            int i7 = stateC;
            // The expression reduces to stateC + 112 - 1 = stateC + 111.
            int i8 = ((i7 | 0x70) << 1) - (i7 ^ 0x70);
            int i9 = (i8 & ~0) + (i8 | 0xffffffff);
            stateD = i9 % 128;
            // The reflective call runs only when i9 is even. The method name comes from
            // decodeBytes, and the null arguments mean a static method with no parameters.
            if ((i9 % 2 != 0 ? 0 : i3) != 0) {
                byte b = (byte) 0;
                try {
                    ((Integer) Object.class.getMethod(decodeBytes(b, b, b), null).invoke(null, null)).intValue();
                    return;
                } catch (Throwable e) {
                    try {
                        // Reflection wraps a thrown exception in InvocationTargetException;
                        // rethrowing its cause gives callers the original exception. When no cause
                        // exists, the reflective failure itself is rethrown.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void store(NativeSecret player) throws WriteException {
        stateA = (stateB + 113) % 128;
        int i = 1;
        ReflectionUtil.checkNotNull(player);
        // A new decoder is built on every call, so no decoder state survives from one store to the
        // next.
        new StringDecoder10(this.source, this.resource).process((KeyMaterial) player);
        int i1 = stateA + 67;
        int i2 = i1 % 128;
        stateB = i2;
        if ((i1 % 2 == 0 ? 57 : 28) != 28) {
            int current = stateD;
            // The expression i4 + 0 - i4 is always 0, so in this branch stateC becomes 0 and i is
            // always cleared.
            int i3 = current | 0x24;
            int i4 = -(-((current ^ 0x24) & i3)) ^ i3;
            int i5 = i4 + 0 - i4;
            stateC = i5 >>> 28648;
            if (i5 % 4 == 0) {
                i2 += 81;
                stateA = i2 % 128;
                i = 0;
            }
        } else {
            // This chain reduces to stateD + 93, since (a & b) + (a | b) = a + b.
            int current = stateD;
            int i3 = current & 0x5d;
            int i4 = -(-(current ^ 0x5d | i3));
            int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
            stateC = i5 % 128;
            if (i5 % 2 == 0) {
                i2 += 81;
                stateA = i2 % 128;
                i = 0;
            }
        }
        if (i != 0) {
            try {
                int i3 = 21 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public boolean isReady() throws StoreException, FormatException, CipherException {
        try {
            stateA = (stateB + 13) % 128;
            int i = stateC;
            // The expression equals stateC + 43, reduced modulo 128.
            stateD = ((i ^ 0x2b) + ((i & 0x2b) << 1)) % 128;
            // The readiness result is taken before the counter updates, and every path that
            // returns gives back this same value.
            boolean ready = this.secureStore.isReady();
            int i1 = stateB;
            stateA = (i1 + 49) % 128;
            int current = stateD;
            int i2 = current & 0x33;
            // The expression i2 + ((current ^ 0x33) | i2) equals stateD + 51; when it is odd, the
            // reflective call runs before returning.
            int i3 = i2 + (current ^ 0x33 | i2);
            stateC = i3 % 128;
            int i4;
            if (i3 % 2 != 0) {
                stateA = (i1 + 99) % 128;
                i4 = 0;
            } else {
                stateA = (i1 + 91) % 128;
                i4 = 1;
            }
            if (i4 != 1) {
                i1 += 65;
                stateA = i1 % 128;
                byte b = (byte) 0;
                try {
                    ((Integer) Object.class.getMethod(decodeBytes(b, b, b), null).invoke(null, null)).intValue();
                    return ready;
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }
            return ready;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void put(StoreKey key, KeyValueChangeListener onKeyValueChangeListener) throws StoreException, KeyAccessException, FormatException, CipherException {
        try {
            int i = stateC + 76;
            // ((i | -1) << 1) - ~i equals i - 1, so stateD becomes (stateC + 75) % 128.
            stateD = (((i | 0xffffffff) << 1) - ~i) % 128;
            // Both arguments are checked before delegating, so a null never reaches the
            // SecureStore3.
            ReflectionUtil.checkNotNull(key);
            ReflectionUtil.checkNotNull(onKeyValueChangeListener);
            this.secureStore.put(key, onKeyValueChangeListener);
            int current = stateD;
            // This reduces to stateD + 19. An even result returns at once; an odd one runs the
            // reflective call first.
            int i1 = (current ^ 0x14) + ((current & 0x14) << 1) - 1;
            stateC = i1 % 128;
            if ((i1 % 2 != 0 ? 1 : 0) != 1) {
                return;
            }
            int i2 = stateB;
            stateA = (i2 + 45) % 128;
            stateA = (i2 + 79) % 128;
            byte b = (byte) 0;
            try {
                ((Integer) Object.class.getMethod(decodeBytes(b, b, b), null).invoke(null, null)).intValue();
                return;
            } catch (Throwable e) {
                try {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean contains(StoreKey key) throws StoreException, FormatException, CipherException, KeyAccessException {
        stateA = (stateB + 11) % 128;
        int current = stateD;
        int i = current ^ 0x35;
        int i1 = -(-((current & 0x35) << 1));
        // The expression sums to stateD + 53.
        stateC = ((i ^ i1) + ((i1 & i) << 1)) % 128;
        ReflectionUtil.checkNotNull(key);
        // The lookup result is captured first, and all three return points give back this value
        // unchanged.
        boolean contained = this.secureStore.contains(key);
        int i2 = stateB + 113;
        int i3 = i2 % 128;
        stateA = i3;
        int i4 = i2 % 2 != 0 ? 1 : 0;
        int current1 = stateD;
        if (i4 != 1) {
            int i5 = current1 & 0x3f;
            int i6 = (current1 ^ 0x3f | i5) << 1;
            int i7 = -((current1 | 0x3f) & ~i5);
            int i8 = (i6 & i7) + (i7 | i6);
            stateC = i8 % 128;
            if (i8 % 2 == 0) {
                return contained;
            }
        } else {
            // i7 is always 1, so i8 is i5 & 1, which is 0 or 1. Dividing that by 3 always gives 0,
            // so this branch always returns here.
            int i5 = ((current1 | 0x1f) & (current1 & 0x1f)) + 1;
            int i6 = current1 ^ 0x1f;
            int i7 = -(i6 | ~i6);
            int i8 = (i5 | i7) - (i7 ^ i5);
            stateC = i8 << 21599;
            if (i8 / 3 == 0) {
                return contained;
            }
        }
        i3 += 83;
        stateB = i3 % 128;
        return contained;
    }

    @Override
    public Set<StoreKey> keys() throws StoreException, FormatException, CipherException, KeyAccessException {
        try {
            int i = stateB;
            int i1 = (i + 119) % 128;
            stateA = i1;
            int current = stateD;
            int i2 = (current ^ 0x22) + ((current & 0x22) << 1);
            // The expression equals i2 - 1, making i3 stateD + 33. An odd value adds the
            // reflective call after the keys are fetched.
            int i3 = ((i2 | 0xffffffff) << 1) - ~i2;
            stateC = i3 % 128;
            int i4;
            if (i3 % 2 != 0) {
                i1 += 103;
                stateB = i1 % 128;
                i4 = 1;
            } else {
                i += 11;
                stateA = i % 128;
                i4 = 0;
            }
            Set<StoreKey> keys;
            if (i4 != 1) {
                // Each branch calls keys() on the SecureStore3 exactly once, and the returned set
                // is passed back as received.
                keys = this.secureStore.keys();
            } else {
                keys = this.secureStore.keys();
                byte b = (byte) 0;
                try {
                    ((Integer) Object.class.getMethod(decodeBytes(b, b, b), null).invoke(null, null)).intValue();
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                stateA = (stateB + 101) % 128;
            }
            int i5 = stateC;
            // Since -~x is x + 1, this reduces to stateC + 109.
            int i6 = (i5 & ~0x6d | ~i5 & 0x6d) - ~((i5 & 0x6d) << 1) - 1;
            stateD = i6 % 128;
            if (i6 % 2 != 0) {
                stateA = (stateB + 39) % 128;
            }
            return keys;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void remove(StoreKey key) throws StoreException, KeyAccessException, FormatException, CipherException {
        int i = (stateA + 91) % 128;
        stateB = i;
        int i1 = stateC;
        // The expression equals stateC + 21. The plain delegation runs only when that is odd and
        // stateA + 96 is even.
        int i2 = ((i1 ^ 0x15 | i1 & 0x15) << 1) - (i1 & ~0x15 | ~i1 & 0x15);
        stateD = i2 % 128;
        int i3 = i2 % 2;
        int i4 = 0;
        int i5;
        if (i3 != 0) {
            i += 5;
            stateA = i % 128;
            if ((i % 2 != 0 ? 0 : 1) == 1) {
                i5 = 1;
            } else {
                i5 = 0;
            }
        } else {
            i5 = 0;
        }
        if (i5 != 0) {
            ReflectionUtil.checkNotNull(key);
            this.secureStore.remove(key);
        } else {
            Object[] args = new Object[0];
            args[1] = key;
            ReflectionUtil.checkNotNull(args);
            this.secureStore.remove(key);
            stateA = (stateB + 17) % 128;
        }
        int i6 = stateC;
        int i7 = i6 & ~0x19 | ~i6 & 0x19;
        int i8 = -(-((i6 & 0x19) << 1));
        // The sum is stateC + 25; an odd value sets i4 directly, and an even one tests the next
        // counter step.
        int i9 = (i7 & i8) + (i8 | i7);
        stateD = i9 % 128;
        if (i9 % 2 == 0) {
            int i10 = (stateB = (stateA + 71) % 128) + 25;
            stateA = i10 % 128;
            if (i10 % 2 != 0) {
                i4 = 1;
            }
        } else {
            i4 = 1;
        }
        if (i4 != 1) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public String getName() {
        int i = stateB;
        // The second assignment overwrites the first, so stateA ends as stateB + 29.
        stateA = (i + 79) % 128;
        stateA = (i + 29) % 128;
        int current = stateD;
        // Both stateC updates reduce to stateD + 99; the returned name is the one passed to the
        // constructor.
        stateC = (((current | 0x63) << 1) - (current & ~0x63 | ~current & 0x63)) % 128;
        String str = this.name;
        stateB = (stateA + 107) % 128;
        int current1 = stateD;
        int i1 = current1 & 0x63;
        int i2 = current1 ^ 0x63 | i1;
        stateC = ((i1 & i2) + (i2 | i1)) % 128;
        return str;
    }

    @Override
    public boolean isSupported() {
        int i = stateB + 41;
        int i1 = i % 128;
        stateA = i1;
        if ((i % 2 != 0 ? 28 : 14) != 14) {
            int i2 = stateC;
            int i3 = i2 | 0x54;
            // (x % 1) is 0 and i3 ^ (i3 & ~0) is 0, so i4 is 0, i5 is 1 and stateD becomes 16556.
            // Because 1 / 4 is 0, stateB is not updated in this branch.
            int i4 = (i2 & 0x54 & (i2 ^ 0x54)) % 1 | -(i3 ^ i3 & ~0);
            int i5 = i4 + (i4 + 1);
            stateD = i5 * 16556;
            if (i5 / 4 != 0) {
                i1 += 3;
                stateB = i1 % 128;
            }
        } else {
            int i2 = stateC;
            int i3 = i2 & 7;
            int i4 = (i2 ^ 7 | i3) << 1;
            int i5 = -((i2 | 7) & ~i3);
            // The expression equals stateC + 7.
            int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
            stateD = i6 % 128;
            if (i6 % 2 != 0) {
                i1 += 3;
                stateB = i1 % 128;
            }
        }
        int i2 = stateB;
        stateA = (i2 + 11) % 128;
        // stateC becomes stateD + 97. Every path that returns here answers true.
        stateC = (stateD + 98 - 1) % 128;
        int i3 = i2 + 17;
        stateA = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return true;
            } catch (Throwable e) {
                throw e;
            }
        }
        return true;
    }

    @Override
    public int getRounds() {
        int i = (stateA + 1) % 128;
        stateB = i;
        // The expression is stateD + 19; its parity picks the branch.
        int i1 = stateD + 21 - 1 - 0 - 1;
        int i2 = i1 % 128;
        stateC = i2;
        int i3;
        if (i1 % 2 != 0) {
            stateA = (i + 73) % 128;
            stateA = (i + 113) % 128;
            i3 = 0;
        } else {
            i3 = 1;
        }
        int result;
        if (i3 != 0) {
            // The result is the rounds count captured from the source at construction.
            result = this.rounds;
            i += 87;
            stateA = i % 128;
        } else {
            result = this.rounds;
            try {
                int i4 = 17 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i4 = i2 & 0x19;
        // The expression sums to i2 + 25, where i2 is the already reduced stateC.
        int i5 = (~i4 & (i2 | 0x19)) + (i4 << 1);
        stateD = i5 % 128;
        if (i5 % 2 == 0) {
            stateB = (stateA + 119) % 128;
        }
        return result;
    }

    @Override
    public String getDescription() throws StoreException, FormatException, CipherException {
        try {
            // The inner assignment sets stateA to (stateB + 85) % 128 first, and i is built from
            // that new value.
            int i = ((stateA = (stateB + 85) % 128) + 93) % 128;
            stateB = i;
            int i1 = stateC + 29;
            stateD = i1 % 128;
            int i2;
            // stateD becomes stateC + 29. An even value takes the path that runs the reflective
            // call after the description is fetched.
            if (i1 % 2 == 0) {
                i += 29;
                stateB = ((stateA = i % 128) + 91) % 128;
                i2 = 0;
            } else {
                i2 = 1;
            }
            String s;
            if (i2 != 0) {
                s = this.secureStore.getDescription();
            } else {
                s = this.secureStore.getDescription();
                stateB = (stateA + 111) % 128;
                byte b = (byte) 0;
                try {
                    ((Integer) Object.class.getMethod(decodeBytes(b, b, b), null).invoke(null, null)).intValue();
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }
            return s;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it is not checked at runtime and the throwable escapes
        // without being declared. The method never returns normally; callers write throw
        // sneakyThrow(x) so the compiler sees each path end.
        throw (T) thrown;
    }
}
