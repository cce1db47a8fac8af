package app.memory;

import android.widget.ListAdapter;

/** The adapter of the rows a {@link BaseListFragment} lists. */
public interface RowAdapter extends ListAdapter {
}
