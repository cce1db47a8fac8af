package app.memory;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The layout a snackbar shows its message and action views in, as its providers hand it out.
 */
public class SnackbarLayout extends FrameLayout {

    public SnackbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
