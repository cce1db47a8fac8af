/*
 * Creates random tokens and turns a stored token back into key bytes, raising TokenCryptoException
 * on failure. generateToken Base64-encodes 16 random bytes and draws again until FingerprintHelper
 * does not already know the token. decodeToken looks the token up in the SecretStore from
 * KeyProvider.getInstance, loads the stored bytes, decrypts them through FingerprintHelper and
 * wipes the loaded bytes on every exit. Causes and messages of failures are read by reflection,
 * through method names that decodeString rebuilds from tokenBytes. Each branch also updates the
 * shared branchCounter/branchState pair.
 */
package app.memory;

import android.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

import util.common.crypto.config.values.Constants;

public class TokenCrypto {
    private static int seed;
    /**
     * Table of per-byte deltas read by decodeString; initTables replaces the null with an empty
     * array when the class loads.
     */
    private static byte[] tokenBytes = null;
    // Opaque counters that steer the decoy branches below
    private static int branchCounter;
    private static int branchState;

    static {
        initTables();
        branchCounter = 0;
        branchState = 1;
    }

    private static void initTables() {
        tokenBytes = new byte[]{};
        seed = 231;
    }

    // Rebuilds an obfuscated string from the tokenBytes table
    private static java.lang.String decodeString(byte base, int step, short offset) {
        // The starting table index is 13 - 9*step and the output length is 10 - 2*offset. Step 0
        // with offset 1 gives index 13 and 8 bytes, and step 1 with offset 0 gives index 4 and 10
        // bytes. The first byte is base*4 + 103, and each later byte is the previous value plus
        // the table entry minus 9, cut to a byte.
        int index = 13 - step * 9;
        int length = 10 - offset * 2;
        byte[] table = tokenBytes;
        int value = base * 4 + 103;
        byte[] tmp = new byte[length];
        int delta;
        int position;
        // With no table, the first delta is the start index itself and filling begins at position
        // 0 instead of 1.
        if (table == null) {
            delta = index;
            position = 0;
        } else {
            tmp[0] = (byte) value;
            position = 1;
            if (position == length) {
                return new java.lang.String(tmp, 0);
            }
            delta = table[index];
        }
        while (true) {
            index++;
            value = value + delta - 9;
            tmp[position] = (byte) value;
            position++;
            if (position == length) {
                break;
            }
            delta = table[index];
        }
        // The String(byte[], int) constructor uses its second argument as the high byte of each
        // char. With 0, every byte b becomes char b & 0xff, with no charset decoding.
        return new java.lang.String(tmp, 0);
    }

    public static java.lang.String generateToken() {
        // Each call builds its own random source. FingerprintHelper's containsToken is what the
        // loop consults for clashes.
        SecureRandomHolder secureRandom = new SecureRandomHolder();
        FingerprintHelper cryptoHelper = FingerprintHelper.getInstance();
        Preconditions.checkNotNull(new java.lang.Object[]{cryptoHelper});
        int state = branchState;
        int masked = state & 7;
        // masked - ~-(-x) - 1 reduces to masked + x. With masked = s & 7 and x = s | 7, that is s
        // + 7, so from branchState 1 branchCounter becomes 8.
        branchCounter = (masked - ~-(-(state ^ 7 | masked)) - 1) % 128;
        // Draw random tokens until one is non-empty and not already known
        while (true) {
            // 16 bytes encode to 24 Base64 characters ending in two '=' padding signs. Flag 0
            // (DEFAULT) also appends a newline, which stays part of the token.
            java.lang.String token = Base64.encodeToString(secureRandom.nextBytes(16), 0);
            // A null or empty result, or a token containsToken already reports, sends the loop
            // round for a fresh draw. There is no limit on attempts.
            if (token != null) {
                int state1 = branchState;
                branchCounter = ((state1 & ~0xb | ~state1 & 0xb) - ~-(-((state1 & 0xb) << 1)) - 1) % 128;
                if (!token.isEmpty()) {
                    int state2 = branchState;
                    int low = state2 & 0x1d;
                    int high = -(-(state2 | 0x1d));
                    branchCounter = ((low & high) + (high | low)) % 128;
                    if (!cryptoHelper.containsToken(token)) {
                        int counter = branchCounter;
                        int sum = (counter ^ 0x24) + ((counter & 0x24) << 1);
                        int next = ((sum & ~0) + (sum | 0xffffffff)) % 128;
                        branchState = next;
                        int mixed = (next & 0x6a) + (next | 0x6a);
                        int result = ~mixed + ((mixed & ~0) << 1);
                        branchCounter = result % 128;
                        if (result % 2 == 0) {
                            return token;
                        }
                        // Decoy branch: dereferences null on purpose
                        int length = ((java.lang.Object[]) null).length;
                        return token;
                    }
                }
            }
        }
    }

    /**
     * Returns the decrypted bytes for a token the SecretStore holds, or null when it holds none.
     * str must be non-empty; this is checked before any store access.
     */
    public static byte[] decodeToken(java.lang.String str) throws TokenCryptoException {
        int state = branchState;
        int mixed = state & ~0xb | ~state & 0xb;
        int carry = (state & 0xb) << 1;
        branchCounter = (((mixed | carry) << 1) - (carry ^ mixed)) % 128;
        Preconditions.checkNotEmpty(new java.lang.String[]{str});
        SecretStore secureStorage = KeyProvider.getInstance();
        Preconditions.checkNotNull(secureStorage);
        FingerprintHelper cryptoHelper = FingerprintHelper.getInstance();
        Preconditions.checkNotNull(cryptoHelper);
        byte[] key = null;
        try {
            // Store access and decryption both sit inside this try, so each failure kind is mapped
            // to its own TokenCryptoException below.
            if (secureStorage.contains(str)) {
                int i = branchCounter;
                branchState = (((i ^ 0x59 | i & 0x59) << 1) - (i & ~0x59 | ~i & 0x59)) % 128;
                // The loaded value is kept in key so the finally block can wipe it on the return
                // path and on every exception path.
                key = secureStorage.load(str, SecretStore.Options.DEFAULT.build());
                Preconditions.checkNotNull(new java.lang.Object[]{key});
                // Only key is wiped in finally; the returned result is handed to the caller as
                // decrypt produced it.
                byte[] result = cryptoHelper.decrypt(key, Constants.DEFAULT_PARAMS);
                int i3 = branchCounter;
                branchState = (((i3 ^ 0x4f | i3 & 0x4f) << 1) - ~-(i3 & ~0x4f | ~i3 & 0x4f) - 1) % 128;
                return result;
            }
        } catch (SecureStorageException storeError) {
            // The store exception's hashCode becomes the TokenCryptoException code.
            int hashCode = storeError.hashCode();
            Throwable cause;
            try {
                // getMethod finds a public no-argument method by a name rebuilt with decodeString,
                // and invoke calls it on the caught exception. The value is cast to Throwable here
                // and to String in the second lookup.
                cause = (Throwable) SecureStorageException.class
                        .getMethod(decodeString((byte) 0, 0, (short) 1), (Class<?>[]) null)
                        .invoke(storeError, (java.lang.Object[]) null);
            } catch (Throwable invocationError) {
                // If the invoked method itself threw, invoke wraps that exception and getCause
                // returns the original, which is rethrown. Lookup failures such as
                // NoSuchMethodException carry no cause and are rethrown unchanged.
                Throwable target = invocationError.getCause();
                if (target != null) {
                    // rethrowUnchecked never returns. The throw keyword only tells the compiler
                    // this path ends, so cause is definitely assigned after the try.
                    throw rethrowUnchecked(target);
                }
                throw rethrowUnchecked(invocationError);
            }
            java.lang.String message;
            try {
                message = (java.lang.String) SecureStorageException.class
                        .getMethod(decodeString((byte) 0, 1, (short) 0), (Class<?>[]) null)
                        .invoke(storeError, (java.lang.Object[]) null);
            } catch (Throwable invocationError) {
                Throwable target = invocationError.getCause();
                if (target != null) {
                    throw rethrowUnchecked(target);
                }
                throw rethrowUnchecked(invocationError);
            }
            throw new TokenCryptoException(hashCode, cause, message, new java.lang.Object[]{storeError});
        } catch (BadPaddingException paddingError) {
            // Bad padding is handled the same way as a store failure: a hash-based code, the
            // reflected cause and message, and the original exception attached.
            int hashCode = paddingError.hashCode();
            Throwable cause;
            try {
                cause = (Throwable) BadPaddingException.class
                        .getMethod(decodeString((byte) 0, 0, (short) 1), (Class<?>[]) null)
                        .invoke(paddingError, (java.lang.Object[]) null);
            } catch (Throwable invocationError) {
                Throwable target = invocationError.getCause();
                if (target != null) {
                    throw rethrowUnchecked(target);
                }
                throw rethrowUnchecked(invocationError);
            }
            java.lang.String message;
            try {
                message = (java.lang.String) BadPaddingException.class
                        .getMethod(decodeString((byte) 0, 1, (short) 0), (Class<?>[]) null)
                        .invoke(paddingError, (java.lang.Object[]) null);
            } catch (Throwable invocationError) {
                Throwable target = invocationError.getCause();
                if (target != null) {
                    throw rethrowUnchecked(target);
                }
                throw rethrowUnchecked(invocationError);
            }
            throw new TokenCryptoException(hashCode, cause, message, new java.lang.Object[]{paddingError});
        } catch (IllegalBlockSizeException blockSizeError) {
            // Reset the stored key material before reporting the failure
            try {
                // Both stores are cleared before the error is reported. If either call throws, the
                // error carries code 6217; otherwise control falls through to code 6216.
                secureStorage.deleteAll();
                FingerprintHelper.getInstance().unregisterAll();
            } catch (Exception resetError) {
                Throwable cause;
                try {
                    cause = (Throwable) IllegalBlockSizeException.class
                            .getMethod(decodeString((byte) 0, 0, (short) 1), (Class<?>[]) null)
                            .invoke(blockSizeError, (java.lang.Object[]) null);
                } catch (Throwable invocationError) {
                    Throwable target = invocationError.getCause();
                    if (target != null) {
                        throw rethrowUnchecked(target);
                    }
                    throw rethrowUnchecked(invocationError);
                }
                java.lang.String message;
                try {
                    message = (java.lang.String) IllegalBlockSizeException.class
                            .getMethod(decodeString((byte) 0, 1, (short) 0), (Class<?>[]) null)
                            .invoke(blockSizeError, (java.lang.Object[]) null);
                } catch (Throwable invocationError) {
                    Throwable target = invocationError.getCause();
                    if (target != null) {
                        throw rethrowUnchecked(target);
                    }
                    throw rethrowUnchecked(invocationError);
                }
                // Only blockSizeError is attached here; resetError is dropped.
                throw new TokenCryptoException(6217, cause, message, new java.lang.Object[]{blockSizeError});
            }
            Throwable cause;
            try {
                cause = (Throwable) IllegalBlockSizeException.class
                        .getMethod(decodeString((byte) 0, 0, (short) 1), (Class<?>[]) null)
                        .invoke(blockSizeError, (java.lang.Object[]) null);
            } catch (Throwable invocationError) {
                Throwable target = invocationError.getCause();
                if (target != null) {
                    throw rethrowUnchecked(target);
                }
                throw rethrowUnchecked(invocationError);
            }
            java.lang.String message;
            try {
                message = (java.lang.String) IllegalBlockSizeException.class
                        .getMethod(decodeString((byte) 0, 1, (short) 0), (Class<?>[]) null)
                        .invoke(blockSizeError, (java.lang.Object[]) null);
            } catch (Throwable invocationError) {
                Throwable target = invocationError.getCause();
                if (target != null) {
                    throw rethrowUnchecked(target);
                }
                throw rethrowUnchecked(invocationError);
            }
            // Reached only after both reset calls returned normally.
            throw new TokenCryptoException(6216, cause, message, new java.lang.Object[]{blockSizeError});
        } catch (Exception error) {
            // Any other exception raised inside the try lands here, again with its own hashCode as
            // the code.
            int hashCode = error.hashCode();
            Throwable cause;
            try {
                cause = (Throwable) Exception.class
                        .getMethod(decodeString((byte) 0, 0, (short) 1), (Class<?>[]) null)
                        .invoke(error, (java.lang.Object[]) null);
            } catch (Throwable invocationError) {
                Throwable target = invocationError.getCause();
                if (target != null) {
                    throw rethrowUnchecked(target);
                }
                throw rethrowUnchecked(invocationError);
            }
            java.lang.String message;
            try {
                message = (java.lang.String) Exception.class
                        .getMethod(decodeString((byte) 0, 1, (short) 0), (Class<?>[]) null)
                        .invoke(error, (java.lang.Object[]) null);
            } catch (Throwable invocationError) {
                Throwable target = invocationError.getCause();
                if (target != null) {
                    throw rethrowUnchecked(target);
                }
                throw rethrowUnchecked(invocationError);
            }
            throw new TokenCryptoException(hashCode, cause, message, new java.lang.Object[]{error});
        } finally {
            // Runs on every exit, including the return inside the try and each thrown
            // TokenCryptoException. key is still null when contains returned false or load threw.
            Preconditions.wipe(key);
        }
        // Reached only when the store has no entry for str. The counters advance again, and null
        // is returned instead of an error.
        int counter = branchCounter;
        int masked = counter & 0x23;
        branchState = (masked + (counter ^ 0x23 | masked)) % 128;
        int next = branchState + 114 - 1;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            // Decoy branch: dereferences null on purpose
            ((TokenCrypto) null).superHashCode();
        }
        return null;
    }

    /**
     * The unchecked generic cast lets any Throwable, checked or not, leave a method that declares
     * none. T is inferred as RuntimeException at each call site and the cast is erased, so the
     * original exception object propagates unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
