/*
 * Tests RequestActivity's cancel flow. Cancelling the progress dialog of a running request opens
 * cancelDialog. Its negative button shows the progress again and keeps the request running. Its
 * positive button ends the request and finishes the activity.
 */
package app.memory;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RequestActivityTest {

    /**
     * Shared setup that starts the activity, shows progress and cancels it. It then checks that
     * the cancel confirmation is showing before returning.
     */
    private RequestActivity cancelRunningRequest() {
        RequestActivity activity = Robolectric.buildActivity(RequestActivity.class).setup().get();
        activity.showProgress();
        Dialog progress = ShadowDialog.getLatestDialog();
        progress.cancel();
        // Runs any work the cancel posted to the main looper before the dialog is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.cancelDialog.isShowing());
        return activity;
    }

    @Test
    public void goingOnWaitingShowsTheProgressAgain() {
        RequestActivity activity = cancelRunningRequest();
        // The first dialog shown is the progress dialog, which stays hidden while the confirmation
        // is up.
        Dialog progress = ShadowDialog.getShownDialogs().get(0);
        assertFalse(progress.isShowing());
        activity.cancelDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(progress.isShowing());
        assertTrue(activity.requestInProgress);
    }

    @Test
    public void confirmingAbortsTheRequestAndLeaves() {
        RequestActivity activity = cancelRunningRequest();
        activity.cancelDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.requestInProgress);
        assertTrue(activity.isFinishing());
    }
}
