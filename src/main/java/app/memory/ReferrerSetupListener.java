package app.memory;

/**
 * Told how the connection to the app store's install-referrer service went: code 0 connected,
 * 1 service unavailable, 2 feature not supported; and when the service goes away.
 */
public interface ReferrerSetupListener {
    void onSetupFinished(int responseCode);

    void onServiceDisconnected();
}
