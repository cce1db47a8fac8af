package app.memory;

/**
 * Receives a request's outcome through onResult: a query response through onResponse counts as
 * success, an InitException through onError as failure.
 */
public interface ResultCallback {
    void onResult(boolean success);

    default void onResponse(Responses.QueryResponse response) {
        onResult(true);
    }

    default void onError(InitException error) {
        onResult(false);
    }
}
