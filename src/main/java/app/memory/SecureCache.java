/*
 * Holds per-key byte values for one configured RequestSession. It keeps three maps keyed by the
 * string form of the key from keyToString: salted values, their salts, and CacheEntry objects. The
 * constructor derives the session key, either from the configuration's bytes provider or by
 * combining the package name with a device setting through encryptKey, and then overwrites it.
 * Each package-level method locks on the instance before touching the maps or the session. Each
 * one also advances the static cursor and savedCursor pair, which all instances and the static
 * helpers share.
 */
package app.memory;

import app.Session2;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

final class SecureCache {
    /**
     * Values stored by putSalted: the plaintext followed by its salt. remove and clear drop them,
     * and containsKey reads only this map.
     */
    private final HashMap<String, byte[]> digests;
    /**
     * CacheEntry objects stored by putEntry. Only clear empties this map, because remove leaves
     * entries here untouched.
     */
    private final HashMap<String, CacheEntry> entryCache;
    /**
     * The salt for each key in digests. putSalted writes both maps together and remove drops both
     * together.
     */
    private final HashMap<String, byte[]> salts;
    /**
     * Set once in the constructor. Every method that reaches the session, or the maps that sit
     * beside it, assumes construction finished.
     */
    private RequestSession session = null;
    // counters driving the obfuscated control flow
    private static int cursor = 1;
    /**
     * Static, so it is shared across all instances. Each assignment takes a sum modulo 128, which
     * keeps it in 0..127.
     */
    private static int savedCursor;
    /**
     * XORed into every decoded character by decodeString.
     */
    private static long seed;
    private static int marker;
    /**
     * Byte table that decodeText indexes into. It is assigned by initStatics while the class is
     * being initialized.
     */
    private static byte[] keyMaterial = null;
    /**
     * Appended after the device bytes in encryptKey. Being zero length, it adds no bytes to the
     * combined array.
     */
    private static final byte[] suffix = new byte[0];

    static {
        // With cursor starting at 1 and savedCursor at 0, initStatics sets cursor to 107 and then
        // 125. The next line then gives savedCursor (125 + 15) % 128 = 12.
        initSeed();
        initStatics();
        savedCursor = (cursor + 15) % 128;
    }

    /**
     * Builds the session key before creating the session, so a failure in key derivation leaves no
     * session or maps behind.
     */
    public SecureCache(Session2 config) throws InitException, ProviderException {
        byte[] keyBytes;
        if (config.getBytesProvider() != null) {
            keyBytes = config.getBytesProvider().toBytes();
        } else {
            byte[] idBytes = config.getPackageName().getBytes();
            Context context = config.getContext();
            ContentResolver resolver;
            try {
                resolver = (ContentResolver) Class.forName(decodeText((byte) keyMaterial[12], (byte) keyMaterial[66], (byte) 25))
                        .getMethod(decodeText((byte) keyMaterial[4], (byte) -keyMaterial[39], (byte) keyMaterial[81]), null)
                        .invoke(context, null);
            } catch (Throwable error) {
                // Reflection wraps an exception thrown by the invoked method in a wrapper.
                // Unwrapping it rethrows the original, and sneakyThrow lets checked causes escape
                // undeclared.
                Throwable cause = error.getCause();
                throw sneakyThrow(cause != null ? cause : error);
            }
            keyBytes = encryptKey(idBytes, Settings.Secure.getString(resolver, decodeString("").intern()).getBytes());
        }

        // The package name bytes are read again to serve as the session id, separate from the copy
        // consumed by encryptKey.
        byte[] idBytes = config.getPackageName().getBytes();
        Algorithm algorithm = config.getHashAlgorithm();
        ByteSupplier supplier = config.getByteSupplier();

        session = new RequestSession(keyBytes, idBytes, algorithm, supplier, config.getByteSource());
        // The key array is overwritten right after the RequestSession is built, so this local
        // reference no longer holds key bytes.
        ByteUtils.fillMax(keyBytes);

        digests = new HashMap<>();
        salts = new HashMap<>();
        entryCache = new HashMap<>();
    }

    /**
     * Lays out sessionBytes, then deviceBytes, then suffix in one array, and passes that array to
     * ByteCipher3.transform as both arguments. For example, a 7-byte package name and a 16-byte
     * setting give a 23-byte input. Both checked crypto failures become InitException.
     */
    private byte[] encryptKey(byte[] sessionBytes, byte[] deviceBytes) throws InitException {
        savedCursor = (cursor + 5) % 128;
        byte[] comb = new byte[sessionBytes.length + deviceBytes.length + suffix.length];
        System.arraycopy(sessionBytes, 0, comb, 0, sessionBytes.length);

        int pos = sessionBytes.length;
        System.arraycopy(deviceBytes, 0, comb, pos, deviceBytes.length);

        pos += deviceBytes.length;
        System.arraycopy(suffix, 0, comb, pos, suffix.length);

        byte[] result;
        try {
            result = ByteCipher3.transform(comb, comb);
        } catch (InvalidKeyException e) {
            throw new InitException(decodeString("").intern(), new Object[]{e});
        } catch (NoSuchAlgorithmException e) {
            throw new InitException(decodeString("").intern(), new Object[]{e});
        }

        savedCursor = (cursor + 105) % 128;
        return result;
    }

    /**
     * For a non-null, non-empty key, this passes the key to session.update and then removes its
     * salted value and salt. A null or empty key changes nothing.
     */
    void remove(byte[] keyBytes) throws InitException {
        synchronized (this) {
            if (keyBytes != null) {
                int check = cursor + 19;
                savedCursor = check % 128;
                boolean validKey;
                if (check % 2 != 0) {
                    int length = keyBytes.length;
                    // deliberately fails with NullPointerException
                    ((SecureCache) null).superHashCode();
                    validKey = length > 0;
                } else {
                    validKey = keyBytes.length > 0;
                }

                if (validKey) {
                    cursor = (savedCursor + 21) % 128;
                    session.update(keyBytes);
                    byte[] emptyDigest = new byte[10];
                    String keyString = keyToString(keyBytes);
                    // The placeholder is put and then removed, so afterwards the key is absent
                    // from digests whether or not it was there before.
                    digests.put(keyString, emptyDigest);
                    digests.put(keyString, emptyDigest);
                    digests.remove(keyString);
                    salts.remove(keyString);
                }
            }

            int check = cursor + 113;
            savedCursor = check % 128;
            if (check % 2 != 0) {
                int failure = 10 / 0;
            }
        }
    }

    /**
     * Maps are keyed by this encoded string because a byte[] used directly as a HashMap key would
     * compare by identity, not content.
     */
    private String keyToString(byte[] key) {
        String keyString = new String(ByteCodec.encode(key));
        cursor = (savedCursor + 69) % 128;
        return keyString;
    }

    /**
     * Delegates to session.process while holding the instance lock, so processing never overlaps a
     * put, remove or clear.
     */
    byte[] decrypt(byte[] data) throws InitException {
        byte[] result;
        synchronized (this) {
            int check = savedCursor + 113;
            cursor = check % 128;
            result = session.process(data);
            if (check % 2 == 0) {
                // deliberately fails with NullPointerException
                int length = ((Object[]) null).length;
            }
        }
        return result;
    }

    /**
     * Calls session.init only when the key is non-empty and the value is non-null and non-empty.
     * It always passes the whole value, as offset 0 with value.length.
     */
    void update(byte[] key, byte[] value) throws InitException {
        synchronized (this) {
            int check = (cursor + 73) % 128;
            savedCursor = check;
            if (key != null) {
                check += 33;
                cursor = check % 128;
                boolean hasKey;
                if (check % 2 == 0) {
                    int length = key.length;
                    // deliberately fails with NullPointerException
                    ((SecureCache) null).superHashCode();
                    hasKey = length > 0;
                } else {
                    hasKey = key.length > 0;
                }

                if (hasKey && value != null) {
                    int next = cursor + 65;
                    savedCursor = next % 128;
                    if (next % 2 == 0) {
                        if (value.length > 0) {
                            session.init(key, value, 0, value.length);
                        }
                    } else {
                        int length = value.length;
                        ((SecureCache) null).superHashCode();
                        if (length > 0) {
                            session.init(key, value, 0, value.length);
                        }
                    }
                }
            }

            cursor = (savedCursor + 7) % 128;
        }
    }

    /**
     * A null or empty key, or a null or empty plaintext, is ignored. Otherwise the salt is as long
     * as the plaintext. For example, 5 plaintext bytes get a 5-byte salt and a 10-byte stored
     * value.
     */
    void putSalted(byte[] key, byte[] plaintext) throws InitException {
        synchronized (this) {
            if (key != null && key.length > 0) {
                int check = (cursor + 67) % 128;
                savedCursor = check;
                if (plaintext != null) {
                    check += 43;
                    cursor = check % 128;
                    boolean hasValue;
                    if (check % 2 == 0) {
                        int length = plaintext.length;
                        // deliberately fails with NullPointerException
                        int probe = ((Object[]) null).length;
                        hasValue = length > 0;
                    } else {
                        hasValue = plaintext.length > 0;
                    }

                    if (hasValue) {
                        byte[] salt = createSalt(plaintext.length);
                        String keyString = keyToString(key);
                        // Writing the same key again replaces both the salt and the stored value,
                        // so the two maps stay paired.
                        salts.put(keyString, salt);
                        byte[] digest = ByteUtils.concat(plaintext, salt);
                        digests.put(keyString, digest);
                        cursor = (savedCursor + 43) % 128;
                    }
                }
            }
        }
    }

    /**
     * A null or empty key or a null entry is ignored. A repeated key replaces the earlier entry.
     */
    void putEntry(byte[] key, CacheEntry entry) throws InitException {
        synchronized (this) {
            int check = savedCursor + 91;
            cursor = check % 128;
            if (check % 2 == 0) {
                // deliberately fails with NullPointerException
                int length = ((Object[]) null).length;
            }

            if (key != null && key.length > 0 && entry != null) {
                String keyString = keyToString(key);
                entryCache.put(keyString, entry);
                cursor = (savedCursor + 83) % 128;
            }
        }
    }

    /**
     * Obtains an object through a reflective static lookup, then calls a byte[] method on it to
     * fill the salt. If either reflective step fails with NoSuchAlgorithmException, the salt is
     * instead filled by ByteUtils.fillSequence. Any other failure is rethrown unwrapped.
     */
    private byte[] createSalt(int length) {
        savedCursor = (cursor + 5) % 128;
        byte[] salt = new byte[length];
        String decoded = decodeString("").intern();

        savedCursor = (cursor + 17) % 128;
        Object instance;
        try {
            Object[] lookupArgs = new Object[]{decoded};
            instance = Class.forName(decodeText((byte) (-keyMaterial[39]), (byte) (-keyMaterial[31]), (byte) keyMaterial[12]))
                    .getMethod(decodeText((byte) keyMaterial[4], (byte) keyMaterial[34], (byte) (-keyMaterial[2])), String.class)
                    .invoke(null, lookupArgs);
        } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause == null) {
                cause = error;
            }
            if (cause instanceof NoSuchAlgorithmException) {
                // Fallback when the lookup itself reports NoSuchAlgorithmException, so no instance
                // is available to fill the salt.
                return ByteUtils.fillSequence(salt);
            }
            throw sneakyThrow(cause);
        }

        try {
            Object[] callArgs = new Object[]{salt};
            Class<?> cls = Class.forName(decodeText((byte) (-keyMaterial[39]), (byte) (-keyMaterial[31]), (byte) keyMaterial[12]));

            String name = decodeText((byte) (-keyMaterial[65]), (byte) keyMaterial[12], (byte) (keyMaterial[12] | 0x4a));
            cls.getMethod(name, byte[].class).invoke(instance, callArgs);
            return salt;
        } catch (Throwable error) {
            Throwable cause = error.getCause();
            if (cause == null) {
                cause = error;
            }
            if (!(cause instanceof NoSuchAlgorithmException)) {
                throw sneakyThrow(cause);
            }
        }

        return ByteUtils.fillSequence(salt);
    }

    /**
     * For a non-empty key, returns the stored value followed by the stored salt. With the 5-byte
     * example from putSalted, that is 10 + 5 = 15 bytes. A null or empty key yields a new empty
     * array.
     */
    byte[] get(byte[] key) throws InitException {
        synchronized (this) {
            int start = savedCursor;
            int check = (start + 63) % 128;
            cursor = check;
            if (key != null && key.length > 0) {
                check += 49;
                savedCursor = check % 128;
                String keyString = keyToString(key);
                byte[] digest = digests.get(keyString);
                byte[] salt = salts.get(keyString);
                byte[] result = ByteUtils.concat(digest, salt);
                int next = savedCursor + 71;
                cursor = next % 128;
                if (next % 2 == 0) {
                    int failure = 28 / 0;
                }
                return result;
            }

            byte[] empty = new byte[0];
            cursor = (start + 65) % 128;
            return empty;
        }
    }

    /**
     * A null or empty key gives null, and so does a key that putEntry never stored.
     */
    CacheEntry getEntry(byte[] key) throws InitException {
        synchronized (this) {
            if (key != null) {
                int check = cursor + 51;
                int next = check % 128;
                savedCursor = next;
                if (check % 2 == 0) {
                    if (key.length <= 0) {
                        return null;
                    }
                } else {
                    int length = key.length;
                    int failure = 91 / 0;
                    if (length <= 0) {
                        return null;
                    }
                }

                next += 85;
                cursor = next % 128;
                return entryCache.get(keyToString(key));
            }
            return null;
        }
    }

    /**
     * Answers from the session, not from the maps. A key present in digests or entryCache does not
     * by itself make this true.
     */
    boolean isStored(byte[] key) throws InitException {
        synchronized (this) {
            int check = savedCursor + 21;
            int next = check % 128;
            cursor = next;
            if (check % 2 == 0) {
                // deliberately fails with NullPointerException
                int length = ((Object[]) null).length;
            }

            if (key != null && key.length != 0) {
                return session.hasOutput(key);
            }

            next += 107;
            savedCursor = next % 128;
            return false;
        }
    }

    /**
     * Checks digests only. A key stored just through putEntry or update reports false.
     */
    boolean containsKey(byte[] key) throws InitException {
        synchronized (this) {
            int check = (savedCursor + 57) % 128;
            cursor = check;
            if (key != null) {
                check += 35;
                savedCursor = check % 128;
                boolean nonEmpty;
                if (check % 2 != 0) {
                    int length = key.length;
                    // deliberately fails with NullPointerException
                    ((SecureCache) null).superHashCode();
                    nonEmpty = length != 0;
                } else {
                    nonEmpty = key.length != 0;
                }

                if (nonEmpty) {
                    return digests.containsKey(keyToString(key));
                }
            }

            int next = cursor + 111;
            savedCursor = next % 128;
            if (next % 2 != 0) {
                int failure = 27 / 0;
            }
            return false;
        }
    }

    /**
     * Resets the session and empties all three maps. Unlike remove, this also drops CacheEntry
     * objects.
     */
    void clear() {
        synchronized (this) {
            savedCursor = (cursor + 25) % 128;
            session.reset();
            this.digests.clear();
            this.salts.clear();
            entryCache.clear();
            savedCursor = (cursor + 97) % 128;
        }
    }

    private static void initStatics() {
        int start = savedCursor;
        cursor = (start + 107) % 128;
        keyMaterial = new byte[0];
        marker = 43;
        int next = start + 125;
        cursor = next % 128;
        if (next % 2 == 0) {
            // deliberately fails with NullPointerException
            int length = ((Object[]) null).length;
        }
    }

    static void initSeed() {
        seed = -5539434241825799285L;
    }

    /**
     * Uses the first character as a multiplier. Each later character at index i is XORed with i *
     * first and with the low 16 bits of seed, so n input characters give n - 1 output characters.
     */
    private static String decodeString(String encoded) {
        cursor = (savedCursor + 77) % 128;
        char[] chars = null;
        if (encoded != null) {
            chars = encoded.toCharArray();
            cursor = (savedCursor + 59) % 128;
        }

        char first = chars[0];
        char[] output = new char[chars.length - 1];
        int index = 1;

        while (index < chars.length) {
            output[index - 1] = (char) (int) (chars[index] ^ index * first ^ seed);
            ++index;
        }

        return new String(output);
    }

    /**
     * Produces lengthOffset + 9 bytes. The first byte is base + 97, and each later byte is the
     * previous byte minus the next table entry minus 3, starting at table[indexOffset + 4]. For
     * example, lengthOffset -7, base 0 and a table entry of 1 give bytes 97 and 93. The String
     * constructor with high byte 0 maps each byte to one char.
     */
    private static String decodeText(short base, byte lengthOffset, short indexOffset) {
        byte[] table = keyMaterial;
        int delta = lengthOffset + 9;
        int index = indexOffset + 4;
        byte[] output = new byte[delta];
        int length = delta;
        int position;
        int value;
        if (table != null) {
            value = base + 97;
            output[0] = (byte) value;
            if (length == 1) {
                return new String(output, 0);
            }
            position = 1;
            delta = table[index];
        } else {
            int check = cursor + 119;
            savedCursor = check % 128;
            if (check % 2 != 0) {
                int failure = 76 / 0;
            }
            position = 0;
            value = index;
        }

        while (true) {
            index++;
            value = value + -delta - 3;
            savedCursor = (cursor + 121) % 128;
            output[position] = (byte) value;
            position++;
            if (position == length) {
                break;
            }
            delta = table[index];
        }

        return new String(output, 0);
    }

    // throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked ones included, leaves
        // undeclared. The RuntimeException return type lets callers write throw sneakyThrow(...)
        // so the compiler sees the path end.
        throw (T) thrown;
    }

    /**
     * Calls Object's hashCode through super. That result does not depend on any field values.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
