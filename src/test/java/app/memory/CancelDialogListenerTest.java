package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CancelDialogListenerTest {

    private final CountDownLatch release = new CountDownLatch(1);
    private final CountDownLatch interrupted = new CountDownLatch(1);

    private RequestActivity startRequest() {
        RequestActivity activity = Robolectric.buildActivity(RequestActivity.class).setup().get();
        activity.runRequest(new Runnable() {
            @Override
            public void run() {
                try {
                    release.await();
                } catch (InterruptedException e) {
                    interrupted.countDown();
                }
            }
        });
        return activity;
    }

    private AlertDialog cancelProgress(RequestActivity activity) {
        Dialog progress = ShadowDialog.getLatestDialog();
        progress.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(progress, activity.cancelDialog);
        assertTrue(activity.cancelDialog.isShowing());
        return activity.cancelDialog;
    }

    @Test
    public void okAbortsTheRequestAndLeavesTheScreen() throws Exception {
        RequestActivity activity = startRequest();
        AlertDialog dialog = cancelProgress(activity);
        assertEquals(activity.getString(ae.s4m.androidkit.R.string.requestInProgressCancel),
                shadowOf(dialog).getMessage().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(activity.requestInProgress);
        assertTrue(interrupted.await(5, java.util.concurrent.TimeUnit.SECONDS));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelKeepsTheRequestAndShowsProgressAgain() {
        RequestActivity activity = startRequest();
        Dialog progress = ShadowDialog.getLatestDialog();
        AlertDialog dialog = cancelProgress(activity);

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.requestInProgress);
        assertTrue(progress.isShowing());
        assertFalse(activity.isFinishing());
        release.countDown();
    }
}
