package app.memory;

import android.os.Bundle;

/** A list of text options with the checked one marked; a tap goes to optionListener. */
public class StringOptionListFragment extends OptionListFragment {
    public String[] options;
    public int checkedIndex = -1;
    public OnOptionSelected optionListener;

    public interface OnOptionSelected {
        void onOptionSelected(int position, String option);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        labels = options;
        selectedIndex = checkedIndex;
        itemClickListener = (parent, view, position, id) -> optionListener.onOptionSelected(position, options[position]);
        super.onActivityCreated(savedInstanceState);
    }
}
