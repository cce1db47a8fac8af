package app.memory;

/** The app's stored key material, and the options it was stored with. */
public interface Permission extends DataSource {
    /** An option the material may have been stored with. */
    enum Option {
        isWrapperType
    }

    boolean isEnabled(Option option);
}
