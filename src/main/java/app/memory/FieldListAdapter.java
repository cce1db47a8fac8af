/*
 * Binds a FieldList of FormField descriptors to list rows and keeps them in sync with an
 * ActivityType value store. getView inflates a layout for each field, wires its widgets by the
 * field's numeric type code, and fills them from the store. Edits come back through focus loss,
 * keyboard back, checkbox changes and picker callbacks into setValue or setValueAt. Those methods
 * write the store with a display string, revalidate through refreshValue, notify the renderer's
 * value listener and toggle dependent fields. FormState.invalidFields is the shared list kept in
 * step by refreshValue, updateDirty and updateDependents, and focusedView tracks the edit text
 * that has focus so that other actions can commit or clear it first.
 */
package app.memory;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Html;
import android.text.InputFilter;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

public class FieldListAdapter extends BaseAdapter implements RowAdapter, ImeBackEditText.ImeBackListener, View.OnFocusChangeListener, CompoundButton.OnCheckedChangeListener, View.OnTouchListener {

    /**
     * Shared by every adapter instance. nextId advances it atomically, so each inflated edit text
     * or checkbox gets an id in 1..0x00FFFFFF.
     */
    private static final AtomicInteger idCounter = new AtomicInteger(1);
    /**
     * Package-visible so that DateClickListener can hand it to the date popup.
     */
    Context context;
    private FieldList buffer;
    private FormState selectionState;
    private FieldRenderer renderer;
    private ActivityType activityType;
    private LayoutInflater inflater;
    /**
     * Used by type-2 action buttons. It first commits any focused edit through clearFocusedView,
     * then forwards the click to the listener stored on the field in the button's tag.
     */
    View.OnClickListener clearingClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            clearFocusedView();
            ((FormField) view.getTag()).clickListener.onClick(view);
        }
    };
    /**
     * The edit text that has focus. onFocusChange sets it on gain and clears it on loss, and
     * onImeBack also clears it. It is null when no edit is focused, and DateClickListener reads it
     * too.
     */
    ImeBackEditText focusedView;
    /**
     * Opens an option picker for type-3 and type-18 buttons and for the unit button of type-16
     * rows. A RowTag tag means the value lives under mapper.keys[index]; a plain FormField tag
     * means mapper.key.
     */
    View.OnClickListener valueClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            final boolean isRowTag = (view.getTag() instanceof RowTag);
            // The keyboard must be hidden before focus is cleared: clearFocus triggers
            // onFocusChange, which sets focusedView to null, and hideKeyboard returns early when
            // focusedView is null.
            hideKeyboard();
            if (focusedView != null) focusedView.clearFocus();
            Object tag = view.getTag();
            final FormField mapper;
            if (isRowTag) {
                mapper = ((RowTag) tag).mapper;
            } else {
                mapper = (FormField) tag;
            }
            // -1 is only a filler, since index is read only when isRowTag is true.
            final int index = isRowTag ? ((RowTag) view.getTag()).index : -1;
            final FormField capturedMapper_1 = mapper;
            final int capturedIndex_1 = index;
            // For a type-16 unit button (RowTag index 1) this reads keys[1].
            String key = isRowTag ? ((RowTag) view.getTag()).mapper.keys[((RowTag) view.getTag()).index] : mapper.key;
            Object value = activityTypeOf(FieldListAdapter.this).getValue(key);

            root.OnValueSelectedListener callback = new root.OnValueSelectedListener() {
                @Override
                public void onValueSelected(int error, Object value) {
                    // The int argument is passed to fromSelection and stored as selectedIndex, so
                    // the next opening of the picker starts from it. Row parts are written through
                    // setValueAt to their own key.
                    Object convertedValue = capturedMapper_1.optionAdapter.fromSelection(value, activityTypeOf(FieldListAdapter.this), error);
                    capturedMapper_1.selectedIndex = error;
                    if (isRowTag) {
                        setValueAt(convertedValue, capturedMapper_1, capturedIndex_1);
                    } else {
                        setValue(convertedValue, capturedMapper_1);
                    }
                }
            };
            // The picker is seeded with the stored value, converted by the field's option adapter,
            // and with the last selected index.
            OptionPicker optionPicker = new OptionPicker((Button) view, mapper.optionAdapter.toSelection(value, mapper.selectedIndex, activityType), mapper.selectedIndex, mapper.title, mapper.optionAdapter, callback, mapper.selectionMode);
            // ALERTDIALOG shows a single-choice dialog. SEARCHLIST and every other picker type
            // first set the header position and differ only in the show method.
            if (mapper.pickerType == FormField.PickerType.ALERTDIALOG) {//load menu
                optionPicker.showSingleChoiceDialog(context);
            } else if (mapper.pickerType == FormField.PickerType.SEARCHLIST) {//load menu
                optionPicker.position = mapper.pickerHeader;
                optionPicker.showItems(context);
            }else{
                optionPicker.position = mapper.pickerHeader;
                optionPicker.showOptionsList(context);
            }
        }
    };
    /**
     * Opens a named-item picker for type-14 buttons. The field's rowAdapter converts the stored
     * value to rows and the chosen row back to a value, and pickerColumns supplies the column ids.
     */
    View.OnClickListener rowClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            hideKeyboard();
            final FormField mapper = (FormField) view.getTag();
            Object value = activityType.getValue(mapper.key);
            root.OnValueSelectedListener callback = new root.OnValueSelectedListener() {
                @Override
                public void onValueSelected(int error, Object value) {
                    // The int argument is kept as selectedIndex here as well, though fromRow does
                    // not receive it.
                    Object convertedValue = mapper.rowAdapter.fromRow(value, activityType);
                    mapper.selectedIndex = error;
                    setValue(convertedValue, mapper);
                }
            };
            OptionPicker optionPicker = new OptionPicker((Button) view, mapper.rowAdapter.toRow(value, activityType), mapper.title, callback);
            optionPicker.position = mapper.pickerHeader;
            optionPicker.ids = mapper.pickerColumns;
            optionPicker.showNamedItems(context);
        }
    };

    public FieldListAdapter(Context context, FieldList buffer, FormState selectionState, FieldRenderer renderer, ActivityType activityType) {
        this.context = context;
        this.buffer = buffer;
        this.selectionState = selectionState;
        this.renderer = renderer;
        this.activityType = activityType;
        // Created once from the context and reused for every row inflation.
        inflater = LayoutInflater.from(context);
    }

    /**
     * Static accessor through which the option callbacks in valueClickListener reach the value
     * store.
     */
    static ActivityType activityTypeOf(FieldListAdapter adapter) {
        return adapter.activityType;
    }

    public FormState getSelectionState() {
        return selectionState;
    }

    public FieldRenderer getRenderer() {
        return renderer;
    }

    public ActivityType getActivityType() {
        return activityType;
    }

    @Override
    public int getCount() {
        return buffer.size();
    }

    @Override
    public Object getItem(int i) {
        return buffer.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids follow list position, so they change if the buffer is reordered.
        return i;
    }

    /**
     * Stores value under mapper.key along with a display string. Types 4 and 20 format the Date
     * with dateFormat and type 13 with timeFormat, so value must be a Date for those types. Every
     * other type uses toString, so value must not be null.
     */
    public void setValue(Object value, FormField mapper) {
        if (mapper.type == 4 || mapper.type == 20) activityType.putValue(mapper.key, value, AppUtils.formatDate((Date) value, mapper.dateFormat));
        else if (mapper.type == 13) activityType.putValue(mapper.key, value, AppUtils.formatDate((Date) value, mapper.timeFormat));
        else activityType.putValue(mapper.key, value, value.toString());
        // Revalidation runs before the listener is called, so the listener already sees the
        // updated mapper.error and invalidFields.
        refreshValue(mapper);
        if (renderer.getValueChangeListener() != null) renderer.getValueChangeListener().onValueChanged(value, mapper.key, activityType);
        // Runs last so that dependent conditions are evaluated against the value just stored.
        updateDependents(mapper);
    }

    /**
     * Writes one part key, keys[index], with a plain toString display, as for the parts of type-16
     * and type-19 rows. The listener is still told mapper.key rather than the part key.
     */
    public void setValueAt(Object value, FormField mapper, int index) {
        activityType.putValue(mapper.keys[index], value, value.toString());
        refreshValue(mapper);
        if (renderer.getValueChangeListener() != null) renderer.getValueChangeListener().onValueChanged(value, mapper.key, activityType);
        updateDependents(mapper);
    }

    /**
     * Validates the field, syncs its entry in invalidFields and asks the renderer to redraw it.
     * Inactive fields are skipped completely, so their error and list entry stay as they were.
     */
    public void refreshValue(FormField mapper) {
        if (!mapper.isActive()) return;
        int i = 0;
        ValidationError size = null;
        // Types 16 and 19 validate each part key in order and keep the first error found.
        if (mapper.type == 16) {
            for(i = 0; i < mapper.keys.length; i++) {
                size = activityType.validateKey(mapper.keys[i]);
                if (size != null) break;
            }
        }
        // Type 16 keeps its part error if it has one, and otherwise falls through to validateField
        // for the whole field. Type 19 never runs validateField. Every other type reaches
        // validateField because size is still null.
        if (mapper.type == 19) {
            for(i = 0; i < mapper.keys.length; i++) {
                size = activityType.validateKey(mapper.keys[i]);
                if (size != null) break;
            }
        } else if (size == null) {
            size = activityType.validateField(mapper);
        }
        mapper.error = size;
        if (size != null) {
            // The contains checks keep each field at most once in invalidFields.
            if (!selectionState.invalidFields.contains(mapper))
                selectionState.invalidFields.add(mapper);
        } else {
            if (selectionState.invalidFields.contains(mapper))
                selectionState.invalidFields.remove(mapper);
        }
        renderer.refresh(mapper);
    }

    /**
     * Re-syncs invalidFields with an error already stored on the field, without revalidating. Any
     * entry is removed, then added back only when mapper.error is set.
     */
    public void updateDirty(FormField mapper) {
        if (selectionState.invalidFields.contains(mapper))
            selectionState.invalidFields.remove(mapper);
        if (mapper.error != null)
            selectionState.invalidFields.add(mapper);
        renderer.refresh(mapper);
    }

    /**
     * Only re-evaluates the conditions of dependent fields for every field. Values are not
     * revalidated here.
     */
    public void refreshAll() {
        for (int i = 0; i < buffer.size(); i++) updateDependents(buffer.get(i));
    }

    /**
     * Works in two passes. First, every field's dependents are toggled and the value listener is
     * replayed with the current value; fields without a key are looked up and reported under "".
     * Then every field is revalidated, so validation sees the final active states.
     */
    public void validateAll() {
        for (int i = 0; i < buffer.size(); i++) {
            FormField mapper = buffer.get(i);
            Object value = activityType.getValue(mapper.key != null ? mapper.key : "");
            updateDependents(mapper);
            if (renderer.getValueChangeListener() != null) renderer.getValueChangeListener().onValueChanged(value, mapper.key != null ? mapper.key : "", activityType);
        }
        for (int i = 0; i < buffer.size(); i++) refreshValue(buffer.get(i));
    }

    /**
     * For each key in dependentKeys, fetches that field from FormState, shows or hides it by
     * evaluating its condition on the store, and redraws it. Each key must resolve to a field
     * whose condition is set.
     */
    private void updateDependents(FormField mapper) {
        if (mapper.dependentKeys == null) return;
        if (mapper.dependentKeys.length == 0) return;
        for (String key : mapper.dependentKeys) {
            FormField dbMaster = selectionState.getField(key);
            boolean isVisible = dbMaster.condition.isMet(activityType);
            dbMaster.setActive(isVisible);
            renderer.refresh(dbMaster);
            // A shown field that is active is flagged in invalidFields until refreshValue clears
            // it. A hidden field is unflagged so that it cannot block the form.
            if (isVisible) {
                if (dbMaster.isActive() && !selectionState.invalidFields.contains(dbMaster))
                    selectionState.invalidFields.add(dbMaster);
            } else {
                if (selectionState.invalidFields.contains(dbMaster))
                    selectionState.invalidFields.remove(dbMaster);
            }
        }
    }

    /**
     * A new row is built when there is no recycled view or when the recycled one was made for
     * another field, because each field has its own layout and wiring. Title, error label, icons,
     * state and text are then refreshed on every call, and the row is set to GONE when the field
     * is not visible.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (position == -1) return null;
        final FormField mapper = (FormField) getItem(position);
        final ViewHolder viewHolder;
        // The holder remembers its field, so a recycled row is reused only for the same FormField
        // instance. The cast requires convertView to carry a ViewHolder tag.
        if (convertView == null || ((ViewHolder) convertView.getTag()).mapper != mapper) {
            viewHolder = new ViewHolder();
            viewHolder.mapper = mapper;
            convertView = inflater.inflate(mapper.layoutId, parent, false);
            // -1 leaves the layout's own background.
            if (mapper.backgroundColor != -1) {
                convertView.setBackgroundColor(mapper.backgroundColor);
            }
            // Text-entry types share this wiring: title, primary edit text, error label and an
            // optional TextInputLayout.
            if (mapper.type == 0 || mapper.type == 1 || mapper.type == 9 || mapper.type == 11 || mapper.type == 10 || mapper.type == 16 || mapper.type == 19) {
                viewHolder.titleView = (TextView) convertView.findViewById(mapper.titleId);
                viewHolder.primaryEdit = (ImeBackEditText) convertView.findViewById(mapper.inputId);
                viewHolder.labelView = (TextView) convertView.findViewById(mapper.errorViewId);
                viewHolder.inputLayout = (com.google.android.material.textfield.TextInputLayout) convertView.findViewById(mapper.inputLayoutId);
                // Gives each inflated edit text its own id from the shared counter.
                viewHolder.primaryEdit.setId(nextId());
                viewHolder.primaryEdit.pasteEnabled = mapper.isLongClickEnabled();
                viewHolder.primaryEdit.setOnEditTextImeBackListener(this);
                viewHolder.primaryEdit.setOnFocusChangeListener(this);
                viewHolder.primaryEdit.setLongClickable(viewHolder.primaryEdit.pasteEnabled);
                // Scrollable fields use the adapter's onTouch so the edit text can scroll inside
                // the list. Failing that, launchOnTouch fields open LaunchActivity on tap.
                if (mapper.isScrollable()) viewHolder.primaryEdit.setOnTouchListener(this);
                else if (mapper.launchOnTouch) viewHolder.primaryEdit.setOnTouchListener(launchTouchListener);

                viewHolder.titleView.setVisibility(mapper.isTitleHidden() ? View.GONE : View.VISIBLE);
                // The tag decides how edits are committed. Type 16's main edit is RowTag index 2,
                // so it writes keys[2]. Type 19's main edit is FieldTag index 1, so it writes
                // keys[1]. Every other type carries the field itself.
                if (mapper.type == 16) viewHolder.primaryEdit.setTag(new RowTag(mapper, 2));
                else if (mapper.type == 19) viewHolder.primaryEdit.setTag(new FieldTag(mapper, 1));
                else viewHolder.primaryEdit.setTag(mapper);
                // The hint goes on the TextInputLayout when one exists, and otherwise on the edit
                // text itself.
                if (mapper.hint != null && viewHolder.inputLayout != null)
                    viewHolder.inputLayout.setHint(mapper.hint);
                else if (mapper.hint != null)
                    viewHolder.primaryEdit.setHint(mapper.hint);
                // Number fields (types 10 and 19) that have a max length use
                // NumberCommaTextWatcher as both key listener and text watcher. Otherwise the
                // field's own watcher, if there is one, is attached.
                if (mapper.maxLength != -1 && (mapper.type == 10 || mapper.type == 19)) {
                    NumberCommaTextWatcher watcher = new NumberCommaTextWatcher();
                    watcher.field = mapper;
                    watcher.editText = viewHolder.primaryEdit;
                    viewHolder.primaryEdit.setOnKeyListener(watcher);
                    viewHolder.primaryEdit.addTextChangedListener(watcher);
                } else if (mapper.textWatcher != null)
                    viewHolder.primaryEdit.addTextChangedListener(mapper.textWatcher);
                // Colors are applied only when they are not -10, so -10 keeps the layout's color.
                if (mapper.titleColor != -10)
                    viewHolder.titleView.setTextColor(mapper.titleColor);
                if (mapper.textColor != -10)
                    viewHolder.primaryEdit.setTextColor(mapper.textColor);
                // The initial text is set before InitialTextWatcher is attached, so setting it
                // does not trigger that watcher.
                if (mapper.initialText != null) {
                    viewHolder.primaryEdit.setText(mapper.initialText);
                    viewHolder.primaryEdit.addTextChangedListener(new InitialTextWatcher(viewHolder.primaryEdit, mapper));
                    if (mapper.gravity != -1)
                        viewHolder.primaryEdit.setGravity(mapper.gravity);
                }
            }
            // Type 2 action buttons route clicks through clearingClickListener, so a pending text
            // edit is committed first.
            if (mapper.type == 2) {
                viewHolder.actionView = (ActionButton) convertView.findViewById(mapper.inputId);
                viewHolder.actionView.setEnabled(mapper.isEnabled());
                viewHolder.actionView.setText(mapper.title);
                viewHolder.actionView.setTag(mapper);
                viewHolder.actionView.setOnClickListener(clearingClickListener);
            }
            // Button-style types share a title, a button tagged with the field, and an error
            // label. Each type then gets its own click handler.
            if (mapper.type == 3 || mapper.type == 18 || mapper.type == 4 || mapper.type == 13 || mapper.type == 14 || mapper.type == 20) {
                viewHolder.titleView = (TextView) convertView.findViewById(mapper.titleId);
                viewHolder.button = (Button) convertView.findViewById(mapper.inputId);
                viewHolder.labelView = (TextView) convertView.findViewById(mapper.errorViewId);
                viewHolder.button.setTag(mapper);
                // Type 4 uses DateClickListener and type 20 uses datePickListener. Both open the
                // date popup and store the result through setValue; they differ only in the show
                // flag.
                if (mapper.type == 4) {
                    viewHolder.button.setOnClickListener(dateClickListener);
                    if (mapper.hint != null)
                        viewHolder.button.setHint(mapper.hint);
                } else if (mapper.type == 20)
                    viewHolder.button.setOnClickListener(datePickListener);
                else if (mapper.type == 3 || mapper.type == 18) {
                    // CUSTOMLISTENER fields handle the click themselves instead of opening the
                    // built-in option picker.
                    if (mapper.pickerType == FormField.PickerType.CUSTOMLISTENER) {
                        viewHolder.button.setOnClickListener(mapper.customClickListener);
                    } else viewHolder.button.setOnClickListener(valueClickListener);
                } else if (mapper.type == 13)
                    viewHolder.button.setOnClickListener(timeClickListener);
                else if (mapper.type == 14) {
                    viewHolder.button.setOnClickListener(rowClickListener);
                    if (mapper.hint != null)
                        viewHolder.button.setHint(mapper.hint);
                }
                viewHolder.titleView.setVisibility(mapper.isTitleHidden() ? View.GONE : View.VISIBLE);
                if (mapper.displayText != null) viewHolder.button.setText(mapper.displayText);
                if (mapper.titleColor != -10) viewHolder.titleView.setTextColor(mapper.titleColor);
                if (mapper.textColor != -10) viewHolder.button.setTextColor(mapper.textColor);
            }
            // Type 15 buttons only bind a custom click listener. Their text is set from the title
            // in applyText.
            if (mapper.type == 15) {
                viewHolder.button = (Button) convertView.findViewById(mapper.inputId);
                viewHolder.labelView = (TextView) convertView.findViewById(mapper.errorViewId);
                viewHolder.button.setTag(mapper);
                viewHolder.button.setOnClickListener(mapper.customClickListener);
            }
            // Type 5 is a read-only value view with an optional click listener.
            if (mapper.type == 5) {
                viewHolder.titleView = (TextView) convertView.findViewById(mapper.titleId);
                viewHolder.valueView = (TextView) convertView.findViewById(mapper.inputId);
                viewHolder.valueView.setId(nextId());
                if (mapper.titleColor != -10) viewHolder.titleView.setTextColor(mapper.titleColor);
                if (mapper.textColor != -10) viewHolder.valueView.setTextColor(mapper.textColor);
                if (mapper.displayText != null) viewHolder.valueView.setText(mapper.displayText);
                if (mapper.clickListener != null) viewHolder.valueView.setOnClickListener(mapper.clickListener);
            }
            // Custom rows (types 6 and 17) are filled by the field's viewBinder. rootView is set
            // only when a binder exists, and applyText binds again on every call.
            if (mapper.type == 6 || mapper.type == 17) {
                if (mapper.viewBinder != null) {
                    viewHolder.rootView = convertView;
                    mapper.viewBinder.bind(viewHolder.rootView, activityType);
                    if (mapper.type == 17) {
                        viewHolder.labelView = (TextView) convertView.findViewById(mapper.errorViewId);
                        if (mapper.customClickListener != null)
                            viewHolder.rootView.setOnClickListener(mapper.customClickListener);
                    }
                }
            }
            // Type 7 is a title-only row, which applyText fills and may make link-clickable.
            if (mapper.type == 7) {
                viewHolder.titleView = (TextView) convertView.findViewById(mapper.titleId);
                if (mapper.gravity != -1)
                    viewHolder.titleView.setGravity(mapper.gravity);
                if (mapper.titleColor != -10)
                    viewHolder.titleView.setTextColor(mapper.titleColor);
                if (mapper.clickListener != null)
                    viewHolder.titleView.setOnClickListener(mapper.clickListener);
            }
            // Type 8 checkbox rows. The checkbox is tagged with the field, so onCheckedChanged
            // stores the state under mapper.key.
            if (mapper.type == 8) {
                viewHolder.titleView = (TextView) convertView.findViewById(mapper.titleId);
                viewHolder.checkBox = (CompoundButton) convertView.findViewById(mapper.inputId);
                viewHolder.labelView = (TextView) convertView.findViewById(mapper.errorViewId);
                viewHolder.checkBox.setId(nextId());
                viewHolder.checkBox.setOnCheckedChangeListener(this);
                viewHolder.checkBox.setTag(mapper);
                if (mapper.buttonDrawable != -1)
                    viewHolder.checkBox.setButtonDrawable(mapper.buttonDrawable);
                if (mapper.clickListener != null)
                    viewHolder.titleView.setOnClickListener(mapper.clickListener);
                if (mapper.titleColor != -10)
                    viewHolder.titleView.setTextColor(mapper.titleColor);
                if (mapper.textColor != -10)
                    viewHolder.checkBox.setTextColor(mapper.textColor);
                if (mapper.isUnderlined())
                    viewHolder.titleView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
            }
            // Type 19 has already passed through the text-entry branch. Its checkbox is tagged
            // FieldTag index 0, so onCheckedChanged reads keys[0] and calls checkListener.
            if (mapper.type == 19) {
                viewHolder.labelView = (TextView) convertView.findViewById(mapper.errorViewId);
                viewHolder.checkBox = (CompoundButton) convertView.findViewById(mapper.checkBoxId);
                viewHolder.checkBox.setText(mapper.title);
                viewHolder.checkBox.setId(nextId());
                viewHolder.checkBox.setEnabled(mapper.isCheckBoxEnabled());
                viewHolder.checkBox.setOnCheckedChangeListener(this);
                viewHolder.checkBox.setTag(new FieldTag(mapper, 0));
                if (mapper.buttonDrawable != -1) viewHolder.checkBox.setButtonDrawable(mapper.buttonDrawable);
                if (mapper.clickListener != null) viewHolder.titleView.setOnClickListener(mapper.clickListener);
            }
            // The image button is tagged with the primary edit text. For type 18, which skips the
            // text-entry branch, primaryEdit is unset and the tag is null.
            if (mapper.type == 11 || mapper.type == 18) {
                viewHolder.imageButton = (ImageButton) convertView.findViewById(mapper.imageButtonId);
                viewHolder.imageButton.setTag(viewHolder.primaryEdit);
                viewHolder.imageButton.setOnClickListener(mapper.customClickListener);
            }
            // Type 12 patterned edits get their pattern and special character, plus the same focus
            // and keyboard-back listeners as plain edits.
            if (mapper.type == 12) {
                viewHolder.titleView = (TextView) convertView.findViewById(mapper.titleId);
                viewHolder.labelView = (TextView) convertView.findViewById(mapper.errorViewId);
                viewHolder.patternEdit = (PatternedEditText) convertView.findViewById(mapper.inputId);
                viewHolder.patternEdit.setSpecialChar(mapper.specialChar);
                viewHolder.patternEdit.setPattern(mapper.pattern);
                viewHolder.patternEdit.setTag(mapper);
                viewHolder.patternEdit.setId(nextId());
                viewHolder.patternEdit.setOnEditTextImeBackListener(this);
                viewHolder.patternEdit.setOnFocusChangeListener(this);
                if (mapper.launchOnTouch) viewHolder.patternEdit.setOnTouchListener(launchTouchListener);
                if (mapper.titleColor != -10) viewHolder.titleView.setTextColor(mapper.titleColor);
                if (mapper.textColor != -10) viewHolder.patternEdit.setTextColor(mapper.textColor);
                if (mapper.hint != null) viewHolder.patternEdit.setHint(mapper.hint);
            }
            // Type 16 rows have three parts: secondaryEdit (RowTag 0, keys[0]), a unit button
            // (RowTag 1, keys[1]) that opens valueClickListener, and primaryEdit (RowTag 2,
            // keys[2]).
            if (mapper.type == 16) {
                viewHolder.secondaryEdit = (ImeBackEditText) convertView.findViewById(mapper.secondaryInputId);
                viewHolder.button = (Button) convertView.findViewById(mapper.buttonId);
                viewHolder.labelView = (TextView) convertView.findViewById(mapper.errorViewId);
                viewHolder.secondaryEdit.setOnFocusChangeListener(this);
                viewHolder.secondaryEdit.setOnEditTextImeBackListener(this);
                viewHolder.button.setTag(new RowTag(mapper, 1));
                viewHolder.secondaryEdit.setTag(new RowTag(mapper, 0));
                if (mapper.launchOnTouch) viewHolder.secondaryEdit.setOnTouchListener(launchTouchListener);
                viewHolder.button.setOnClickListener(valueClickListener);
            }
            if (mapper.hintViewId != -1) {
                viewHolder.hintView = (TextView) convertView.findViewById(mapper.hintViewId);
                viewHolder.hintView.setVisibility(View.VISIBLE);
            }
            if (mapper.imageViewId != -1)
                viewHolder.imageView = (ImageView) convertView.findViewById(mapper.imageViewId);
            // Stored so that a recycled view can hand back its holder.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            // A recycled number row has its comma watcher reset before new text is applied.
            if (mapper.type == 10 || mapper.type == 19) NumberCommaTextWatcher.reset(viewHolder.primaryEdit);
        }
        // Title text is shown as HTML, as spannedTitle or as plain text. Types not listed either
        // lack a titleView here or show the title elsewhere, such as type 19 on its checkbox.
        if (mapper.type == 0 || mapper.type == 1 || mapper.type == 3 || mapper.type == 4 || mapper.type == 5 || mapper.type == 7 || mapper.type == 9 || mapper.type == 8 || mapper.type == 10 || mapper.type == 11 || mapper.type == 12 || mapper.type == 13 || mapper.type == 14 || mapper.type == 16 || mapper.type == 18 || mapper.type == 20)
            viewHolder.titleView.setText(mapper.isHtml() ? Html.fromHtml(mapper.title) : (mapper.spannedTitle != null) ? mapper.spannedTitle : mapper.title);
        // Shows the validation message under the field, or hides the label when the field has no
        // error.
        if (mapper.type == 0 || mapper.type == 1 || mapper.type == 3 || mapper.type == 4 || mapper.type == 8 || mapper.type == 9 || mapper.type == 10 || mapper.type == 11 || mapper.type == 12 || mapper.type == 13 || mapper.type == 14 || mapper.type == 15 || mapper.type == 17 || mapper.type == 18 || mapper.type == 16 || mapper.type == 19 || mapper.type == 20) {
            if (mapper.error != null) {
                viewHolder.labelView.setVisibility(View.VISIBLE);
                viewHolder.labelView.setText(mapper.error.getMessage(context));
            } else viewHolder.labelView.setVisibility(View.GONE);
        }
        // Places a text icon or a drawable icon on the left or right of the edit text. A text icon
        // wins over a drawable icon.
        if (mapper.type == 9 || mapper.type == 10 || mapper.type == 1 || mapper.type == 19) {
            if (mapper.iconPosition == FormField.IconPosition.LEFT) {
                if (mapper.getIconText() != null) {
                    viewHolder.primaryEdit.setCompoundDrawablesWithIntrinsicBounds(new TextDrawable(mapper.getIconText(), mapper.iconColor, context), null, null, null);
                    viewHolder.primaryEdit.setCompoundDrawablePadding((int) context.getResources().getDimension(ae.s4m.androidkit.R.dimen.drawableTextPadding));
                } else if (mapper.getIcon() != null) {
                    viewHolder.primaryEdit.setCompoundDrawablesWithIntrinsicBounds(mapper.getIcon(), null, null, null);
                    viewHolder.primaryEdit.setCompoundDrawablePadding((int) context.getResources().getDimension(ae.s4m.androidkit.R.dimen.drawableImageID));
                }
            } else if (mapper.getIconText() != null) {
                viewHolder.primaryEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, new TextDrawable(mapper.getIconText(), mapper.iconColor, context), null);
                viewHolder.primaryEdit.setCompoundDrawablePadding((int) context.getResources().getDimension(ae.s4m.androidkit.R.dimen.drawableTextPadding));
            } else if (mapper.getIcon() != null) {
                viewHolder.primaryEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, mapper.getIcon(), null);
                viewHolder.primaryEdit.setCompoundDrawablePadding((int) context.getResources().getDimension(ae.s4m.androidkit.R.dimen.drawableImageID));
            }
        }
        // Repeats the text-icon case and adds type 0. For types already handled above, the same
        // drawable is set again.
        if ((mapper.type == 9 || mapper.type == 10 || mapper.type == 1 || mapper.type == 19 || mapper.type == 0) && mapper.getIconText() != null) {
            if (mapper.iconPosition == FormField.IconPosition.LEFT)
                viewHolder.primaryEdit.setCompoundDrawablesWithIntrinsicBounds(new TextDrawable(mapper.getIconText(), mapper.iconColor, context), null, null, null);
            else
                viewHolder.primaryEdit.setCompoundDrawablesWithIntrinsicBounds(null, null, new TextDrawable(mapper.getIconText(), mapper.iconColor, context), null);
            viewHolder.primaryEdit.setCompoundDrawablePadding((int) context.getResources().getDimension(ae.s4m.androidkit.R.dimen.drawableTextPadding));
        }
        // State is applied before text, so the enabled state and input type are in place when the
        // value is written.
        applyState(mapper, viewHolder);
        applyText(mapper, viewHolder);
        convertView.setVisibility(mapper.isVisible() ? View.VISIBLE : View.GONE);
        return convertView;
    }

    /**
     * Refreshes enabled state, input type, pattern, image and hint visibility on every bind,
     * because a reused holder keeps whatever the last bind set.
     */
    private void applyState(FormField mapper, ViewHolder viewHolder) {
        if (viewHolder.primaryEdit != null) {
            viewHolder.primaryEdit.setEnabled(mapper.isEnabled());
            // -1 leaves the layout's input type. The typeface is applied only together with an
            // input type.
            if (mapper.inputType != -1) {
                viewHolder.primaryEdit.setInputType(mapper.inputType);
                viewHolder.primaryEdit.setTypeface(mapper.typeface, Typeface.NORMAL);
            }
            viewHolder.primaryEdit.pasteEnabled = mapper.isLongClickEnabled();
        }
        if (viewHolder.patternEdit != null) {
            viewHolder.patternEdit.setPattern(mapper.pattern);
        }
        if (viewHolder.button != null) viewHolder.button.setEnabled(mapper.isEnabled());
        if (viewHolder.actionView != null) {
            // Action buttons become INVISIBLE rather than GONE, so they keep their space.
            viewHolder.actionView.setVisibility(mapper.isVisible() ? View.VISIBLE : View.INVISIBLE);
            viewHolder.actionView.setEnabled(mapper.isEnabled());
        }
        if (viewHolder.imageView != null) {
            viewHolder.imageView.setImageBitmap(mapper.image);
            viewHolder.imageView.setVisibility(View.VISIBLE);
        }
        if (viewHolder.checkBox != null && mapper.type == 19) viewHolder.checkBox.setEnabled(mapper.isCheckBoxEnabled());
        if (viewHolder.hintView != null) { viewHolder.hintView.setVisibility(mapper.showsHint() ? View.VISIBLE : View.INVISIBLE); }
        // Type 10 is left out of the length filter. Its maxLength is used only to attach
        // NumberCommaTextWatcher and to cut input in trimCommas.
        if (mapper.type == 0 || mapper.type == 1 || mapper.type == 9 || mapper.type == 11 || mapper.type == 10 || mapper.type == 16) {
            if (mapper.maxLength != -1 && mapper.type != 10)
                viewHolder.primaryEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mapper.maxLength)});
        }
    }

    /**
     * Writes the stored value into the row's widgets. Types 7 and 2, type 5 with displayText,
     * types 6 and 17 with a binder, and types 16 and 19 are handled first and return. All other
     * fields read mapper.key and stop when it holds null, except that type 3 then shows emptyText.
     */
    private void applyText(FormField mapper, ViewHolder viewHolder) {
        if (mapper.type == 7) {
            viewHolder.titleView.setText(mapper.isHtml() ? Html.fromHtml(mapper.title) : (mapper.spannedTitle != null) ? mapper.spannedTitle : mapper.title);
            if (mapper.spannedTitle != null) viewHolder.titleView.setMovementMethod(LinkMovementMethod.getInstance());
            return;
        } else if (mapper.type == 5 && mapper.displayText != null) {
            viewHolder.valueView.setText(mapper.displayText);
            return;
        } else if ((mapper.type == 6 || mapper.type == 17) && mapper.viewBinder != null) {
            mapper.viewBinder.bind(viewHolder.rootView, activityType);
            return;
        } else if (mapper.type == 16) {
            // Type 16 reads its three part keys and fills only the parts that hold a value. The
            // unit button shows emptyText when keys[1] is null.
            Object numBuff = activityType.getValue(mapper.keys[0]), smallBuff = activityType.getValue(mapper.keys[1]), scaleVal = activityType.getValue(mapper.keys[2]);
            if (numBuff != null)
                viewHolder.secondaryEdit.setText(numBuff.toString());
            if (smallBuff != null)
                viewHolder.button.setText(mapper.optionAdapter.getLabel(smallBuff));
            else viewHolder.button.setText(mapper.emptyText);
            if (scaleVal != null)
                viewHolder.primaryEdit.setText(scaleVal.toString());
            return;
        } else if (mapper.type == 19) {
            Object checkStatus = activityType.getValue(mapper.keys[0]), value = activityType.getValue(mapper.keys[1]);
            // keys[0] must hold a non-null Boolean, since it is unboxed here.
            viewHolder.checkBox.setChecked((boolean) checkStatus);
            // The amount is shown formatted with numberFormat. The comma-free form is what
            // formatText stores.
            if (value != null)
                viewHolder.primaryEdit.setText(AppUtils.formatAmountWithPlaces(value.toString(),"",mapper.numberFormat));
            return;
        } else if (mapper.type == 2) {
            viewHolder.actionView.setText((mapper.title != null) ? mapper.title : "");
            return;
        }
        Object value = activityType.getValue(mapper.key);
        if (value == null && mapper.type == 3 && mapper.emptyText != null) {
            viewHolder.button.setText(mapper.emptyText);
            return;
        }
        if (value == null) return;
        if (mapper.type == 0 || mapper.type == 1 || mapper.type == 9 || mapper.type == 11) viewHolder.primaryEdit.setText(value.toString());
        if (mapper.type == 10) viewHolder.primaryEdit.setText(AppUtils.formatAmountWithPlaces(value.toString(),"",mapper.numberFormat));
        if (mapper.type == 3 || mapper.type == 18) viewHolder.button.setText(mapper.optionAdapter.getLabel(value));
        // Type 14 values must implement Labelled.
        if (mapper.type == 14) viewHolder.button.setText(((app.memory.Labelled) value).getLabel());
        if (mapper.type == 5) viewHolder.valueView.setText(value.toString());
        if (mapper.type == 8) {
            // Type 8 values must be Boolean. setChecked fires onCheckedChanged, which returns
            // early because the state matches the store.
            viewHolder.checkBox.setChecked((boolean) value);
            viewHolder.titleView.setText(mapper.isHtml() ? Html.fromHtml(mapper.title) : mapper.title);
        }
        // String values are shown as stored. Date values go through timeFormat for type 13 and
        // dateFormat otherwise.
        if (mapper.type == 4 || mapper.type == 13 || mapper.type == 20) viewHolder.button.setText(value instanceof String ? value.toString() : AppUtils.formatDate((Date) value, mapper.type == 13 ? mapper.timeFormat : mapper.dateFormat));
        // Patterned edits get the stored string, and the field's pattern was already applied by
        // applyState.
        if (mapper.type == 12) viewHolder.patternEdit.setText(value.toString());
        if (mapper.type == 15) viewHolder.button.setText((mapper.title != null) ? mapper.title : "");
        // Type 11 text was already set by toString above. Here it is overwritten with the amount
        // format when isAmount is true.
        if (mapper.type == 11) viewHolder.primaryEdit.setText(mapper.isAmount() ? AppUtils.formatAmount(value.toString(), "") : value.toString());
    }

    /*
     * onTouch, onImeBack, onFocusChange, onCheckedChanged
     *
     */

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Used for scrollable edit texts. It stops the parent list from taking the gesture while
        // the finger is down and releases it on ACTION_UP. Returning false lets the edit text
        // handle the event itself.
        view.getParent().requestDisallowInterceptTouchEvent(true);
        if ((motionEvent.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }

    @Override
    public void onImeBack(EditText editText) {
        // Keyboard back: if the edit still has focus, it only clears focus, and the focus-loss
        // callback then commits the text. Otherwise the text is committed here.
        focusedView = null;
        if (editText.hasFocus()) {
            editText.clearFocus();
            return;
        }
        // Commits with the same rules as onFocusChange. RowTag parts go to their key, number and
        // amount fields go through formatText, and other fields are stored trimmed.
        if(editText.getTag() instanceof RowTag) {
            RowTag tag = (RowTag) editText.getTag();
            setValueAt(editText.getText().toString().trim(), tag.mapper, tag.index);
        } else {
            FormField mapper = (FormField) editText.getTag();
            if (mapper.type==10 || mapper.isAmount() || mapper.type==19) {
                formatText(editText);
            } else {
                // Patterned fields with useRawText store getRawValue instead of the displayed
                // text.
                if(mapper.type==12 && mapper.useRawText) setValue(((PatternedEditText) editText).getRawValue(), mapper);
                else setValue(editText.getText().toString().trim(), mapper);
            }
        }
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // Every edit text this adapter listens to is tagged with a RowTag, a FieldTag or a
        // FormField, and the field is taken from whichever it is.
        final EditText editText = (EditText) view;
        final FormField mapper;
        if(editText.getTag() instanceof RowTag) {
            mapper = ((RowTag) view.getTag()).mapper;
        } else if(editText.getTag() instanceof FieldTag) {
            mapper = ((FieldTag) view.getTag()).mapper;
        } else {
            mapper =  (FormField) editText.getTag();
        }
        // On focus loss the text is committed by tag kind. RowTag parts go to setValueAt. Number
        // and amount fields, including type-19 FieldTag edits, go through formatText. All others
        // are stored trimmed through setValue.
        if (!b && editText.getTag() instanceof RowTag) {
            focusedView = null;
            RowTag tag = (RowTag) editText.getTag();
            setValueAt(editText.getText().toString().trim(), tag.mapper, tag.index);
        } else {
            if (!b) {
                focusedView = null;
                if (mapper.type==10 || mapper.isAmount() || mapper.type==19) {
                    formatText(editText);
                } else {
                    if(mapper.type==12 && mapper.useRawText) setValue(((PatternedEditText) editText).getRawValue(), mapper);
                    else setValue(editText.getText().toString().trim(), mapper);
                }
            } else {
                // On focus gain the edit is recorded, so hideKeyboard, clearFocusedView and the
                // pickers can reach it.
                focusedView = (ImeBackEditText) view;
                if (mapper.type==10 || mapper.type==19) {
                    // Commas are stripped so the user edits plain digits. Commas return when
                    // formatText runs on focus loss.
                    trimCommas(mapper);
                }
            }
        }
    }

    /**
     * Works on focusedView, so it must run after focusedView is set. Example: with maxLength 6,
     * "1,234,567" becomes "1234567" and is then cut to "123456". Text without commas is left as it
     * is.
     */
    private void trimCommas(FormField mapper) {
        NumberCommaTextWatcher.reset(focusedView);
        String s = focusedView.getText().toString().trim();
        if (!s.isEmpty() && s.contains(",")) {
            s = s.replaceAll(",", "");
            if (mapper.maxLength != -1 && s.length() > mapper.maxLength) s = s.substring(0, mapper.maxLength);
            focusedView.setText(s);
        }
    }

    /**
     * Commas are removed at the start, so "1,234" is read as "1234". The edit then shows the value
     * formatted with numberFormat, and the store receives the same value with commas removed.
     * FieldTag edits (type 19) write keys[1] through setValueAt, and other edits write mapper.key.
     */
    private void formatText(EditText focusedView) {
        String s = focusedView.getText().toString().trim().replace(",","");
        FormField mapper;
        boolean isFieldTag = focusedView.getTag() instanceof FieldTag;
        if(isFieldTag)
            mapper= ((FieldTag) focusedView.getTag()).mapper;
        else
            mapper= (FormField) focusedView.getTag();
        NumberCommaTextWatcher.reset((ImeBackEditText) focusedView);
        if (!s.isEmpty() && s.contains(",")) {
            s = s.replaceAll(",", "");
            if (s.length() > mapper.maxLength)
                s = s.substring(0, mapper.maxLength);
            focusedView.setText(s);
        } else {
            s = AppUtils.formatAmountWithPlaces(s, "", mapper.numberFormat);
            focusedView.setText(s);
            s = s.replaceAll(",", "");
        }
        if(isFieldTag)
            setValueAt(s, mapper, ((FieldTag) focusedView.getTag()).index);
        else
            setValue(s, mapper);
    }

    public void clearFocusedView(){
        // Commits the focused edit as if keyboard back were pressed. Because onImeBack clears
        // focus when the edit still has it, the commit then happens in onFocusChange.
        if(focusedView != null) focusedView.getImeBackListener().onImeBack(focusedView);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        final FormField mapper;
        Object checkStatus;
        boolean isFieldTag = compoundButton.getTag() instanceof FieldTag;
        if(isFieldTag) {
            mapper = ((FieldTag) compoundButton.getTag()).mapper;
            checkStatus = activityType.getValue(mapper.keys[((FieldTag) compoundButton.getTag()).index]);
        } else {
            mapper = (FormField) compoundButton.getTag();
            checkStatus = activityType.getValue(mapper.key);
        }
        if (((Boolean) checkStatus).compareTo(isChecked) == 0) return;
        if(isFieldTag) {
            mapper.checkListener.onCheckChanged(isChecked);
        } else {
            setValue(isChecked, mapper);
        }
    }

    // Generates view ids, wrapping back to 1 once 0x00FFFFFF is passed.
    private int nextId() {
        // A compareAndSet retry loop: if another thread moved the counter between get and set, it
        // reads again and retries. Example: with the counter at 0x00FFFFFF, the call returns
        // 0x00FFFFFF and sets the counter to 1.
        for(;;) {
            final int result = idCounter.get();
            int newValue = result + 1;
            if (newValue > 0x00FFFFFF)
                newValue = 1;
            if (idCounter.compareAndSet(result, newValue))
                return result;
        }
    }

    /*
     * Date CallBack
     *
     */

    View.OnClickListener dateClickListener = new DateClickListener(this);

    public void hideKeyboard() {
        // Returns early without a focused edit, because the window token comes from it.
        if(focusedView == null)
            return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
    }

    /**
     * Type-20 date buttons use the same flow as DateClickListener, but with an inline callback and
     * a show flag of true.
     */
    View.OnClickListener datePickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
            final FormField mapper = (FormField) view.getTag();
            if (focusedView != null) focusedView.clearFocus();
            root.OnDateSetListener callback = new root.OnDateSetListener() {
                @Override
                public void onDateSet(Date date) {
                    mapper.selectedDate = date;
                    setValue(date, mapper);
                }
            };
            DatePickerPopup DatePickerFragment = new DatePickerPopup(mapper.selectedDate, mapper.datePickerMode, mapper.datePickerTheme, mapper.dateFormat, callback);
            DatePickerFragment.minDate = mapper.getMinDate();
            DatePickerFragment.maxDate = mapper.getMaxDate();
            DatePickerFragment.show(view, context, true);
        }
    };

    /*
     * Time CallBack
     *
     */

    View.OnClickListener timeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Type-13 time buttons open a time popup seeded with the last picked date, the time
            // format and the 24-hour setting. The result is stored through setValue, which formats
            // it with timeFormat. Unlike the date listeners, this one does not clear the focused
            // edit first.
            final FormField mapper = (FormField) view.getTag();
            root.OnDateSetListener callback = new root.OnDateSetListener() {
                @Override
                public void onDateSet(Date date) {
                    mapper.selectedDate = date;
                    setValue(date, mapper);
                }
            };
            TimePickerPopup TimePickerFragment = new TimePickerPopup(mapper.selectedDate, mapper.timeFormat, mapper.is24Hour(), callback);
            TimePickerFragment.show((Button) view, context);
        }
    };

    /*
     * Launch CallBack
     *
     */

    protected View.OnTouchListener launchTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // On finger-up it opens LaunchActivity when AppUtils.canLaunch allows. NEW_TASK lets
            // startActivity run from a non-activity context. Returning false lets the touch still
            // reach the edit text.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (AppUtils.canLaunch(context)) {
                    Intent intent = new Intent(context, LaunchActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
            return false;
        }
    };

    /*
     * Omni ViewHolder
     *
     */

    class ViewHolder {
        /**
         * Only the views that a row's type uses are bound, and the rest stay null. applyState
         * relies on this through its null checks.
         */
        public TextView titleView;
        public ImeBackEditText primaryEdit;
        public ImeBackEditText secondaryEdit;
        public Button button;
        public CompoundButton checkBox;
        public PatternedEditText patternEdit;
        public ActionButton actionView;
        public ImageButton imageButton;
        public TextView labelView;
        public TextView valueView;
        public View rootView;
        public ImageView imageView;
        public TextView hintView;
        public com.google.android.material.textfield.TextInputLayout inputLayout;
        /**
         * The field this row was built for. getView compares it to decide whether a recycled view
         * can be reused.
         */
        public FormField mapper;
    }

    /*
     * RowTag
     *
     */

    class RowTag {
        /**
         * index selects a part key in mapper.keys: 0 is the secondary edit, 1 the unit button, and
         * 2 the primary edit of a type-16 row.
         */
        public FormField mapper;
        public int index;

        public RowTag(FormField mapper, int index) {
            this.mapper = mapper;
            this.index = index;
        }
    }

    class FieldTag {
        /**
         * Same shape as RowTag, but for type-19 rows: index 0 is the checkbox key and 1 the amount
         * key. onFocusChange, formatText and onCheckedChanged tell the two tag kinds apart by
         * their class.
         */
        public FormField mapper;
        public int index;

        public FieldTag(FormField mapper, int index) {
            this.mapper = mapper;
            this.index = index;
        }
    }

}
