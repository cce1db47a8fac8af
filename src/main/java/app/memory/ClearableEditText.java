/*
 * Text field that shows a clear icon at its right edge while focused and non-empty, and empties
 * itself when that icon is tapped. It registers itself as its own touch and focus listener in
 * init, so listeners set by callers are kept in fields and called after its own handling. Edits
 * arrive through onTextEdited, and a tap on the icon clears the text, hides the keyboard, then
 * calls the OnClearListener if set.
 */
package app.memory;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class ClearableEditText extends EditText implements View.OnTouchListener,
        View.OnFocusChangeListener, TextChangeWatcher.Listener {

    public interface OnClearListener {

        public void onClear();

    }

    private Drawable clearDrawable;
    private Context context;

    private OnClearListener clearListener;

    private View.OnTouchListener userTouchListener;
    private View.OnFocusChangeListener userFocusListener;

    public void setListener(OnClearListener listener) {
        this.clearListener = listener;
    }

    public ClearableEditText(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    @Override
    public void setOnTouchListener(View.OnTouchListener listener) {
        // Stored rather than passed to super, because super holds this view's own handler from
        // init and would lose it.
        this.userTouchListener = listener;
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
        this.userFocusListener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Index 2 is the right-hand drawable, which setClearVisible fills only while the icon
        // shows, so clears happen only then.
        if (getCompoundDrawables()[2] != null) {
            // With width 500, right padding 20 and a 40-wide icon, any x above 440 counts as the
            // icon.
            boolean tappedX = event.getX() > (getWidth() - getPaddingRight() - clearDrawable.getIntrinsicWidth());
            if (tappedX) {
                // Down and move events in the region still return true, so neither the caller's
                // listener nor the field sees them.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    setText("");
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                    if (clearListener != null) {
                        clearListener.onClear();
                    }

                }
                return true;
            }
        }
        if (userTouchListener != null) {
            return userTouchListener.onTouch(v, event);
        }
        return false;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            setClearVisible(TextChecks.hasText(getText()));
        } else {
            setClearVisible(false);
        }

        if (userFocusListener != null) {
            userFocusListener.onFocusChange(v, hasFocus);
        }
    }

    @Override
    public void onTextEdited(EditText view, String text) {
        // Limited to focus, matching onFocusChange, so text set on an unfocused field leaves the
        // icon hidden.
        if (isFocused()) {
            setClearVisible(TextChecks.hasText((CharSequence) text));
        }
    }

    private void init() {
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = getResources().getDrawable(android.R.drawable.presence_offline);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so without this the icon
        // would have no size.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        setClearVisible(false);
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        addTextChangedListener(new TextChangeWatcher(this, this));
    }

    protected void setClearVisible(boolean visible) {
        Drawable x = visible ? clearDrawable : null;
        // Re-reads the other three slots so only the right-hand drawable changes.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], x, getCompoundDrawables()[3]);
    }

}
