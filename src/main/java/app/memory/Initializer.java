package app.memory;

/**
 * The request family's connection to the service, made from the pinned connection's settings
 * ({@link CertPinner}): its client sends raw requests and fetches named values, its service makes
 * the data, log and upload calls. {@link #release()} drops it; a released connection is not used again.
 */
public class Initializer {
    private final CertPinner pinner;
    private final ServiceClient client;
    private volatile boolean released;

    public Initializer(CertPinner pinner) throws InitException, ErrorCodeException, ResponseException {
        this.pinner = Preconditions.checkNotNull(pinner);
        this.client = ServiceClient.connect(pinner.getServerUrl(), pinner.getName());
    }

    public ServiceClient getClient() throws InitException {
        if (released) {
            throw new InitException("the connection was released");
        }
        return client;
    }

    public ServiceClient getService() throws InitException {
        return getClient();
    }

    public void release() {
        released = true;
    }
}
