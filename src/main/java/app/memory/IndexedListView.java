package app.memory;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list of an {@link IndexedListFragment}: a list that can be scrolled fast by its index.
 */
public class IndexedListView extends ListView {
    public IndexedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
