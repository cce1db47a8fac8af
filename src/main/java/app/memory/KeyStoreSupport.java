package app.memory;

import java.security.Security;

/** Tells whether the platform keeps app keys in its own key store (the secure store's keys may then sit there). */
public final class KeyStoreSupport {
    private KeyStoreSupport() {
    }

    public static boolean isAndroidKeyStoreAvailable() {
        return Security.getProvider("AndroidKeyStore") != null;
    }
}
