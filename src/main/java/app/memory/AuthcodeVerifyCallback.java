package app.memory;

import org.json.JSONObject;

/** Tells the listener of an auth code check whether the service's status is "successful". */
class AuthcodeVerifyCallback extends AuthcodeRequestCallback {
    AuthcodeVerifyCallback(ResultCallback<Boolean> listener) {
        super(listener);
    }

    @Override
    public void onResponse(JSONObject response, Responses.ResponseInfo info) {
        BaseSessionRequest.reportStatus(listener, response, info);
    }
}
