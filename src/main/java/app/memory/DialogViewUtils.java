/*
 * Looks up a view inside a dialog and throws IllegalArgumentException instead of returning null
 * when the ID matches nothing. From API 28 on it delegates to the platform's requireViewById; on
 * older versions it checks the result of findViewById itself.
 */
package app.memory;

import android.app.Dialog;
import android.os.Build;
import android.view.View;

public class DialogViewUtils {

    private DialogViewUtils() {
    }

    public static View findViewById(Dialog dialog, int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Api28Impl.requireViewById(dialog, id);
        }
        View view = dialog.findViewById(id);
        if (view == null) {
            throw new IllegalArgumentException("ID does not reference a View inside this Dialog");
        }
        return view;
    }

    // Dialog.requireViewById is only available from API 28 on
    static class Api28Impl {
        private Api28Impl() {
        }

        /**
         * The unchecked cast lets callers receive the view as any type T; a wrong T surfaces as a
         * ClassCastException at the call site.
         */
        static <T> T requireViewById(Dialog dialog, int id) {
            return (T) dialog.requireViewById(id);
        }
    }
}
