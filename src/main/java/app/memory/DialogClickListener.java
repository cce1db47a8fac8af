/*
 * Forwards each dialog click to the DialogHandler given at construction, passing the dialog and
 * the clicked index unchanged.
 */
package app.memory;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final DialogHandler target;
    private static int sequenceIndex;
    private static int sequenceStep = 1;

    public DialogClickListener(DialogHandler timePickerRegistry) {
        target = timePickerRegistry;
    }

    @Override
    public final void onClick(DialogInterface di, int i) {
        // Updates a counter shared by all instances, kept in 0..127.
        int state = sequenceIndex + 15;
        sequenceStep = state % 128;
        target.handleClick(di, i);
        if (state % 2 == 0) {
            ((java.lang.Object) null).hashCode();
        }
    }
}
