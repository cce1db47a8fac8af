/*
 * Once the activity exists, builds a single-choice list over labels, checks the preselected row
 * and hands taps to itemClickListener.
 */
package app.memory;

import android.app.ListFragment;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/** A list of option labels with the selected one checked; a tap goes to itemClickListener. */
public class OptionListFragment extends ListFragment {
    /**
     * Must be set before onActivityCreated, because the adapter is built from it there.
     */
    public String[] labels;
    /**
     * -1 means no row starts checked.
     */
    public int selectedIndex = -1;
    public AdapterView.OnItemClickListener itemClickListener;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setListAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_single_choice, labels));
        ListView list = getListView();
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        if (selectedIndex >= 0) {
            list.setItemChecked(selectedIndex, true);
        }
        list.setOnItemClickListener(itemClickListener);
    }
}
