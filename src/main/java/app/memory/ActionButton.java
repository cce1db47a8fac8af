package app.memory;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** The button of a form's action row. */
public class ActionButton extends Button {
    public ActionButton(Context context) {
        super(context);
    }

    public ActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
