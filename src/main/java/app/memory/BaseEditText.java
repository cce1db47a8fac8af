package app.memory;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** Base of the UI kit's text fields. */
public class BaseEditText extends EditText {
    public BaseEditText(Context context) {
        super(context);
    }

    public BaseEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
