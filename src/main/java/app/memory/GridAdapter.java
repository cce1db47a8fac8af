/*
 * Adapts a list to a grid by showing each item's String.valueOf text, so a null item shows as
 * "null", in a plain TextView.
 */
package app.memory;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Feeds the cells of a {@link GridFragment}'s grid: one text cell an item.
 */
public class GridAdapter extends BaseAdapter {
    private final List<?> items;

    public GridAdapter(List<?> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids follow the list's order rather than the items.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView.
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        cell.setText(String.valueOf(items.get(position)));
        return cell;
    }
}
