/*
 * Starts SplashActivity under Robolectric and checks the result of the JsonToken task it runs. A
 * stored server URL and identifier lead to the done status text, and no stored server leads to an
 * alert dialog with the general error. A task run directly without an identifier reports failure
 * to its callback.
 */
package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import enbd.mobilebanking.retailtoken.R;
import enbd.mobilebanking.retailtoken.ui.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The splash request: SplashActivity runs JsonToken, which provisions through the SDK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class JsonTokenTest {

    @Before
    public void grantPhoneState() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE");
        // Async tasks run inline on the calling thread, so execute has done its background work
        // before the test idles the looper. This executor override is global, which is why
        // resetExecutor undoes it after each test.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void resetExecutor() {
        ShadowPausedAsyncTask.reset();
    }

    private SplashActivity start() {
        SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
        // Idling the main looper delivers the task's posted results, so the status text or dialog
        // is in place when checked.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void storedServerProvisionsTheTokenAndTheSplashGoesOn() {
        // Both keys go into the AppSettings.PREFS file before the activity starts, so they are
        // present when the splash runs its task.
        RuntimeEnvironment.getApplication().getSharedPreferences(AppSettings.PREFS, Context.MODE_PRIVATE).edit()
                .putString("serverUrl", "https://provisioning.example/eps")
                .putString("identifier", "device-1")
                .commit();

        SplashActivity activity = start();

        assertEquals(activity.getString(R.string.splashDone),
                ((TextView) activity.findViewById(R.id.statusText)).getText().toString());
    }

    @Test
    public void noStoredServerEndsInTheErrorDialog() {
        SplashActivity activity = start();

        // The most recent alert dialog is the one left by the failed run, and its text sits in the
        // standard android.R.id.message view.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.generalError),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void tokenWithoutNameReportsFailure() {
        // Only the server URL is stored here; there is no identifier.
        RuntimeEnvironment.getApplication().getSharedPreferences(AppSettings.PREFS, Context.MODE_PRIVATE).edit()
                .putString("serverUrl", "https://provisioning.example/eps")
                .commit();
        boolean[] outcome = {true};
        // The task is built with a new ProvisioningSession and null as its second argument, and it
        // runs outside any activity.
        JsonToken task = new JsonToken(new ProvisioningSession(), null);
        // The callback is passed through setViewInflater. outcome starts as true, so only a
        // reported failure can make it false.
        task.setViewInflater(new ResultCallback<Object>() {
            @Override
            public void onResult(boolean success) {
                outcome[0] = success;
            }
        });

        task.execute();
        shadowOf(Looper.getMainLooper()).idle();

        // A false outcome shows that onResult was called with false.
        assertFalse(outcome[0]);
    }
}
