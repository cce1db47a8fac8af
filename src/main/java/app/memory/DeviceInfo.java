package app.memory;

import android.os.Build;

import java.util.Locale;

/** What the service requests tell the bank about this device and app. */
public final class DeviceInfo {
    public static String deviceCategory;
    public static String deviceUdid;
    public static String appVersion;
    public static String appBuild;
    public static String androidId;
    /** Device id, model, OS and app version in one line. */
    public static String summary;
    public static String osVersion;
    public static Locale locale;
    public static AppLanguages.Language currentLanguage;
    public static AppLanguages.LayoutDirection layoutDirection;
    /** Text gravity and its opposite for the language's direction. */
    public static int gravity;
    public static int secondaryGravity;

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
