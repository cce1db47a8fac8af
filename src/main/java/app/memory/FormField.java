/*
 * Holds the settings of one form row as a plain mutable object: the constructor fixes its type,
 * key, title and layout, and everything else starts at the defaults declared on the fields and is
 * filled in by assignment afterwards. Public fields can be written from anywhere, while the
 * package-private flags, dates, icon and icon text can be written only inside app.memory and are
 * read elsewhere through the getters. The nested interfaces are callbacks the row carries for the
 * code that draws and edits it. setActive is the only method that changes state.
 */
package app.memory;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.view.View;

import java.util.ArrayList;
import java.util.Date;

/**
 * One row of a form: its type (0..20, see FieldListAdapter), the model key(s) it edits, its
 * views' ids and how it looks. -1 marks an unset id, gravity, length, input type or drawable;
 * -10 an unset colour.
 */
public class FormField {

    public enum PickerType { DEFAULT, ALERTDIALOG, SEARCHLIST, CUSTOMLISTENER }

    public enum IconPosition { LEFT, RIGHT }

    /** Turns a model value into the picker's options and a pick back into a value. */
    public interface OptionAdapter extends root.LabelConverter {
        ArrayList toSelection(Object value, int selectedIndex, ActivityType activityType);

        Object fromSelection(Object selection, ActivityType activityType, int index);

        String getLabel(Object value);
    }

    /** Turns a model value into a table picker's rows and a picked row back into a value. */
    public interface RowAdapter {
        ArrayList<root.NamedItem> toRow(Object value, ActivityType activityType);

        Object fromRow(Object row, ActivityType activityType);
    }

    /** When a dependent field is shown. */
    public interface Condition {
        boolean isMet(ActivityType activityType);
    }

    /** Fills a custom row (types 6 and 17) from the model. */
    public interface ViewBinder {
        void bind(View view, ActivityType activityType);
    }

    public interface CheckListener {
        void onCheckChanged(boolean isChecked);
    }

    /**
     * Both are fixed at construction; FormState.getField finds a field by comparing against key.
     */
    public final int type;
    public final String key;
    /**
     * Stays null until assigned, since the constructor sets only the single key.
     */
    public String[] keys;
    public String title;
    public CharSequence spannedTitle;
    public String hint;
    public String displayText;
    public String emptyText;
    public String initialText;
    public int layoutId;
    public int titleId = -1, inputId = -1, errorViewId = -1, inputLayoutId = -1, checkBoxId = -1;
    public int imageButtonId = -1, secondaryInputId = -1, buttonId = -1, hintViewId = -1, imageViewId = -1;
    public int backgroundColor = -1, titleColor = -10, textColor = -10, iconColor = -10;
    public int gravity = -1, maxLength = -1, inputType = -1, buttonDrawable = -1;
    public Typeface typeface;
    public Bitmap image;
    public ValidationError error;
    public String[] dependentKeys;
    public Condition condition;
    public OptionAdapter optionAdapter;
    public RowAdapter rowAdapter;
    public PickerType pickerType = PickerType.DEFAULT;
    public int pickerHeader;
    public int[] pickerColumns;
    /**
     * Starts at -1, before any option has been picked.
     */
    public int selectedIndex = -1;
    public int selectionMode;
    public View.OnClickListener clickListener;
    public View.OnClickListener customClickListener;
    public CheckListener checkListener;
    public ViewBinder viewBinder;
    public TextWatcher textWatcher;
    public boolean launchOnTouch;
    public boolean useRawText;
    public String specialChar;
    public String pattern;
    public IconPosition iconPosition = IconPosition.RIGHT;
    public int numberFormat;
    /**
     * Default patterns are day/month/four-digit year and a 24-hour hours:minutes time; each field
     * may replace them.
     */
    public String dateFormat = "dd/MM/yyyy";
    public String timeFormat = "HH:mm";
    public int datePickerMode;
    public int datePickerTheme;
    public Date selectedDate;
    /**
     * Stay null unless set from inside the package, and are read through getMinDate and
     * getMaxDate.
     */
    Date minDate, maxDate;
    String iconText;
    Drawable icon;
    /**
     * These start true, so a new field is active, visible and enabled, with its check box and long
     * click enabled, until code in the package clears them.
     */
    boolean active = true, visible = true, enabled = true, checkBoxEnabled = true, longClickEnabled = true;
    /**
     * These start false and have no setter here, so only code in app.memory can turn them on.
     */
    boolean scrollable, titleHidden, underlined, html, showsHint, amount, is24Hour;

    /**
     * Sets only these four values; keys, adapters, listeners and dates stay null, and the other
     * fields keep their declared defaults.
     */
    public FormField(int type, String key, String title, int layoutId) {
        this.type = type;
        this.key = key;
        this.title = title;
        this.layoutId = layoutId;
    }

    public boolean isActive() {
        return active;
    }

    /** A dependent field is shown while active. */
    public void setActive(boolean active) {
        this.active = active;
        this.visible = active;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isCheckBoxEnabled() {
        return checkBoxEnabled;
    }

    public boolean isLongClickEnabled() {
        return longClickEnabled;
    }

    public boolean isScrollable() {
        return scrollable;
    }

    public boolean isTitleHidden() {
        return titleHidden;
    }

    public boolean isUnderlined() {
        return underlined;
    }

    public boolean isHtml() {
        return html;
    }

    public boolean showsHint() {
        return showsHint;
    }

    public boolean isAmount() {
        return amount;
    }

    public boolean is24Hour() {
        return is24Hour;
    }

    public String getIconText() {
        return iconText;
    }

    public Drawable getIcon() {
        return icon;
    }

    public Date getMinDate() {
        return minDate;
    }

    public Date getMaxDate() {
        return maxDate;
    }
}
