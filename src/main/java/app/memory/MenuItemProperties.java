/*
 * Carries a menu item's target activity and fragment, next item, icon and selected flag. Gson
 * fills the fields from the JSON keys in the SerializedName annotations, and the Parcelable
 * methods let Android pass an instance between components.
 */
package app.memory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** The "Properties" of a menu item: the screen it opens, the next item, its icon and selection. */
public class MenuItemProperties implements Parcelable {
    /**
     * Android uses this static field to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Creator<MenuItemProperties> CREATOR = new Creator<MenuItemProperties>() {
        @Override
        public MenuItemProperties createFromParcel(Parcel in) {
            return new MenuItemProperties(in);
        }

        @Override
        public MenuItemProperties[] newArray(int size) {
            return new MenuItemProperties[size];
        }
    };
    @SerializedName("ActivityName")
    public String activityName;
    @SerializedName("FragmentName")
    public String fragmentName;
    @SerializedName("Next")
    public String next;
    @SerializedName("Icon")
    public String icon;
    @SerializedName("Selected")
    public boolean selected;

    public MenuItemProperties() {
    }

    protected MenuItemProperties(Parcel in) {
        // Fields are read in exactly the order writeToParcel writes them; changing either order
        // alone would put values into the wrong fields.
        activityName = in.readString();
        fragmentName = in.readString();
        next = in.readString();
        icon = in.readString();
        // The boolean travels as an int, 1 for true and 0 for false, to match writeToParcel.
        selected = in.readInt() != 0;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(activityName);
        dest.writeString(fragmentName);
        dest.writeString(next);
        dest.writeString(icon);
        dest.writeInt(selected ? 1 : 0);
    }
}
