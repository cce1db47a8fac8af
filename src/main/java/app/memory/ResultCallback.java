package app.memory;

/**
 * Receives a query response through onResponse, or an InitException through onError.
 */
public interface ResultCallback {
    void onResponse(Responses.QueryResponse response);

    void onError(InitException error);
}
