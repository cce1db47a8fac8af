/*
 * Handles the confirmation's positive button: clears the activity's requestInProgress flag, aborts
 * the request, then runs back navigation, so the flag is already false when abort and back
 * handling run.
 */
package app.memory;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener
{
    final CancelDialogListener outer;
    
    DismissClickListener(final CancelDialogListener listener) {
        super();
        this.outer = listener;
    }
    
    @Override
    public void onClick(final DialogInterface dialogInterface, final int n) {
        this.outer.owner.requestInProgress = false;
        this.outer.owner.abortRequest();
        this.outer.owner.onBackPressed();
    }
}
