package app.memory;

/**
 * Hands out the store handle a session runs over: the encrypted store named after the session
 * (StringCipherSpi, the only Handle2 of the tree).
 */
final class TransportFactory {
    Handle2 create(SessionConfig config, String name) throws ProviderException {
        return new StringCipherSpi(name);
    }
}
