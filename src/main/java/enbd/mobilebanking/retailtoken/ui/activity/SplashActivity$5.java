/*
 * Handles a dialog button by closing the dialog, opening the system app details settings screen
 * for this app's own package, and then finishing the enclosing activity.
 */
package enbd.mobilebanking.retailtoken.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class SplashActivity$5 implements DialogInterface.OnClickListener {
    // opaque control-flow counters
    private static int flowCounter = 0;
    private static int flowSeed = 1;
    final SplashActivity this$0;

    SplashActivity$5(SplashActivity splashActivity) {
        try {
            this.this$0 = splashActivity;
        } catch (UnsupportedOperationException e) {
            throw e;
        }
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        // The package-scheme URI built from this app's package name selects which app's settings
        // page the system shows.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", this.this$0.getPackageName(), null));
        int i2 = flowCounter;
        int i3 = i2 & 51;
        int i4 = (i2 ^ 51) | i3;
        int i5 = i3 + i4;
        flowSeed = i5 % 128;
        // With flowCounter at 0, i5 is 0 + 51 = 51, which is odd, so the else branch adds the
        // flags.
        if ((i5 % 2 == 0 ? '!' : (char) 1) != 1) {
            intent.addFlags(335544320);
            int i6 = 28 / 0;
        } else {
            intent.addFlags(335544320);
        }
        this.this$0.startActivity(intent);
        // Finishing right after startActivity closes this activity while the settings screen is
        // shown.
        this.this$0.finish();
        int i7 = flowSeed + 35;
        flowCounter = i7 % 128;
        if (i7 % 2 != 0) {
            int i8 = 63 / 0;
        }
    }
}
