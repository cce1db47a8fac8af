/*
 * Edit field that keeps an unformatted raw value and shows that value formatted by a pattern, with
 * "#" as the default placeholder character. A text watcher replays each edit onto a copy of the
 * raw value. beforeTextChanged builds the copy and deletes removed characters, onTextChanged
 * inserts typed characters, and afterTextChanged stores the result, rewrites the editable with the
 * patterned text and moves the cursor. The raw value is saved and restored through
 * RawValueSavedState.
 */
package app.memory;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

public class PatternedEditText extends BaseEditText {
    private String pattern;
    private String rawValue = "";
    private String specialChar;
    boolean showHint;

    public PatternedEditText(Context context) {
        super(context);
        init(context, null, 0);
    }

    public PatternedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ae.s4m.androidkit.R.styleable.PatternedEditText, defStyleAttr, 0);
        pattern = typedArray.getString(ae.s4m.androidkit.R.styleable.PatternedEditText_pattern);
        specialChar = typedArray.getString(ae.s4m.androidkit.R.styleable.PatternedEditText_specialChar);
        if (specialChar == null) {
            specialChar = "#";
        }
        showHint = typedArray.getBoolean(ae.s4m.androidkit.R.styleable.PatternedEditText_showPatternAsHint, false);
        // The typed array is recycled only after all three attributes have been read from it.
        typedArray.recycle();
        addTextChangedListener(new TextWatcher() {

            // Set only while afterTextChanged rewrites the editable, so the nested callbacks that
            // rewrite fires do nothing.
            private boolean updating = false;
            private boolean deleting = false;
            // Created in beforeTextChanged and read by the two later callbacks of the same edit,
            // so it depends on that call order.
            private StringBuilder builder;
            private int removedLength = 0;
            public int selection = 0;
            public int previousLength = 0;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                previousLength = charSequence.length();
                if (!updating) {
                    builder = new StringBuilder();
                    // Display offsets are shifted left by this count of pattern characters before
                    // the cursor, which turns them into offsets in the raw value.
                    removedLength = PatternUtils.countSeparators(charSequence.toString().substring(0, getSelectionStart()), pattern, specialChar.charAt(0));
                    builder.append(rawValue);
                    // No added characters means a pure deletion, and onTextChanged then skips its
                    // insert.
                    if (after == 0 /** deleting */) {
                        deleting = true;
                        try {
                            // StringBuilder.delete throws when the start is negative or past the
                            // end. That case is swallowed and the copy stays unchanged.
                            builder.delete(start - removedLength, start + count - removedLength);
                        } catch (IndexOutOfBoundsException ex) {
                            // Out of index may occur.
                        }
                    } else {
                        deleting = false;
                        // A replacement first deletes the replaced span here, and onTextChanged
                        // inserts the new characters.
                        if (count > 0) {
                            try {
                                builder.delete(start - removedLength, start + count - removedLength);
                            } catch (IndexOutOfBoundsException ex) {
                                Log.e("PatternedEditText: ", ex.toString());
                            }
                        }
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (!updating) {
                    if (!deleting) {
                        try {
                            // This gives the raw index where the new text begins. For example,
                            // cursor 5, count 1 and removedLength 1 give 3, and a negative result
                            // is clamped to 0.
                            int idx = getSelectionEnd() - count - removedLength;
                            if (idx < 0) {
                                idx = 0;
                            }
                            builder.insert(idx, charSequence.subSequence(start, start + count));
                        } catch (StringIndexOutOfBoundsException ex) {
                            Log.e("PatternedEditText: ", ex.toString());
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!updating) {
                    updating = true;
                    String text;
                    rawValue = builder.toString();
                    // Text that already fits the pattern is shown as it is and stripped back to
                    // raw. Any other text gets the pattern applied.
                    if (PatternUtils.matchesPattern(rawValue, pattern, specialChar.charAt(0))) {
                        text = rawValue;
                        rawValue = PatternUtils.toRawValue(rawValue, pattern, specialChar.charAt(0));
                    } else {
                        text = PatternUtils.applyPattern(rawValue, pattern, specialChar.charAt(0));
                    }
                    // The cursor shifts by the length change that formatting adds. For example,
                    // cursor 4 in a 4-character editable that becomes 5 characters gives 5.
                    selection = getSelectionStart() + text.length() - editable.length();
                    if (previousLength == 0) {
                        // The field was empty before, so put the cursor at the end.
                        selection = text.length();
                    }
                    // Clearing and appending fire the watcher again, and the updating flag makes
                    // those calls do nothing.
                    editable.clear();
                    editable.append(text);
                    // Shift the cursor so it does not jump over the inserted special chars.
                    try {
                        // After a deletion the cursor moves one right, and after an insert one
                        // left, unless it is at the end. A position outside the text throws and is
                        // logged.
                        if (deleting) {
                            if (selection < text.length()) {
                                ++selection;
                            }
                        } else {
                            if (selection != text.length()) {
                                --selection;
                            }
                        }
                        setSelection(selection);
                    } catch (IndexOutOfBoundsException ex) {
                        Log.e("PatternedEditText: ", ex.toString());
                    }
                    updating = false;
                }
            }
        });
    }

    public PatternedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Resetting first makes the watcher build the raw value from the new text alone rather
        // than merging it with the old one.
        rawValue = "";
        super.setText(text, type);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new RawValueSavedState(superState, rawValue);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // This cast holds only for state produced by onSaveInstanceState; any other Parcelable
        // throws ClassCastException.
        RawValueSavedState ss = (RawValueSavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        rawValue = ss.getRawValue();
        // setText resets rawValue, and the watcher then rebuilds and re-formats it from the
        // restored string.
        this.setText(rawValue);
    }

    public String getRawValue() {
        return rawValue;
    }

    public String getSpecialChar() {
        return specialChar;
    }

    public void setSpecialChar(String specialChar) {
        this.specialChar = specialChar;
    }

    public void setShowHint(boolean showHint) {
        this.showHint = showHint;
    }

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
        // Input is capped at the pattern's length. The hint is set only if showHint is already
        // true, so setShowHint must come before this call.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.pattern.length())});
        if (showHint) {
            setHint(this.pattern);
        }
    }
}
