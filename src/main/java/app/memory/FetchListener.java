package app.memory;

/** Gets the answer to a background fetch of the service client, or the failure it ended in. */
public interface FetchListener {
    void onResponse(ApiModel.Result result);

    void onError(InitException error);
}
