package app.memory;

import android.os.CancellationSignal;

/** An authenticator: checks the user for a request and reports to the callback. */
public abstract class BaseAuthenticator {
    public abstract void authenticate(AuthRequest request, CancellationSignal cancellationSignal, AuthResultCallback callback);
}
