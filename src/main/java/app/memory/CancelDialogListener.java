/*
 * When a dialog it listens to is cancelled, builds and shows a non-cancelable confirmation on the
 * owning RequestActivity and stores it in the activity's cancelDialog field. The positive button
 * aborts the request and navigates back; the negative button restores progress only while a
 * request is still marked in progress.
 */
package app.memory;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnCancelListener
{
    /**
     * Activity whose strings, cancelDialog and request state this listener and both button
     * handlers use.
     */
    final RequestActivity owner;
    
    CancelDialogListener(final RequestActivity activity) {
        super();
        this.owner = activity;
    }
    
    @Override
    public void onCancel(final DialogInterface dialogInterface) {
        final AppDialog.Builder builder = new AppDialog.Builder(this.owner, ae.s4m.androidkit.R.style.dialog);
        builder.setMessage(this.owner.getString(ae.s4m.androidkit.R.string.requestInProgressCancel));
        builder.setPositiveButton(this.owner.getString(ae.s4m.androidkit.R.string.ok), new DismissClickListener(this));
        builder.setNegativeButton(this.owner.getString(ae.s4m.androidkit.R.string.cancel), new ProceedClickListener(this));
        this.owner.cancelDialog = builder.create();
        // Made non-cancelable before show so the user must pick one of the two buttons.
        this.owner.cancelDialog.setCancelable(false);
        this.owner.cancelDialog.show();
    }
}
