package app.memory;

import org.json.JSONObject;

/** Tells the listener of an auth code request whether the service answered it. */
class AuthcodeRequestCallback implements ResultCallback<JSONObject> {
    final ResultCallback<Boolean> listener;

    AuthcodeRequestCallback(ResultCallback<Boolean> listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(boolean success) {
        listener.onResult(success);
    }

    @Override
    public void onResponse(JSONObject response, Responses.ResponseInfo info) {
        BaseSessionRequest.reportReceived(listener, response, info);
    }
}
