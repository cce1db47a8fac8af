package app.memory;

/**
 * Settings a session is opened with (SessionFactory, TransportFactory). Callers only ask for the
 * default one.
 */
final class SessionConfig {
    static final SessionConfig DEFAULT = new SessionConfig();

    private SessionConfig() {
    }
}
