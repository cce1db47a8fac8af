/*
 * Calls the Kotlin edit extension on SharedPreferences from Java, once directly and once through
 * its generated edit$default bridge, and checks that each action's change is saved.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesExtensionsTest {
    @Test
    public void editRunsTheActionOnAnEditorAndSavesIt() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("ext", Context.MODE_PRIVATE);
        // The action returns Unit.INSTANCE because the Kotlin lambda type expects Unit.
        SharedPreferencesExtensions.edit(prefs, true, editor -> {
            editor.putString("key", "value");
            return Unit.INSTANCE;
        });
        assertEquals("value", prefs.getString("key", null));

        // The cast picks the Function1 type for the lambda. Mask 1 flags the first optional
        // parameter as left out, so Kotlin's default replaces the true passed here; the trailing
        // null is the bridge's unused marker argument.
        SharedPreferencesExtensions.edit$default(prefs, true, (kotlin.jvm.functions.Function1<SharedPreferences.Editor, Unit>) editor -> {
            editor.remove("key");
            return Unit.INSTANCE;
        }, 1, null);
        assertEquals(null, prefs.getString("key", null));
    }
}
