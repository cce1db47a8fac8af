/*
 * Adapts a ResponseListener. onResponse casts the source to JSONObject, so any other type throws
 * ClassCastException, and passes the delegate, object and callback to JsonHandlerSupport.
 */
package app.memory;

import org.json.JSONObject;

public final class JsonObjectHandler implements ResponseListener {
    public final ResponseListener delegate;

    public JsonObjectHandler(ResponseListener jsonHandler) {
        this.delegate = jsonHandler;
    }

    @Override
    public final void onResponse(Object source, ResponseCallback callback) {
        JsonHandlerSupport.access$2100(this.delegate, (JSONObject) source, callback);
    }
}
