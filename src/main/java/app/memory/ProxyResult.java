package app.memory;

/** What a proxied request ({@link ProxyHandler}) gives back: the signature of the service's answer. */
public interface ProxyResult {
    String getSignature();
}
