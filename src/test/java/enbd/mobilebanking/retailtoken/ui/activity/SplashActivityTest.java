/*
 * Starts SplashActivity under Robolectric and follows what it does on start. The status text and a
 * phone permission prompt appear. Denying the permission leads to the app's system settings page
 * and finishes the activity. The start also sets up menus so a JSON menu item resolves to its
 * fragment class, and a TOTP_migration referrer marks the user. ReferrerService.referrer is static
 * and shared between tests, so its value is saved when the test object is made and put back after
 * each test.
 */
package enbd.mobilebanking.retailtoken.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import app.memory.AppConstants;
import app.memory.AppUtils;
import app.memory.ClassHelper;
import app.memory.MenuItemData;
import app.memory.MenuManager;
import app.memory.OtpFragment;
import app.memory.ReferrerService;
import enbd.mobilebanking.retailtoken.R;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * JUnit builds a new test object for each test method, so this holds the referrer as it stood
     * before that test changed it.
     */
    private final String organic = ReferrerService.referrer;

    @After
    public void resetReferrer() {
        ReferrerService.referrer = organic;
    }

    @Test
    public void startsAndAsksForThePhonePermission() {
        SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);

        assertTrue(activity.findViewById(R.id.statusText).isShown());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.phonePermissionMessage),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // With no referrer set by the test, the activity takes the static value as it is.
        assertEquals(organic, activity.installReferrer);
    }

    @Test
    public void deniedPermissionLeadsToTheAppSettings() {
        SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
        // The prompt's positive button leads to the system permission request; idle runs the work
        // it posted.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The recorded request supplies the request code and permission names that are handed back
        // below.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals("android.permission.READ_PHONE_STATE", asked.requestedPermissions[0]);

        // The denial is answered with a second dialog whose positive button opens the settings
        // page.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // getNextStartedActivity returns the intent the activity started last and removes it from
        // the record.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getData().toString());
        // The activity finishes itself once it has sent the user to settings.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startSetsUpTheMenus() {
        MenuManager.init(new ClassHelper()); // whatever an earlier test left
        Robolectric.setupActivity(SplashActivity.class);

        // FTOTPFragment must map to OtpFragment through what the splash start set up.
        MenuItemData item = new Gson().fromJson("{\"Properties\": {\"FragmentName\": \"FTOTPFragment\"}}", MenuItemData.class);
        assertEquals(OtpFragment.class, item.getFragmentClass());
    }

    @Test
    public void totpMigrationReferrerMarksTheUser() {
        // Set before the activity is built, because the referrer is read while the activity
        // starts.
        ReferrerService.referrer = "TOTP_migration";

        SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);

        // The referrer is handled, stored as the TOTP-user preference and shown in the status
        // text.
        assertTrue(activity.referrerHandled);
        assertTrue(AppUtils.getBooleanPreference(AppConstants.IS_TOTP_USER, activity));
        assertEquals(activity.getString(R.string.totpMigration),
                ((TextView) activity.findViewById(R.id.statusText)).getText().toString());
    }
}
