package app.memory;

/** The HTTP side of the service's requests. */
public final class HttpRequests {
    private HttpRequests() {
    }

    /** The HTTP method a request is sent with. */
    public enum Method {
        POST
    }
}
