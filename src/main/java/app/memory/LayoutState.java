/*
 * Holds the cursor for a layout pass. next() returns the view at currentPosition and then steps by
 * itemDirection, and hasMore() keeps that position inside the item count.
 */
package app.memory;

import android.view.View;

public class LayoutState {

    static final int LAYOUT_START = -1;

    static final int LAYOUT_END = 1;

    static final int ITEM_DIRECTION_HEAD = -1;

    static final int ITEM_DIRECTION_TAIL = +1;

    static final int INVALID_LINE = Integer.MIN_VALUE;

    public int available;

    public int currentPosition;

    public int itemDirection;

    public int layoutDirection;

    public int startLine = 0;
    public int endLine = 0;

    public boolean infinite;

    public boolean stopped;
    public boolean valid = true;

    public boolean hasMore(ItemListView.ItemState state) {
        // Call this before next(). A negative position ends a pass toward the head, and a position
        // equal to the count ends a pass toward the tail.
        return currentPosition >= 0 && currentPosition < state.getItemCount();
    }

    public View next(ItemListView.ViewRecycler recycler) {
        final View view = recycler.getViewForPosition(currentPosition);
        // The step comes after the fetch. For example, position 3 with direction -1 returns the
        // view for 3 and leaves position 2.
        currentPosition += itemDirection;
        return view;
    }

    @Override
    public String toString() {
        return "LayoutState{" +
                "mAvailable=" + available +
                ", mCurrentPosition=" + currentPosition +
                ", mItemDirection=" + itemDirection +
                ", mLayoutDirection=" + layoutDirection +
                ", mStartLine=" + startLine +
                ", mEndLine=" + endLine +
                '}';
    }
}
