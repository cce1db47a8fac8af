/*
 * Wraps a platform AccessibilityRecord and forwards each getter and setter to it, so callers hold
 * the wrapper instead of the record. Most instance methods call the wrapped record directly. The
 * accessors for a virtual-id source and for max scroll go instead through public static versions,
 * which check the running SDK level before reaching the nested helper classes. On older platforms
 * those static setters do nothing and the getters return 0. New instances and copies come from the
 * platform's record pool, and recycle returns the wrapped record to it.
 */
package app.memory;

import android.os.Build;
import android.os.Parcelable;
import android.view.View;
import android.view.accessibility.AccessibilityRecord;

import java.util.List;

public class AccessibilityRecordCompat {
    /**
     * The wrapped platform record, fixed at construction. Most accessors dereference it directly,
     * so a null here makes them throw NullPointerException; hashCode and equals check for null
     * instead.
     */
    private final AccessibilityRecord record;

    @Deprecated
    public AccessibilityRecordCompat(Object obj) {
        // Accepts any Object and casts it, so an argument that is not an AccessibilityRecord fails
        // here with ClassCastException rather than later; null passes the cast.
        this.record = (AccessibilityRecord) obj;
    }

    @Deprecated
    public Object getWrappedObject() {
        return this.record;
    }

    @Deprecated
    public static AccessibilityRecordCompat copy(AccessibilityRecordCompat record) {
        // Builds the copy from a pooled platform record initialised from the given wrapper's
        // record, so the two wrappers do not share one record object.
        return new AccessibilityRecordCompat(AccessibilityRecord.obtain(record.record));
    }

    @Deprecated
    public static AccessibilityRecordCompat obtain() {
        // Takes a record from the platform pool; pair it with recycle once it is no longer needed.
        return new AccessibilityRecordCompat(AccessibilityRecord.obtain());
    }

    @Deprecated
    public void setSource(View root) {
        this.record.setSource(root);
    }

    @Deprecated
    public void setSource(View root, int virtualDescendantId) {
        // Goes through the static overload's SDK check, so on platforms below Jelly Bean the call
        // is silently dropped.
        setSource(this.record, root, virtualDescendantId);
    }

    public static void setSource(AccessibilityRecord record, View root, int virtualDescendantId) {
        // Below Jelly Bean the record keeps whatever source it had and no error is raised.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            SourceHelper.setSource(record, root, virtualDescendantId);
        }
    }

    @Deprecated
    public NodeInfoCompat getSource() {
        return NodeInfoCompat.wrap((Object) this.record.getSource());
    }

    @Deprecated
    public int getWindowId() {
        return this.record.getWindowId();
    }

    @Deprecated
    public boolean isChecked() {
        return this.record.isChecked();
    }

    @Deprecated
    public void setChecked(boolean isChecked) {
        this.record.setChecked(isChecked);
    }

    @Deprecated
    public boolean isEnabled() {
        return this.record.isEnabled();
    }

    @Deprecated
    public void setEnabled(boolean isEnabled) {
        this.record.setEnabled(isEnabled);
    }

    @Deprecated
    public boolean isPassword() {
        return this.record.isPassword();
    }

    @Deprecated
    public void setPassword(boolean isPassword) {
        this.record.setPassword(isPassword);
    }

    @Deprecated
    public boolean isFullScreen() {
        return this.record.isFullScreen();
    }

    @Deprecated
    public void setFullScreen(boolean isFullScreen) {
        this.record.setFullScreen(isFullScreen);
    }

    @Deprecated
    public boolean isScrollable() {
        return this.record.isScrollable();
    }

    @Deprecated
    public void setScrollable(boolean scrollable) {
        this.record.setScrollable(scrollable);
    }

    @Deprecated
    public int getItemCount() {
        return this.record.getItemCount();
    }

    @Deprecated
    public void setItemCount(int itemCount) {
        this.record.setItemCount(itemCount);
    }

    @Deprecated
    public int getCurrentItemIndex() {
        return this.record.getCurrentItemIndex();
    }

    @Deprecated
    public void setCurrentItemIndex(int currentItemIndex) {
        this.record.setCurrentItemIndex(currentItemIndex);
    }

    @Deprecated
    public int getFromIndex() {
        return this.record.getFromIndex();
    }

    @Deprecated
    public void setFromIndex(int fromIndex) {
        this.record.setFromIndex(fromIndex);
    }

    @Deprecated
    public int getToIndex() {
        return this.record.getToIndex();
    }

    @Deprecated
    public void setToIndex(int toIndex) {
        this.record.setToIndex(toIndex);
    }

    @Deprecated
    public int getScrollX() {
        return this.record.getScrollX();
    }

    @Deprecated
    public void setScrollX(int scrollX) {
        this.record.setScrollX(scrollX);
    }

    @Deprecated
    public int getScrollY() {
        return this.record.getScrollY();
    }

    @Deprecated
    public void setScrollY(int scrollY) {
        this.record.setScrollY(scrollY);
    }

    @Deprecated
    public int getMaxScrollX() {
        return getMaxScrollX(this.record);
    }

    /**
     * Returns 0 below Ice Cream Sandwich MR1, so a caller cannot tell an unsupported platform from
     * a real maximum of 0.
     */
    public static int getMaxScrollX(AccessibilityRecord record) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            return MaxScrollHelper.getMaxScrollX(record);
        }
        return 0;
    }

    @Deprecated
    public void setMaxScrollX(int maxScrollX) {
        setMaxScrollX(this.record, maxScrollX);
    }

    /**
     * Below Ice Cream Sandwich MR1 the value is discarded; a later getMaxScrollX on the same
     * platform still returns 0.
     */
    public static void setMaxScrollX(AccessibilityRecord record, int maxScrollX) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            MaxScrollHelper.setMaxScrollX(record, maxScrollX);
        }
    }

    @Deprecated
    public int getMaxScrollY() {
        return getMaxScrollY(this.record);
    }

    /**
     * Same version gate as getMaxScrollX: 0 on older platforms.
     */
    public static int getMaxScrollY(AccessibilityRecord record) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            return MaxScrollHelper.getMaxScrollY(record);
        }
        return 0;
    }

    @Deprecated
    public void setMaxScrollY(int maxScrollY) {
        setMaxScrollY(this.record, maxScrollY);
    }

    /**
     * Discards the value on platforms where getMaxScrollY would return 0.
     */
    public static void setMaxScrollY(AccessibilityRecord record, int maxScrollY) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            MaxScrollHelper.setMaxScrollY(record, maxScrollY);
        }
    }

    @Deprecated
    public int getAddedCount() {
        return this.record.getAddedCount();
    }

    @Deprecated
    public void setAddedCount(int addedCount) {
        this.record.setAddedCount(addedCount);
    }

    @Deprecated
    public int getRemovedCount() {
        return this.record.getRemovedCount();
    }

    @Deprecated
    public void setRemovedCount(int removedCount) {
        this.record.setRemovedCount(removedCount);
    }

    @Deprecated
    public CharSequence getClassName() {
        return this.record.getClassName();
    }

    @Deprecated
    public void setClassName(CharSequence className) {
        this.record.setClassName(className);
    }

    @Deprecated
    public List<CharSequence> getText() {
        return this.record.getText();
    }

    @Deprecated
    public CharSequence getBeforeText() {
        return this.record.getBeforeText();
    }

    @Deprecated
    public void setBeforeText(CharSequence beforeText) {
        this.record.setBeforeText(beforeText);
    }

    @Deprecated
    public CharSequence getContentDescription() {
        return this.record.getContentDescription();
    }

    @Deprecated
    public void setContentDescription(CharSequence contentDescription) {
        this.record.setContentDescription(contentDescription);
    }

    @Deprecated
    public Parcelable getParcelableData() {
        return this.record.getParcelableData();
    }

    @Deprecated
    public void setParcelableData(Parcelable parcelableData) {
        this.record.setParcelableData(parcelableData);
    }

    @Deprecated
    public void recycle() {
        // Hands the wrapped record back to the platform pool. This wrapper still references it
        // afterwards, so any later read or write through the wrapper touches a record the pool may
        // give out again.
        this.record.recycle();
    }

    @Override
    @Deprecated
    public int hashCode() {
        // A null wrapped record hashes to 0; otherwise the record's own hash is used, which keeps
        // hashCode consistent with equals comparing the records.
        AccessibilityRecord accessibilityRecord = this.record;
        if (accessibilityRecord == null) {
            return 0;
        }
        return accessibilityRecord.hashCode();
    }

    @Override
    @Deprecated
    public boolean equals(Object obj) {
        // Two wrappers are equal when both hold null or when their records are equal by
        // AccessibilityRecord.equals.
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccessibilityRecordCompat)) {
            return false;
        }
        AccessibilityRecordCompat other = (AccessibilityRecordCompat) obj;
        AccessibilityRecord accessibilityRecord = this.record;
        if (accessibilityRecord == null) {
            if (other.record != null) {
                equal = false;
            }
            return equal;
        } else if (!accessibilityRecord.equals(other.record)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Holds the call to the two-argument setSource. It is reached only from the static setSource
     * after its Jelly Bean check, and the private constructor blocks instances.
     */
    static class SourceHelper {
        private SourceHelper() {
        }

        static void setSource(AccessibilityRecord record, View root, int virtualDescendantId) {
            record.setSource(root, virtualDescendantId);
        }
    }

    /**
     * Holds the max-scroll calls and is reached only from the static accessors after their Ice
     * Cream Sandwich MR1 check; it cannot be instantiated.
     */
    static class MaxScrollHelper {
        private MaxScrollHelper() {
        }

        static int getMaxScrollX(AccessibilityRecord record) {
            return record.getMaxScrollX();
        }

        static void setMaxScrollX(AccessibilityRecord record, int maxScrollX) {
            record.setMaxScrollX(maxScrollX);
        }

        static int getMaxScrollY(AccessibilityRecord record) {
            return record.getMaxScrollY();
        }

        static void setMaxScrollY(AccessibilityRecord record, int maxScrollY) {
            record.setMaxScrollY(maxScrollY);
        }
    }
}
