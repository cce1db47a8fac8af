package app.memory;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

/**
 * Posts a runnable that can be removed later by its token, on every platform level.
 */
public final class HandlerCompat {
    private HandlerCompat() {
    }

    public static boolean postDelayed(Handler handler, Runnable runnable, Object token, long delayMillis) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return handler.postDelayed(runnable, token, delayMillis);
        }
        Message message = Message.obtain(handler, runnable);
        message.obj = token;
        return handler.sendMessageDelayed(message, delayMillis);
    }
}
