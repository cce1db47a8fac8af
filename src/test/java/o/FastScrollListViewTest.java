/*
 * Shows an IndexedListFragment with four named items in a HostActivity. It then checks that the
 * resulting FastScrollListView has fast scroll on and a helper. A press near the bottom of the
 * index bar must select the first item of the last section, and a press away from the bar must be
 * left to the list. The list and its helper are given a 300x300 size by hand so touches have a bar
 * to map onto.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Arrays;

import ae.s4m.androidkit.R;
import app.memory.HostActivity;
import app.memory.IndexedListFragment;
import root.NamedItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The searchable list's index bar: a touch on it moves the list to the section under it. */
@RunWith(RobolectricTestRunner.class)
public class FastScrollListViewTest {

    /**
     * Builds a single-pointer event whose down time and event time are both now, with no meta keys
     * held.
     */
    private static MotionEvent touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    @Test
    public void touchOnTheIndexBarMovesToItsSection() {
        HostActivity host = Robolectric.setupActivity(HostActivity.class);
        IndexedListFragment list = new IndexedListFragment();
        // Ajman and Al Ain both start with A, so the four items form three sections, and Sharjah
        // at position 3 is the only S.
        list.items = new ArrayList<>(Arrays.asList(new NamedItem("Ajman"), new NamedItem("Al Ain"),
                new NamedItem("Dubai"), new NamedItem("Sharjah")));
        host.showTaggedList(list, true, false, 0, "FTIndexedListFragment");
        // Idling the main looper lets the fragment transaction run, so the list view exists when
        // it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        FastScrollListView listView = host.findViewById(R.id.listview);
        assertTrue(listView.isFastScrollEnabled());
        assertNotNull(listView.getHelper());

        listView.layout(0, 0, 300, 300);
        // The helper is a separate object from the view, so its size is set directly rather than
        // through layout.
        listView.getHelper().onSizeChanged(300, 300, 0, 0);
        // Sections A, D, S share the bar; the last third is S (item 3).
        assertTrue(listView.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 290f, 280f)));
        // The list jumps to Sharjah, the first item of section S.
        assertEquals(3, listView.getSelectedItemPosition());
        assertTrue(listView.onTouchEvent(touch(MotionEvent.ACTION_UP, 290f, 280f)));

        // Off the bar the list handles the touch itself.
        assertFalse(listView.getHelper().onTouchEvent(touch(MotionEvent.ACTION_DOWN, 10f, 10f)));
    }
}
