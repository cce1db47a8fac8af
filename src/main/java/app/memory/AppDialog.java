package app.memory;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The app's alert dialogs, built with the app's dialog theme.
 */
final class AppDialog {

    private AppDialog() {
    }

    static class Builder extends AlertDialog.Builder {

        Builder(Context context, int themeResId) {
            super(context, themeResId);
        }
    }
}
