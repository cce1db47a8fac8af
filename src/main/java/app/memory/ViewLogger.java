/*
 * Offers four logging entry points with identical bodies. Each writes, under LogSource.TAG, the
 * animator's canonical class name joined by a colon to the view's id. For example, an
 * ObjectAnimator on a view with id 42 logs "android.animation.ObjectAnimator:42".
 */
package app.memory;

import android.animation.Animator;
import android.view.View;

public final class ViewLogger {

    public static void logDefault(LogSource logger, Animator animation, View view) {
        // getCanonicalName returns null for anonymous and local classes, and StringBuilder then
        // appends "null". A view with no id set reports View.NO_ID, which is -1.
        DebugLog.write(LogSource.TAG, new StringBuilder()
                .append(animation.getClass().getCanonicalName())
                .append(":").append(view.getId()).toString());
    }

    public static void logRecovered(LogSource logger, Animator animation, View view) {
        DebugLog.write(LogSource.TAG, new StringBuilder()
                .append(animation.getClass().getCanonicalName())
                .append(":").append(view.getId()).toString());
    }

    public static void logTagged(LogSource logger, Animator animation, View view) {
        DebugLog.write(LogSource.TAG, new StringBuilder()
                .append(animation.getClass().getCanonicalName())
                .append(":").append(view.getId()).toString());
    }

    public static void logPlain(LogSource logger, Animator animation, View view) {
        DebugLog.write(LogSource.TAG,
                new StringBuilder().append(animation.getClass().getCanonicalName())
                        .append(":").append(view.getId()).toString());
    }
}
