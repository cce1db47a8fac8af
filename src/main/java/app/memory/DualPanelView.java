package app.memory;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** The panel of the on-screen board, sized by ResizableDialogFragment. */
public class DualPanelView extends LinearLayout {
    private BoardListener options;
    private int mode;

    public DualPanelView(Context context, BoardListener options) {
        super(context);
        this.options = options;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /** The size the panel asks for before its first layout. */
    public void setInitialSize(int width, int height) {
        setLayoutParams(new ViewGroup.LayoutParams(width, height));
        updateSize(width, height);
    }

    /** Takes a new size; the next layout uses it. */
    public void updateSize(int width, int height) {
        setMinimumWidth(width);
        setMinimumHeight(height);
    }

    public void refresh() {
        requestLayout();
    }

    /** Lets go of the board's views and options once the dialog's view is gone. */
    public void release() {
        removeAllViews();
        options = null;
    }
}
