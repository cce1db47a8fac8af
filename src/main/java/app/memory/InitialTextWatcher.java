package app.memory;

import android.text.Editable;
import android.text.TextWatcher;

/** Once the user edits a field's initial text, the field stops setting it on its rows. */
public class InitialTextWatcher implements TextWatcher {
    private final ImeBackEditText editText;
    private final FormField field;

    public InitialTextWatcher(ImeBackEditText editText, FormField field) {
        this.editText = editText;
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        field.initialText = null;
        editText.removeTextChangedListener(this);
    }
}
