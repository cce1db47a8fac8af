package app.memory;

public final class SessionFactory {
    public static Handle2 create(SessionConfig sessionConfig, String name) throws ProviderException {
        return createSession(sessionConfig, name);
    }

    private static Handle2 createSession(SessionConfig sessionConfig, String name) throws ProviderException {
        return new TransportFactory().create(sessionConfig, name);
    }
}
