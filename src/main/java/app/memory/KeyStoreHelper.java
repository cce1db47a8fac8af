/*
 * Stores secret key bytes as password-protected entries of a java.security.KeyStore kept in a file
 * whose name is fixed at construction, with the file streams and existence check obtained through
 * Context methods looked up by reflection. Each public operation opens the file again and loads
 * the whole store, queries or changes it in memory, and writes it back in full when it changes it;
 * no store is cached between calls. Two passwords are built from one static seed: one guards the
 * store file, the other each entry. Password arrays are filled over in finally blocks, and
 * failures surface as KeyStoreFileException carrying a decoded message.
 */
package app.memory;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.KeyStore;

import javax.crypto.spec.SecretKeySpec;

@SuppressWarnings("all")
public class KeyStoreHelper {
    /**
     * Taken from the ContextHolder singleton at construction and used as the receiver of every
     * reflected file call and of deleteFile.
     */
    private Context context;
    private String fileName;
    /**
     * Shared base of both passwords: combined with storePasswordMask in loadPassword for the file,
     * and with entryPasswordMask in getKey and passwordProtection for each entry.
     */
    private static final byte[] passwordSeed;
    private static final byte[] entryPasswordMask;
    private static final byte[] storePasswordMask;

    /**
     * A null or empty name is rejected before ContextHolder is touched, so every instance holds a
     * non-empty file name.
     */
    KeyStoreHelper(String fileName) throws KeyStoreFileException {
        if (fileName == null || fileName.length() == 0) {
            throw new KeyStoreFileException(decodeString(0, (char) 0, 46).intern());
        }
        this.context = ContextHolder.getInstance().getContext();
        this.fileName = fileName;
    }

    /**
     * The combined bytes are overwritten with 0xFF once converted, so only the returned char array
     * keeps the password; each caller fills it over in its finally block.
     */
    private char[] loadPassword() {
        byte[] bytePass = ByteArrayOps.combine(passwordSeed, storePasswordMask);
        char[] password = ByteArrayOps.bytesToChars(bytePass);
        ByteArrayOps.fillWithFF(bytePass);
        return password;
    }

    /**
     * load consumes the given stream; any failure, including a wrong store password, becomes a
     * KeyStoreFileException.
     */
    private KeyStore loadKeyStore(FileInputStream fis) throws KeyStoreFileException {
        char[] password = null;
        try {
            KeyStore ks = KeyStore.getInstance(decodeString(46, (char) 0, 3).intern());
            password = loadPassword();
            ks.load(fis, password);
            return ks;
        } catch (Exception e) {
            throw wrapError(e, decodeString(49, '\u46dc', 70).intern());
        } finally {
            ByteArrayOps.fillCharsFF(password);
        }
    }

    public void replaceKey(String key, byte[] value) throws KeyStoreFileException {
        FileInputStream fis = null;
        FileOutputStream fos = null;
        char[] password = null;
        try {
            // Only an existing alias can be replaced; containsKey opens and closes the file on its
            // own before this method opens it again.
            if (!containsKey(key)) {
                throw new KeyStoreFileException(decodeString(119, (char) 0, 19).intern());
            }
            // The context method is looked up by its encoded name
            try {
                byte[] arr = configBytes;
                byte classSeed = (byte) (arr[6] + 1);
                fis = (FileInputStream) Class.forName(decodeName(classSeed, (byte) (classSeed | 8), (byte) (arr[6] + 1)))
                        .getMethod(decodeName(arr[42], (byte) -arr[10], (byte) -arr[57]), String.class)
                        .invoke(this.context, this.fileName);
            } catch (Throwable e) {
                // A failure inside the invoked method arrives wrapped in
                // InvocationTargetException, so its cause is rethrown to surface the real
                // exception, which the outer catch then wraps.
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            KeyStore ks = this.loadKeyStore(fis);
            ks.deleteEntry(key);
            // The write stream is opened only after loadKeyStore has read the old contents into
            // memory, so the whole updated store can be written back through it.
            try {
                byte[] arr = configBytes;
                byte classSeed = (byte) (arr[6] + 1);
                Class<?> contextClass = Class.forName(decodeName(classSeed, (byte) (classSeed | 8), (byte) (arr[6] + 1)));
                byte methodSeed = arr[42];
                fos = (FileOutputStream) contextClass.getMethod(decodeName(methodSeed, (byte) (methodSeed | 0x10),
                        (byte) -arr[4]), String.class, int.class).invoke(this.context, this.fileName, 0);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            // The raw value bytes become the key material, under an algorithm name decoded from
            // the character table.
            SecretKeySpec key1 = new SecretKeySpec(value, decodeString(138, '\u82bb', 3).intern());
            ks.setEntry(
                    key,
                    new KeyStore.SecretKeyEntry(key1),
                    passwordProtection());
            // The file is saved under the store password, while the entry just set is guarded by
            // the separate entry password.
            password = loadPassword();
            ks.store(fos, password);
        } catch (Exception e) {
            throw wrapError(e, decodeString(49, '\u46dc', 70).intern());
        } finally {
            // Both streams are closed here; an IOException on close is thrown from finally and
            // replaces any exception already on its way out.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    throw wrapError(e, decodeString(141, (char) 0, 32).intern());
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    throw wrapError(e, decodeString(141, (char) 0, 32).intern());
                }
            }
            ByteArrayOps.fillCharsFF(password);
        }
    }

    /**
     * A null alias is rejected before the file is opened.
     */
    public boolean containsKey(String key) throws KeyStoreFileException {
        if (key == null) {
            throw new KeyStoreFileException(decodeString(0, (char) 0, 46).intern());
        }
        FileInputStream fis = null;
        try {
            try {
                byte[] arr = configBytes;
                byte classSeed = (byte) (arr[6] + 1);
                fis = (FileInputStream) Class.forName(decodeName(classSeed, (byte) (classSeed | 8), (byte) (arr[6] + 1)))
                        .getMethod(decodeName(arr[42], (byte) -arr[10], (byte) -arr[57]), String.class)
                        .invoke(this.context, this.fileName);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            KeyStore ks = loadKeyStore(fis);
            return ks.containsAlias(key);
        } catch (Exception e) {
            wrapError(e, decodeString(49, '\u46dc', 70).intern());
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    wrapError(e, decodeString(49, '\u46dc', 70).intern());
                }
            }
        }
        return false;
    }

    public byte[] getKey(String key) throws KeyStoreFileException {
        FileInputStream fis = null;
        char[] password = null;
        try {
            if (!containsKey(key)) {
                throw new KeyStoreFileException(decodeString(119, (char) 0, 19).intern());
            }
            try {
                byte[] arr = configBytes;
                byte classSeed = (byte) (arr[6] + 1);
                fis = (FileInputStream) Class.forName(decodeName(classSeed, (byte) (classSeed | 8), (byte) (arr[6] + 1)))
                        .getMethod(decodeName(arr[42], (byte) -arr[10], (byte) -arr[57]), String.class)
                        .invoke(this.context, this.fileName);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            KeyStore ks = loadKeyStore(fis);
            byte[] bytePass = ByteArrayOps.combine(passwordSeed, entryPasswordMask);
            password = ByteArrayOps.bytesToChars(bytePass);
            ByteArrayOps.fillWithFF(bytePass);
            // The entry password, not the store password, unlocks the entry; the cast expects an
            // entry stored as a SecretKeySpec, as this class writes them.
            SecretKeySpec entry = (SecretKeySpec) ks.getKey(key, password);
            return entry.getEncoded();
        } catch (Exception e) {
            throw wrapError(e, decodeString(49, '\u46dc', 70).intern());
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    wrapError(e, decodeString(49, '\u46dc', 70).intern());
                }
            }
            ByteArrayOps.fillCharsFF(password);
        }
    }

    /**
     * Writes a store built from scratch rather than from the file, so the saved store holds just
     * this one entry, or no entries when name is null or data is null or empty.
     */
    public void ensureKey(String name, byte[] data) throws KeyStoreFileException {
        OutputStream fos = null;
        char[] password = null;
        try {
            KeyStore ks = KeyStore.getInstance(decodeString(46, (char) 0, 3).intern());
            password = loadPassword();
            // A null stream makes load create an empty in-memory store instead of reading one.
            ks.load(null, password);
            if (name != null && !ByteArrayOps.isNullOrEmpty(data)) {
                SecretKeySpec key = new SecretKeySpec(data, decodeString(138, '\u82bb', 3).intern());
                ks.setEntry(
                        name,
                        new KeyStore.SecretKeyEntry(key),
                        passwordProtection());
            }
            try {
                byte[] arr = configBytes;
                byte classSeed = (byte) (arr[6] + 1);
                Class<?> contextClass = Class.forName(decodeName(classSeed, (byte) (classSeed | 8), (byte) (arr[6] + 1)));
                byte methodSeed = arr[42];
                fos = (OutputStream) contextClass.getMethod(decodeName(methodSeed, (byte) (methodSeed | 0x10),
                        (byte) -arr[4]), String.class, int.class).invoke(this.context, this.fileName, 0);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            ks.store(fos, password);
        } catch (Exception e) {
            throw wrapError(e, decodeString(49, '\u46dc', 70).intern());
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    throw wrapError(e, decodeString(141, (char) 0, 32).intern());
                }
            }
            ByteArrayOps.fillCharsFF(password);
        }
    }

    /**
     * KeyStore.PasswordProtection keeps its own copy of the password array, so filling the local
     * array afterward leaves the returned protection usable.
     */
    private KeyStore.ProtectionParameter passwordProtection() {
        byte[] bytePass = ByteArrayOps.combine(passwordSeed, entryPasswordMask);
        char[] password = ByteArrayOps.bytesToChars(bytePass);
        ByteArrayOps.fillWithFF(bytePass);
        KeyStore.PasswordProtection protection =
                new KeyStore.PasswordProtection(password);
        ByteArrayOps.fillCharsFF(password);
        return protection;
    }

    /**
     * Returns the exception instead of throwing it, so callers can write "throw wrapError(...)";
     * only the message is kept.
     */
    private KeyStoreFileException wrapError(Exception e, String message) {
        return new KeyStoreFileException(message);
    }

    /** Deletes the key store file with all its keys. */
    public void clear() {
        context.deleteFile(fileName);
    }

    /**
     * Calls a reflected Context method with the file name and unboxes its Boolean result;
     * reflection failures escape unchecked through sneakyThrow because no checked exception is
     * declared.
     */
    protected boolean isReady() {
        try {
            byte[] arr = configBytes;
            byte classSeed = (byte) (arr[6] + 1);
            return (Boolean) Class.forName(decodeName(classSeed, (byte) (classSeed | 8), (byte) (arr[6] + 1)))
                    .getMethod(decodeName(arr[36], arr[6], (byte) -arr[46]), String.class)
                    .invoke(this.context, this.fileName);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    // Decodes a string from the encoded character table
    private static String decodeString(int offset, char mask, int length) {
        char[] out = new char[length];
        for (int i = 0; i < length; i++) {
            // Each char is the table char XORed with i times decodeKey and with mask, cut to 16
            // bits; at i = 0 the product is 0, so the first char is just encodedChars[offset] ^
            // mask.
            out[i] = (char) (encodedChars[offset + i] ^ i * decodeKey ^ mask);
        }
        return new String(out);
    }

    /**
     * These fields are declared after the static block without initializers, so they keep what
     * initStatics and initConfig set; an initializer added here would run after the block and
     * overwrite those values.
     */
    private static long decodeKey;
    private static char[] encodedChars;

    static {
        // The tables must be filled before any decodeString or decodeName call, and the
        // constructor and every method depend on those calls.
        initStatics();
        initConfig();
        passwordSeed = KeyStoreSeeds.passwordSeed;
        entryPasswordMask = KeyStoreSeeds.entryMask;
        storePasswordMask = KeyStoreSeeds.storeMask;
    }

    static void initStatics() {
        decodeKey = 2086527740014998221L;
        encodedChars = new char[]{};
    }

    // Decodes a class or method name from the config byte table
    private static String decodeName(short first, byte offset, int lengthOffset) {
        // The first output byte is first + 97, and each later byte is the previous one minus
        // configBytes[offset + 4 + n] minus 8, for n = 1, 2 and so on; the length is 23 -
        // lengthOffset, so a lengthOffset of 20 gives three bytes.
        byte[] arr = configBytes;
        int offsetIdx = offset + 4;
        int key = first + 97;
        int length = 23 - lengthOffset;
        byte[] outArr = new byte[length];
        int last = length - 1;
        int counter = -1;
        if (arr == null) {
            key = offsetIdx + -key - 8;
        }

        while (true) {
            counter += 1;
            outArr[counter] = (byte) key;
            if (counter == last) break;
            offsetIdx += 1;
            key = (key + -arr[offsetIdx]) + -8;
        }
        // The String(byte[], int) constructor with a high byte of 0 maps each byte straight to a
        // char from 0 to 255, without a charset.
        return new String(outArr, 0);
    }

    private static byte[] configBytes;

    private static void initConfig() {
        configBytes = new byte[]{};
        marker = 149;
    }

    private static int marker;

    // Rethrows the given throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
