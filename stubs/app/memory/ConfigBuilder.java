package app.memory;

import java.net.URL;

/**
 * Stand-in for the token SDK's client configuration builder (the SDK can't be had): keeps the
 * server URL and identifier it is given.
 */
public class ConfigBuilder {
    private final URL url;
    private final String identifier;

    public ConfigBuilder(ProvisioningSession session, URL url, ClientType clientType, String identifier,
            byte[] clientSettings, byte[] clientState) {
        this.url = url;
        this.identifier = identifier;
    }

    public ConfigBuilder apply(ConfigOptions options) {
        return this;
    }

    public ConfigInterface build() {
        return new ConfigInterface() {
            @Override
            public URL getServerUrl() {
                return url;
            }

            @Override
            public String getIdentifier() {
                return identifier;
            }
        };
    }
}
