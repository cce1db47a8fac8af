package app.memory;

/** How the pinned connection's client runs ({@link CertPinner}); the service's default mode. */
public enum ClientMode {
    DEFAULT
}
