/*
 * Reads the provisioning values from the given SharedPreferences on each call, with no caching.
 * Text values come back as stored or null, and byte values are stored as Base64 text and decoded
 * without line wrapping.
 */
package app.memory;

import android.content.SharedPreferences;
import android.util.Base64;

/**
 * The provisioning settings as stored at one moment: server, identifier, client data and key.
 */
public class SettingsSnapshot {
    private final SharedPreferences prefs;

    SettingsSnapshot(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public String getServerUrl() {
        return prefs.getString("serverUrl", null);
    }

    public String getIdentifier() {
        return prefs.getString("identifier", null);
    }

    public byte[] getClientSettings() {
        return bytes("clientSettings");
    }

    public byte[] getClientState() {
        return bytes("clientState");
    }

    public byte[] getKeyBytes() {
        return bytes("keyBytes");
    }

    private byte[] bytes(String key) {
        String value = prefs.getString(key, null);
        // A missing key gives an empty array rather than null.
        return value == null ? new byte[0] : Base64.decode(value, Base64.NO_WRAP);
    }
}
