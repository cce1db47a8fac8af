package app.memory;

import android.content.Context;

/**
 * Stand-in for the app store's install-referrer service, which can't be had here. It is always
 * reachable and hands back the referrer set in {@link #referrer}: by default the one the store
 * records for an install from its own listing.
 */
public class ReferrerService {
    public static String referrer = "utm_source=google-play&utm_medium=organic";

    static ReferrerService connect(Context context) {
        return new ReferrerService();
    }

    String getInstallReferrer(String packageName) {
        return referrer;
    }
}
