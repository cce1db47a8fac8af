package app.memory;

/** Gets the service's answer to a log post made in the background, or the failure it ended in. */
public interface LogResponseCallback {
    void onLogResponse(ApiModel.LogResponse response);

    void onLogFailure(InitException error);
}
