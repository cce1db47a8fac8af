package app.memory;

/** Hands out the service's request makers: the proxy executor, named requests, secure clients and reporting clients. */
public interface ServiceProvider {
    RequestExecutor createConnectionFlags();

    RequestApi createRequestBuilderFactory(String name);

    SecureRemoteClient createSecureClientFactory(String name);

    ReportingClient createRequestFactoryProvider(String keyText, String tag);
}
