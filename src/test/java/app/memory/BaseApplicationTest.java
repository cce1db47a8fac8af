package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.Gravity;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

    /** An app of this class, as a manifest would name it. */
    private static final class App extends BaseApplication {
    }

    /** Attaching stops at the integrity check (emptied tables), after the base context is set. */
    private App attached() {
        App app = new App();
        assertThrows(RuntimeException.class, () -> app.attachBaseContext(context));
        assertSame(context, app.getBaseContext());
        return app;
    }

    @Test
    public void startTakesTheStoredLanguageAndFillsTheDeviceInfo() throws Exception {
        prefs.edit().putString("languageCode", "ar").commit();
        attached().onCreate();
        assertEquals(AppLanguages.Language.ar, DeviceInfo.currentLanguage);
        assertEquals("ar", Locale.getDefault().getLanguage());
        assertEquals("ar", context.getResources().getConfiguration().getLocales().get(0).getLanguage());
        String androidId = Settings.System.getString(context.getContentResolver(), "android_id");
        assertEquals(androidId + AppUtils.getSerialNumber(), DeviceInfo.deviceUdid);
        assertEquals("DeviceID:" + androidId + ";DeviceModel:" + DeviceInfo.getDeviceModel() + ";OSInfo:"
                + DeviceInfo.getOsInfo() + ";AppVersion:" + DeviceInfo.appVersion, DeviceInfo.summary);
        assertEquals(String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode),
                DeviceInfo.appBuild);
    }

    @Test
    public void arabicIsStoredAndTurnsTheLayoutRightToLeft() {
        App app = attached();
        app.setAppLanguage(AppLanguages.Language.Arabic);
        assertEquals(1, prefs.getInt("languageindex", -1));
        assertEquals("ar", prefs.getString("languageCode", null));
        assertEquals(AppLanguages.LayoutDirection.FTLanguageDirectionRightToLeft, DeviceInfo.layoutDirection);
        assertEquals(Gravity.END, DeviceInfo.gravity);
        assertEquals(Gravity.START, DeviceInfo.secondaryGravity);
        assertEquals("ar", Locale.getDefault().getLanguage());
        assertEquals(AppLanguages.Language.ar, app.loadLanguage(AppLanguages.Language.English));
    }

    @Test
    public void englishAfterArabicTurnsTheLayoutBackLeftToRight() {
        App app = attached();
        app.setAppLanguage(AppLanguages.Language.Arabic);
        app.setAppLanguage(AppLanguages.Language.English);
        assertEquals(0, prefs.getInt("languageindex", -1));
        assertEquals(AppLanguages.LayoutDirection.FTLanguageDirectionLeftToRight, DeviceInfo.layoutDirection);
        assertEquals(Gravity.START, DeviceInfo.gravity);
        assertEquals(Gravity.END, DeviceInfo.secondaryGravity);
    }
}
