package app.memory;

import org.json.JSONObject;

/** Tells the listener of an auth code check whether the service's status is "successful". */
class AuthcodeVerifyCallback implements ResultCallback<JSONObject> {
    private final ResultCallback<Boolean> listener;

    AuthcodeVerifyCallback(ResultCallback<Boolean> listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(boolean success) {
        listener.onResult(success);
    }

    @Override
    public void onResponse(JSONObject response, Responses.ResponseInfo info) {
        BaseSessionRequest.reportStatus(listener, response, info);
    }
}
