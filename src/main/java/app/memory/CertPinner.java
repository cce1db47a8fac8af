package app.memory;

import android.content.Context;

import java.security.PublicKey;

import javax.net.ssl.SSLSocketFactory;

/**
 * A certificate-pinned connection to the service: its address and name. Made by its builder
 * {@link Builder}, which checks the pinned key, tag, mode, options and key suppliers.
 */
public final class CertPinner {
    final String serverUrl;
    final String name;

    private CertPinner(Builder builder) {
        this.serverUrl = builder.serverUrl;
        this.name = builder.name;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getName() {
        return name;
    }

    /** Builds a {@link CertPinner}. */
    public static final class Builder {
        private final Context context;
        private final String pinAlgorithm;
        private final PublicKey pinnedKey;
        private final String serverUrl;
        private final String tag;
        private ConnectionOptions options;
        private SSLSocketFactory socketFactory;
        private ByteSupplier keySupplier;
        private ClientMode mode = ClientMode.DEFAULT;
        private String name;
        private BytesProvider secretProvider;

        public Builder(Context context, String pinAlgorithm, PublicKey pinnedKey, String serverUrl, String tag) {
            Preconditions.checkArguments(pinAlgorithm, pinnedKey, serverUrl, tag);
            this.context = context;
            this.pinAlgorithm = pinAlgorithm;
            this.pinnedKey = pinnedKey;
            this.serverUrl = serverUrl;
            this.tag = tag;
        }

        /** The connection options, and the socket factory to use (null: the platform's). */
        public Builder setConnectionOptions(ConnectionOptions options, SSLSocketFactory socketFactory) {
            this.options = Preconditions.checkNotNull(options);
            this.socketFactory = socketFactory;
            return this;
        }

        /** The supplier of the key that protects the client's stored material. */
        public Builder setKeySupplier(ByteSupplier keySupplier) {
            this.keySupplier = Preconditions.checkNotNull(keySupplier);
            return this;
        }

        public Builder setMode(ClientMode mode) {
            this.mode = Preconditions.checkNotNull(mode);
            return this;
        }

        /** The name of the connection (a service path), when it is not the default one. */
        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        /** The provider of the client's secret. */
        public Builder setSecretProvider(BytesProvider secretProvider) {
            this.secretProvider = Preconditions.checkNotNull(secretProvider);
            return this;
        }

        public CertPinner build() {
            if (options == null || keySupplier == null) {
                throw new IllegalStateException("connection options and key supplier are required");
            }
            return new CertPinner(this);
        }
    }
}
