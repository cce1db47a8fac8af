package app.memory;

import android.app.ListFragment;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/** A list of text options with the checked one marked; a tap goes to optionListener. */
public class StringOptionListFragment extends ListFragment {
    public String[] options;
    public int checkedIndex = -1;
    public OnOptionSelected optionListener;

    public interface OnOptionSelected {
        void onOptionSelected(int position, String option);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setListAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_single_choice, options));
        ListView list = getListView();
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        if (checkedIndex >= 0) {
            list.setItemChecked(checkedIndex, true);
        }
        list.setOnItemClickListener((parent, view, position, id) ->
                optionListener.onOptionSelected(position, options[position]));
    }
}
