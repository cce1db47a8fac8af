package app.memory;

import android.app.ActivityThread;
import android.content.Context;

/** Gives the application Context to classes that are handed none. */
public final class ContextHolder {
    private static final ContextHolder INSTANCE = new ContextHolder();

    private ContextHolder() {
    }

    public static ContextHolder getInstance() {
        return INSTANCE;
    }

    /** The running application's Context. */
    public static Context getContext() {
        return ActivityThread.currentApplication();
    }

    public static Context applicationContext() {
        return getContext();
    }
}
