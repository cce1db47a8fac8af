package app.memory;

/** The name, token and session a secure session ({@link ProtectedSession}) is made for. */
public abstract class AbstractHolder {
    protected String sessionName;
    protected BlockSource blockSource;
    protected SizedResource resource;
}
