/*
 * Backs a fast-scroll list. The constructor walks the items once and starts a new section wherever
 * an item's upper-cased first letter differs from the letter before it, recording the position
 * where each section starts. getView draws each name with an optional icon. The two section
 * lookups convert between positions and sections using those recorded start positions.
 */
package app.memory;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import root.NamedItem;

/**
 * Shows the items of an {@link IndexedListFragment} one row each, by name, with an icon from
 * itemIds at the same position when given, and indexes them by their first letter for fast
 * scrolling.
 */
public class IndexedListAdapter extends BaseAdapter implements SectionIndexer {
    private final Context context;
    private final int[] itemIds;
    private final ArrayList<NamedItem> items;
    private final List<String> sections = new ArrayList<>();
    private final List<Integer> sectionStarts = new ArrayList<>();

    public IndexedListAdapter(Context context, int[] itemIds, ArrayList<NamedItem> items) {
        this.context = context;
        this.itemIds = itemIds;
        this.items = items;
        for (int i = 0; i < items.size(); i++) {
            String name = items.get(i).getName();
            String letter = name.isEmpty() ? "" : name.substring(0, 1).toUpperCase();
            // Only neighbouring letters are compared, so unsorted names such as Ant, Bee, Axe give
            // sections A, B, A. Sorted names Apple, avocado, Banana give sections A and B,
            // starting at 0 and 2. An empty name gets an empty-string section.
            if (sections.isEmpty() || !sections.get(sections.size() - 1).equals(letter)) {
                sections.add(letter);
                sectionStarts.add(i);
            }
        }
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        row.setText(items.get(position).getName());
        // A null itemIds, or a position past its end, gives icon 0, which draws no left icon.
        int icon = itemIds != null && position < itemIds.length ? itemIds[position] : 0;
        row.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        return row;
    }

    @Override
    public Object[] getSections() {
        return sections.toArray();
    }

    @Override
    public int getPositionForSection(int section) {
        // A section past the last one is clamped to the last one, and an empty list answers 0.
        return sectionStarts.isEmpty() ? 0 : sectionStarts.get(Math.min(section, sectionStarts.size() - 1));
    }

    @Override
    public int getSectionForPosition(int position) {
        int section = 0;
        // Keeps the last section that starts at or before the position. With starts 0 and 2,
        // position 3 gives section 1 and position 1 gives section 0.
        for (int i = 0; i < sectionStarts.size() && sectionStarts.get(i) <= position; i++) {
            section = i;
        }
        return section;
    }
}
