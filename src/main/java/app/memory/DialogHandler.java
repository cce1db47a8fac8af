package app.memory;

import android.content.DialogInterface;

/**
 * Handles a click on a dialog's button, as {@link DialogClickListener} passes it on.
 */
public interface DialogHandler {
    void handleClick(DialogInterface dialog, int which);
}
