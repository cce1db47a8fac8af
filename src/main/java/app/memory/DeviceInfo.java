package app.memory;

import android.os.Build;

/** What the service requests tell the bank about this device and app. */
public final class DeviceInfo {
    public static String deviceCategory;
    public static String deviceUdid;
    public static String appVersion;
    public static String appBuild;

    private DeviceInfo() {
    }

    public static String getDeviceModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getOsInfo() {
        return "Android " + Build.VERSION.RELEASE;
    }

    public static String getDeviceName() {
        return Build.DEVICE;
    }
}
