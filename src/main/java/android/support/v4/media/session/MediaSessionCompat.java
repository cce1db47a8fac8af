package android.support.v4.media.session;

import android.os.Bundle;

/**
 * The support library's media session helpers; BrowserSubscriptions uses only ensureClassLoader.
 */
public class MediaSessionCompat {
    private MediaSessionCompat() {
    }

    /**
     * Lets the bundle unparcel the app's own classes: it is given this library's class loader.
     */
    public static void ensureClassLoader(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(MediaSessionCompat.class.getClassLoader());
        }
    }
}
