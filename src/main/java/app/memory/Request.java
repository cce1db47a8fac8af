package app.memory;

import java.util.Collections;
import java.util.Map;

/**
 * A request the request queue runs (a Volley-style request): its method, url and failure listener.
 * The queue asks {@link #shouldSkip()} before running it and takes requests in
 * {@link #getPriority()} order; {@link #parseResponse} turns the raw answer into a result and
 * {@link #deliverResult} hands that result on.
 */
public abstract class Request<T> implements NetRequest<T> {
    private final int method;
    private final String url;
    private final ApiCallbacks.FailureListener errorListener;

    public Request(int method, String url, ApiCallbacks.FailureListener errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    /** A request runs unless it says it is to be skipped. */
    public boolean shouldSkip() {
        return false;
    }

    public Priority getPriority() {
        return Priority.NORMAL;
    }

    /** The extra headers sent with the request; none unless a request adds them. */
    public Map<String, String> getHeaders() throws AuthFailureException {
        return Collections.emptyMap();
    }

    public abstract ApiCallbacks<T> parseResponse(RawResponse response);

    public abstract void deliverResult(T result);
}
