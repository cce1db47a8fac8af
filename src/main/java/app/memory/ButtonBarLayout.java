/*
 * A LinearLayout that holds a row of buttons and switches to a vertical stack once they no longer
 * fit side by side. onMeasure measures the row with an AT_MOST width. If the result carries
 * MEASURED_STATE_TOO_SMALL, it flips to the stacked orientation and measures again. lastWidthSize
 * lets a later, wider pass undo the stacking. After measuring, it sets the minimum height from the
 * first visible child and, when stacked, adds part of the second child.
 */
package app.memory;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class ButtonBarLayout extends LinearLayout {
    private static final int BUTTON_SPACING_DP = 16;
    private boolean allowStacking;
    private int lastWidthSize = -1;
    private int minHeight = 0;

    public ButtonBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The TypedArray must be recycled once allowStacking has been read, which happens below.
        TypedArray a = context.obtainStyledAttributes(attrs, androidx.appcompat.R.styleable.ButtonBarLayout);
        // On API 29 and later this records the attribute data so layout inspection tools can show
        // where values came from.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveAttributeDataForStyleable(context, androidx.appcompat.R.styleable.ButtonBarLayout,
                    attrs, a, 0, 0);
        }
        allowStacking = a.getBoolean(androidx.appcompat.R.styleable.ButtonBarLayout_allowStacking, true);
        a.recycle();
    }

    public void setAllowStacking(boolean result) {
        if (allowStacking != result) {
            allowStacking = result;
            // Turning stacking off while stacked puts the buttons back in a horizontal row.
            if (!allowStacking && getOrientation() == LinearLayout.VERTICAL) {
                setStacked(false);
            }
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredHeight;
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        boolean needsRemeasure = false;

        if (allowStacking) {
            // Unstacking happens only when the width grows, which gives the buttons another try at
            // fitting in a row. lastWidthSize starts at -1, so any first width counts as growth.
            if (widthSize > lastWidthSize && isStacked()) {
                setStacked(false);
            }
            lastWidthSize = widthSize;
        }
        int initialWidthMeasureSpec = widthMeasureSpec;
        // Under EXACTLY the children would fill the given width without reporting overflow.
        // AT_MOST lets LinearLayout set TOO_SMALL when the buttons need more space.
        if (!isStacked() && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.AT_MOST);
            needsRemeasure = true;
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (allowStacking && !isStacked()) {
            final boolean stack =
                    (getMeasuredWidthAndState() & View.MEASURED_STATE_MASK) == View.MEASURED_STATE_TOO_SMALL;
            if (stack) {
                setStacked(true);
                needsRemeasure = true;
            }
        }

        if (needsRemeasure) {
            // Measures again with the caller's original spec, so the final size follows the
            // parent's width and picks up any new vertical orientation.
            super.onMeasure(initialWidthMeasureSpec, heightMeasureSpec);
        }

        final int firstVisibleIndex = findVisibleChild(/* start= */ 0);
        if (firstVisibleIndex >= 0) {
            View firstVisibleChild = getChildAt(firstVisibleIndex);
            LayoutParams firstVisibleLayoutParams = (LayoutParams) firstVisibleChild.getLayoutParams();
            // The base height is top padding plus the first visible child's height and its top and
            // bottom margins.
            measuredHeight = getPaddingTop() + firstVisibleChild.getMeasuredHeight() + firstVisibleLayoutParams.topMargin
                    + firstVisibleLayoutParams.bottomMargin + 0;
            if (isStacked()) {
                final int secondVisibleIndex = findVisibleChild(/* start= */ firstVisibleIndex + 1);
                if (secondVisibleIndex >= 0) {
                    // Adds the second child's top padding plus 16dp in pixels; at density 2.0 that
                    // is 32px.
                    measuredHeight += getChildAt(secondVisibleIndex).getPaddingTop() + (int) (BUTTON_SPACING_DP *
                            getResources().getDisplayMetrics().density);
                }
            } else {
                measuredHeight += getPaddingBottom();
            }
        } else {
            measuredHeight = 0;
        }

        // ViewMetrics supplies the current minimum, and setMinimumHeight is called only when the
        // value changes.
        if (ViewMetrics.getMinimumHeight(this) != measuredHeight) {
            setMinimumHeight(measuredHeight);
        }
    }


    /**
     * Returns the index of the first VISIBLE child at or after start, or -1 if there is none.
     * INVISIBLE and GONE children are both skipped.
     */
    private int findVisibleChild(int start) {
        final int count = getChildCount();
        for (int i = start; i < count; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getMinimumHeight() {
        return java.lang.Math.max(minHeight, super.getMinimumHeight());
    }

    private void setStacked(boolean stacked) {
        // Stacked buttons are laid out vertically and aligned right; a row is laid out
        // horizontally and aligned to the bottom.
        setOrientation(stacked ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        setGravity(stacked ? Gravity.RIGHT : Gravity.BOTTOM);
        View spacer = findViewById(androidx.appcompat.R.id.spacer);
        if (spacer != null) {
            // GONE takes the spacer out of the stack entirely, while INVISIBLE keeps its space in
            // the row.
            spacer.setVisibility(stacked ? View.GONE : View.INVISIBLE);
        }

        // Bringing each child from the second-last down to the first to the front reverses the
        // order: A,B,C becomes C,B,A. Running it again restores A,B,C, so stacking and unstacking
        // mirror each other.
        for (int i = getChildCount() - 2; i >= 0; i--) {
            bringChildToFront(getChildAt(i));
        }
    }

    private boolean isStacked() {
        // Orientation is the only record of the stacked state; there is no separate flag.
        return getOrientation() == LinearLayout.VERTICAL;
    }
}
