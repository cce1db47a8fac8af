package app.memory;

import org.json.JSONObject;

/** Hands a service answer to the request that sent it. */
class SessionCallback implements ResultCallback<JSONObject> {
    private final BaseSessionRequest request;

    SessionCallback(BaseSessionRequest request) {
        this.request = request;
    }

    // The answer comes through onResponse, with its body.
    @Override
    public void onResult(boolean success) {
    }

    @Override
    public void onResponse(JSONObject response, Responses.ResponseInfo info) {
        request.onResult(response);
    }
}
