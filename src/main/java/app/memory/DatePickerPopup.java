/*
 * Opens an Android DatePickerDialog on a stored date and applies the optional bounds and spinner
 * mode. On a pick it hands the date, at local midnight, to the callback, and can first write the
 * formatted text onto the tapped view. minDate and maxDate are public and are read only inside
 * show, so set them before calling it.
 */
package app.memory;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/** Date picker dialog of a form's date field, bounded by minDate and maxDate. */
public class DatePickerPopup {
    /** datePickerMode that shows spinners instead of the calendar. */
    public static final int MODE_SPINNER = 1;
    private final Date selectedDate;
    private final int mode;
    private final int theme;
    private final String dateFormat;
    private final root.OnDateSetListener callback;
    public Date minDate;
    public Date maxDate;

    public DatePickerPopup(Date selectedDate, int mode, int theme, String dateFormat, root.OnDateSetListener callback) {
        this.selectedDate = selectedDate;
        this.mode = mode;
        this.theme = theme;
        this.dateFormat = dateFormat;
        this.callback = callback;
    }

    /** Opens on the selected date (today when none); with showOnView the picked date is written on the view. */
    public DatePickerDialog show(final View view, Context context, final boolean showOnView) {
        Calendar calendar = Calendar.getInstance();
        if (selectedDate != null) calendar.setTime(selectedDate);
        DatePickerDialog dialog = new DatePickerDialog(context, theme, (picker, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            // clear drops the current time of day, so the picked Date is midnight of the chosen
            // day in the default time zone.
            picked.clear();
            // The dialog passes the month zero-based, as Calendar expects it, so it needs no
            // adjustment.
            picked.set(year, month, day);
            Date date = picked.getTime();
            if (showOnView && view instanceof TextView) {
                ((TextView) view).setText(AppUtils.formatDate(date, dateFormat));
            }
            callback.onDateSet(date);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The bounds are given to the picker in epoch milliseconds.
        if (minDate != null) dialog.getDatePicker().setMinDate(minDate.getTime());
        if (maxDate != null) dialog.getDatePicker().setMaxDate(maxDate.getTime());
        // Any mode other than MODE_SPINNER leaves the dialog's default look.
        if (mode == MODE_SPINNER) {
            dialog.getDatePicker().setCalendarViewShown(false);
            dialog.getDatePicker().setSpinnersShown(true);
        }
        dialog.show();
        return dialog;
    }
}
