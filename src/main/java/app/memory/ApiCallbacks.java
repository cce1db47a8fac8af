package app.memory;

/**
 * The parsed outcome of a {@link Request}: its result and the cache entry made from its answer,
 * or the error it failed with; and the listeners that get one or the other.
 */
public class ApiCallbacks<T> {

    /** Gets a request's result. */
    public interface SuccessListener<T> {
        void onSuccess(T response);
    }

    /** Gets the error a request failed with. */
    public interface FailureListener {
        void onFailure(RequestError error);
    }

    public final T result;
    public final RevealOwner.Entry cacheEntry;
    public final RequestError error;

    private ApiCallbacks(T result, RevealOwner.Entry cacheEntry, RequestError error) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = error;
    }

    public static <T> ApiCallbacks<T> success(T result, RevealOwner.Entry cacheEntry) {
        return new ApiCallbacks<>(result, cacheEntry, null);
    }

    public static <T> ApiCallbacks<T> error(RequestError error) {
        return new ApiCallbacks<>(null, null, error);
    }
}
