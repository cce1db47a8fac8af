package app.memory;

import android.view.View;

/**
 * The item list; here the parts of it a layout pass ({@link LayoutState}) reads.
 */
public class ItemListView {

    /** The list's state in a layout pass. */
    public interface ItemState {
        /** How many items the list holds. */
        int getItemCount();
    }

    /** Hands out the view that shows the item at a position. */
    public interface ViewRecycler {
        View getViewForPosition(int position);
    }
}
