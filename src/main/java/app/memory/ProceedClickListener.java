/*
 * Handles the confirmation's negative button: restores the activity's progress only if
 * requestInProgress is still set; otherwise the click does nothing.
 */
package app.memory;

import android.content.DialogInterface;

class ProceedClickListener implements DialogInterface.OnClickListener
{
    final CancelDialogListener outer;
    
    ProceedClickListener(final CancelDialogListener listener) {
        super();
        this.outer = listener;
    }
    
    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        if (this.outer.owner.requestInProgress) {
            this.outer.owner.restoreProgress();
        }
    }
}
