package app.memory;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Caps a number field at field.maxLength digits, commas not counted: digit keys are refused at
 * the cap and longer text (a paste) is cut back to the last text within it.
 */
public class NumberCommaTextWatcher implements TextWatcher, View.OnKeyListener {
    private static final Map<ImeBackEditText, NumberCommaTextWatcher> WATCHERS = new WeakHashMap<>();
    public FormField field;
    public ImeBackEditText editText;
    private String lastText;
    private boolean cutting;

    /** Forgets the last text of edit's watcher, so text set next by the program is taken as it is. */
    public static void reset(ImeBackEditText edit) {
        NumberCommaTextWatcher watcher = WATCHERS.get(edit);
        if (watcher != null) watcher.lastText = null;
    }

    private static int digits(CharSequence s) {
        return s.toString().replace(",", "").length();
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        WATCHERS.put(editText, this);
        boolean digitKey = keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9;
        boolean noSelection = editText.getSelectionStart() == editText.getSelectionEnd();
        return event.getAction() == KeyEvent.ACTION_DOWN && digitKey && noSelection
                && digits(editText.getText()) >= field.maxLength;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        WATCHERS.put(editText, this);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (cutting) return;
        if (lastText != null && digits(s) > field.maxLength) {
            cutting = true;
            s.replace(0, s.length(), lastText);
            cutting = false;
            return;
        }
        lastText = s.toString();
    }
}
