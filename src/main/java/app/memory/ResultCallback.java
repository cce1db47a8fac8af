package app.memory;

/**
 * Receives a request's outcome through onResult: a query response through onResponse counts as
 * success, an InitException through onError as failure. A service request's answer of type T comes
 * with its info through onResponse(T, ResponseInfo); a Boolean answer counts as success when true.
 */
public interface ResultCallback<T> {
    void onResult(boolean success);

    default void onResponse(Responses.QueryResponse response) {
        onResult(true);
    }

    default void onError(InitException error) {
        onResult(false);
    }

    default void onResponse(T response, Responses.ResponseInfo info) {
        onResult(response, info);
    }

    default void onResult(T result, Responses.ResponseInfo info) {
        onResult(Boolean.TRUE.equals(result));
    }
}
