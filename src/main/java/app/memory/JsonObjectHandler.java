package app.memory;

import org.json.JSONObject;

public final class JsonObjectHandler implements ValueHandler {
    public final ValueHandler delegate;

    public JsonObjectHandler(ValueHandler jsonHandler) {
        this.delegate = jsonHandler;
    }

    @Override
    public final void handle(Object source, HandlerCallback callback) {
        // A non-JSONObject source throws ClassCastException here, before the delegate runs.
        JsonHandlerSupport.access$2100(this.delegate, (JSONObject) source, callback);
    }
}
