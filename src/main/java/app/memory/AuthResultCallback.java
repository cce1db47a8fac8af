package app.memory;

/** Hears how an authentication ended. */
public interface AuthResultCallback {
    void onSuccess(AuthRequest request);

    void onFailure(AuthFailureException error);
}
