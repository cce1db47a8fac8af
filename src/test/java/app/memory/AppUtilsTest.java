package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** The device id's digest algorithm name is blanked, so no digest is made and the id stops there. */
    @Test
    public void deviceIdStopsWithoutItsDigest() {
        Stops.assertStopsAt(NullPointerException.class, () -> AppUtils.getDeviceId(context), "AppUtils.getDeviceId");
    }

    /** The tamper check's class and method names come from emptied tables. */
    @Test
    public void tamperCheckStopsAtItsHiddenClass() {
        Stops.assertStopsAt(TypeNotPresentException.class, () -> AppUtils.isAppTampered(context),
                "ReflectionCache.name", "ReflectionCache.loadClass", "ReflectionCache.resolveClass", "AppUtils.isAppTampered");
    }

    @Test
    public void deletesNestedDirectories() throws Exception {
        File top = new File(context.getFilesDir(), "top");
        File inner = new File(top, "inner");
        assertTrue(inner.mkdirs());
        new FileOutputStream(new File(inner, "a.bin")).close();
        new FileOutputStream(new File(top, "b.bin")).close();
        AppUtils.deleteFileOrDirectory(top.getPath());
        assertFalse(top.exists());
    }

    /** Clearing a folder that was never made leaves nothing to do rather than failing. */
    @Test
    public void deletingFilesUnderAMissingFolderDoesNothing() {
        File missing = new File(context.getFilesDir(), "never-made");
        AppUtils.deleteFilesRecursively(missing.getPath());
        assertFalse(missing.exists());
    }

    /** Wallet events are written under the app's own files, not on shared storage other apps can read. */
    @Test
    public void tokenisationLogStaysInTheAppsOwnFiles() {
        AppUtils.appendToTokenisationLog(context, "token activated");
        File log = new File(context.getFilesDir(), "VisaTokenisationLogs/walletLogs.txt");
        assertTrue(new String(AppUtils.readFileBytes(log)).startsWith("token activated"));
        assertFalse(new File(Environment.getExternalStorageDirectory(), "VisaTokenisationLogs").exists());
    }

    /** A file that cannot be read gives no bytes (null), not an empty array passed off as its content. */
    @Test
    public void readingAMissingFileGivesNull() {
        assertNull(AppUtils.readFileBytes(new File(context.getFilesDir(), "never-written.bin")));
    }

    /** The root check's lookup counts only when it finds its command, not merely because the lookup tool started. */
    @Test
    public void rootLookupCountsOnlyWhenItFindsTheCommand() throws Exception {
        Method lookup = AppUtils.class.getDeclaredMethod("canExecuteCommand", String.class);
        lookup.setAccessible(true);
        assertFalse((Boolean) lookup.invoke(null, "which no-such-command"));
        assertTrue((Boolean) lookup.invoke(null, "which sh"));
    }

    /** The last days of December belong to their own year, not to the next one's first week. */
    @Test
    public void yearOfALateDecemberDateIsItsOwn() {
        assertEquals("2024", AppUtils.yearFromDate("30/12/2024", Locale.US));
        assertEquals("2025", AppUtils.yearFromDate("15/06/2025", Locale.US));
    }

    /** Loading a saved image closes the file it opened, so repeated loads hold no file descriptors. */
    @Test
    public void loadingASavedImageClosesItsFile() throws Exception {
        AppUtils.writeBitmapToAppDir(context, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), "images", "a.png");
        File descriptors = new File("/proc/self/fd");
        int before = descriptors.list().length;
        for (int i = 0; i < 50; i++) {
            AppUtils.loadBitmapFromAppDir(context, "images", "a.png");
        }
        assertTrue(descriptors.list().length - before < 50);
    }

    @Test
    public void deviceIsSecureOnlyWithALockScreen() {
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        Shadows.shadowOf(keyguard).setIsDeviceSecure(false);
        assertFalse(AppUtils.isDeviceSecure(context));
        Shadows.shadowOf(keyguard).setIsDeviceSecure(true);
        assertTrue(AppUtils.isDeviceSecure(context));
    }
}
