/*
 * Carries a view's raw value through Android's instance-state save and restore. writeToParcel
 * writes the superclass state and then the string; CREATOR rebuilds the object through the private
 * Parcel constructor, which reads them back in that order.
 */
package app.memory;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/** Saved state of a PatternedEditText: the view's state and its raw value. */
public class RawValueSavedState extends View.BaseSavedState {
    private final String rawValue;

    public RawValueSavedState(Parcelable superState, String rawValue) {
        super(superState);
        this.rawValue = rawValue;
    }

    private RawValueSavedState(Parcel in) {
        super(in);
        // Must read in the same order writeToParcel wrote: superclass state first, then the
        // string. A null raw value is written and read back as null.
        rawValue = in.readString();
    }

    public String getRawValue() {
        return rawValue;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(rawValue);
    }

    public static final Parcelable.Creator<RawValueSavedState> CREATOR = new Parcelable.Creator<RawValueSavedState>() {
        @Override
        public RawValueSavedState createFromParcel(Parcel in) {
            return new RawValueSavedState(in);
        }

        @Override
        public RawValueSavedState[] newArray(int size) {
            return new RawValueSavedState[size];
        }
    };
}
