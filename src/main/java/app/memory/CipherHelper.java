/*
 * Wraps an AES engine in two ways. The overridden encrypt and decrypt take a key object, check it
 * and the inputs, and run a buffered block mode. The byte-array overloads run GCM through
 * encryptRaw and decryptRaw, with a 128-bit tag and optional additional data. The constructor
 * fixes the IV length from a mode number, and getIvLength reports it. Most methods read and
 * rewrite four static counters shared by all instances and branch on their parity. Messages, the
 * algorithm name and reflected method names come from decodeString and decodeBytes, whose seeds
 * the static initializer sets.
 */
package app.memory;

import util.crypto.core.CharPermuter;

@SuppressWarnings("all")
public class CipherHelper extends Aead {

/**
 * Byte table read by decodeBytes, one entry per output byte, as the step added to the running
 * value; assigned once by initEncodedKey during class initialization.
 */
private static byte[] encodedKey = null;
/**
 * Set only by initEncodedKey, to 126 or 45 depending on the parity of stateA + 97 at that moment.
 */
private static int stateSeed;
/**
 * Seed handed to CharPermuter and mixed into every char that decodeString rewrites; initKeySeed
 * sets it before anything else in the static block.
 */
private static long keySeed;
/**
 * Counters stateA to stateD are static, so every instance and every call shares and rewrites them;
 * stateA starts at 1 and the others at 0 until the static block runs.
 */
private static int stateA = 1;
private static int stateD;
private static int stateC;
private static int stateB;
/**
 * The constructor argument; only 3 or 5 are ever stored.
 */
private int mode;
/**
 * IV length in bytes chosen by the constructor: 16 for mode 3 and 12 for mode 5.
 */
private int ivLength = 0;

static {
    // initEncodedKey reads stateA, which is still 1 here. Its counter is therefore 98, which is
    // even, so stateSeed becomes 45 and stateB 98.
    initKeySeed();
    initEncodedKey();
    CipherHelper.stateD = 0;
    CipherHelper.stateC = 1;
    // With stateA at 1, counter is 30, so stateB ends at 30. Because 30 is even, the branch below
    // is skipped and class initialization finishes normally.
    int counter = CipherHelper.stateA + 29;
    CipherHelper.stateB = counter % 128;
    if ((counter % 2 == 0 ? 0 : 1) != 0) {
        try {
            int trap = 0 / 0;
        } catch (Throwable e) {
            throw e;
        }
    }
}

/**
 * Stores the mode only for 3 or 5 and throws ResourceException with a decoded message for any
 * other value, before any field is set. Mode 3 gets 16 bytes, the AES block size, and mode 5 gets
 * 12.
 */
public CipherHelper(final int mode) {
    if (mode != 3) {
        if (mode != 5) {
            throw new ResourceException(decodeString("").intern());
        } else {
            this.mode = mode;
            this.ivLength = 12;
        }
    } else {
        this.mode = mode;
        this.ivLength = 16;
    }
}

/**
 * Returns the IV length the constructor fixed, after advancing the shared counters. For example,
 * with stateB at 30, counter is 63, so stateA becomes 63; since 63 is odd, stateD is mixed from
 * stateC with mask 0x69.
 */
@Override
public int getIvLength() {
    int counter = CipherHelper.stateB + 33;
    int next = counter % 128;
    CipherHelper.stateA = next;
    if ((counter % 2 == 0 ? 39 : 21) != 39) {
        int seed = CipherHelper.stateC;
        CipherHelper.stateD = (((seed | 0x69) << 1) - (seed ^ 0x69)) % 128;
    } else {
        int seed = CipherHelper.stateC;
        CipherHelper.stateD = ((seed & 0x1c) % 0 >> (seed ^ 0x1c)) - 20258;
    }
    // The result is read from the field once, here; the steps after this only change static
    // counters and return this local.
    final int ivLength = this.ivLength;
    next += 67;
    int step = next % 128;
    CipherHelper.stateB = step;
    int route;
    if (next % 2 != 0) {
        int seed = CipherHelper.stateC;
        int high = seed | 0x2f;
        int mixed = (seed ^ 0x2f) + (high & high);
        CipherHelper.stateD = mixed / 8296;
        if (mixed >> 4 == 0) {
            step += 67;
            CipherHelper.stateA = step % 128;
            route = (step % 2 == 0 ? 3 : 57) != 3 ? 94 : 70;
        } else {
            step += 7;
            CipherHelper.stateA = step % 128;
            route = 62;
        }
    } else {
        int seed = CipherHelper.stateC;
        int low = seed & 0x57;
        int mixed = low + (seed ^ 0x57 | low);
        CipherHelper.stateD = mixed % 128;
        if (mixed % 2 == 0) {
            step += 67;
            CipherHelper.stateA = step % 128;
            route = (step % 2 == 0 ? 3 : 57) != 3 ? 94 : 70;
        } else {
            step += 7;
            CipherHelper.stateA = step % 128;
            route = 62;
        }
    }
    if (route != 94) {
        try {
            int length = ((java.lang.Object[]) null).length;
            return ivLength;
        } catch (Throwable e) {
            throw e;
        }
    }
    return ivLength;
}

/**
 * Encrypts data with the key bytes of a KeyedCipher, using AES in a buffered block mode keyed by
 * iv. If data or iv is null, the method ends in IllegalArgumentException. A failing final block
 * ends in ResourceException. The outer catch passes every throwable on unchanged through rethrow$.
 */
@Override
public byte[] encrypt(final KeyedCipher cipher, final byte[] data, final byte[] iv) {
    try {
        int seed = CipherHelper.stateC;
        int low = seed & 0x7d;
        int high = seed ^ 0x7d | low;
        int finish = 1;
        int mixed = (low ^ high) + ((high & low) << 1);
        CipherHelper.stateD = mixed % 128;
        int route;
        // The parity of a value mixed from stateC picks how a null cipher is detected. Route 32
        // tests cipher directly after the reflective step; route 26 tests it inside a counter
        // branch.
        if (mixed % 2 != 0) {
            CipherHelper.stateA = (CipherHelper.stateB + 59) % 128;
            route = 32;
        } else {
            route = 26;
        }
        int check = 69;
        checks: {
            if (route != 32) {
                if (cipher == null) {
                    int counter = CipherHelper.stateB + 69;
                    CipherHelper.stateA = counter % 128;
                    check = (counter % 2 == 0 ? 8 : 13) != 13 ? 116 : 92;
                }
                if (check == 92) {
                    break checks;
                }
            } else {
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                // reflective probe; any failure is rethrown
                try {
                    ((Integer) java.lang.Object.class.getMethod(decodeBytes(zero, zeroCopy, (byte) zeroCopy), (Class<?>[]) null)
                            .invoke(null, (java.lang.Object[]) null)).intValue();
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (Throwable rethrown) {
                        throw rethrown;
                    }
                }
                // A null cipher sets missing, which leaves the labelled block and ends in the
                // IllegalArgumentException at the bottom.
                int missing;
                if (cipher != null) {
                    CipherHelper.stateB = (CipherHelper.stateA + 69) % 128;
                    missing = 0;
                } else {
                    missing = 1;
                }
                if (missing != 0) {
                    break checks;
                }
            }
            // A null data array skips the whole block and reaches the IllegalArgumentException
            // after it.
            if ((data != null ? 51 : 42) != 42) {
                int state = CipherHelper.stateD;
                int shifted = (state | 0x3d) << 1;
                int negated = -(state ^ 0x3d);
                int combined = ((shifted | negated) << 1) - (negated ^ shifted);
                CipherHelper.stateC = combined % 128;
                int parity = combined % 2;
                int validity = 105;
                int branch;
                if (parity == 0) {
                    int counter = CipherHelper.stateB + 105;
                    CipherHelper.stateA = counter % 128;
                    branch = counter % 2 == 0 ? 6 : 23;
                } else {
                    branch = 2;
                }
                if (branch != 23) {
                    // A null iv breaks out of the labelled block to the same final
                    // IllegalArgumentException.
                    if (iv == null) {
                        break checks;
                    }
                } else {
                    try {
                        int length = ((java.lang.Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (iv == null) {
                        break checks;
                    }
                }
                // validity becomes 14 for a valid key. It becomes 8 only when the key is invalid
                // and the counter is even, and only 8 skips the cipher work.
                if (cipher.isValid()) {
                    validity = 14;
                } else {
                    int counter = CipherHelper.stateA + 45;
                    CipherHelper.stateB = counter % 128;
                    if ((counter % 2 != 0 ? 0 : 1) == 1) {
                        validity = 8;
                    }
                }
                if (validity != 8) {
                    int current = CipherHelper.stateD;
                    int common = current & 0x5b;
                    int doubled = (current ^ 0x5b | common) << 1;
                    int inverse = -((current | 0x5b) & ~common);
                    CipherHelper.stateC = ((doubled & inverse) + (inverse | doubled)) % 128;
                    // The key's algorithm name must equal the decoded constant; on any other name
                    // control falls through to the IllegalArgumentException below.
                    if (cipher.getAlgorithm().equals(decodeString("").intern())) {
                        // Builds the AES engine inside BufferedCodec inside BlockBuffer.
                        // init(true, ...) selects encryption, with the key bytes from getEncoded
                        // and iv carried by CipherParamSpec.
                        BlockBuffer buffer = new BlockBuffer(new BufferedCodec(new AesEngine()));
                        buffer.init(true, new CipherParamSpec(new KeyParameter(cipher.getEncoded()), iv));
                        // The output is sized for the whole input by getOutputSize. processBytes
                        // fills it from offset 0 and returns the count written, and doFinal
                        // appends the rest at that offset.
                        byte[] output = new byte[buffer.getOutputSize(data.length)];
                        int written = buffer.processBytes(data, 0, data.length, output, 0);
                        try {
                            buffer.doFinal(output, written);
                        } catch (Exception e) {
                            // Clears the partly filled array before throwing, so no processed
                            // bytes remain in it, and keeps the original exception as the cause.
                            ByteArrays.wipe(output);
                            throw new ResourceException(decodeString("").intern(), e);
                        }
                        // The counter updates that follow leave output untouched; the array
                        // finished by doFinal is what gets returned.
                        int counter = (CipherHelper.stateA + 31) % 128;
                        CipherHelper.stateB = counter;
                        int state2 = CipherHelper.stateC;
                        int result = ((state2 | 0x29) << 1) - (state2 & ~0x29 | ~state2 & 0x29);
                        CipherHelper.stateD = result % 128;
                        if (result % 2 != 0) {
                            counter += 11;
                            CipherHelper.stateA = counter % 128;
                        } else {
                            finish = 0;
                        }
                        if (finish != 0) {
                            try {
                                int trap = 49 / 0;
                                return output;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        return output;
                    }
                }
                throw new IllegalArgumentException(decodeString("").intern());
            }
        }
        throw new IllegalArgumentException(decodeString("").intern());
    } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
    }
}

/**
 * Runs the inverse of the overridden encrypt, with init(false, ...). A null cipher, data or iv, an
 * invalid key or a non-matching algorithm name each end in IllegalArgumentException. There is no
 * outer catch here, so other exceptions propagate as thrown.
 */
@Override
public byte[] decrypt(final KeyedCipher cipher, final byte[] data, final byte[] iv) {
    int counter = (CipherHelper.stateB + 109) % 128;
    CipherHelper.stateA = counter;
    int seed = CipherHelper.stateC;
    int inverted = ~seed;
    int mask = inverted & 0x77 | seed & ~0x77;
    int finish = 1;
    int shifted = -(-((seed & 0x77) << 1));
    CipherHelper.stateD = ((mask ^ shifted) + ((mask & shifted) << 1)) % 128;
    checks: {
        // A null cipher skips straight to the IllegalArgumentException at the end.
        if ((cipher != null ? 1 : 0) != 0) {
            int doubled = (seed ^ 0x39 | seed & 0x39) << 1;
            int negated = -(seed & ~0x39 | inverted & 0x39);
            int mixed = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
            CipherHelper.stateD = mixed;
            if ((data != null ? 49 : 58) != 58) {
                int combined = (mixed & 0x69) - ~(mixed | 0x69) - 1;
                CipherHelper.stateC = combined % 128;
                int route;
                if (combined % 2 == 0) {
                    route = 34;
                } else {
                    counter += 13;
                    CipherHelper.stateB = counter % 128;
                    route = (counter % 2 != 0 ? 99 : 23) != 99 ? 25 : 100;
                }
                if (route != 34) {
                    if (iv == null) {
                        break checks;
                    }
                } else {
                    try {
                        int trap = 87 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (iv == null) {
                        break checks;
                    }
                }
                int validity;
                // An invalid key sets validity to 59, which bypasses the cipher work and reaches
                // the IllegalArgumentException after the block.
                if (cipher.isValid()) {
                    validity = 56;
                } else {
                    CipherHelper.stateA = (CipherHelper.stateB + 17) % 128;
                    validity = 59;
                }
                if (validity == 56) {
                    int current = CipherHelper.stateD;
                    int shiftedCurrent = (current ^ 0x37 | current & 0x37) << 1;
                    int negatedCurrent = -(current & ~0x37 | ~current & 0x37);
                    CipherHelper.stateC = (((shiftedCurrent | negatedCurrent) << 1) - (negatedCurrent ^ shiftedCurrent)) % 128;
                    if (cipher.getAlgorithm().equals(decodeString("").intern())) {
                        // Same engine chain as encryption; false selects decryption with the same
                        // key bytes and iv.
                        BlockBuffer buffer = new BlockBuffer(new BufferedCodec(new AesEngine()));
                        buffer.init(false, new CipherParamSpec(new KeyParameter(cipher.getEncoded()), iv));
                        byte[] output = new byte[buffer.getOutputSize(data.length)];
                        int written = buffer.processBytes(data, 0, data.length, output, 0);
                        try {
                            buffer.doFinal(output, written);
                        } catch (Exception e) {
                            // Wipes the partial output before throwing ResourceException, with the
                            // failure kept as the cause.
                            ByteArrays.wipe(output);
                            throw new ResourceException(decodeString("").intern(), e);
                        }
                        // Mixes stateD into stateC after decryption; stateB changes only when the
                        // result is even.
                        int offset = CipherHelper.stateD + 110;
                        int result = ~offset + ((offset & ~0) << 1);
                        CipherHelper.stateC = result % 128;
                        if (result % 2 == 0) {
                            CipherHelper.stateB = (CipherHelper.stateA + 93) % 128;
                            finish = 0;
                        }
                        if (finish != 0) {
                            return output;
                        }
                        try {
                            int trap = 27 / 0;
                            return output;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                throw new IllegalArgumentException(decodeString("").intern());
            }
        }
    }
    throw new IllegalArgumentException(decodeString("").intern());
}

/**
 * Encrypts without additional authenticated data by delegating to encryptRaw with null. A
 * ProcessingException from there reaches the caller unchanged through rethrow$.
 */
public byte[] encrypt(final byte[] data, final byte[] key, final byte[] iv) throws ProcessingException {
    try {
        int seed = CipherHelper.stateC;
        int low = seed & 0x55;
        int high = (seed | 0x55) & ~low;
        int probe = 1;
        int shifted = low << 1;
        int mixed = ((high | shifted) << 1) - (high ^ shifted);
        CipherHelper.stateD = mixed % 128;
        // The parity of mixed decides which counters move before the cipher call and whether the
        // reflective step after it runs.
        if (mixed % 2 != 0) {
            int current = CipherHelper.stateB;
            CipherHelper.stateA = (current + 67) % 128;
            CipherHelper.stateA = (current + 65) % 128;
        } else {
            CipherHelper.stateB = (CipherHelper.stateA + 55) % 128;
            probe = 0;
        }
        // The ciphertext is computed here. Later steps only touch the counters and return this
        // same array.
        final byte[] encryptRaw = this.encryptRaw(data, key, iv, null);
        int counter = CipherHelper.stateA;
        if (probe != 0) {
            counter += 77;
            CipherHelper.stateB = counter % 128;
            int route = counter % 2 != 0 ? 21 : 61;
            try {
                java.lang.Object value;
                if (route != 61) {
                    Class<java.lang.Object> objectClass = java.lang.Object.class;
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    value = objectClass.getMethod(decodeBytes(zero, zeroCopy, (byte) zeroCopy), (Class<?>[]) null).invoke(null, (java.lang.Object[]) null);
                } else {
                    Class<java.lang.Object> objectClass = java.lang.Object.class;
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    value = objectClass.getMethod(decodeBytes(zero, zeroCopy, (byte) zeroCopy), (Class<?>[]) null).invoke(null, (java.lang.Object[]) null);
                }
                ((Integer) value).intValue();
            } catch (Throwable e) {
                // An InvocationTargetException is replaced by its cause so the caller sees the
                // underlying exception.
                try {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Throwable rethrown) {
                    throw rethrown;
                }
            }
        } else {
            counter += 93;
            CipherHelper.stateB = counter % 128;
        }
        return encryptRaw;
    } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
    }
}

/**
 * Encrypts with AES-GCM. The key is wrapped in KeyParameter, 128 is the tag length in bits, iv is
 * the nonce, and additionalData is authenticated without being encrypted. additionalData may be
 * null, as encrypt passes. The same key, iv and additionalData must be given to decryptRaw for the
 * tag to verify.
 */
public byte[] encryptRaw(final byte[] data, final byte[] key, final byte[] iv, final byte[] additionalData) throws ProcessingException {
    try {
        final AeadParameters parameters = new AeadParameters(new KeyParameter(key), 128, iv, additionalData);
        final GcmCipher buffer = new GcmCipher(new AesEngine());
        buffer.init(true, parameters);
        // getOutputSize is asked for the size of the whole input, so processBytes and doFinal
        // together fit in this one array.
        final byte[] output = new byte[buffer.getOutputSize(data.length)];
        final int written = buffer.processBytes(data, 0, data.length, output, 0);
        try {
            buffer.doFinal(output, written);
        } catch (CryptoException ex) {
            // Fetches the exception's message by invoking, reflectively on ex, a no-argument
            // method whose name comes from decodeString. If that call fails, its cause, or the
            // failure itself, is thrown instead of the ProcessingException.
            java.lang.String message;
            try {
                message = (java.lang.String) CryptoException.class
                        .getMethod(decodeString("").intern(), (Class<?>[]) null).invoke(ex, (java.lang.Object[]) null);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // Keeps the CryptoException as the cause, so the original failure stays reachable.
            throw new ProcessingException(message, ex);
        }
        // From here on, only the shared counters are derived from stateD, stateA and stateB;
        // output is already complete, and the early return below hands it back when outcome is 23.
        int state = CipherHelper.stateD;
        int differing = state ^ 0x45;
        int shifted = (state & 0x45) << 1;
        int mixed = ((differing | shifted) << 1) - (differing ^ shifted);
        CipherHelper.stateC = mixed % 128;
        int route;
        if (mixed % 2 == 0) {
            CipherHelper.stateA = (CipherHelper.stateB + 15) % 128;
            route = 1;
        } else {
            route = 0;
        }
        if (route != 1) {
            CipherHelper.stateB = (CipherHelper.stateA + 89) % 128;
        }
        int other = state ^ 0x69;
        CipherHelper.stateC = (((state & 0x69 | other) << 1) - other) % 128;
        int counter = CipherHelper.stateA;
        int next = counter + 73;
        CipherHelper.stateB = next % 128;
        int outcome;
        if ((next % 2 != 0 ? 9 : 92) != 9) {
            int doubled = (state | 0x6d) << 1;
            int negated = -(state & ~0x6d | ~state & 0x6d);
            int combined = (doubled & negated) + (negated | doubled);
            CipherHelper.stateC = combined % 128;
            if (combined % 2 != 0) {
                counter += 21;
                CipherHelper.stateB = counter % 128;
                outcome = 23;
            } else {
                outcome = 66;
            }
        } else {
            int doubled = (state & 0x65) / 0;
            int negated = -((state | 0xffffff9a) ^ (state & ~0 | 0x65));
            int combined = (doubled & negated) - (negated ^ doubled);
            CipherHelper.stateC = combined * 16515;
            if (combined * 3 != 0) {
                counter += 21;
                CipherHelper.stateB = counter % 128;
                outcome = 23;
            } else {
                outcome = 66;
            }
        }
        if (outcome != 66) {
            return output;
        }
        // For example, with stateB at 10, last is 113, so stateA becomes 113; since 113 is odd,
        // branch is 0.
        int last = CipherHelper.stateB + 103;
        CipherHelper.stateA = last % 128;
        int branch = last % 2 == 0 ? 1 : 0;
        try {
            java.lang.Object value;
            if (branch != 1) {
                Class<java.lang.Object> objectClass = java.lang.Object.class;
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                value = objectClass.getMethod(decodeBytes(zero, zeroCopy, (byte) zeroCopy), (Class<?>[]) null).invoke(null, (java.lang.Object[]) null);
            } else {
                Class<java.lang.Object> objectClass = java.lang.Object.class;
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                value = objectClass.getMethod(decodeBytes(zero, zeroCopy, (byte) zeroCopy), (Class<?>[]) null).invoke(null, (java.lang.Object[]) null);
            }
            ((Integer) value).intValue();
            return output;
        } catch (Throwable e) {
            try {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            } catch (Throwable rethrown) {
                throw rethrown;
            }
        }
    } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
    }
}

/**
 * Decrypts with no additional authenticated data through decryptRaw. A failed tag check reaches
 * the caller as the ProcessingException that decryptRaw throws.
 */
public byte[] decrypt(final byte[] data, final byte[] key, final byte[] iv) throws ProcessingException {
    // For example, with stateB at 30, stateA becomes (30 + 119) % 128 = 21.
    CipherHelper.stateA = (CipherHelper.stateB + 119) % 128;
    int state = CipherHelper.stateD;
    int low = state & 0xf;
    int mixed = ((state ^ 0xf | low) << 1) - ((state | 0xf) & ~low);
    CipherHelper.stateC = mixed % 128;
    int trapFlag = mixed % 2 == 0 ? 1 : 0;
    // The plaintext is produced here, after the counter update above and before the parity of
    // mixed is acted on.
    final byte[] decryptRaw = this.decryptRaw(data, key, iv, null);
    if (trapFlag == 1) {
        try {
            int trap = 13 / 0;
        } catch (Throwable e) {
            throw e;
        }
    }
    // stateA is set from stateB + 123 in every case; the parity of counter decides which return
    // path is taken.
    int counter = CipherHelper.stateB + 123;
    CipherHelper.stateA = counter % 128;
    if ((counter % 2 == 0 ? 68 : 6) != 68) {
        return decryptRaw;
    }
    try {
        int trap = 63 / 0;
        return decryptRaw;
    } catch (Throwable e) {
        throw e;
    }
}

/**
 * Mirror of encryptRaw with init(false, ...). doFinal checks the GCM tag, and a CryptoException
 * there becomes ProcessingException with the reflectively read message. Key, tag length, iv and
 * additionalData must match the ones used to encrypt.
 */
public byte[] decryptRaw(final byte[] data, final byte[] key, final byte[] iv, final byte[] additionalData) throws ProcessingException {
    try {
        final AeadParameters parameters = new AeadParameters(new KeyParameter(key), 128, iv, additionalData);
        final GcmCipher buffer = new GcmCipher(new AesEngine());
        int finish = 0;
        buffer.init(false, parameters);
        // getOutputSize is asked for the size of the whole input, so processBytes and doFinal
        // together fit in this one array.
        final byte[] output = new byte[buffer.getOutputSize(data.length)];
        final int written = buffer.processBytes(data, 0, data.length, output, 0);
        try {
            buffer.doFinal(output, written);
        } catch (CryptoException ex) {
            java.lang.String message;
            try {
                message = (java.lang.String) CryptoException.class
                        .getMethod(decodeString("").intern(), (Class<?>[]) null).invoke(ex, (java.lang.Object[]) null);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            throw new ProcessingException(message, ex);
        }
        // After doFinal, only counters are updated from stateA and stateC; the bytes in output
        // stay as doFinal left them.
        int counter = CipherHelper.stateA;
        int next = (counter + 65) % 128;
        CipherHelper.stateB = next;
        int seed = CipherHelper.stateC;
        int sum = (seed ^ 0x2a) + ((seed & 0x2a) << 1);
        int mixed = (sum & ~0) + (sum | 0xffffffff);
        CipherHelper.stateD = mixed % 128;
        if (mixed % 2 != 0) {
            next += 21;
            CipherHelper.stateA = next % 128;
        } else {
            counter += 29;
            CipherHelper.stateB = counter % 128;
        }
        int common = seed & 0x49;
        int combined = common - ~(seed ^ 0x49 | common) - 1;
        CipherHelper.stateD = combined % 128;
        if ((combined % 2 != 0 ? 0 : 1) == 0) {
            try {
                int length = ((java.lang.Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        // The parity of last picks the final counter update: odd sets stateB then stateA, even
        // sets stateB and marks finish.
        int last = ((seed | 0x5d) << 1) - (seed ^ 0x5d);
        CipherHelper.stateD = last % 128;
        if (last % 2 != 0) {
            CipherHelper.stateA = ((CipherHelper.stateB = (CipherHelper.stateA + 79) % 128) + 35) % 128;
        } else {
            CipherHelper.stateB = (CipherHelper.stateA + 71) % 128;
            finish = 1;
        }
        if (finish != 1) {
            try {
                int length = ((java.lang.Object[]) null).length;
                return output;
            } catch (Throwable e) {
                throw e;
            }
        }
        return output;
    } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
    }
}

// Decodes an encoded string constant.
private static java.lang.String decodeString(java.lang.String s) {
    // A non-null input is turned into its char array; the counters advance either way.
    java.lang.Object value = s;
    CipherHelper.stateA = (CipherHelper.stateB + 83) % 128;
    if (s != null) {
        value = s.toCharArray();
        CipherHelper.stateA = (CipherHelper.stateB + 7) % 128;
    }
    final char[] chars = (char[]) value;
    // CharPermuter first reorders the chars under keySeed; the loop below then rewrites the
    // permuted array in place.
    final char[] permute = CharPermuter.permute(CipherHelper.keySeed, chars);
    CipherHelper.stateB = (CipherHelper.stateA + 99) % 128;
    // Because i starts at 4, indices 0 to 3 are never written. They are the only ones the i % 4
    // term reads, and they are left out of the returned string.
    int i = 4;
    while ((i < permute.length ? 64 : 20) != 20) {
        int counter = CipherHelper.stateB + 109;
        CipherHelper.stateA = counter % 128;
        // The parity of the counter chooses the step. The AND-and-multiply form advances i by 63,
        // and the XOR form advances it by one.
        if ((counter % 2 == 0 ? 93 : 80) != 80) {
            permute[i] = (char) ((permute[i] & permute[i % 5]) * (i % 3 - CipherHelper.keySeed));
            i += 63;
            continue;
        }
        // For example, at i = 5 this XORs permute[5] with permute[1] and with 1 * keySeed; the
        // char cast keeps only the low 16 bits of the long result.
        permute[i] = (char) (permute[i] ^ permute[i % 4] ^ (i - 4) * CipherHelper.keySeed);
        i++;
    }
    // Builds the result from offset 4, so it is four chars shorter than the permuted array.
    return new java.lang.String(permute, 4, permute.length - 4);
}

/**
 * Called once from the static initializer. Both branches assign a new table to encodedKey; only
 * stateSeed differs: 126 when stateA + 97 is odd and 45 when it is even.
 */
private static void initEncodedKey() {
    final int counter = CipherHelper.stateA + 97;
    CipherHelper.stateB = counter % 128;
    int seed;
    if ((counter % 2 != 0 ? 0 : 1) != 1) {
        CipherHelper.encodedKey = new byte[]{};
        seed = 126;
    } else {
        CipherHelper.encodedKey = new byte[]{};
        seed = 45;
    }
    CipherHelper.stateSeed = seed;
}

/**
 * Builds a string of i * 4 + 8 bytes. The first byte is b * 3 + 104 when encodedKey is set, or
 * last + keyIndex + 3 when it is not. Each later byte adds encodedKey[keyIndex] + 3 to the
 * previous value, with keyIndex starting at 3 - n * 3. For example, with i = 0 the array holds 8
 * bytes and last is 7.
 */
private static java.lang.String decodeBytes(final int i, final int n, final byte b) {
    CipherHelper.stateB = (CipherHelper.stateA + 11) % 128;
    final byte[] encodedKey = CipherHelper.encodedKey;
    final int size = i * 4 + 8;
    int keyIndex = 3 - n * 3;
    final byte[] array = new byte[size];
    final int last = size - 1;
    int index;
    int value;
    if ((encodedKey == null ? 0 : 1) != 0) {
        index = 0;
        value = b * 3 + 104;
    } else {
        index = 0;
        value = last + keyIndex + 3;
    }
    // Each pass stores the current value before the end test, so the byte at last is written
    // before returning. keyIndex rises once per byte, including the final pass.
    while (true) {
        array[index] = (byte) value;
        keyIndex++;
        if (index == last) {
            // The String(byte[], int) constructor makes each char from one byte, with its high 8
            // bits set to 0.
            return new java.lang.String(array, 0);
        }
        index++;
        byte delta = encodedKey[keyIndex];
        CipherHelper.stateA = (CipherHelper.stateB + 117) % 128;
        // The sum is kept as an int; the byte cast when it is stored keeps only its low 8 bits.
        value = value + delta + 3;
    }
}

/**
 * Sets the fixed seed that decodeString uses; the static initializer calls this before anything
 * else.
 */
static void initKeySeed() {
    CipherHelper.keySeed = 5428586562384235787L;
}

/**
 * Throws the given throwable unchanged. Since the cast to T is erased, checked exceptions pass
 * without being declared or wrapped. The RuntimeException return type lets callers write throw
 * rethrow$(...), which the compiler accepts as ending the path.
 */
private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
}

}
