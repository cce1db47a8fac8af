/*
 * Handles a dialog button by dismissing the dialog and finishing the enclosing activity; the
 * counter updates around these two calls only touch this class's own static fields.
 */
package enbd.mobilebanking.retailtoken.ui.activity;

import android.content.DialogInterface;

class SplashActivity$8 implements DialogInterface.OnClickListener {
    // opaque control-flow counters
    private static int flowSeed = 1;
    private static int flowCounter;
    final SplashActivity this$0;

    SplashActivity$8(SplashActivity splashActivity) {
        try {
            this.this$0 = splashActivity;
        } catch (NullPointerException e) {
            throw e;
        }
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        try {
            int i2 = flowSeed;
            // With flowSeed at its starting value 1, this yields 26 - 13 - 1 = 12.
            int i3 = (((i2 | 12) << 1) - (i2 ^ 12)) - 1;
            flowCounter = i3 % 128;
            dialogInterface.dismiss();
            this.this$0.finish();
            int i4 = flowSeed;
            int i5 = (i4 & 91) + (i4 | 91);
            flowCounter = i5 % 128;
            // From flowSeed 1, i5 is 1 + 91 = 92, which is even, so this branch is skipped.
            if (i5 % 2 != 0) {
                ((Object) null).hashCode();
            }
        } catch (IllegalStateException e) {
            throw e;
        } catch (NumberFormatException e2) {
            throw e2;
        } catch (UnsupportedOperationException e3) {
            throw e3;
        } catch (ClassCastException e4) {
            throw e4;
        } catch (NullPointerException e5) {
            throw e5;
        } catch (Exception e6) {
            throw e6;
        }
    }
}
