package app.memory;

/** Answers a response that a ResponseListener received: the service's data answer, or the failure the call ended in. */
public interface ResponseCallback {
    void onResponse(ApiModel.DataResponse response);

    void onFailure(InitException error);
}
