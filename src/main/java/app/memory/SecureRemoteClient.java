package app.memory;

/** A client of one named secure service, on the connection its loader gives. */
public class SecureRemoteClient {
    private final Loader loader;
    private final String name;

    public SecureRemoteClient(Loader loader, String name) {
        Preconditions.checkArguments(loader, name);
        this.loader = loader;
        this.name = name;
    }
}
