package app.memory;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Passes each edit of an {@link EditText} on to a {@link Listener} with the view and its new text.
 */
public class TextChangeWatcher implements TextWatcher {

    public interface Listener {

        void onTextEdited(EditText view, String text);

    }

    private final EditText view;
    private final Listener listener;

    public TextChangeWatcher(EditText view, Listener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        listener.onTextEdited(view, s.toString());
    }
}
