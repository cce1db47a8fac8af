package app.memory;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;

import javax.crypto.Cipher;

/**
 * Runs a fingerprint authentication on the platform's FingerprintManager and reports its end: a
 * recognised finger as success, an error the platform ends it with (cancel, lockout, timeout) as
 * an AuthStateException carrying the platform's error code. A finger not recognised leaves the
 * sensor listening, as the platform does.
 */
final class FingerprintHelper {
    private static final FingerprintHelper INSTANCE = new FingerprintHelper();
    /** The alias of the fingerprint-bound RSA key pair whose private key opens the stored secrets. */
    private static final String KEY_ALIAS = "fingerprint";

    /** The operation the helper is set for (2: authenticate). */
    private int mode;

    private FingerprintHelper() {
    }

    static FingerprintHelper getInstance() {
        return INSTANCE;
    }

    static FingerprintManager manager(Context context) {
        return context == null ? null : context.getSystemService(FingerprintManager.class);
    }

    /** The platform key store, which holds the fingerprint-bound keys, each under its token. */
    private static KeyStore keyStore() throws GeneralSecurityException, IOException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        return keyStore;
    }

    /** Whether a key is registered under {@code token}. */
    boolean containsToken(String token) {
        try {
            return keyStore().containsAlias(token);
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens {@code data} with the private key of the fingerprint-bound key pair (usable once a finger is recognised). */
    byte[] decrypt(byte[] data, AlgorithmParameterSpec params) throws GeneralSecurityException, IOException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
        cipher.init(Cipher.DECRYPT_MODE, keyStore().getKey(KEY_ALIAS, null), params);
        return cipher.doFinal(data);
    }

    /** Deletes the fingerprint-bound key registered under {@code token}. */
    void unregister(String token) throws GeneralSecurityException, IOException {
        KeyStore keyStore = keyStore();
        if (keyStore.containsAlias(token)) {
            keyStore.deleteEntry(token);
        }
    }

    /** Deletes every key of the platform key store (the store of the fingerprint-bound keys). */
    void unregisterAll() throws GeneralSecurityException, IOException {
        KeyStore keyStore = keyStore();
        for (String token : Collections.list(keyStore.aliases())) {
            keyStore.deleteEntry(token);
        }
    }

    void setMode(Context context, int mode) {
        this.mode = mode;
    }

    void authenticate(Context context, final AuthRequest request, PickerFragment fragment,
            CancellationSignal cancellationSignal, final AuthResultCallback callback) throws AuthFailureException {
        FingerprintManager manager = manager(context);
        if (manager == null) {
            throw new AuthUnavailableException("no fingerprint service");
        }
        manager.authenticate(null, cancellationSignal != null ? cancellationSignal : new CancellationSignal(), 0,
                new FingerprintManager.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                        callback.onSuccess(request);
                    }

                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        callback.onFailure(new AuthStateException(4000, errorCode, String.valueOf(errString)));
                    }
                }, null);
    }
}
