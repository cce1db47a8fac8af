package app.memory;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Helpers for checking permissions together with the app ops associated with them.
 */
public final class PermissionChecker {
    /**
     * Only static helpers; no instances.
     */
    private PermissionChecker() {
    }


    /**
     * Permission check result: this is returned by {@link #permissionCheck} if the
     * permission has been granted to the given package.
     */
    public static final int PERMISSION_GRANTED = 0;

    /**
     * Permission check result: this is returned by {@link #permissionCheck} if the
     * permission has not been granted to the given package.
     */
    public static final int PERMISSION_DENIED = -1;

    /**
     * Permission check result: this is returned by {@link #permissionCheck} if the
     * permission has been granted but the app op associated with it is not allowed.
     */
    public static final int PERMISSION_DENIED_APP_OP = -2;

    /**
     * The possible permission check result values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PermissionStatus {
    }

    /**
     * Checks the permission for the given pid and uid and, if the permission has an
     * associated app op, checks that op for the given package as well.
     */
    public static int permissionCheck(Context context, String permission,
            int pid, int uid, String packageName) {
        // The permission grant is checked first, so a missing grant gives PERMISSION_DENIED even
        // when the app op would allow it.
        if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
            return PERMISSION_DENIED;
        }
        // A permission with no associated app op needs only the grant.
        String op = AppOpsHelper.permissionToOp(permission);
        if (op == null) {
            return PERMISSION_GRANTED;
        }
        // A null package means the uid's first package is used; a uid with no packages, or a null
        // list, counts as denied.
        if (packageName == null) {
            String[] packageNames = context.getPackageManager().getPackagesForUid(uid);
            if (packageNames == null || packageNames.length <= 0) {
                return PERMISSION_DENIED;
            }
            packageName = packageNames[0];
        }

        int callingUid = android.os.Process.myUid();
        String callingPackage = context.getPackageName();
        // The own-op check runs only when both uid and package are this app's; any other caller
        // gets the proxy-op check against its package.
        boolean isSamePackage = callingUid == uid && ObjectUtil.equal(callingPackage, packageName);
        int mode = isSamePackage ? AppOpsHelper.checkOwnOp(context, uid, op, packageName)
                : AppOpsHelper.checkProxyOp(context, op, packageName);
        // Only mode 0 counts as allowed; any other mode is reported as an app-op denial, not a
        // plain denial.
        return mode != 0 ? PERMISSION_DENIED_APP_OP : PERMISSION_GRANTED;
    }

    /**
     * Checks whether your app has been granted a particular permission.
     *
     * @return the result of the permission check.
     */
    public static int checkSelfPermission(Context context, String permission) {
        return permissionCheck(context, permission, Process.myPid(), Process.myUid(),
                context.getPackageName());
    }

    /**
     * Checks whether a particular permission has been granted to the calling process.
     * Returns {@link #PERMISSION_DENIED} if the caller is this process.
     *
     * @return whether {@code permission} is granted for the calling pid/uid.
     */
    public static int checkCallingPermission(Context context,
            String permission, String packageName) {
        // Outside an incoming Binder call the calling pid is this process's own pid, so a call not
        // made on behalf of another process is denied.
        if (android.os.Binder.getCallingPid() == Process.myPid()) {
            return PERMISSION_DENIED;
        }

        return permissionCheck(context, permission, android.os.Binder.getCallingPid(),
                android.os.Binder.getCallingUid(), packageName);
    }

    /**
     * Checks whether the calling process, or this process if there is no other caller,
     * has been granted a particular permission.
     *
     * @return whether {@code permission} is granted for the calling pid.
     */
    public static int checkCallingOrSelfPermission(Context context,
            String permission) {
        // For this process the own package name is passed; for another caller null is passed, so
        // the package is taken from the calling uid.
        final String packageName = android.os.Binder.getCallingPid() == Process.myPid()
                ? context.getPackageName()
                : null;

        return permissionCheck(context, permission, android.os.Binder.getCallingPid(),
                android.os.Binder.getCallingUid(), packageName);
    }
}
