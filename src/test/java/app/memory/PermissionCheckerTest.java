/*
 * Tests PermissionChecker.checkSelfPermission for READ_PHONE_STATE against Robolectric's shadow
 * application and AppOpsManager. It covers three outcomes: granted, denied, and granted but
 * refused by the permission's app op.
 */
package app.memory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionCheckerTest {

    @Test
    public void aGrantedPermissionWhoseOpIsAllowedIsGranted() {
        Application app = RuntimeEnvironment.getApplication();
        // No app-op mode is set here, so the shadow's default mode applies and the check reports
        // the permission as granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertEquals(PermissionChecker.PERMISSION_GRANTED,
                PermissionChecker.checkSelfPermission(app, Manifest.permission.READ_PHONE_STATE));
    }

    @Test
    public void aPermissionNotGrantedIsDeniedBeforeItsOpIsAsked() {
        Application app = RuntimeEnvironment.getApplication();
        // A denied permission gives plain PERMISSION_DENIED rather than the app-op denial.
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        assertEquals(PermissionChecker.PERMISSION_DENIED,
                PermissionChecker.checkSelfPermission(app, Manifest.permission.READ_PHONE_STATE));
    }

    @Test
    public void aGrantedPermissionWhoseOpIsIgnoredIsAnAppOpDenial() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        // The mode is keyed by the op mapped from the permission, this process's uid and the app's
        // package name. The check has to look up that same key for MODE_IGNORED to turn a granted
        // permission into PERMISSION_DENIED_APP_OP.
        shadowOf(appOps).setMode(AppOpsManager.permissionToOp(Manifest.permission.READ_PHONE_STATE),
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        assertEquals(PermissionChecker.PERMISSION_DENIED_APP_OP,
                PermissionChecker.checkSelfPermission(app, Manifest.permission.READ_PHONE_STATE));
    }
}
