/*
 * Owns one native cipher object created from a KeySpec and a sink id, and writes byte values into
 * it through NativeBridge8. The constructor builds a CipherBlock from the KeySpec, passes its
 * primary and secondary arrays with their lengths to create, and keeps the resulting pointer in
 * handle. One write maps a NamedOption to a numeric code, while the other encrypts under a fresh
 * 32-byte nonce with a NativeCodec. initialize sends a string to the native object. The
 * NativeCodec write and initialize throw FormattedException when QuasarVector reports itself
 * disabled, and finalize frees the handle once.
 */
package app.memory;

import memory.Logger2;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.PointerByReference;

public class NativeCipher2 implements ByteWriter2 {
    /**
     * The length arguments come from a second call to each getter, so getPrimaryBytes and
     * getSecondaryBytes must return arrays of the same length on both calls.
     */
    public NativeCipher2(KeySpec activeProcess, int sinkId) throws PasswordException, StringException, CipherException {
        ReflectionUtil.checkNotNull(activeProcess);
        ReflectionUtil.checkNotNull(sinkId);
        PointerByReference ref = new PointerByReference();
        CipherBlock crypto = new CipherBlock(activeProcess);
        Logger2.check(NativeBridge8.INSTANCE.create(ref, crypto.getPrimaryBytes(), crypto.getPrimaryBytes().length,
                crypto.getSecondaryBytes(), crypto.getSecondaryBytes().length, sinkId));
        // From here the pointer belongs to this instance and is released only in finalize.
        handle = ref.getValue();
    }

    /**
     * Writes value under the numeric code that getLabel derives from ref's name. A ref equal to
     * ProtocolConstants.DEFAULT_ALIAS normally runs to the end of the resolve block and takes code
     * 1001 instead.
     */
    @Override
    public final void write(NamedOption ref, byte[] value) throws PasswordException, StringException, CipherException {
        guardParity = (guardCount + 15) % 128;
        int branch = branchCount;
        int fallback = 39;
        int step = branch + 39;
        branchParity = step % 128;
        int path = step % 2 == 0 ? 57 : 18;
        int skipTrap = 0;
        int code;
        // Leaving this block with break keeps the getLabel code, while running to its end replaces
        // it with 1001.
        resolve: {
            if (path != 18) {
                code = getLabel(ref);
                boolean isDefault = ref.equals(ProtocolConstants.DEFAULT_ALIAS);
                ((NativeCipher2) null).superHashCode();
                int match;
                if (isDefault) {
                    match = 1;
                } else {
                    guardCount = (guardParity + 83) % 128;
                    match = 0;
                }
                if (match != 1) {
                    break resolve;
                }
            } else {
                code = getLabel(ref);
                boolean isDefault = ref.equals(ProtocolConstants.DEFAULT_ALIAS);
                int odd = 49;
                int keep;
                if (isDefault) {
                    int next = guardParity + 5;
                    guardCount = next % 128;
                    if ((next % 2 == 0 ? 86 : odd) != 86) {
                        keep = 0;
                    } else {
                        keep = 1;
                    }
                } else {
                    guardParity = (guardCount + 49) % 128;
                    keep = 1;
                }
                if (keep != 0) {
                    break resolve;
                }
            }
            // the default alias is always written under code 1001
            code = 1001;
            int next = guardCount + 123;
            guardParity = next % 128;
            int mode = next % 2 != 0 ? 99 : fallback;
            int current = branchCount;
            if (mode != 99) {
                int doubled = (current | 0x57) << 1;
                int negated = -(current & ~0x57 | ~current & 0x57);
                branchParity = ((doubled & negated) + (negated | doubled)) % 128;
            } else {
                int mixed = (current | 0x13) << 1 & -((current | 0xffffffff) & 0x13 | current & ~0x13);
                branchParity = (mixed << mixed) - 10282;
            }
        }
        // value.length is read for the native call, so a null value raises NullPointerException
        // before anything is written.
        Logger2.check(NativeBridge8.INSTANCE.write(handle, code, value, value.length));
        int current = branchCount;
        int low = current & 0x39;
        int high = current ^ 0x39 | low;
        int sum = ((low | high) << 1) - (high ^ low);
        branchParity = sum % 128;
        if (sum % 2 == 0) {
            guardParity = (guardCount + 17) % 128;
        } else {
            skipTrap = 1;
        }
        if (skipTrap != 0) {
            return;
        }
        ((NativeCipher2) null).superHashCode();
    }

    // The option name carries its numeric code after a one-character prefix.
    private int getLabel(NamedOption label) {
        // Updates the shared counters first; only the parsed name decides the returned code.
        int parity = branchParity;
        int low = parity & 3;
        int high = -(-(parity ^ 3 | low));
        int sum = ((low | high) << 1) - (high ^ low);
        branchCount = sum % 128;
        int path;
        if (sum % 2 != 0) {
            int guard = guardParity;
            guardCount = (guard + 105) % 128;
            int next = guard + 23;
            guardCount = next % 128;
            path = (next % 2 == 0 ? 49 : 53) != 49 ? 78 : 35;
            guard += 123;
            guardCount = guard % 128;
        } else {
            path = 28;
        }
        int result;
        if (path != 78) {
            // Drops the first character and parses the rest as a decimal int; a non-numeric
            // remainder makes Integer.valueOf throw NumberFormatException.
            int offset = Integer.valueOf(label.getName().substring(1)).intValue() + 0;
            // (offset & ~0) is offset and (offset | 0xffffffff) is -1, so the result is offset -
            // 1: a name "x12" yields 11.
            result = (offset & ~0) + (offset | 0xffffffff);
            guardParity = (guardCount + 19) % 128;
        } else {
            result = Integer.valueOf(label.getName().substring(1)).intValue() / 0;
        }
        return result;
    }

    /**
     * Encrypts value with the codec's native handle under a nonce of 32 fresh random bytes, after
     * a null check on bridge.
     */
    public final void write(NativeCodec bridge, byte[] value) throws PasswordException, StringException, CipherException {
        guardCount = (guardParity + 93) % 128;
        int branch = branchCount;
        int low = branch & 0x4f;
        int sum = ((branch ^ 0x4f | low) << 1) - ((branch | 0x4f) & ~low);
        branchParity = sum % 128;
        int path = sum % 2 == 0 ? 68 : 94;
        byte[] prefix = null;
        check: {
            // When QuasarVector reports itself disabled, either path leaves the block and ends in
            // the FormattedException below instead of writing.
            if (path != 94) {
                boolean disabled = QuasarVector.getInstance().isDisabled();
                int length = ((Object[]) null).length;
                if (disabled) {
                    break check;
                }
            } else if (QuasarVector.getInstance().isDisabled()) {
                break check;
            }
            ReflectionUtil.checkNotNull(bridge);
            ReflectionUtil.checkNotNull(new Object[]{value});
            try {
                // The nonce lives only for the native call: finally wipes it even when the call or
                // check throws, and if nextBytes itself throws, prefix is still null when wipe
                // runs.
                prefix = new SecureRandomHolder().nextBytes(32);
                Logger2.check(NativeBridge8.INSTANCE.writeWithNonce(handle, bridge.getHandle(), value, value.length, prefix, prefix.length));
            } finally {
                ReflectionUtil.wipe(prefix);
            }
            int current = branchCount;
            int mixed = (current ^ 0x64) + ((current & 0x64) << 1);
            int parity = (((mixed | 0xffffffff) << 1) - ~mixed) % 128;
            branchParity = parity;
            guardParity = (guardCount + 99) % 128;
            int lowBits = parity & 0x39;
            int rest = (parity | 0x39) & ~lowBits;
            int doubled = -(-(lowBits << 1));
            branchCount = ((rest & doubled) + (rest | doubled)) % 128;
            return;
        }
        // Reached only through break check, which means the vector was disabled.
        throw new FormattedException(decode("").intern());
    }

    /**
     * Sends Animation to the native object after a null check, and is refused with
     * FormattedException while QuasarVector is disabled.
     */
    public void initialize(String Animation) throws PasswordException, StringException, CipherException {
        int guard = guardCount;
        guardParity = (guard + 63) % 128;
        guardParity = (guard + 71) % 128;
        int step = branchCount + 40 - 1;
        branchParity = step % 128;
        int path;
        if (step % 2 == 0) {
            path = 43;
        } else {
            guard += 7;
            guardParity = guard % 128;
            path = (guard % 2 != 0 ? 41 : 92) != 92 ? 127 : 2;
        }
        check: {
            if (path != 43) {
                if (QuasarVector.getInstance().isDisabled()) {
                    break check;
                }
            } else {
                boolean disabled = QuasarVector.getInstance().isDisabled();
                int trap = 96 / 0;
                if (disabled) {
                    break check;
                }
            }
            ReflectionUtil.checkNotNull(Animation);
            Logger2.check(NativeBridge8.INSTANCE.initialize(handle, Animation));
            int parity = branchParity;
            int xor = parity ^ 0x6f;
            int doubled = -(-((parity & 0x6f) << 1));
            int sum = ((xor | doubled) << 1) - (doubled ^ xor);
            branchCount = sum % 128;
            int tail;
            if (sum % 2 != 0) {
                tail = 31;
            } else {
                tail = 29;
                guardParity = (guardCount + 31) % 128;
            }
            if (tail != 31) {
                return;
            }
            int length = ((Object[]) null).length;
            return;
        }
        throw new FormattedException(decode("").intern());
    }

    /**
     * Frees the native handle when the object is collected; any Throwable that escapes is rethrown
     * unchecked because this override declares none.
     */
    @Override
    public void finalize() {
        try {
            int branch = branchCount;
            branchParity = (branch + 79) % 128;
            int trap = 0;
            try {
                // handle is nulled right after a successful free, so a repeated finalize skips the
                // native call.
                if (handle != null) {
                    branchParity = ((branch ^ 0x5b) + ((branch & 0x5b) << 1)) % 128;
                    // If free or check raises NativeErrorException, the catch swallows it before
                    // handle = null runs, so handle stays non-null.
                    Logger2.check(NativeBridge8.INSTANCE.free(handle));
                    handle = null;
                    int next = guardParity + 101;
                    guardCount = next % 128;
                    int mixed;
                    if (next % 2 == 0) {
                        int parity = branchParity;
                        int xor = parity ^ 0x4c;
                        mixed = xor + (-(-(parity | 0x4c | xor)) | 0xffffffff) + 1 - 23066;
                    } else {
                        int parity = branchParity;
                        int low = parity & 0x73;
                        mixed = (low - ~-(-(parity ^ 0x73 | low)) - 1) % 128;
                    }
                    branchCount = mixed;
                }
                int current = branchCount;
                int low = current & 0xb;
                int doubled = (current ^ 0xb | low) << 1;
                int negated = -((current | 0xb) & ~low);
                branchParity = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
            } catch (NativeErrorException ignored) {
                // a failed native release is ignored
            } finally {
                try {
                    // super.finalize runs in finally whatever happened to the free, and anything
                    // it throws is dropped.
                    super.finalize();
                } catch (Throwable ignored) {
                }
            }
            int guard = guardParity;
            guardCount = (guard + 117) % 128;
            int current = branchCount;
            int doubled = (current | 0xd) << 1;
            int negated = -(current ^ 0xd);
            int sum = (doubled ^ negated) + ((negated & doubled) << 1);
            branchParity = sum % 128;
            if (sum % 2 == 0) {
                guard += 21;
                guardCount = guard % 128;
                if ((guard % 2 == 0 ? 28 : 10) == 10) {
                    trap = 1;
                }
            }
            if (trap != 0) {
                int length = ((Object[]) null).length;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // XOR-decodes a packed string; its first char is the per-string seed.
    private static String decode(String packedString) {
        Object source = packedString;
        if ((packedString != null ? 10 : 43) != 43) {
            guardCount = (guardParity + 99) % 128;
            source = packedString.toCharArray();
        }
        char[] payload = (char[]) source;
        // The input needs at least one char, because base is read from index 0 and the output is
        // one char shorter than the input.
        char base = payload[0];
        char[] mapped = new char[payload.length - 1];
        for (int index = 1; (index < payload.length ? 1 : 0) != 0; index++) {
            guardParity = (guardCount + 99) % 128;
            // Each output char is the input char XORed with index * base and with key. The int
            // product widens to long and the cast keeps only the low 16 bits, so at index 2 with
            // base 3 the char is XORed with 6 and the key.
            mapped[index - 1] = (char) (int) (payload[index] ^ index * base ^ key);
        }
        return new String(mapped);
    }

    /**
     * Sets the key that decode mixes into every char; the static block calls this first, so any
     * later decode sees it.
     */
    static void initKey() {
        key = 1555725536017383314L;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    // Counters that drive the branch guards above.
    private static int guardCount = 1;
    private static long key;
    private static int branchCount;
    private static int branchParity;
    private static int guardParity;
    private boolean released = false;
    /**
     * Native object pointer, set by the constructor and nulled by finalize after a successful
     * free.
     */
    private Pointer handle;

    static {
        // Static fields initialise in textual order, so guardCount is already 1 here; step is 54,
        // guardParity starts at 54, and 54 is even, so the 56 branch skips the inner call.
        initKey();
        branchCount = 0;
        branchParity = 1;
        int step = guardCount + 53;
        guardParity = step % 128;
        if ((step % 2 != 0 ? 43 : 56) != 56) {
            ((NativeCipher2) null).superHashCode();
        }
    }
}
