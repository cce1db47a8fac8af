/*
 * Opens a time picker preset to the selected date's time, or to now when there is none. On confirm
 * it writes the picked hour and minute into that same calendar and zeroes the seconds and
 * milliseconds. It then shows the time on the button in timeFormat and passes the Date to the
 * callback.
 */
package app.memory;

import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.Button;

import java.util.Calendar;
import java.util.Date;

/** Time picker dialog of a form's time field; the picked time is written on the button. */
public class TimePickerPopup {
    private final Date selectedDate;
    private final String timeFormat;
    private final boolean is24Hour;
    private final root.OnDateSetListener callback;

    public TimePickerPopup(Date selectedDate, String timeFormat, boolean is24Hour, root.OnDateSetListener callback) {
        this.selectedDate = selectedDate;
        this.timeFormat = timeFormat;
        this.is24Hour = is24Hour;
        this.callback = callback;
    }

    /** Opens on the selected time (now when none) and keeps its day. */
    public TimePickerDialog show(final Button button, Context context) {
        final Calendar calendar = Calendar.getInstance();
        // The lambda captures this calendar, so the result keeps the selected date's day, or
        // today's day when none was selected.
        if (selectedDate != null) calendar.setTime(selectedDate);
        TimePickerDialog dialog = new TimePickerDialog(context, (picker, hour, minute) -> {
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            // Zeroing the seconds and milliseconds makes two picks of the same minute give equal
            // Dates.
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            Date date = calendar.getTime();
            button.setText(AppUtils.formatDate(date, timeFormat));
            callback.onDateSet(date);
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), is24Hour);
        dialog.show();
        return dialog;
    }
}
