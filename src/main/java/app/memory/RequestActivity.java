package app.memory;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;

/**
 * Screen that runs a request off the main thread behind a progress dialog. Cancelling that dialog
 * asks whether to abandon the request ({@link CancelDialogListener}).
 */
public class RequestActivity extends Activity {

    boolean requestInProgress;
    AlertDialog cancelDialog;

    private ProgressDialog progressDialog;
    private Thread request;

    protected void runRequest(final Runnable work) {
        requestInProgress = true;
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(true);
        progressDialog.setOnCancelListener(new CancelDialogListener(this));
        progressDialog.show();
        request = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    work.run();
                } finally {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            requestDone();
                        }
                    });
                }
            }
        });
        request.start();
    }

    private void requestDone() {
        requestInProgress = false;
        request = null;
        progressDialog.dismiss();
        if (cancelDialog != null) {
            cancelDialog.dismiss();
        }
    }

    void abortRequest() {
        if (request != null) {
            request.interrupt();
            request = null;
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    void restoreProgress() {
        progressDialog.show();
    }
}
