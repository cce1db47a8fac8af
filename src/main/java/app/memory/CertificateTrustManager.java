/*
 * Decides whether a server's X.509 certificate chain is trusted. Each certificate's date range is
 * tested first, and then the chain goes to the platform's default trust manager, which is rebuilt
 * on every check. Error text comes from decryptString, which uses static keys that initKeys sets
 * during class initialization.
 */
package app.memory;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import util.crypto.core.CharMixer;

final class CertificateTrustManager implements X509TrustManager {
    private static long keyLong;

    private static char keyChar;

    private static int keyInt;

    static {
        initKeys();
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return null;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Date checks run before path validation, so an out-of-range certificate anywhere in the
        // chain fails with this class's own message.
        for (X509Certificate cert : chain) {
            try {
                cert.checkValidity();
            } catch (CertificateExpiredException | CertificateNotYetValidException e) {
                throw new CertificateException(decryptString("", "", "", (char) 428, 0).intern());
            }
        }
        // Verify the chain against the platform's trusted roots
        if (chain.length > 0 && authType != null && !authType.isEmpty()) {
            // An empty chain or a null or empty authType skips this call and returns without
            // throwing.
            platformTrustManager().checkServerTrusted(chain, authType);
        }
    }

    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            // A fresh factory is built per call, and initializing it with a null KeyStore makes
            // JSSE load its default trust store.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            // Only the first X509TrustManager found is used.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("No X509TrustManager available");
    }

    // Decodes an obfuscated string with a rolling key advanced by CharMixer for each character
    private static String decryptString(String encryptedPassword, String encryptedName, String encryptedSSAID, char encryptedSSID, int SDKAssetKey) {
        char[] charA = encryptedSSAID != null ? encryptedSSAID.toCharArray() : null;
        char[] charB = encryptedName != null ? encryptedName.toCharArray() : null;
        char[] charC = encryptedPassword != null ? encryptedPassword.toCharArray() : null;
        // key1 needs at least four chars because indices 0 to 3 are read, and key2 needs at least
        // three.
        char[] key1 = charA.clone();
        char[] key2 = charB.clone();
        key1[0] ^= encryptedSSID;
        key2[2] += SDKAssetKey;
        char[] output = new char[charC.length];
        for (int i = 0; i < output.length; i++) {
            CharMixer.mixChars(key1, key2, i);
            // For i = 0 this reads key1[3], and for i = 1 it reads key1[0]. Since keyInt and
            // keyLong are zero, keyChar is the only static key that changes the result.
            output[i] = (char) (charC[i] ^ key1[(i + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
        }
        return new String(output);
    }

    static void initKeys() {
        // These values are set from the static initializer, so they are in place before
        // decryptString first runs.
        keyChar = '\u1e94';
        keyInt = 0;
        keyLong = 0L;
    }
}
