package app.memory;

/** The app's configuration service: the connection settings and the stored key material. */
public interface ReflectiveCheck {
    ConnectionSettings getConnectionSettings();

    Permission getPermission();
}
