/*
 * Handles a dialog button by asking the system for the READ_PHONE_STATE permission on behalf of
 * the enclosing activity. The request code depends on the parity of the static counters, so the
 * activity's permission result arrives under code 2 or 4.
 */
package enbd.mobilebanking.retailtoken.ui.activity;

import android.content.DialogInterface;

class SplashActivity$4 implements DialogInterface.OnClickListener {
    // opaque control-flow counters
    private static int flowSeed = 1;
    private static int flowCounter;
    final SplashActivity this$0;

    SplashActivity$4(SplashActivity splashActivity) {
        try {
            this.this$0 = splashActivity;
        } catch (RuntimeException e) {
            throw e;
        }
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            int i2 = flowCounter;
            int i3 = (i2 & 55) + (i2 | 55);
            flowSeed = i3 % 128;
            try {
                SplashActivity splashActivity = this.this$0;
                String[] strArr;
                if ((i3 % 2 == 0 ? 'Y' : '=') == 'Y') {
                    strArr = new String[0];
                } else {
                    strArr = new String[1];
                }
                // Starting from flowCounter 0, i3 is 55, which is odd, so the array has one slot.
                // i5 is then 82, which is even, so the request goes out with code 2.
                int i5 = (flowSeed + 28) - 1;
                flowCounter = i5 % 128;
                if (i5 % 2 == 0) {
                    strArr[0] = "android.permission.READ_PHONE_STATE";
                    splashActivity.requestPermissions(strArr, 2);
                    return;
                }
                strArr[0] = "android.permission.READ_PHONE_STATE";
                splashActivity.requestPermissions(strArr, 4);
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }
}
