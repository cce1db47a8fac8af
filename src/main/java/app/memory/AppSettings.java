package app.memory;

import android.content.Context;

/**
 * Where the provisioning settings are kept: the app's "settings" preferences.
 */
public final class AppSettings {
    static final String PREFS = "settings";

    private AppSettings() {
    }

    public static SettingsSnapshot current() {
        Context context = ContextHolder.getInstance().getContext();
        return new SettingsSnapshot(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE));
    }
}
