package app.memory;

import android.os.Handler;
import android.os.Looper;

public class MainThreadRequest extends Request<Object>
{
    private final Runnable action;
    private final RevealOwner owner;

    public MainThreadRequest(RevealOwner owner, Runnable action){
        super(0, null, null);
        this.owner = owner;
        this.action = action;
    }

    // Clears the owner, posts the action to the front of the main queue and always reports true.
    @Override
    public boolean shouldSkip() {
        owner.clear();
        // A null action is allowed; the owner is still cleared.
        if (action != null){
            new Handler(Looper.getMainLooper()).postAtFrontOfQueue(action);
        }
        return true;
    }

    @Override
    public Priority getPriority() {
        return Priority.IMMEDIATE;
    }

    @Override
    public ApiCallbacks<Object> parseResponse(RawResponse response) {
        // No response is parsed, and deliverResult ignores its argument, so results are dropped.
        return null;
    }

    @Override
    public void deliverResult(Object o) { }
}
