/*
 * Stores a date picked in the date popup on its form field, then passes it to the adapter's
 * setValue, which saves, revalidates and redraws it.
 */
package app.memory;

import java.util.Date;

class DateCallback implements root.OnDateSetListener {

    final DateClickListener dateClickListener;
    final FormField mapper;

    DateCallback(DateClickListener dateClickListener, FormField mapper) {
        this.dateClickListener=dateClickListener;
        this.mapper = mapper;
    }

    @Override
    public void onDateSet(Date date) {
        mapper.selectedDate = date;
        dateClickListener.adapter.setValue(date, mapper);
    }

}
