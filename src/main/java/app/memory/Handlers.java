/*
 * Creates a Handler on the calling thread's Looper, or on the main Looper when the thread has
 * none.
 */
package app.memory;

import android.os.Handler;
import android.os.Looper;

class Handlers {
    private Handlers() {
    }

    static Handler createHandler() {
        return Looper.myLooper() == null ? new Handler(Looper.getMainLooper()) : new Handler();
    }
}
