/*
 * Checks that TimeCorrectionPreferences adds a minute offset, read from default shared preferences
 * under "timeCorrectionMinutes", to a base time fixed at construction. The offset may be stored as
 * an int or a string, later changes are followed, and with no stored value the time is unchanged.
 */
package app.memory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeCorrectionPreferencesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

    @Test
    public void correctsTimeByStoredMinutesAndFollowsChanges() {
        // commit writes synchronously, so the value is stored before the clock is built.
        prefs.edit().putInt("timeCorrectionMinutes", 2).commit();
        TimeCorrectionPreferences clock = new TimeCorrectionPreferences(context, 1_000_000L);
        // Two minutes is 2 × 60,000 = 120,000 ms added to the base of 1,000,000.
        assertEquals(1_000_000L + 120_000L, clock.currentTimeMillis());

        prefs.edit().putInt("timeCorrectionMinutes", -1).commit();
        // Idling the main looper before the read lets any queued change notification run; −1
        // minute then gives 1,000,000 − 60,000.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1_000_000L - 60_000L, clock.currentTimeMillis());
    }

    @Test
    public void readsCorrectionStoredAsString() {
        prefs.edit().putString("timeCorrectionMinutes", "3").commit();
        TimeCorrectionPreferences clock = new TimeCorrectionPreferences(context, 0L);
        // The string "3" is read as three minutes, 180,000 ms over a base of 0.
        assertEquals(180_000L, clock.currentTimeMillis());
    }

    @Test
    public void noCorrectionByDefault() {
        assertEquals(5L, new TimeCorrectionPreferences(context, 5L).currentTimeMillis());
    }
}
