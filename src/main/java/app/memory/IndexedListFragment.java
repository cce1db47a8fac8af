/*
 * Shows a searchable, fast-scrolling list of named items and reports the one the user taps. The
 * caller sets items, itemIds and listener before the view is created. onViewCreated copies items
 * into filteredItems and binds an adapter. Each query change rebuilds filteredItems by
 * case-insensitive substring match and binds a fresh adapter. Clicks are looked up in
 * filteredItems, so the reported position is within the filtered list, not the full one.
 */
package app.memory;

import android.app.SearchManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;

import ae.s4m.androidkit.R;

public class IndexedListFragment extends BaseFragment {

    /**
     * Passed unchanged to every adapter this fragment builds.
     */
    public int[] itemIds;
    public root.NamedItem selectedItem;
    public OnItemSelectedListener listener;
    /**
     * Full source list; it must be set before onViewCreated, which copies it with addAll and would
     * throw on null.
     */
    public ArrayList<root.NamedItem> items;
    private IndexedListView listView;
    private IndexedListAdapter adapter;
    /**
     * Items currently shown; the same list instance is refilled in place and handed to each new
     * adapter.
     */
    private ArrayList<root.NamedItem> filteredItems = new ArrayList<root.NamedItem>();

    AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

            // Dismisses the keyboard the search box left open before the choice is reported.
            AppUtils.hideKeyboard(getHostActivity(), view);

            // Get the item
            root.NamedItem item = filteredItems.get(position);

            // Send it to the delegate
            listener.onItemSelected(position, item);
        }
    };

    android.widget.SearchView.OnQueryTextListener queryTextListener = new android.widget.SearchView.OnQueryTextListener() {

        @Override
        public boolean onQueryTextSubmit(String query) {
            // Filtering already happens on every keystroke, so submit does nothing more; returning
            // true marks it handled.
            return true;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // For example, typing "ap" keeps "Apple" and "Grape" and drops "Pear".
            filterItems(newText);
            return true;
        }
    };

    private android.widget.SearchView.OnCloseListener closeListener = new android.widget.SearchView.OnCloseListener() {
        @Override
        public boolean onClose() {
            // Clearing the filter restores the full list; returning false lets the search view
            // also run its default close handling.
            filterItems("");
            return false;
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.indexed_list;
    }

    @Override
    public void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        setFullscreen(false);
    }


    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);

        // Set the list adapter
        listView = (IndexedListView) rootView.findViewById(R.id.listview);
        listView.setFastScrollEnabled(true);
        listView.setOnItemClickListener(onItemClickListener);

        // Clearing first stops a recreated view from duplicating entries, since filteredItems
        // outlives the view.
        filteredItems.clear();
        filteredItems.addAll(items);
        setAdapterItems(filteredItems);

        // Set up the search view
        SearchManager searchManager = (SearchManager) getHostActivity().getSystemService(Context.SEARCH_SERVICE);
        android.widget.SearchView searchView = (android.widget.SearchView) rootView.findViewById(R.id.searchView1);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getHostActivity().getComponentName()));
        searchView.setOnQueryTextListener(queryTextListener);
        searchView.setOnCloseListener(closeListener);
        // Keeps the search field expanded instead of collapsed to an icon.
        searchView.setIconifiedByDefault(false);

        // Looks up the platform's search text field by resource name; getIdentifier returns 0 when
        // none exists, and the colour change is then skipped.
        int id = searchView.getContext()
                .getResources()
                .getIdentifier("android:id/search_src_text", null, null);
        if (id > 0) {
            TextView textView = (TextView) searchView.findViewById(id);
            textView.setTextColor(Color.DKGRAY);
        }
    }


    /**
     * An empty text keeps every item, because every name contains the empty string.
     */
    private void filterItems(String text) {
        filteredItems.clear();
        for (root.NamedItem item : items) {
            if (item.getName().toLowerCase().contains(text.toLowerCase())) {
                filteredItems.add(item);
            }
        }
        setAdapterItems(filteredItems);
    }


    /**
     * A new adapter is built on each call; listView must already be set, so this works only from
     * onViewCreated onward.
     */
    private void setAdapterItems(ArrayList<root.NamedItem> items) {
        adapter = new IndexedListAdapter(getHostActivity(), itemIds, items);
        listView.setAdapter(adapter);
    }


    /**
     * Receives the tapped item and its position within the filtered list.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(int position, root.NamedItem item);
    }

}
