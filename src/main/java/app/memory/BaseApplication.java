/*
 * Application base class that prepares process-wide state: attachBaseContext, which Android calls
 * before onCreate, runs two reflective checks, then onCreate installs a default cookie handler,
 * applies the saved language and fills DeviceInfo's static fields. The language choice lives in
 * the default SharedPreferences under "languageindex" and "languageCode"; saveLanguageIndex writes
 * both and reapplies the locale, and loadLanguage and setLocale read the code back. Reflected
 * class, method and field names are built at runtime by the decode helpers from static key tables,
 * and found members are cached in ReflectionCache.methodCache under int keys. Two static counters
 * step on most calls.
 */
package app.memory;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class BaseApplication extends Application {

    // Counters that decide which of the duplicated branches below is taken
    private static int colorSchemeState;
    private static int uiOptionsState;
    public setLabelFormatter labelFormatter;
    /**
     * Passed unchanged by decodeChars as the third argument of its second reflective call, next to
     * the position and the c argument.
     */
    private static long timeSeed;
    /**
     * Key table read by decodeMethodName.
     */
    public static final byte[] emptyKeyA = new byte[]{};
    /**
     * Key table read by decodeFieldName; attachBaseContext also reads single entries of it to
     * build that method's arguments.
     */
    public static final byte[] keyBytesA = new byte[]{};
    /**
     * Key table read by decodeClassName; entry 5 also supplies that method's arguments in
     * attachBaseContext.
     */
    public static final byte[] keyBytesB = new byte[]{};
    /**
     * Source chars for decodeChars, which reads a run of objectLength entries starting at its
     * offset argument.
     */
    private static char[] charTable;
    public static final int keyLengthB = 118;
    public static final int keyOffset = 102;
    public static final int keyLengthA = 134;

    static {
        // uiOptionsState starts at 1 and colorSchemeState at 0; every later value of either is
        // reduced modulo 128.
        uiOptionsState = 1;
        charTable = new char[]{};
        timeSeed = -2482998497999149961L;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // A CookieManager made with no arguments keeps cookies in memory; once it is the default
        // CookieHandler, java.net HTTP connections in this process store and send cookies through
        // it.
        CookieManager cookieManager = new CookieManager();
        int i = colorSchemeState;
        // ((i | 78) << 1) - (i ^ 78) equals i + 78, so this is i + 77. Example from
        // colorSchemeState 0: uiOptionsState becomes 77, the next step adds 65 for 142 and
        // colorSchemeState 14, and the step after adds 49 for uiOptionsState 63.
        int i2 = ((i | 78) << 1) - (i ^ 78) - 1;
        uiOptionsState = i2 % 128;
        i2 %= 2;
        CookieHandler.setDefault(cookieManager);
        // The preferences and configuration are fetched here because setLocale needs both: it
        // reads "languageCode" from the former and writes the new locale into the latter.
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        int i3 = uiOptionsState;
        int i4 = i3 & 65;
        int i5 = (((i3 ^ 65) | i4) << 1) - ((i3 | 65) & (~i4));
        colorSchemeState = i5 % 128;
        Configuration configuration = getApplicationContext().getResources().getConfiguration();
        if (i5 % 2 != 0) {
            int i10 = 70 / 0;
        }
        int i6 = colorSchemeState;
        int i7 = i6 ^ 49;
        int i8 = (((i6 & 49) | i7) << 1) - ~-i7 - 1;
        uiOptionsState = i8 % 128;
        // The saved language is applied before collectDeviceInfo runs, so DeviceInfo.locale and
        // currentLanguage are set by the time the device fields are filled.
        setLocale(defaultSharedPreferences, configuration);
        collectDeviceInfo();
        if (i8 % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Fills DeviceInfo's static fields in order: version name, version code, Android ID, a device
     * identifier, the version name again, a summary string and the OS version. Each value is
     * written straight into DeviceInfo, so later readers see whatever the last step left there.
     */
    private void collectDeviceInfo() {
        int i = uiOptionsState;
        int i2 = ((i | 66) << 1) - (i ^ 66) - 1;
        colorSchemeState = i2 % 128;
        // getPackageInfo returns null when the package lookup fails; here its versionName is read
        // directly.
        DeviceInfo.appVersion = getPackageInfo(getApplicationContext()).versionName;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }

        i = uiOptionsState;
        int i3 = i & 27;
        int i4 = -(-((i ^ 27) | i3));
        i2 = ((i3 | i4) << 1) - (i4 ^ i3);
        colorSchemeState = i2 % 128;
        i2 %= 2;
        // The integer versionCode is stored as its decimal string.
        DeviceInfo.appBuild = String.valueOf(getPackageInfo(getApplicationContext()).versionCode);
        i = colorSchemeState;
        i2 = ((i | 88) << 1) - (i ^ 88);
        i3 = ~i2 + ((i2 & ~0) << 1);
        uiOptionsState = i3 % 128;
        i3 %= 2;
        // The Android ID is read through Settings.System with the key "android_id".
        DeviceInfo.androidId = Settings.System.getString(getApplicationContext().getContentResolver(), "android_id");

        StringBuilder stringBuilder = new StringBuilder();
        ContentResolver contentResolver = getApplicationContext().getContentResolver();
        i = uiOptionsState;
        i2 = i & 33;
        i3 = (i ^ 33) | i2;
        i4 = (i2 & i3) + (i3 | i2);
        colorSchemeState = i4 % 128;
        // deviceUdid is the Android ID text followed at once by AppUtils.getSerialNumber(), with
        // no separator; a null part is appended as the text "null" by StringBuilder.
        stringBuilder.append(Settings.System.getString(contentResolver, "android_id"));
        stringBuilder.append(AppUtils.getSerialNumber());
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
        }
        i = uiOptionsState + 95 - 1;
        i2 = ((i | 0xffffffff) << 1) - ~i;
        colorSchemeState = i2 % 128;
        DeviceInfo.deviceUdid = stringBuilder.toString();

        // The version name is fetched again and overwrites the value set above; on
        // NameNotFoundException the earlier value stays.
        try {
            PackageManager packageManager = getApplicationContext().getPackageManager();
            if (i2 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            String versionName = packageManager.getPackageInfo(getApplicationContext().getPackageName(), 0).versionName;
            i = uiOptionsState;
            i3 = ((i | 45) << 1) - (i ^ 45);
            colorSchemeState = i3 % 128;
            i3 %= 2;
            DeviceInfo.appVersion = versionName;
            i = colorSchemeState;
            i3 = ((i | 106) << 1) - (i ^ 106) - 1;
            uiOptionsState = i3 % 128;
            i3 %= 2;
        } catch (PackageManager.NameNotFoundException ignored) {
            // The version name is simply left unset
        }

        // Builds "DeviceID:<id>;DeviceModel:<model>;OSInfo:<os>;AppVersion:<version>" from the
        // values just stored, so appVersion must be set before this point.
        StringBuilder deviceInfo = new StringBuilder();
        i = colorSchemeState;
        i2 = (i & 79) + (i | 79);
        uiOptionsState = i2 % 128;
        deviceInfo.append("DeviceID:");
        deviceInfo.append(DeviceInfo.androidId);
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        i = uiOptionsState;
        i2 = i | 33;
        i3 = i2 << 1;
        i4 = -(~(i & 33) & i2);
        int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
        colorSchemeState = i5 % 128;
        deviceInfo.append(";DeviceModel:");
        String deviceModel = DeviceInfo.getDeviceModel();
        if (i5 % 2 != 0) {
            int i6 = 32 / 0;
        }
        deviceInfo.append(deviceModel);
        deviceInfo.append(";OSInfo:");
        i = colorSchemeState;
        i2 = i & 35;
        i3 = (i | 35) & ~i2;
        i4 = -(-(i2 << 1));
        i5 = (i3 & i4) + (i3 | i4);
        uiOptionsState = i5 % 128;
        deviceInfo.append(DeviceInfo.getOsInfo());
        if (i5 % 2 == 0) {
            ((Object) null).hashCode();
        }
        // append returns the same builder, so fullInfo and deviceInfo are one object holding the
        // full summary.
        StringBuilder fullInfo = deviceInfo.append(";AppVersion:").append(DeviceInfo.appVersion);
        i = colorSchemeState;
        i2 = ((i | 58) << 1) - (i ^ 58);
        i3 = (i2 & ~0) + (i2 | 0xffffffff);
        uiOptionsState = i3 % 128;
        i3 %= 2;
        DeviceInfo.summary = fullInfo.toString();

        // getOsVersion returns null in this class; a subclass can override it to supply the value
        // stored in DeviceInfo.osVersion.
        String osVersion = getOsVersion();
        i = uiOptionsState;
        i2 = ((i | 112) << 1) - (i ^ 112) - 1;
        colorSchemeState = i2 % 128;
        i2 %= 2;
        DeviceInfo.osVersion = osVersion;
        i = uiOptionsState;
        i2 = i & 3;
        i3 = (i | 3) & ~i2;
        i4 = i2 << 1;
        i5 = (i3 & i4) + (i3 | i4);
        colorSchemeState = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 30 / 0;
        }
    }

    /**
     * Looks up this package's PackageInfo with no extra flags; on NameNotFoundException the error
     * is logged through AppLog and null is returned.
     */
    private PackageInfo getPackageInfo(Context context) {
        int i = colorSchemeState;
        int i2 = ((i | 45) << 1) - (i ^ 45);
        uiOptionsState = i2 % 128;
        i2 %= 2;
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            i = uiOptionsState + 119 - 1;
            i2 = ~i + ((i & ~0) << 1);
            colorSchemeState = i2 % 128;
            i2 %= 2;
            i = uiOptionsState;
            int i3 = i & 41;
            i2 = (((i ^ 41) | i3) << 1) - ~-((i | 41) & ~i3) - 1;
            colorSchemeState = i2 % 128;
            i2 %= 2;
        } catch (PackageManager.NameNotFoundException e) {
            AppLog.logError(e);
            packageInfo = null;
        }
        i = colorSchemeState;
        i2 = ((i ^ 79) | (i & 79)) << 1;
        int i4 = -((~i & 79) | (i & ~79));
        int i5 = ((i2 | i4) << 1) - (i4 ^ i2);
        uiOptionsState = i5 % 128;
        i5 %= 2;
        return packageInfo;
    }

    /**
     * Stores the language index and switches DeviceInfo's language, layout direction and gravities
     * to match: 0 selects English left to right, 1 selects ar right to left, and any other index
     * is stored while DeviceInfo keeps its current values.
     */
    public void saveLanguageIndex(int i) {
        // Here the counter step is a plain add of 7, and its parity is taken from the new value.
        int i2 = colorSchemeState + 7;
        uiOptionsState = i2 % 128;
        i2 %= 2;
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        Resources resources = getApplicationContext().getResources();
        if (i2 == 0) {
            int i3 = 14 / 0;
        }
        Configuration configuration = resources.getConfiguration();
        SharedPreferences.Editor edit = defaultSharedPreferences.edit();
        int i4 = colorSchemeState;
        int i5 = (i4 & 83) + (i4 | 83);
        uiOptionsState = i5 % 128;
        i5 %= 2;
        // The raw index is put before the branch, so any int, including an unknown one, ends up
        // saved.
        edit.putInt("languageindex", i);

        if (i == 0) {
            int i6 = colorSchemeState + 51;
            uiOptionsState = i6 % 128;
            // For left-to-right text the main gravity is START and the secondary one END; index 1
            // below swaps them.
            DeviceInfo.currentLanguage = AppLanguages.Language.English;
            DeviceInfo.layoutDirection = AppLanguages.LayoutDirection.FTLanguageDirectionLeftToRight;
            DeviceInfo.gravity = Gravity.START;
            DeviceInfo.secondaryGravity = Gravity.END;
            if (i6 % 2 == 0) {
                ((Object) null).hashCode();
            }
        } else if (i == 1) {
            int i7 = uiOptionsState;
            int i8 = (i7 | 5) << 1;
            int i9 = -((~i7 & 5) | (i7 & ~5));
            int i6 = ((i8 | i9) << 1) - (i9 ^ i8);
            colorSchemeState = i6 % 128;
            DeviceInfo.currentLanguage = AppLanguages.Language.ar;
            DeviceInfo.layoutDirection = AppLanguages.LayoutDirection.FTLanguageDirectionRightToLeft;
            DeviceInfo.gravity = Gravity.END;
            if (i6 % 2 != 0) {
                ((Object) null).hashCode();
            }
            DeviceInfo.secondaryGravity = Gravity.START;
            i7 = colorSchemeState;
            i6 = ((i7 | 116) << 1) - (i7 ^ 116) - 1;
            uiOptionsState = i6 % 128;
            i6 %= 2;
        }

        // The code stored is whatever currentLanguage is after the branch; for an unknown index
        // that is the language set earlier.
        String name = DeviceInfo.currentLanguage.toString();
        int i10 = uiOptionsState;
        int i11 = ((i10 | 11) << 1) - (i10 ^ 11);
        colorSchemeState = i11 % 128;
        i11 %= 2;
        edit.putString("languageCode", name);
        // commit writes synchronously, and setLocale below reads "languageCode" back from the same
        // preferences, so the new code has to be committed first.
        edit.commit();
        int i12 = uiOptionsState + 66 - 1;
        colorSchemeState = i12 % 128;
        i12 %= 2;
        // An empty code skips reapplying the locale.
        if (!"".equals(name)) {
            int i13 = colorSchemeState;
            int i14 = i13 & 113;
            int i15 = ((i13 | 113) & ~i14) + (i14 << 1);
            uiOptionsState = i15 % 128;
            i15 %= 2;
            // The locale is reapplied only when its language differs from the stored code; when
            // they already match the configuration is left as it is.
            if (!configuration.locale.getLanguage().equals(name)) {
                int i16 = uiOptionsState;
                int i17 = ((i16 & ~23) | (~i16 & 23)) + ((i16 & 23) << 1);
                colorSchemeState = i17 % 128;
                i17 %= 2;
                setLocale(defaultSharedPreferences, configuration);
                int i18 = uiOptionsState + 87 - 1 - 1;
                colorSchemeState = i18 % 128;
                i18 %= 2;
            }
        }
        int i19 = uiOptionsState;
        int i20 = i19 & 123;
        int i21 = -(-(i19 | 123));
        int i22 = (i20 & i21) + (i21 | i20);
        colorSchemeState = i22 % 128;
        i22 %= 2;
    }

    /**
     * Maps a language to an index for saveLanguageIndex: Arabic becomes 1, and any other value,
     * null included, becomes 0.
     */
    public void setAppLanguage(AppLanguages.Language language) {
        int i = uiOptionsState;
        int i2 = i & 43;
        int i3 = -(-(i | 43));
        // (i & 43) + (i | 43) equals i + 43; the same pattern adds 11 in the non-Arabic branch.
        int i4 = (i2 & i3) + (i3 | i2);
        colorSchemeState = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
        }
        int languageIndex;
        if (language != AppLanguages.Language.Arabic) {
            i = colorSchemeState;
            i2 = (i & 11) + (i | 11);
            uiOptionsState = i2 % 128;
            i2 %= 2;
            languageIndex = 0;
        } else {
            i = colorSchemeState;
            i2 = (i ^ 111) + ((i & 111) << 1);
            uiOptionsState = i2 % 128;
            i2 %= 2;
            i = colorSchemeState;
            i2 = i ^ 3;
            i3 = (i & 3) << 1;
            i4 = ((i2 | i3) << 1) - (i3 ^ i2);
            uiOptionsState = i4 % 128;
            i4 %= 2;
            languageIndex = 1;
        }
        saveLanguageIndex(languageIndex);
        i = uiOptionsState;
        i2 = i ^ 87;
        i3 = ((i & 87) | i2) << 1;
        i4 = -i2;
        int i5 = (i3 ^ i4) + ((i3 & i4) << 1);
        colorSchemeState = i5 % 128;
        i5 %= 2;
    }

    /**
     * The argument only supplies the default code used when none is stored; the result is the
     * Language constant named by the stored or default code.
     */
    public AppLanguages.Language loadLanguage(AppLanguages.Language language) {
        int i = uiOptionsState;
        int i2 = i & 13;
        // Reduces to i + 13: (i | 13) & ~(i & 13) is i ^ 13, and subtracting ~(2 * (i & 13)) and
        // then 1 adds twice i & 13.
        int i3 = ((i | 13) & ~i2) - ~-(-(i2 << 1)) - 1;
        colorSchemeState = i3 % 128;
        i3 %= 2;
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        String defaultLanguageCode = language.toString();
        defaultLanguageCode = defaultSharedPreferences.getString("languageCode", defaultLanguageCode);
        i = colorSchemeState + 127 - 1;
        i2 = ((i | 0xffffffff) << 1) - ~i;
        uiOptionsState = i2 % 128;
        i2 %= 2;
        // Language.valueOf throws IllegalArgumentException when the code matches no constant name.
        language = AppLanguages.Language.valueOf(defaultLanguageCode);
        i = uiOptionsState;
        i2 = ((i | 112) << 1) - (i ^ 112) - 1;
        colorSchemeState = i2 % 128;
        if (i2 % 2 != 0) {
            int i4 = 33 / 0;
        }
        return language;
    }

    /**
     * Builds a Locale from the stored "languageCode" (English's string by default), makes it the
     * JVM default and the configuration's locale, and pushes the configuration into the
     * application's Resources.
     */
    public void setLocale(SharedPreferences sharedPreferences, Configuration configuration) {
        Locale locale = new Locale(sharedPreferences.getString("languageCode", AppLanguages.Language.English.toString()));
        int i = uiOptionsState + 33 - 1;
        int i2 = ~i + ((i & ~0) << 1);
        colorSchemeState = i2 % 128;
        DeviceInfo.locale = locale;
        String languageCode = sharedPreferences.getString("languageCode", AppLanguages.Language.English.toString());
        if (i2 % 2 != 0) {
            int i10 = 56 / 0;
        }
        // The same code must also name a Language constant, or valueOf throws
        // IllegalArgumentException before the locale is applied.
        DeviceInfo.currentLanguage = AppLanguages.Language.valueOf(languageCode);
        Locale.setDefault(DeviceInfo.locale);

        // Before API 17 (JELLY_BEAN_MR1) only the public locale field exists; from API 17
        // setLocale also updates the layout direction.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            configuration.locale = DeviceInfo.locale;
            i = colorSchemeState;
            i2 = i & 75;
            int i3 = ((i ^ 75) | i2) << 1;
            int i4 = -((i | 75) & ~i2);
            int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
            uiOptionsState = i5 % 128;
            i5 %= 2;
        } else {
            i = colorSchemeState + 97 - 1;
            i2 = ((i | 0xffffffff) << 1) - ~i;
            uiOptionsState = i2 % 128;
            i2 %= 2;
            configuration.setLocale(DeviceInfo.locale);
            i = colorSchemeState;
            i2 = (i ^ 74) + ((i & 74) << 1) - 1;
            uiOptionsState = i2 % 128;
            i2 %= 2;
        }
        Resources resources = getApplicationContext().getResources();
        Resources resources2 = getApplicationContext().getResources();
        i = colorSchemeState;
        i2 = ((i | 105) << 1) - (i ^ 105);
        uiOptionsState = i2 % 128;
        i2 %= 2;
        // updateConfiguration applies the locale to the application's Resources, so later resource
        // lookups through them use the new language.
        resources.updateConfiguration(configuration, resources2.getDisplayMetrics());
        i = colorSchemeState + 41;
        uiOptionsState = i % 128;
        i %= 2;
    }

    /**
     * Builds a String of objectLength chars into objArr[0]. For each position it passes the char
     * from charTable at offset i plus the position to one static method, then passes that long,
     * the position, timeSeed and c to a second, keeping the result; a third call advances
     * decodeState.position. The longs are then narrowed to chars.
     */
    private static void decodeChars(char c, int objectLength, int i, Object[] objArr) {
        try {
            DecodeState decodeState = new DecodeState();
            long[] jArr = new long[objectLength];
            decodeState.position = 0;
            while (decodeState.position < objectLength) {
                int i2 = decodeState.position;
                char c2 = charTable[i + decodeState.position];

                long invoke;
                try {
                    Object[] objArr2 = {(int) c2};
                    // The Method is cached under this key, so class loading and name building run
                    // only when the cache has no entry.
                    Object o = ReflectionCache.methodCache.get(1430285955);
                    if (o == null) {
                        char c3 = (char) KeyEvent.keyCodeFromString("");
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass(c3,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 19,
                                806 - TextUtils.indexOf("", "", 0, 0));
                        // b1 comes out as 0, so decodeMethodName builds a one-byte name here
                        // without reading its key table.
                        byte b = (byte) 3;
                        byte b1 = (byte) (b - 3);
                        Object[] nameHolder = new Object[1];
                        decodeMethodName(b, b1, (byte) (b1 - 1), nameHolder);
                        o = cls.getMethod((String) nameHolder[0], int.class);
                        ReflectionCache.methodCache.put(1430285955, o);
                    }
                    invoke = (Long) ((Method) o).invoke(null, objArr2);
                } catch (Throwable th) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException; throwing its cause lets callers see the target's
                    // own exception.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }

                long j = decodeState.position;
                long seed = timeSeed;
                long decoded;
                try {
                    // Arguments go in reverse order of filling: invoke result, position, timeSeed,
                    // then c as an int.
                    Object[] objArr2 = new Object[4];
                    objArr2[3] = (int) c;
                    objArr2[2] = seed;
                    objArr2[1] = j;
                    objArr2[0] = invoke;
                    Object o2 = ReflectionCache.methodCache.get(-1057324268);
                    if (o2 == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass(
                                (char) (19298 - (byte) KeyEvent.getModifierMetaStateMask()),
                                8 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 154);
                        byte b = (byte) 1;
                        byte b1 = (byte) (b - 1);
                        Object[] nameHolder = new Object[1];
                        decodeMethodName(b, b1, (byte) (b1 - 1), nameHolder);
                        o2 = cls.getMethod((String) nameHolder[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(-1057324268, o2);
                    }
                    decoded = (Long) ((Method) o2).invoke(null, objArr2);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                jArr[i2] = decoded;

                // Advances decodeState.position
                try {
                    Object[] objArr3 = new Object[2];
                    objArr3[1] = decodeState;
                    objArr3[0] = decodeState;
                    // Both loops share this key with the same lookup, so whichever runs first
                    // caches the Method for the other.
                    Object o3 = ReflectionCache.methodCache.get(434260939);
                    if (o3 == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass(
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                2 - ExpandableListView.getPackedPositionChild(0L),
                                975 - TextUtils.lastIndexOf("", '0'));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] nameHolder = new Object[1];
                        decodeMethodName(b, b1, (byte) (b1 - 1), nameHolder);
                        o3 = cls.getMethod((String) nameHolder[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(434260939, o3);
                    }
                    ((Method) o3).invoke(null, objArr3);
                } catch (Throwable th) {
                    Throwable cause2 = th.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th;
                }
            }

            char[] cArr = new char[objectLength];
            // Position is reset before the second pass because the first left it at the end.
            decodeState.position = 0;

            while (decodeState.position < objectLength) {
                // (char) keeps only the low 16 bits of each long.
                cArr[decodeState.position] = (char) (int) jArr[decodeState.position];

                try {
                    Object[] objArr4 = new Object[2];
                    objArr4[1] = decodeState;
                    objArr4[0] = decodeState;
                    Object o4 = ReflectionCache.methodCache.get(434260939);
                    if (o4 == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass(
                                (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2,
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 976);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] nameHolder = new Object[1];
                        decodeMethodName(b, b1, (byte) (b1 - 1), nameHolder);
                        o4 = cls.getMethod((String) nameHolder[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(434260939, o4);
                    }
                    ((Method) o4).invoke(null, objArr4);
                } catch (Throwable th) {
                    Throwable cause3 = th.getCause();
                    if (cause3 != null) {
                        throw cause3;
                    }
                    throw th;
                }
            }

            objArr[0] = new String(cArr);
        } catch (Throwable th) {
            // sneakyThrow lets the checked throwables rethrown above leave this method, which
            // declares none.
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds a name of 25 - index2 bytes. The first byte is 77 - index3; each later byte is the
     * previous one minus the next keyBytesA entry minus 14, taking entries from 26 - index1 on.
     * With index2 = 0 that is 25 bytes, which read 24 key entries.
     */
    private static void decodeFieldName(short index1, short index2, int index3, Object[] objArr) {
        int i = 25 - index1;
        int i2 = 25 - index2;
        byte[] bArr = keyBytesA;
        int i3 = 77 - index3;
        byte[] bArr2 = new byte[i2];
        int i4 = -1;
        int i5 = i2 - 1;
        if (bArr == null) {
            i3 = i + -i5 - 14;
            i4 = -1;
        }
        while (true) {
            i4++;
            // The loop writes one byte before checking the end, so a length of n stores n bytes
            // and reads n - 1 key entries.
            bArr2[i4] = (byte) i3;
            if (i4 == i5) {
                // String(byte[], int hibyte) builds each char as hibyte << 8 plus the unsigned
                // byte, so with hibyte 0 every char lies in 0..255.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i++;
            i3 = i3 + -bArr[i] - 14;
        }
    }

    /**
     * Builds a name of s * 4 + 16 bytes starting from b + 105; each later byte is the previous one
     * minus the next keyBytesB entry plus 2, reading from index 19 - b2 * 15 on. Example: s = 0
     * gives 16 bytes, which read 15 key entries.
     */
    private static void decodeClassName(byte b, byte b2, short s, Object[] objArr) {
        byte[] bArr = keyBytesB;
        int i = 19 - b2 * 15;
        int i2 = s * 4 + 16;
        int i3 = b + 105;
        byte[] bArr2 = new byte[i2];
        int i4 = i2 - 1;
        int i5 = 0;
        if (bArr == null) {
            int i6 = i;
            i++;
            i3 = i6 + -i4 + 2;
        }
        while (true) {
            bArr2[i5] = (byte) i3;
            if (i5 == i4) {
                objArr[0] = new String(bArr2, 0);
                return;
            }
            byte b3 = bArr[i];
            i5++;
            i++;
            i3 = i3 + -b3 + 2;
        }
    }

    /**
     * Builds a name of 1 - b * 3 bytes starting from 106 - s; each later byte adds the next
     * emptyKeyA entry, read from index index2 + 5 on. With b = 0, as at every call in decodeChars,
     * the name is one byte and the key table is not read.
     */
    private static void decodeMethodName(short s, byte b, int index2, Object[] objArr) {
        int i = 106 - s;
        byte[] bArr = emptyKeyA;
        int i2 = index2 + 4;
        int i3 = 1 - b * 3;
        byte[] bArr2 = new byte[i3];
        int i4 = i3 - 1;
        int i5 = 0;
        if (bArr == null) {
            i += i2;
        }
        while (true) {
            i2++;
            bArr2[i5] = (byte) i;
            if (i5 == i4) {
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i5++;
            i += bArr[i2];
        }
    }

    /**
     * Returns null in this class, after the counters step; subclasses override it to give
     * DeviceInfo.osVersion a value.
     */
    protected String getOsVersion() {
        int i = colorSchemeState;
        int i2 = ((i | 19) << 1) - (i ^ 19);
        uiOptionsState = i2 % 128;
        i2 %= 2;
        i = uiOptionsState;
        i2 = (((i ^ 39) | (i & 39)) << 1) - ((~i & 39) | (i & ~39));
        colorSchemeState = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 17 / 0;
        }
        return null;
    }

    /**
     * Runs two checks in turn. Each reads a stored timestamp from a static field found by
     * reflection; when it is -1 or older than its window, the check recomputes an Object[] through
     * reflective calls and stores it and the current time, and otherwise it reuses the stored
     * Object[]. Each then compares the first ints of entries 0 and 1.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The base context is attached first, so `this` is a usable Context by the time it is
            // handed to the reflective calls below.
            super.attachBaseContext(context);
            byte b = (byte) 0;
            byte b1 = (byte) b;
            // b, b1 and b2 are 0, 0 and 10; they are reused below for every name built from the
            // same arguments.
            byte b2 = (byte) (b1 | 0xa);

            // First check: the stored result is reused unless its timestamp is unset or expired
            boolean refresh;
            try {
                Class<?> cls = (Class<?>) ReflectionCache.loadClass((char) View.MeasureSpec.getSize(0),
                        26 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        236 - (android.os.Process.myTid() >> 22));
                Object[] nameHolder = new Object[1];
                decodeFieldName(b, b1, b2, nameHolder);
                long storedTime = cls.getField((String) nameHolder[0]).getLong(null);
                // -1 marks a timestamp never stored, which always forces a recompute.
                refresh = storedTime == -1L;
                if (!refresh) {
                    // The stored result stays valid for 1898 units of the reflected clock; once
                    // the clock passes storedTime + 1898 it is recomputed.
                    long expiry = storedTime + 1898L;
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    char c1 = (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                    int i = 21 - MotionEvent.axisFromString("");
                    int i1 = ViewConfiguration.getDoubleTapTimeout() >> 16;
                    Object[] classHolder = new Object[1];
                    decodeChars(c1, i, i1, classHolder);
                    Class<?> timeClass = Class.forName((String) classHolder[0]);
                    char c3 = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                    int i2 = (byte) KeyEvent.getModifierMetaStateMask() + 16;
                    double degrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int i3 = 22 - (degrees1 > 0.0 ? 1 : degrees1 == 0.0 ? 0 : -1);
                    Object[] methodHolder = new Object[1];
                    decodeChars(c3, i2, i3, methodHolder);
                    // The current time comes from a static no-argument method whose class and
                    // method names decodeChars builds.
                    long now = (Long) timeClass.getDeclaredMethod((String) methodHolder[0]).invoke(null);
                    refresh = expiry < now;
                }
            } catch (Exception e) {
                // Any reflection failure while reading the timestamp becomes a RuntimeException
                // with no message or cause.
                throw new RuntimeException();
            }

            Object[] firstResult = null;
            // verify stays true except when no application context can be found; then firstResult
            // stays null and the comparison below is skipped.
            boolean verify = true;
            if (!refresh) {
                char c1 = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Class<?> cls = (Class<?>) ReflectionCache.loadClass(c1,
                        27 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        235 - MotionEvent.axisFromString(""));
                byte[] bArr = keyBytesA;
                byte b3 = (byte) -bArr[5];
                byte b4 = (byte) -bArr[33];
                Object[] nameHolder = new Object[1];
                decodeFieldName(b3, b4, b, nameHolder);
                // The stored Object[] from the last recompute is reused as is.
                firstResult = (Object[]) cls.getField((String) nameHolder[0]).get(null);
            } else {
                Context applicationContext;
                // A null context gives a null application context, which takes the no-verify path.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    verify = false;
                } else {
                    int intValue;
                    try {
                        Object[] args = {this};
                        byte b3 = (byte) keyBytesB[5];
                        byte b4 = (byte) (b3 - 1);
                        Object[] classHolder = new Object[1];
                        decodeClassName(b3, b4, (byte) b4, classHolder);
                        Class<?> cls = Class.forName((String) classHolder[0]);
                        byte b5 = (byte) (keyBytesB[5] - 1);
                        byte b6 = (byte) keyBytesB[5];
                        Object[] methodHolder = new Object[1];
                        decodeClassName(b5, b6, (byte) (b6 - 1), methodHolder);
                        // A static method whose class and name decodeClassName builds maps this
                        // application object to an int used as the next call's second argument.
                        intValue = (Integer) cls.getMethod((String) methodHolder[0], Object.class).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }

                    Object instance;
                    try {
                        Object[] args = {1810492269};
                        Object constructor = ReflectionCache.methodCache.get(-587261931);
                        if (constructor == null) {
                            constructor = ((Class<?>) ReflectionCache.loadClass((char) View.MeasureSpec.getMode(0),
                                    32 - (android.os.Process.myPid() >> 22),
                                    204 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                    .getDeclaredConstructor(int.class);
                            // The constructor taking one int is cached like the methods, under its
                            // own key.
                            ReflectionCache.methodCache.put(-587261931, constructor);
                        }
                        instance = ((Constructor<?>) constructor).newInstance(args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }

                    try {
                        // Arguments: the application context, the int from above, 0, and the newly
                        // built instance.
                        Object[] args = new Object[4];
                        args[3] = instance;
                        args[2] = 0;
                        args[1] = intValue;
                        args[0] = applicationContext;
                        Object method = ReflectionCache.methodCache.get(166714197);
                        if (method == null) {
                            Class<?> cls = (Class<?>) ReflectionCache.loadClass((char) (android.os.Process.myPid() >> 22),
                                    25 - ImageFormat.getBitsPerPixel(0), 235 - ImageFormat.getBitsPerPixel(0));
                            Object[] nameHolder = new Object[1];
                            decodeFieldName(b, b1, b2, nameHolder);
                            // The parameter list must match exactly for getMethod to find it; the
                            // fourth type is another class from ReflectionCache.
                            method = cls.getMethod((String) nameHolder[0], Context.class, int.class, int.class,
                                    (Class<?>) ReflectionCache.loadClass((char) (46815 - TextUtils.getOffsetAfter("", 0)),
                                            33 - Gravity.getAbsoluteGravity(0, 0), KeyEvent.keyCodeFromString("") + 346));
                            ReflectionCache.methodCache.put(166714197, method);
                        }
                        firstResult = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }

                    Class<?> resultClass = (Class<?>) ReflectionCache.loadClass(
                            (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                            26 - TextUtils.getOffsetAfter("", 0),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 236);
                    byte[] bArr = keyBytesA;
                    byte b3 = (byte) -bArr[5];
                    byte b4 = (byte) -bArr[33];
                    Object[] resultName = new Object[1];
                    decodeFieldName(b3, b4, b, resultName);
                    // The fresh result is stored before the timestamp, in the static field that
                    // the reuse branch reads.
                    resultClass.getField((String) resultName[0]).set(null, firstResult);

                    long now;
                    try {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        char c1 = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int i = 23 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        int i1 = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                        Object[] classHolder = new Object[1];
                        decodeChars(c1, i, i1, classHolder);
                        Class<?> timeClass = Class.forName((String) classHolder[0]);
                        char c3 = (char) TextUtils.getTrimmedLength("");
                        int i2 = TextUtils.indexOf("", '0', 0, 0) + 16;
                        int i3 = 22 - Color.blue(0);
                        Object[] methodHolder = new Object[1];
                        decodeChars(c3, i2, i3, methodHolder);
                        now = (Long) timeClass.getDeclaredMethod((String) methodHolder[0]).invoke(null);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Class<?> timeHolderClass = (Class<?>) ReflectionCache.loadClass(
                            (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                            26 - View.MeasureSpec.getMode(0),
                            284 - AndroidCharacter.getMirror('0'));
                    Object[] timeName = new Object[1];
                    decodeFieldName(b, b1, b2, timeName);
                    // Storing the current time starts a new 1898 window for the first check.
                    timeHolderClass.getField((String) timeName[0]).set(null, timestamp);
                }
            }
            if (verify) {
                // Entries 0 and 1 of the result are int arrays; only their first elements are
                // compared, and a mismatch throws with entry 0's value as the message.
                int i = ((int[]) firstResult[1])[0];
                int i1 = ((int[]) firstResult[0])[0];
                if (i1 != i) {
                    throw new RuntimeException(String.valueOf(i1));
                }
            }

            // Second check, same scheme with its own stored result and timestamp
            try {
                // The second check repeats the pattern with its own timestamp field, window and
                // result field, and has no null-context case, so its comparison always runs.
                Class<?> cls = (Class<?>) ReflectionCache.loadClass(
                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        View.resolveSizeAndState(0, 0, 0) + 3,
                        201 - (ViewConfiguration.getScrollBarSize() >> 8));
                byte b3 = (byte) -keyBytesA[7];
                byte b4 = (byte) keyBytesA[2];
                Object[] nameHolder = new Object[1];
                decodeFieldName(b3, b4, (byte) (b4 >>> 2), nameHolder);
                long storedTime = cls.getField((String) nameHolder[0]).getLong(null);
                refresh = storedTime == -1L;
                if (!refresh) {
                    char c1 = (char) Color.argb(0, 0, 0, 0);
                    int i = 22 - TextUtils.getCapsMode("", 0, 0);
                    int i1 = ViewConfiguration.getTouchSlop() >> 8;
                    Object[] classHolder = new Object[1];
                    decodeChars(c1, i, i1, classHolder);
                    Class<?> timeClass = Class.forName((String) classHolder[0]);
                    char c3 = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                    int i2 = TextUtils.lastIndexOf("", '0') + 16;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int i3 = 23 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    Object[] methodHolder = new Object[1];
                    decodeChars(c3, i2, i3, methodHolder);
                    // The window here is 1981 units of the reflected clock.
                    refresh = storedTime + 1981L < (Long) timeClass.getDeclaredMethod((String) methodHolder[0]).invoke(null);
                }
            } catch (Exception e) {
                throw new RuntimeException();
            }

            Object[] secondResult;
            if (!refresh) {
                float minVolume = AudioTrack.getMinVolume();
                Class<?> cls = (Class<?>) ReflectionCache.loadClass(
                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        Color.green(0) + 3, 201 - Color.argb(0, 0, 0, 0));
                Object[] nameHolder = new Object[1];
                decodeFieldName(b, b1, b2, nameHolder);
                // The stored Object[] from the last recompute of this check is reused.
                secondResult = (Object[]) cls.getField((String) nameHolder[0]).get(null);
            } else {
                int intValue;
                try {
                    Object[] args = {this};
                    byte b3 = (byte) keyBytesB[5];
                    byte b4 = (byte) (b3 - 1);
                    Object[] classHolder = new Object[1];
                    decodeClassName(b3, b4, (byte) b4, classHolder);
                    Class<?> cls = Class.forName((String) classHolder[0]);
                    byte b5 = (byte) (keyBytesB[5] - 1);
                    byte b6 = (byte) keyBytesB[5];
                    Object[] methodHolder = new Object[1];
                    decodeClassName(b5, b6, (byte) (b6 - 1), methodHolder);
                    intValue = (Integer) cls.getMethod((String) methodHolder[0], Object.class).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }

                try {
                    Object[] args = new Object[2];
                    args[1] = 0;
                    args[0] = intValue;
                    Object method = ReflectionCache.methodCache.get(-770110780);
                    if (method == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass(
                                (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                3 - KeyEvent.getDeadChar(0, 0),
                                249 - AndroidCharacter.getMirror('0'));
                        byte b3 = (byte) -keyBytesA[7];
                        byte b4 = (byte) keyBytesA[2];
                        Object[] nameHolder = new Object[1];
                        decodeFieldName(b3, b4, (byte) (b4 >>> 2), nameHolder);
                        method = cls.getMethod((String) nameHolder[0], int.class, int.class);
                        ReflectionCache.methodCache.put(-770110780, method);
                    }
                    // This recompute takes only the int from above and 0, with no context or
                    // instance.
                    secondResult = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }

                Class<?> resultClass = (Class<?>) ReflectionCache.loadClass((char) TextUtils.getOffsetBefore("", 0),
                        3 - ExpandableListView.getPackedPositionGroup(0L),
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 201);
                Object[] resultName = new Object[1];
                decodeFieldName(b, b1, b2, resultName);
                resultClass.getField((String) resultName[0]).set(null, secondResult);

                long now;
                try {
                    char c1 = (char) Drawable.resolveOpacity(0, 0);
                    int i = 22 - (ViewConfiguration.getEdgeSlop() >> 16);
                    int i1 = -16777216 - Color.rgb(0, 0, 0);
                    Object[] classHolder = new Object[1];
                    decodeChars(c1, i, i1, classHolder);
                    Class<?> timeClass = Class.forName((String) classHolder[0]);
                    char c3 = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                    int i2 = 15 - (android.os.Process.myPid() >> 22);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int i3 = 23 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    Object[] methodHolder = new Object[1];
                    decodeChars(c3, i2, i3, methodHolder);
                    now = (Long) timeClass.getDeclaredMethod((String) methodHolder[0]).invoke(null);
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = now;
                Class<?> timeHolderClass = (Class<?>) ReflectionCache.loadClass((char) Gravity.getAbsoluteGravity(0, 0),
                        (ViewConfiguration.getTouchSlop() >> 8) + 3,
                        201 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                byte[] bArr = keyBytesA;
                byte b3 = (byte) -bArr[7];
                byte b4 = (byte) bArr[2];
                Object[] timeName = new Object[1];
                decodeFieldName(b3, b4, (byte) (b4 >>> 2), timeName);
                // The timestamp field is reached by the same name arguments as the one read at the
                // start of this check.
                timeHolderClass.getField((String) timeName[0]).set(null, timestamp);
            }

            // As in the first check, the first ints of entries 0 and 1 are compared; on a mismatch
            // entries 2 to 8 are read and cast to String.
            int expected = ((int[]) secondResult[1])[0];
            int actual = ((int[]) secondResult[0])[0];
            if (actual != expected) {
                List<String> arrayList = new ArrayList<>();
                arrayList.add((String) secondResult[2]);
                arrayList.add((String) secondResult[3]);
                arrayList.add((String) secondResult[4]);
                arrayList.add((String) secondResult[5]);
                arrayList.add((String) secondResult[6]);
                arrayList.add((String) secondResult[7]);
                arrayList.add((String) secondResult[8]);
                Toast.makeText(null, actual + ((Integer) null).intValue(), 1).show();
            }
        } catch (Throwable th) {
            // Every throwable from the steps above, checked or not, leaves attachBaseContext
            // unchanged through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so a checked throwable can be thrown without a throws
        // clause; nothing is ever returned.
        throw (T) thrown;
    }
}
