package app.memory;

/** Gets the outcome of a {@link RequestApi} call run in the background. */
public interface StatusCallback {
    void onError(ApiErrorStatus status);
}
