/*
 * Base for date view callbacks; subclasses must implement onDateBound, while the other three hooks
 * default to doing nothing.
 */
package app.memory;

import android.view.View;

import java.util.Date;

public abstract class DateViewListener {

  public void onShow() {}

  public void onRangeChanged(int firstVisibleDate, int lastVisibleDate) {}

  public void onDateChanged(Date start, View view) {}

  public abstract void onDateBound(Date start, View view);
}
