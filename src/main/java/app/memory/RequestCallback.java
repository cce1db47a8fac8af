package app.memory;

/** Gets the result of a request, or the error it failed with (the other one is null). */
public interface RequestCallback {
    void onComplete(Object result, RequestError error);
}
