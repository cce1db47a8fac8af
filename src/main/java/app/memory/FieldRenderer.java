package app.memory;

import android.widget.ListAdapter;
import android.widget.ListView;

/** Redraws a form field's row in its list and passes value changes on to the listener. */
public class FieldRenderer {
    private final ListView list;
    private final ValueChangeListener valueChangeListener;

    public interface ValueChangeListener {
        void onValueChanged(Object value, String key, ActivityType activityType);
    }

    public FieldRenderer(ListView list, ValueChangeListener valueChangeListener) {
        this.list = list;
        this.valueChangeListener = valueChangeListener;
    }

    public ValueChangeListener getValueChangeListener() {
        return valueChangeListener;
    }

    /** Rebinds the visible row that shows field; rows off screen are bound when they scroll in. */
    public void refresh(FormField field) {
        ListAdapter adapter = list.getAdapter();
        if (adapter == null) return;
        int first = list.getFirstVisiblePosition();
        for (int i = 0; i < list.getChildCount(); i++) {
            int position = first + i;
            if (position < adapter.getCount() && adapter.getItem(position) == field) {
                adapter.getView(position, list.getChildAt(i), list);
            }
        }
    }
}
