/*
 * Keeps a password-protected Java KeyStore and a separate 32-byte random seed file in app-private
 * storage, and gives read access to the secret keys held in the store. The store password is never
 * used as given: getPassword mixes the caller's PasswordHolder, or a built-in hex value when none
 * is set, with the seed bytes, then caches the result in passwordChars. load must therefore run
 * first, because it creates the seed file if it is absent, reads storedData, writes an empty store
 * when none exists and then opens it to check the password. Each file is opened, created or
 * deleted by invoking a Context method looked up by reflection, and any failure is rethrown
 * unwrapped.
 */
package app.memory;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;

/**
 * Files are named by the alias and fileName fields: the keystore file is opened under the alias
 * field's value and the seed under fileName.
 */
public class KeyStoreManager implements ResultStream {

    private final static long stringKeyMask = -7414228679257412164L;
    private final static char[] stringTable = "".toCharArray();
    private final static byte[] keyBytes = "".getBytes();

    /**
     * Used only once, by the first getPassword call; after that it is cleared and set to null, and
     * only passwordChars is kept.
     */
    protected PasswordHolder password = null;
    /**
     * Cached derived password; stays null until getPassword runs, and is reset whenever the seed
     * or the credential changes.
     */
    protected char[] passwordChars = null;

    protected String alias = decodeString(0, '\0', 15).intern();
    protected String fileName = decodeString(15, '\0', 14).intern();
    /**
     * The 32 seed bytes read by load. derivePassword uses them, so getPassword must not run before
     * load has filled this field.
     */
    protected byte[] storedData = null;
    protected String keyStoreType = decodeString(29, '\u4c65', 3).intern();
    /**
     * Every reflective file call is invoked on this context.
     */
    protected Context context = ContextHolder.applicationContext();

    /**
     * Overrides the three decoded defaults; the context field still comes from ContextHolder.
     */
    public KeyStoreManager(String keyStoreType, String alias, String fileName) {
        this.keyStoreType = keyStoreType;
        this.alias = alias;
        this.fileName = fileName;
    }

    @Override
    public void load() throws IOException {
        FileInputStream fis = null;

        // A new seed changes the derived password, so any cached password is wiped before the new
        // seed is written.
        if (!fileExists()) {
            clearPasswordChars();
            initFile();
        }

        storedData = readData();

        // When there is no keystore file, an empty store is written under the derived password, so
        // that the load below always has a file to read.
        if (!exists()) {
            store();
        }

        try {
            KeyStore ks = KeyStore.getInstance(keyStoreType);

            try {
                // Loads a class by a decoded name and finds a one-String method on it, then calls
                // it on the context with the alias to get the keystore input stream. When the
                // invoked method fails, getCause unwraps the reflection wrapper so the caller sees
                // the method's own exception.
                Class<?> ctxClass = Class.forName(decodeByteString(34, (byte)-keyBytes[45], (byte)keyBytes[54]));
                Method openFile = ctxClass.getMethod(decodeByteString(12, (byte)keyBytes[36], (byte)(keyBytes[36] - 3)), String.class);
                fis = (FileInputStream) openFile.invoke(this.context, alias);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }

            // Loading with the derived password also checks it: a wrong password or a changed seed
            // makes KeyStore.load fail with an IOException, which passes through untranslated.
            loadStore(fis, ks);
        } catch (NoSuchAlgorithmException e) {
            throw new KeyStoreAccessException(e, decodeString(32, '\ubec9', 21).intern());
        } catch (CertificateException | KeyStoreException e) {
            throw new KeyStoreAccessException(e, decodeString(53, '\u20d5', 34).intern());
        } finally {
            if (fis != null) {
                fis.close();
            }
        }
    }

    /**
     * Looks the name up among key entries only; a certificate-only entry under the same name gives
     * false.
     */
    public boolean containsAlias(String alias) throws IOException {
        if(alias == null) {
            throw new IllegalArgumentException(decodeString(87, '\ub122', 23).intern());
        }

        FileInputStream fis = null;

        try {
            KeyStore ks = KeyStore.getInstance(keyStoreType);
            try {
                Class<?> ctxClass = Class.forName(decodeByteString(34, (byte) -keyBytes[45], (byte) keyBytes[54]));
                Method openFile = ctxClass.getMethod(decodeByteString(12, (byte) keyBytes[36], (byte) (keyBytes[36] - 3)), String.class);
                // The file opened is named by the alias field, not by the parameter; the parameter
                // is used only as the entry name below.
                fis = (FileInputStream) openFile.invoke(this.context, this.alias);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }

            loadStore(fis, ks);

            return ks.isKeyEntry(alias);
        } catch (NoSuchAlgorithmException e) {
            throw new KeyStoreAccessException(e, decodeString(32, '\ubec9', 21).intern());
        } catch (CertificateException e) {
            throw new KeyStoreAccessException(e, decodeString(53, '\u20d5', 34).intern());
        } catch (KeyStoreException e) {
            throw new KeyStoreAccessException(e, decodeString(110, '\0', 36).intern());
        } finally {
            if (fis != null) {
                fis.close();
            }
        }
    }

    @Override
    public Set<String> aliases() throws IOException {
        Set<String> aliases = new HashSet<>();
        FileInputStream fis = null;

        try {
            try {
                Class<?> ctxClass = Class.forName(decodeByteString(34, (byte) -keyBytes[45], (byte) keyBytes[54]));
                Method openFile = ctxClass.getMethod(decodeByteString(12, (byte) keyBytes[36], (byte) (keyBytes[36] - 3)), String.class);
                fis = (FileInputStream) openFile.invoke(this.context, this.alias);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
            KeyStore ks = KeyStore.getInstance(keyStoreType);
            loadStore(fis, ks);

            Enumeration<String> enu = ks.aliases();
            while (enu.hasMoreElements()) {
                String alias = enu.nextElement();
                if (ks.isKeyEntry(alias)) {
                    aliases.add(alias);
                }
            }
        } catch (NoSuchAlgorithmException e) {
            throw new KeyStoreAccessException(e, decodeString(32, '\ubec9', 21).intern());
        } catch (CertificateException e) {
            throw new KeyStoreAccessException(e, decodeString(53, '\u20d5', 34).intern());
        } catch (KeyStoreException e) {
            throw new KeyStoreAccessException(e, decodeString(110, '\0', 36).intern());
        } finally {
            if (fis != null) {
                fis.close();
            }
        }

        return aliases;
    }

    @Override
    public byte[] getKey(String alias) throws IOException {
        // Opens and loads the store once to check the name, then opens it a second time to read
        // the entry.
        if (!containsAlias(alias))
            throw new IllegalArgumentException(decodeString(146, '\0', 29).intern());

        FileInputStream fis = null;

        try {
            KeyStore ks = KeyStore.getInstance(keyStoreType);
            try {
                Class<?> ctxClass = Class.forName(decodeByteString(34, (byte)-keyBytes[45], (byte) keyBytes[54]));
                Method openFile = ctxClass.getMethod(decodeByteString(12, (byte)keyBytes[36], (byte)(keyBytes[36] - 3)), String.class);
                fis = (FileInputStream) openFile.invoke(this.context, this.alias);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
            loadStore(fis, ks);
            fis.close();

            // The same derived password protects both the store and each entry. The entry is cast
            // to a secret-key entry, and the raw key bytes come from getEncoded.
            KeyStore.SecretKeyEntry secret = (KeyStore.SecretKeyEntry) ks.getEntry(alias, new KeyStore.PasswordProtection(getPassword()));
            return secret.getSecretKey().getEncoded();
        } catch (NoSuchAlgorithmException e) {
            throw new KeyStoreAccessException(e, decodeString(32, '\ubec9', 21).intern());
        } catch (CertificateException e) {
            throw new KeyStoreAccessException(e, decodeString(53, '\u20d5', 34).intern());
        } catch (KeyStoreException e) {
            throw new KeyStoreAccessException(e, decodeString(110, '\0', 36).intern());
        } catch (UnrecoverableEntryException e) {
            throw new KeyStoreAccessException(e, decodeString(175, '\udaac', 34).intern());
        } finally {
            if (fis != null) {
                fis.close();
            }
        }
    }

    /**
     * Wipes the cached derived password so that the next getPassword call derives it again.
     */
    public void clearPasswordChars() {
        Preconditions.wipe(passwordChars);
        passwordChars = null;
    }

    public void clearCredential() {
        if (password != null) {
            password.clear();
            password = null;
        }
    }

    @Override
    public void setPassword(PasswordHolder password) {
        clearPasswordChars();
        clearCredential();
        this.password = password != null ? password.copy() : null;
    }

    @Override
    public boolean exists() throws IOException {
        try {
            String str = alias;
            FileInputStream obj;
            try {
                Class<?> ctxClass = Class.forName(decodeByteString(34, (byte)-keyBytes[45], (byte) keyBytes[54]));
                Method openFile = ctxClass.getMethod(decodeByteString(12, (byte)keyBytes[36], (byte)(keyBytes[36] - 3)), String.class);
                obj = (FileInputStream) openFile.invoke(this.context, str);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
            if(obj != null) obj.close();

            return true;
        } catch (FileNotFoundException e) {
            return false;
        }
    }

    /**
     * The same opening probe as exists, but for the seed file named by fileName.
     */
    private boolean fileExists() throws IOException {
        try {
            String str = fileName;
            FileInputStream obj;
            try {
                Class<?> ctxClass = Class.forName(decodeByteString(34, (byte)-keyBytes[45], (byte) keyBytes[54]));
                Method openFile = ctxClass.getMethod(decodeByteString(12, (byte)keyBytes[36], (byte)(keyBytes[36] - 3)), String.class);
                obj = (FileInputStream) openFile.invoke(this.context, str);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
            if(obj != null) obj.close();

            return true;
        } catch (FileNotFoundException e) {
            return false;
        }
    }

    private void store() throws IOException {
        FileOutputStream fos = null;

        try {
            KeyStore ks = KeyStore.getInstance(keyStoreType);
            // Loading with a null stream and null password makes a new empty store that is ready
            // to be written.
            ks.load(null, null);

            try {
                Class<?> ctxClass = Class.forName(decodeByteString(34, (byte)-keyBytes[45], (byte) keyBytes[54]));
                // Finds a different, two-argument method (String, int) and invokes it with mode 0
                // to get an output stream for the keystore file.
                Method openFile = ctxClass.getMethod(decodeByteString((byte) (keyBytes[6] + 1), (byte) -keyBytes[34], (byte) (-keyBytes[34] - 4)), String.class, int.class);
                String str = alias;

                fos = (FileOutputStream) openFile.invoke(this.context, str, 0);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
            char[] pwd = getPassword();
            ks.store(fos, pwd);
        } catch (NoSuchAlgorithmException e) {
            throw new KeyStoreAccessException(e, decodeString(32, '\ubec9', 21).intern());
        } catch (CertificateException e) {
            throw new KeyStoreAccessException(e, decodeString(53, '\u20d5', 34).intern());
        } catch (KeyStoreException e) {
            throw new KeyStoreAccessException(e, decodeString(110, '\0', 36).intern());
        } finally {
            if (fos != null) {
                fos.close();
            }
        }
    }

    /**
     * Writes 32 fresh random bytes as the seed, using the same two-argument output method with
     * mode 0 as store.
     */
    private void initFile() throws IOException {
        FileOutputStream fos = null;

        try {
            String str = fileName;

            try {
                Class<?> ctxClass = Class.forName(decodeByteString(34, (byte)-keyBytes[45], (byte) keyBytes[54]));
                Method openFile = ctxClass.getMethod(decodeByteString((byte) (keyBytes[6] + 1), (byte) -keyBytes[34], (byte) (-keyBytes[34] - 4)), String.class, int.class);
                fos = (FileOutputStream) openFile.invoke(this.context, str, 0);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
            fos.write(new SecureRandomHolder().randomBytes(32));
        } finally {
            if (fos != null) {
                fos.close();
            }
        }
    }

    /**
     * Returns a fresh 32-byte array filled by one read of the seed file; the length matches the 32
     * bytes written by initFile.
     */
    private byte[] readData() throws IOException {
        FileInputStream fis = null;

        try {
            String str = fileName;

            try {
                Class<?> ctxClass = Class.forName(decodeByteString(34, (byte)-keyBytes[45], (byte) keyBytes[54]));
                Method openFile = ctxClass.getMethod(decodeByteString(12, (byte)keyBytes[36], (byte)(keyBytes[36] - 3)), String.class);
                fis = (FileInputStream) openFile.invoke(this.context, str);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }

            byte[] data = new byte[32];
            fis.read(data);

            return data;
        } finally {
            if (fis != null) {
                fis.close();
            }
        }
    }

    /**
     * Protected so that a subclass can change how a stream becomes a loaded store; every reader
     * path goes through it.
     */
    protected void loadStore(FileInputStream fis, KeyStore ks) throws NoSuchAlgorithmException, CertificateException, IOException {
        ks.load(fis, getPassword());
    }

    /**
     * The local keyBytes hides the static table. Both the input bytes and the derived bytes are
     * wiped in finally, so only the returned char array keeps the result.
     */
    private char[] derivePassword(PasswordHolder password) {
        byte[] keyBytes = null;
        byte[] derivedKey = null;

        try {
            if (password != null) {
                keyBytes = password.toBytes();
            } else {
                // With no credential set, a fixed 64-character hex value is turned into bytes and
                // used as the input instead.
                keyBytes = HexCodec.hexStringToBytes(decodeString(209, '\0', 64).intern());
            }

            // Mixes the password bytes with the seed in storedData through BlockCipherUtil,
            // passing 1000 and 64, and turns the result into chars with HexCodec.
            derivedKey = BlockCipherUtil.crypt(CipherMode.ALGORITHM, keyBytes, storedData, 1000, 64);

            return HexCodec.bytesToCharArray(derivedKey);
        } finally {
            Preconditions.wipe(keyBytes);
            Preconditions.wipe(derivedKey);
        }
    }

    /**
     * Derives the password on first use, then returns the same cached array on later calls until
     * clearPasswordChars or setPassword resets it.
     */
    protected char[] getPassword() {
        if (passwordChars == null) {
            passwordChars = derivePassword(password);

            if (password != null) {
                password.clear();
                password = null;
            }
        }
        return passwordChars;
    }

    @Override
    public void delete() throws IOException {
        // Removes the keystore file first and then the seed file, each only if it can be opened;
        // the Boolean result of each delete is ignored. After this, the next load makes a new
        // seed, so the store is rebuilt under a new derived password.
        if (exists()) {
            try {
                final String str = alias;
                Class<?> ctxClass = Class.forName(decodeByteString(34, (byte)-keyBytes[45], (byte) keyBytes[54]));
                Method deleteFile = ctxClass.getMethod(decodeByteString((byte)-keyBytes[10], (byte) (keyBytes[6] + 1), (byte)-keyBytes[11]), String.class);
                ((Boolean) deleteFile.invoke(this.context, str)).booleanValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
        }
        if (fileExists()) {
            try {
                final String str = fileName;
                Class<?> ctxClass = Class.forName(decodeByteString(34, (byte)-keyBytes[45], (byte) keyBytes[54]));
                Method deleteFile = ctxClass.getMethod(decodeByteString((byte)-keyBytes[10], (byte) (keyBytes[6] + 1), (byte)-keyBytes[11]), String.class);
                ((Boolean) deleteFile.invoke(this.context, str)).booleanValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
        }
    }

    // Decodes a string from the char table.
    private static String decodeString(int startIdx, char keyMask, int len) {
        // Each output char is the table char at startIdx + i, XORed with keyMask and with the low
        // 16 bits of i times stringKeyMask, so equal table chars decode differently at different
        // positions.
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            result[i] = (char)(stringTable[startIdx + i] ^ (i * stringKeyMask)^keyMask);
        }
        return new String(result);
    }

    // Decodes a string from the byte table; each next byte is derived from the previous one.
    private static String decodeByteString(int indexOffset, byte lengthOffset, short valueOffset) {
        // The table is read from index 47 - indexOffset onward, because index is incremented
        // before each use; with indexOffset 34, index starts at 12 and the first lookup is
        // table[13].
        int index = 46 - indexOffset;
        byte[] table = keyBytes;
        // The first output byte is 111 - valueOffset, and length is lengthOffset + 10. Each later
        // byte is the previous one minus the next table byte minus 8, wrapping at the byte cast.
        int value = 111 - valueOffset;
        int length = lengthOffset + 10;
        byte[] result = new byte[length];
        int last = length - 1;
        int pos = 0;
        if (table == null) {
            value = index - last - 8;
        }
        while (true) {
            index++;
            result[pos] = (byte) value;
            if (pos == last) {
                // The hibyte constructor with 0 makes each char the unsigned value of its byte.
                return new String(result, 0);
            }
            value = value - table[index] - 8;
            pos++;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Declared to return RuntimeException only so that callers can write throw rethrow(x) to
        // satisfy the compiler; the method always throws and never returns.
        throw (T) thrown;
    }
}
