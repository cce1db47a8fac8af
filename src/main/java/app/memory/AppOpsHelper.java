package app.memory;

import android.app.AppOpsManager;
import android.content.Context;

/** The app op checks behind a permission check. */
public final class AppOpsHelper {
    private AppOpsHelper() {
    }

    /** The app op tied to a permission, or null when it has none. */
    public static String permissionToOp(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }

    /** The mode of the op for this app's own uid and package. */
    public static int checkOwnOp(Context context, int uid, String op, String packageName) {
        AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
        return appOps.unsafeCheckOpNoThrow(op, uid, packageName);
    }

    /** The mode of the op for another package, noted on behalf of this app. */
    public static int checkProxyOp(Context context, String op, String proxiedPackageName) {
        AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
        return appOps.noteProxyOpNoThrow(op, proxiedPackageName);
    }
}
