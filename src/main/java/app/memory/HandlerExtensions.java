/*
 * Wraps a no-argument function in a Runnable and posts it to an Android Handler, either at an
 * absolute uptime or after a delay. It returns that Runnable so the caller can later cancel the
 * post through the handler. The $default variants are the entry points used when the token
 * argument is omitted: they test a bit of the mask, may clear the token, and then run the same
 * posting logic as the plain variants.
 */
package app.memory;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@KotlinMetadata(data1 = {"postAtTime", "Ljava/lang/Runnable;", "Landroid/os/Handler;", "uptimeMillis", "", "token", "", "action", "Lkotlin/Function0;", "", "postDelayed", "delayInMillis", "core-ktx_release"}, metadataVersion = {1, 6, 0}, kind = 2, extraString = "", extraInt = 48)
public final class HandlerExtensions {
    public static Runnable postAtTime$default(Handler handler, long uptimeMillis, Object token, final Function0 action, int mask, Object ignored) {
        // Bit value 2 marks the token as omitted, so a mask of 2 or 3 replaces whatever token was
        // passed with null.
        if ((mask & 2) != 0) {
            token = null;
        }
        Assertions.checkNotNullParameter(handler, "");
        Assertions.checkNotNullParameter(action, "");
        // Each call creates a new Runnable, so two posts of the same action are separate entries,
        // and each needs its own returned reference to be cancelled.
        final Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                action.invoke();
            }
        };
        // The token is handed to postAtTime even when it is null, unlike the delayed variants,
        // which branch on it.
        handler.postAtTime(runnable, token, uptimeMillis);
        return runnable;
    }

    public static final Runnable postAtTime(Handler handler, long uptimeMillis, Object token, final Function0<Unit> action) {
        Assertions.checkNotNullParameter(handler, "");
        Assertions.checkNotNullParameter(action, "");
        final Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                action.invoke();
            }
        };
        handler.postAtTime(runnable, token, uptimeMillis);
        return runnable;
    }

    public static Runnable postDelayed$default(Handler handler, long delayInMillis, Object token, final Function0 action, int mask, Object ignored) {
        if ((mask & 2) != 0) {
            token = null;
        }
        Assertions.checkNotNullParameter(handler, "");
        Assertions.checkNotNullParameter(action, "");
        final Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                action.invoke();
            }
        };
        // A null token uses the handler's plain delayed post, while a non-null token goes through
        // HandlerCompat together with the runnable and delay.
        if (token == null) {
            handler.postDelayed(runnable, delayInMillis);
        } else {
            HandlerCompat.postDelayed(handler, runnable, token, delayInMillis);
        }
        return runnable;
    }

    public static final Runnable postDelayed(Handler handler, long delayInMillis, Object token, final Function0<Unit> action) {
        Assertions.checkNotNullParameter(handler, "");
        Assertions.checkNotNullParameter(action, "");
        final Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                action.invoke();
            }
        };
        if (token == null) {
            handler.postDelayed(runnable, delayInMillis);
        } else {
            HandlerCompat.postDelayed(handler, runnable, token, delayInMillis);
        }
        return runnable;
    }
}
