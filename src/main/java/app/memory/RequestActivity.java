package app.memory;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;

/**
 * A screen that runs a request behind a progress dialog. Cancelling the progress dialog asks
 * whether the request is to be dropped (CancelDialogListener): yes aborts it and leaves the screen,
 * no shows the progress again while the request still runs.
 */
public class RequestActivity extends Activity {
    boolean requestInProgress;
    AlertDialog cancelDialog;
    private ProgressDialog progressDialog;

    /** Shows the progress dialog of a request that has started. */
    public void showProgress() {
        requestInProgress = true;
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(true);
            progressDialog.setOnCancelListener(new CancelDialogListener(this));
        }
        progressDialog.show();
    }

    /** Shows the progress dialog again after the user chose to go on waiting. */
    void restoreProgress() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    /** Drops the running request: its progress is no longer shown. */
    void abortRequest() {
        requestInProgress = false;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
