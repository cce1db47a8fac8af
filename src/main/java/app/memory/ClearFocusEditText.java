/*
 * EditText whose text is selectable from the start, and which gives up focus when the back key is
 * released before the input method sees it. Once that happens the field stays unfocusable until
 * some other code makes it focusable again.
 */
package app.memory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class ClearFocusEditText extends EditText {
    public ClearFocusEditText(Context context) {
        super(context);
        this.setTextIsSelectable(true);
    }
    public ClearFocusEditText(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        this.setTextIsSelectable(true);
    }
    public ClearFocusEditText(Context context, AttributeSet attr) {
        super(context, attr);
        this.setTextIsSelectable(true);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Both conditions are checked with a non-short-circuit AND, so getAction runs on every
        // key. Returning false passes the back release on to the input method rather than
        // consuming it.
        if (keyCode == KeyEvent.KEYCODE_BACK & event.getAction() == KeyEvent.ACTION_UP) {
            this.clearFocus();
            this.setFocusable(false);
            this.setFocusableInTouchMode(false);
            this.cancelLongPress();
            return false;
        } else {
            return super.onKeyPreIme(keyCode, event);
        }
    }

}
