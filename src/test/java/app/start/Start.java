/*
 * Launches the app's entry activity under Robolectric and prints a text outline of its view tree,
 * followed by the tree of the latest dialog if it is showing. The start method resolves the
 * launcher intent through the package manager, builds and sets up that activity, then hands each
 * decor view to the recursive print method. All output is gathered in one StringBuilder and
 * written to standard output in a single print.
 */
package app.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command: launches the activity the manifest names as MAIN/LAUNCHER under Robolectric,
 * the way a phone's launcher would, and prints what its screen shows. Its name does not end in
 * Test, so ordinary test runs skip it; run it with -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0);
        if (found.isEmpty()) {
            throw new AssertionError("the manifest names no MAIN/LAUNCHER activity");
        }
        // When several activities match, the first one the package manager returns is used.
        String name = found.get(0).activityInfo.name;
        // The intent then names its component explicitly before it is handed to the activity.
        launcher.setClassName(found.get(0).activityInfo.packageName, name);
        // asSubclass throws ClassCastException if the manifest entry names a class that is not an
        // Activity.
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // before they are printed.
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();

        StringBuilder out = new StringBuilder();
        out.append("== ").append(name).append(": ").append(activity.getTitle()).append('\n');
        print(activity.getWindow().getDecorView(), 1, out);
        // getLatestDialog is null when no dialog was made, and a dialog that was dismissed is
        // skipped.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("== dialog\n");
            print(dialog.getWindow().getDecorView(), 1, out);
        }
        System.out.print(out);
        System.out.flush();
    }

    /**
     * Views that are not VISIBLE are skipped together with all their children. A view gets its own
     * line only when it has an id, is a TextView or is not a ViewGroup. Anonymous containers are
     * left out and their children stay at the container's depth. For example, the children of an
     * unnamed LinearLayout inside a view printed at depth 2 are printed at depth 3, not 4.
     */
    private static void print(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        boolean own = view.getId() != View.NO_ID || view instanceof TextView
                || !(view instanceof ViewGroup);
        if (own) {
            out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
            if (view.getId() != View.NO_ID) {
                try {
                    // getResourceEntryName throws a RuntimeException for ids that have no resource
                    // entry, such as ids made at runtime, so the raw number is printed instead.
                    out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
                } catch (RuntimeException unnamed) {
                    out.append(" #").append(view.getId());
                }
            }
            // Empty text is left off, so a blank TextView shows only its class and id.
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.append(" \"").append(((TextView) view).getText()).append('"');
            }
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), own ? depth + 1 : depth, out);
            }
        }
    }
}
