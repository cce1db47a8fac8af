/*
 * Click handler for type-4 date buttons. It reads the field from the view's tag and drops text
 * focus. It then opens a date popup seeded with the field's date, mode, theme, format and bounds,
 * and a DateCallback writes the result back.
 */
package app.memory;

import android.view.View;

class DateClickListener implements View.OnClickListener {

    final FieldListAdapter adapter;

    DateClickListener(FieldListAdapter fieldListAdapter) {
        adapter = fieldListAdapter;
    }

    @Override
    public void onClick(final View view) {
        final FormField mapper = (FormField) view.getTag();
        // Clearing focus fires the adapter's focus-loss handler, which commits any pending text
        // edit before the popup opens.
        if (adapter.focusedView != null) { adapter.focusedView.clearFocus(); }
        root.OnDateSetListener callback = new DateCallback(this, mapper);
        DatePickerPopup DatePickerFragment = new DatePickerPopup(mapper.selectedDate, mapper.datePickerMode, mapper.datePickerTheme, mapper.dateFormat, callback);
        DatePickerFragment.minDate = mapper.getMinDate();
        DatePickerFragment.maxDate = mapper.getMaxDate();
        // The false flag differs from the adapter's datePickListener, which passes true.
        DatePickerFragment.show(view, adapter.context, false);
    }

}
