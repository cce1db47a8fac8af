package app.memory;

import java.net.URL;

/**
 * A client configuration: the server it talks to and the identifier it shows.
 */
public interface ConfigInterface {
    URL getServerUrl();

    String getIdentifier();
}
