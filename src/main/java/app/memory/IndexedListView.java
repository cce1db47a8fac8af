package app.memory;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The list of an {@link IndexedListFragment}: a list that can be scrolled fast by its index.
 */
public class IndexedListView extends o.FastScrollListView {
    public IndexedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
