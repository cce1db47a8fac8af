package com.google.android.material.datepicker;

import android.os.Parcelable;

/**
 * Constraints on the dates a date picker offers.
 */
public final class CalendarConstraints {
    private CalendarConstraints() {
    }

    /** Decides whether a date may be selected. */
    public interface DateValidator extends Parcelable {
        /** Whether {@code date} (UTC milliseconds) may be selected. */
        boolean isValid(long date);
    }
}
