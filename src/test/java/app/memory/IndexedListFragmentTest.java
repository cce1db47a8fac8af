/*
 * Shows an IndexedListFragment with three named items in HostActivity, types a query into its
 * SearchView and clicks the remaining row. It checks that the listener gets the position within
 * the filtered list together with that item.
 */
package app.memory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.SearchView;

import java.util.ArrayList;
import java.util.Arrays;

import ae.s4m.androidkit.R;
import root.NamedItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The searchable list: shown by its host, filtered by the search text, a click picks the shown item. */
@RunWith(RobolectricTestRunner.class)
public class IndexedListFragmentTest {

    @Test
    public void searchFiltersAndAClickPicksTheShownItem() {
        HostActivity host = Robolectric.setupActivity(HostActivity.class);
        IndexedListFragment list = new IndexedListFragment();
        list.items = new ArrayList<>(Arrays.asList(new NamedItem("Dubai"), new NamedItem("Abu Dhabi"),
                new NamedItem("Sharjah")));
        NamedItem[] chosen = new NamedItem[1];
        int[] chosenAt = {-1};
        list.listener = (position, item) -> {
            chosenAt[0] = position;
            chosen[0] = item;
        };
        host.showTaggedList(list, true, false, 0, "FTIndexedListFragment");
        // Runs pending main-looper work so the fragment is committed and its list view exists
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ListView listView = host.findViewById(R.id.listview);
        assertEquals(3, listView.getAdapter().getCount());

        ((SearchView) host.findViewById(R.id.searchView1)).setQuery("AB", false);

        // The query AB leaves a single row, Abu Dhabi.
        assertEquals(1, listView.getAdapter().getCount());
        // Position 0 refers to the filtered list, so the listener sees 0 with Abu Dhabi, not
        // Dubai, which sits at index 0 of the full list.
        shadowOf(listView).performItemClick(0);
        assertEquals(0, chosenAt[0]);
        assertEquals("Abu Dhabi", chosen[0].getName());
    }
}
