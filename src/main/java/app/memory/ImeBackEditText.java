/*
 * EditText with its text-selection toolbar turned off and pasting gated by a flag. It reports the
 * NEXT and DONE keyboard actions to an optional ImeBackListener. Every constructor does the same
 * setup: it keeps the context, installs the selection callback and registers the editor-action
 * listener. The listener field also gates the back key: only while one is set does releasing back
 * clear focus and hide the keyboard. Context-menu items other than paste are swallowed, and word
 * suggestions are always off.
 */
package app.memory;

import android.app.Service;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

public class ImeBackEditText extends EditText {
    /**
     * Paste through the context menu works only while this is true; it is false by default.
     */
    public boolean pasteEnabled = false;
    /**
     * Null means no callback, and back-key release then leaves focus and keyboard alone.
     */
    ImeBackListener imeBackListener;
    /**
     * Kept so the input method manager can be looked up later.
     */
    Context context;
    public interface ImeBackListener {
        void onImeBack(EditText ctrl);
    }

    public ImeBackEditText(Context context) {
        super(context);
        this.context = context;
        this.setSelectionCallback();
        setupEditorAction(context);
    }

    public ImeBackEditText(Context context, AttributeSet attr) {
        super(context, attr);
        this.context = context;
        this.setSelectionCallback();
        setupEditorAction(context);
    }

    public ImeBackEditText(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        this.context = context;
        this.setSelectionCallback();
        setupEditorAction(context);
    }

    /**
     * The context passed in is captured by the anonymous listener and used on DONE to fetch the
     * input method service.
     */
    private void setupEditorAction(Context context) {
        this.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Masking drops the IME flag bits, so for example DONE combined with
                // IME_FLAG_NO_EXTRACT_UI still reaches the DONE case.
                switch (actionId & EditorInfo.IME_MASK_ACTION) {
                    case EditorInfo.IME_ACTION_NEXT:
                        if (imeBackListener != null) {
                            imeBackListener.onImeBack(ImeBackEditText.this);
                        }
                        break;
                    case EditorInfo.IME_ACTION_DONE:
                        if (imeBackListener != null) {
                            imeBackListener.onImeBack(ImeBackEditText.this);
                        }
                        InputMethodManager imm = (InputMethodManager) context.getSystemService(Service.INPUT_METHOD_SERVICE);
                        // Hides the keyboard after the listener runs, using this view's window
                        // token.
                        imm.hideSoftInputFromWindow(ImeBackEditText.this.getWindowToken(), 0);
                        break;
                    default:
                        return false;
                }
                // Returning false in every case leaves TextView's own handling of the action in
                // place, such as moving focus on NEXT.
                return false;
            }
        });
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Focus is cleared and the keyboard hidden only on release and only while a listener is
        // set. The listener is not called here. The event then goes on to the input method.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && imeBackListener != null) {
                this.clearFocus();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Service.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(this.getWindowToken(), 0);
            }
        }
        return super.onKeyPreIme(keyCode, event);
    }

    /**
     * Passing null turns off both the action callback and the back-key focus clearing.
     */
    public void setOnEditTextImeBackListener(ImeBackListener listener) {
        this.imeBackListener = listener;
    }

    public ImeBackListener getImeBackListener() {
        return imeBackListener;
    }

    /**
     * Public and called from every constructor; putting in another callback later would bring the
     * selection menu back.
     */
    public void setSelectionCallback() {
        this.setCustomSelectionActionModeCallback(new SelectionCallback());
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        switch (id) {
            case android.R.id.paste:
                // Paste is forwarded to the superclass only while enabled; if disabled, it is
                // reported as not handled.
                return this.isPasteEnabled() && super.onTextContextMenuItem(id);
            default:
                // Every other menu id, such as copy, cut or select all, is reported as handled
                // without any work being done.
                return true;
        }
    }

    boolean isPasteEnabled() {
        return this.pasteEnabled;
    }

    @Override
    public boolean isSuggestionsEnabled() {
        return false;
    }

    // Suppresses the text selection action mode entirely.
    class SelectionCallback implements ActionMode.Callback {
        private final java.lang.String tag = "HEditTextBackEvent";

        private SelectionCallback() {
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
        }

    }
}
