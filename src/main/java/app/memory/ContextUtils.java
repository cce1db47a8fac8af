package app.memory;

import android.app.Application;
import android.content.Context;

/**
 * Gives the code that has no context of its own the application's context.
 */
public final class ContextUtils {
    private static final ContextUtils INSTANCE = new ContextUtils();

    private ContextUtils() {
    }

    public static ContextUtils getInstance() {
        return INSTANCE;
    }

    /** The running application, as the framework's activity thread holds it. */
    public Context getContext() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return app == null ? null : app.getApplicationContext();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
