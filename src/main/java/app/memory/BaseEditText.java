/*
 * Adds no behaviour of its own: each constructor passes its arguments unchanged to the matching
 * ImeBackEditText constructor, for creation from code or XML.
 */
package app.memory;

import android.content.Context;
import android.util.AttributeSet;

/** Base of the UI kit's text fields. */
public class BaseEditText extends ImeBackEditText {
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
