/*
 * Reacts to a boolean outcome from the activity's request. It hides the view returned by
 * access$600, calls access$2100 with false, then calls onRequestFinished. On failure it shows a
 * general error with code -2; on success it calls access$2100 with true. It then calls
 * proceedAfterRequest in both cases. The static counters only feed parity checks and do not change
 * which activity methods run.
 */
package enbd.mobilebanking.retailtoken.ui.activity;

import android.view.View;

import enbd.mobilebanking.retailtoken.R;

import app.memory.ResultCallback;

class SplashActivity$1 implements ResultCallback {
    // opaque control-flow counters
    private static int flowSeed = 1;
    private static int flowCounter;
    final SplashActivity this$0;

    SplashActivity$1(SplashActivity splashActivity) {
        try {
            this.this$0 = splashActivity;
        } catch (ClassCastException e) {
            throw e;
        }
    }

    @Override // app.memory.ResultCallback
    public void onResult(boolean z) {
        int i = flowCounter + 77;
        flowSeed = i % 128;
        int i2 = i % 2;
        // The view is hidden whatever the outcome.
        SplashActivity.access$600(this.this$0).setVisibility(View.GONE);
        SplashActivity splashActivity = this.this$0;
        // With flowCounter at 0 this gives 95, which is odd, so the first branch is taken; both
        // branches pass false, so the result is the same either way.
        int i3 = (flowCounter + 96) - 1;
        flowSeed = i3 % 128;
        if ((i3 % 2 != 0 ? (char) 30 : 'R') != 'R') {
            SplashActivity.access$2100(splashActivity, false);
        } else {
            SplashActivity.access$2100(splashActivity, false);
        }
        this.this$0.onRequestFinished();
        // proceedAfterRequest below runs on both paths; on failure it runs after the error dialog
        // call.
        if (!z) {
            SplashActivity splashActivity2 = this.this$0;
            splashActivity2.showError(splashActivity2.getString(R.string.generalError), -2);
            int i4 = flowSeed + 109;
            flowCounter = i4 % 128;
            int i5 = i4 % 2;
        } else {
            int i6 = (flowCounter + 126) - 1;
            flowSeed = i6 % 128;
            int i7 = i6 % 2;
            SplashActivity.access$2100(this.this$0, true);
            int i8 = flowCounter + 3;
            flowSeed = i8 % 128;
            int i9 = i8 % 2;
        }
        this.this$0.proceedAfterRequest();
        int i10 = flowSeed;
        int i11 = (i10 ^ 15) + ((i10 & 15) << 1);
        flowCounter = i11 % 128;
        if (i11 % 2 != 0) {
            ((Object) null).hashCode();
        }
    }
}
