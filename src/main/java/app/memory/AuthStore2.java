package app.memory;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import memory.ByteStream;

/**
 * A named store of secret entries under aliases, kept for the life of the process. Its key comes
 * from a {@link ByteSupplier}: each entry is kept under a file name that is its alias encrypted with
 * that key, and its value encrypted with it too, so entries written under another key stay in the
 * store unread ({@link #listKeys()} gives every file name, {@link #shouldMigrate} tells the ones this
 * key reads).
 */
public class AuthStore2 {
    private static final Map<String, Map<String, byte[]>> STORES = new HashMap<>();

    private final String name;
    private SecretKeySpec key;

    public AuthStore2(String name) throws CryptoException4 {
        if (name == null || name.isEmpty()) {
            throw new CryptoException4("A store needs a name");
        }
        this.name = name;
    }

    /** Opens the store with the key the supplier gives. */
    public void setSupplier(ByteSupplier supplier) throws DecodeException, CipherException {
        byte[] secret = supplier.getBytes();
        if (secret == null || secret.length == 0) {
            throw new DecodeException("The key supplier gave no key");
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(secret);
            key = new SecretKeySpec(digest, 0, 16, "AES");
        } catch (GeneralSecurityException e) {
            throw new CipherException(0, e, String.valueOf(e.getMessage()));
        }
    }

    public boolean exists() throws CryptoException4 {
        synchronized (STORES) {
            return STORES.containsKey(name);
        }
    }

    public boolean isOpen() throws CryptoException4 {
        return key != null;
    }

    public void close() throws CryptoException4 {
        key = null;
    }

    /** Drops the store and all its entries. */
    public void destroy() throws CryptoException4 {
        synchronized (STORES) {
            STORES.remove(name);
        }
        close();
    }

    /** The aliases of the entries this key reads. */
    public Set<byte[]> getAliases() throws CryptoException4 {
        Set<byte[]> aliases = new LinkedHashSet<>();
        for (byte[] fileName : listKeys()) {
            if (shouldMigrate(fileName)) {
                aliases.add(resolveAlias(fileName));
            }
        }
        return aliases;
    }

    /** The file names of all entries, whichever key wrote them. */
    public List<byte[]> listKeys() throws CryptoException4 {
        List<byte[]> fileNames = new ArrayList<>();
        for (String fileName : files(false).keySet()) {
            fileNames.add(Base64.getDecoder().decode(fileName));
        }
        return fileNames;
    }

    /** True if this key wrote the entry of the file name. */
    public boolean shouldMigrate(byte[] fileName) throws CryptoException4 {
        try {
            crypt(Cipher.DECRYPT_MODE, fileName);
            return true;
        } catch (CryptoException4 e) {
            return false;
        }
    }

    public byte[] resolveAlias(byte[] fileName) throws CryptoException4 {
        return crypt(Cipher.DECRYPT_MODE, fileName);
    }

    public byte[] encrypt(byte[] data) throws CryptoException4 {
        return crypt(Cipher.ENCRYPT_MODE, data);
    }

    public boolean containsEntry(byte[] alias) throws CryptoException4 {
        return files(false).containsKey(fileName(alias));
    }

    public ByteSource getEntry(byte[] alias) throws CryptoException4 {
        byte[] value = files(false).get(fileName(alias));
        if (value == null) {
            throw new CryptoException4("No entry " + new String(alias, StandardCharsets.UTF_8));
        }
        return new ByteStream(crypt(Cipher.DECRYPT_MODE, value), true);
    }

    /** Keeps the entry under the alias; with wipe set, the given entry is wiped once stored. */
    public void putEntry(byte[] alias, ByteSource entry, boolean wipe) throws CryptoException4 {
        byte[] value = crypt(Cipher.ENCRYPT_MODE, entry.getBytes());
        String fileName = fileName(alias);
        synchronized (STORES) {
            files(true).put(fileName, value);
        }
        if (wipe) {
            entry.wipe();
        }
    }

    public void removeEntry(byte[] alias) throws CryptoException4 {
        String fileName = fileName(alias);
        synchronized (STORES) {
            files(false).remove(fileName);
        }
    }

    public void deleteEntry(byte[] alias) throws CryptoException4 {
        removeEntry(alias);
    }

    private String fileName(byte[] alias) throws CryptoException4 {
        return Base64.getEncoder().encodeToString(crypt(Cipher.ENCRYPT_MODE, alias));
    }

    private Map<String, byte[]> files(boolean create) {
        synchronized (STORES) {
            Map<String, byte[]> files = STORES.get(name);
            if (files == null) {
                files = new LinkedHashMap<>();
                if (create) {
                    STORES.put(name, files);
                }
            }
            return files;
        }
    }

    private byte[] crypt(int mode, byte[] data) throws CryptoException4 {
        if (key == null) {
            throw new CryptoException4("The store " + name + " is not open");
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(mode, key);
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new CryptoException4(String.valueOf(e.getMessage()));
        }
    }
}
