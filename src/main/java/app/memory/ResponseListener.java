package app.memory;

/** Receives a server response together with the callback that answers it. */
public interface ResponseListener {
    void onResponse(Object response, ResponseCallback callback);
}
