/*
 * Checks a passcode against a stored key through a native-style PIN engine, and reports key
 * readiness and completion from the stored key's status and type. The constructor captures a
 * stored key and key context from a KeySource. verify validates its arguments, rejects the call
 * when isReady returns true, and splits the eight-digit passcode into a prefix and a right-aligned
 * 8-byte block. It passes both to PinEngine.INSTANCE and wipes every sensitive buffer on success
 * and on failure. Four static counters are shared by all instances and rewritten on every call;
 * they select branches in each method and in decodeString.
 */
package app.memory;

import util.crypto.core.CharPermuter;

/**
 * Verifies a passcode against a stored key. The static counters only steer
 * inserted branches; they carry no data of their own.
 */
public class SecretKeyWrapper
implements Verifier {
    /**
     * guard, state, mask and cursor are static, so every instance and every call reads and
     * overwrites the same values. Most updates reduce them with % 128, but some branches store
     * mask unreduced, and Java's % keeps the dividend's sign, so a later % 128 on a large or
     * overflowed value can come out negative.
     */
    private static int guard;
    private static long seed;
    private static int state;
    private static int mask;
    private static int cursor;
    private static final byte[] tableA;
    private static final byte[] tableB;
    /**
     * Assigned once in the constructor; supplies the status byte and type read by isReady and
     * isDone, and the key data handed to the engine.
     */
    private StoredKey storedKey;
    /**
     * Its data is passed to the engine as the second argument in verify.
     */
    private KeyContext keyContext;

    static {
        // guard is still its default 0 here, so state becomes 103 and then 123; the block ends
        // with state 123, mask 66, cursor 1 and seed set by initSeed.
        state = 1;
        SecretKeyWrapper.initSeed();
        int initialGuard = guard;
        state = (initialGuard + 103) % 128;
        mask = 0;
        cursor = 1;
        tableA = new byte[]{};
        tableB = new byte[]{};
        mask = 66;
        state = (initialGuard + 123) % 128;
    }

    /**
     * Both lookups on the source are cast to the concrete types, so a source returning other
     * implementations fails here with ClassCastException rather than later in verify.
     */
    public SecretKeyWrapper(KeySource source) throws KeyStateException, KeyFormatException, KeyAccessException {
        Preconditions.checkNotNull(source);
        this.storedKey = (StoredKey) source.getStoredKey();
        this.keyContext = (KeyContext) source.getKeyContext();
    }

    @Override
    public boolean isReady() throws KeyStateException, KeyFormatException, KeyAccessException {
        // cursor takes the reduced sum, but the branch test uses the unreduced sum's parity; from
        // the static start, mask 66 gives 103, so cursor becomes 103 and the odd branch is taken.
        int sum = mask + 37;
        cursor = sum % 128;
        int parity = sum % 2;
        int zero = 0;
        int flag = 1;
        int path;
        if (parity != 0) {
            int next = state + 61;
            guard = next % 128;
            if (next % 2 == 0) {
                path = 1;
            } else {
                path = 0;
            }
        } else {
            path = 0;
        }
        checks: {
            if (path != 1) {
                byte status = this.storedKey.getStatus();
                try {
                    int trap = 30 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                int branch;
                if (status != 0) {
                    state = (guard + 63) % 128;
                    branch = 0;
                } else {
                    branch = 1;
                }
                if (branch == 1) {
                    break checks;
                }
            } else {
                int branch;
                if (this.storedKey.getStatus() != 0) {
                    int next = state + 103;
                    guard = next % 128;
                    branch = (next % 2 != 0 ? 1 : 0) != 1 ? 34 : 32;
                } else {
                    branch = 21;
                }
                if (branch == 21) {
                    break checks;
                }
            }
            // A key type of 99 skips the block and goes straight to the trailing counter update;
            // any other type ends the method inside it.
            if ((this.storedKey.getType() == 99 ? 0 : 1) == 1) {
                int next = guard + 51;
                int reduced = next % 128;
                state = reduced;
                if ((next % 2 == 0 ? 0 : 1) != 0) {
                    int other = cursor + 29;
                    mask = other % 128;
                    if (other % 2 == 0) {
                        reduced += 71;
                        guard = reduced % 128;
                    } else {
                        flag = 0;
                    }
                } else {
                    int other = cursor + 32;
                    mask = other * 3900;
                    if (other % 2 == 0) {
                        reduced += 71;
                        guard = reduced % 128;
                    } else {
                        flag = 0;
                    }
                }
                if (flag != 0) {
                    return false;
                }
                try {
                    ((SecretKeyWrapper) null).superHashCode();
                    return false;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
        // Since 2(a|b) - (a^b) equals a + b, total is simply cursor + 43, for example cursor 1
        // gives 44 and mask 44.
        int current = cursor;
        int low = current & 0x2b;
        int total = ((current ^ 0x2b | low) << 1) - ((current | 0x2b) & ~low);
        mask = total % 128;
        int marker;
        if (total % 2 != 0) {
            int next = guard + 5;
            state = next % 128;
            marker = (next % 2 != 0 ? 1 : zero) != 0 ? 23 : 30;
        } else {
            int next = guard + 85;
            int reduced = next % 128;
            state = reduced;
            marker = next % 2 == 0 ? 105 : 3;
            reduced += 113;
            guard = reduced % 128;
        }
        if (marker != 3) {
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
    public boolean isDone() throws KeyStateException, KeyFormatException, KeyAccessException {
        int current = state;
        // The parity of current + 69 picks one of two ways to compute path, which then decides
        // which status branch below runs.
        int sum = current + 69;
        guard = sum % 128;
        int parity = sum % 2;
        boolean result = false;
        int path;
        if (parity != 0) {
            int base = cursor;
            int combined = base | 0x7f;
            int shifted = (base ^ 0x7f | ~combined) >>> ~(combined * 1) << 1;
            // Java uses only the low five bits of an int shift distance, so shifting by 16041 is a
            // shift by 9, and mask is left unreduced.
            mask = shifted << 16041;
            if (shifted >> 5 == 0) {
                current += 5;
                guard = current % 128;
                path = 1;
            } else {
                path = 0;
            }
        } else {
            int base = cursor;
            int common = base & 0x35;
            // The expression reduces to base + 53 through the identity (a^b) + 2(a&b) = a + b.
            int next = ((base | 0x35) & ~common) - ~(common << 1) - 1;
            mask = next % 128;
            if (next % 2 == 0) {
                current += 5;
                guard = current % 128;
                path = 1;
            } else {
                path = 0;
            }
        }
        int cursorValue;
        int doubled;
        if (path != 1) {
            int branch;
            // A status other than 1 makes isDone return false; only status 1 reaches the final
            // parity check.
            if (this.storedKey.getStatus() == 1) {
                branch = 1;
            } else {
                state = (guard + 45) % 128;
                branch = 0;
            }
            if (branch == 0) {
                cursorValue = cursor;
                // doubled equals cursor + 106, and the next line subtracts one, so mask becomes
                // (cursor + 105) % 128.
                doubled = ((cursorValue | 0x6a) << 1) - (cursorValue ^ 0x6a);
                mask = (((doubled | 0xffffffff) << 1) - ~doubled) % 128;
                return false;
            }
        } else {
            int branch;
            if (this.storedKey.getStatus() == 1) {
                guard = (state + 109) % 128;
                branch = 69;
            } else {
                branch = 56;
                state = (guard + 79) % 128;
            }
            if (branch != 69) {
                cursorValue = cursor;
                doubled = ((cursorValue | 0x6a) << 1) - (cursorValue ^ 0x6a);
                mask = (((doubled | 0xffffffff) << 1) - ~doubled) % 128;
                return false;
            }
        }
        int tail = cursor;
        int common = tail & 0x41;
        // Equals cursor + 65; an odd value sets result, and the negation on return makes isDone
        // return false in that case and true otherwise.
        int next = ((tail | 0x41) & ~common) + (common << 1);
        mask = next % 128;
        if (next % 2 != 0) {
            state = (guard + 67) % 128;
            result = true;
        } else {
            guard = (state + 45) % 128;
        }
        return !result;
    }

    @Override
    public boolean verify(Passcode passcode, Credential credential) throws VerificationException {
        // The counter prologue leaves cursor at (mask + 1) % 128, because 2(m|1) - (m^1) equals m
        // + 1.
        guard = (state + 43) % 128;
        int maskValue = mask;
        int doubled = (maskValue ^ 1 | maskValue & 1) << 1;
        int negated = -(maskValue & ~1 | ~maskValue & 1);
        cursor = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
        Object[] arguments = new Object[1];
        int zero = 0;
        arguments[0] = passcode;
        Preconditions.checkNoNulls(arguments);
        Preconditions.checkNotNull(credential);
        // A true isReady aborts before any key material is touched; the message comes from
        // decodeString.
        if (this.isReady()) {
            throw new InvalidStateException(SecretKeyWrapper.decodeString("").intern());
        }
        KeyChecks.checkCompatible(credential, this.storedKey);
        // The engine works on a copy, so clearing it in both exit paths leaves the caller's
        // passcode object unchanged.
        Passcode copy = passcode.copy();
        byte[] pinBlock = new byte[8];
        byte[] prefix = null;
        int status;
        try {
            // Exactly eight digits are required; characters 0 to 2 form the prefix and characters
            // 2 to 8 form the digit part.
            if (copy.getDigits().length != 8) {
                throw new IllegalArgumentException(SecretKeyWrapper.decodeString("").intern());
            }
            prefix = ByteCodec.decode(copy.toString().substring(0, 2));
            byte[] digits = ByteCodec.decode(copy.toString().substring(2, 8));
            // The arraycopy offset below reduces to negativeLength + 8, that is 8 - digits.length;
            // if decoding yields 3 bytes they land in indexes 5 to 7 with zeros before them, and
            // more than 8 bytes makes arraycopy throw, which the catch handles.
            int negativeLength = -digits.length;
            // right-aligns the digits in the 8-byte block
            System.arraycopy(digits, 0, pinBlock, (~negativeLength & 8 | negativeLength & ~8) + ((8 & negativeLength) << 1), digits.length);
            // One-element array used as an out-parameter; the engine writes the verification
            // status into index 0, while its return code goes through ResultChecks.
            int[] result = {0};
            ResultChecks.check(PinEngine.INSTANCE.verify(this.storedKey.getKeyData(),
                    this.keyContext.getData(), ((CredentialImpl) credential).getKeyBytes(), prefix,
                    pinBlock, result));
            status = result[0];
        } catch (Throwable e) {
            copy.clear();
            Preconditions.wipe(prefix);
            Preconditions.wipe(pinBlock);
            SecureMemory.clear();
            throw e;
        }
        int outcome;
        // A status of 1 always leads to verified being true.
        if (status != 1) {
            int next = guard + 37;
            state = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                outcome = 0;
            } else {
                outcome = 1;
            }
        } else {
            outcome = 1;
        }
        boolean verified;
        if (outcome != 1) {
            int current = cursor;
            int common = current & 0x19;
            int next = common + (current ^ 0x19 | common);
            mask = next % 128;
            if (next % 2 != 0) {
                guard = (state + 11) % 128;
            }
            verified = false;
        } else {
            // cursor is set twice from the same mask snapshot, first to mask + 81 and then to mask
            // + 59, both reduced % 128.
            int maskNow = mask;
            int common = maskNow & 0x51;
            int shifted = (maskNow ^ 0x51 | common) << 1;
            int negatedPart = -(~common & (maskNow | 0x51));
            int next = (shifted ^ negatedPart) + ((negatedPart & shifted) << 1);
            cursor = next % 128;
            if (next % 2 != 0) {
                state = (guard + 55) % 128;
            }
            int shiftedOther = (maskNow ^ 0x3b | maskNow & 0x3b) << 1;
            int negatedOther = -(maskNow & ~0x3b | ~maskNow & 0x3b);
            int total = ((shiftedOther | negatedOther) << 1) - (negatedOther ^ shiftedOther);
            cursor = total % 128;
            if (total % 2 == 0) {
                state = (guard + 25) % 128;
            } else {
                guard = (state + 19) % 128;
            }
            verified = true;
        }
        // The same cleanup as the catch block runs before returning, so buffers are wiped on both
        // exits.
        copy.clear();
        Preconditions.wipe(prefix);
        Preconditions.wipe(pinBlock);
        SecureMemory.clear();
        int guardValue = guard;
        state = (guardValue + 75) % 128;
        int current = cursor;
        // Reduces to cursor + 21; for example cursor 10 gives mask 31, and the expression below
        // then gives cursor (31 + 45) % 128 = 76.
        int reduced = ((current & ~0x15 | ~current & 0x15) - ~((current & 0x15) << 1) - 1) % 128;
        mask = reduced;
        state = (guardValue + 89) % 128;
        int combined = reduced | 0x2d;
        int doubledCombined = combined << 1;
        int negatedRest = -(combined & ~(reduced & 0x2d));
        int sum = (doubledCombined ^ negatedRest) + ((negatedRest & doubledCombined) << 1);
        cursor = sum % 128;
        if ((sum % 2 == 0 ? 1 : zero) == 1) {
            try {
                ((SecretKeyWrapper) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return verified;
    }

    private static String decodeString(String encoded) {
        // A null input passes null to the permuter; otherwise the characters are permuted with
        // seed before the in-place pass.
        char[] chars = (encoded != null ? 0 : 1) != 1 ? encoded.toCharArray() : null;
        char[] decoded = CharPermuter.permute(seed, chars);
        int index = 4;
        // The first four decoded characters act as keys and are dropped from the result. The loop
        // writes only guard, so state and the branch choice stay fixed for the whole loop: one
        // formula applies at every index or at every tenth index.
        while (index < decoded.length) {
            int next = state + 43;
            guard = next % 128;
            if ((next % 2 != 0 ? 61 : 32) != 61) {
                decoded[index] = (char) (int) (decoded[index] ^ decoded[index % 4] ^ (index - 4) * seed);
                index++;
                continue;
            }
            decoded[index] = (char) (int) ((decoded[index] & decoded[index - 5]) - (index % 4 + seed));
            index += 10;
        }
        // Returns the characters from index 4 onward; any input must therefore decode to at least
        // four characters.
        String result = new String(decoded, 4, decoded.length - 4);
        int next = guard + 53;
        state = next % 128;
        if ((next % 2 == 0 ? 95 : 21) != 95) {
            return result;
        }
        try {
            ((SecretKeyWrapper) null).superHashCode();
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    static void initSeed() {
        // Called from the static initializer before any decodeString call, which uses seed both as
        // the permutation key and as an XOR and subtraction term.
        seed = 7645306653923136571L;
    }

    /**
     * The class extends Object, so this returns Object's identity hash code.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
