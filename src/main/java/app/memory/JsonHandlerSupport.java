package app.memory;

import org.json.JSONObject;

/** Hands a JSON answer on to the listener a {@link JsonObjectHandler} wraps. */
final class JsonHandlerSupport {
    private JsonHandlerSupport() {
    }

    static void access$2100(ResponseListener delegate, JSONObject source, ResponseCallback callback) {
        delegate.onResponse(source, callback);
    }
}
