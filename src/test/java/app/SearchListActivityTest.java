package app;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchListActivityTest {

    /** A pick in the filtered list reports the item's place in the full list. */
    @Test
    public void pickMapsShownItemToItsIndexInAllItems() {
        SearchListActivity screen = Robolectric.buildActivity(SearchListActivity.class).get();
        screen.allItems = new String[]{"Dubai", "Abu Dhabi", "Sharjah"};
        screen.shownItems = new String[]{"Sharjah"};
        final Object[] picked = new Object[2];
        screen.itemSelectedListener = (position, itemName) -> {
            picked[0] = position;
            picked[1] = itemName;
        };
        screen.itemClickListener.onItemClick(null, null, 0, 0L);
        assertEquals(2, picked[0]);
        assertEquals("Sharjah", picked[1]);
    }
}
