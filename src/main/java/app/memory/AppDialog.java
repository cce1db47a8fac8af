package app.memory;

import android.app.AlertDialog;
import android.content.Context;

/** The kit's dialog: an AlertDialog built with the kit's dialog theme. */
final class AppDialog {
    private AppDialog() {
    }

    static class Builder extends AlertDialog.Builder {
        Builder(final Context context, final int themeResId) {
            super(context, themeResId);
        }
    }
}
