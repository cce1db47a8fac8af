/*
 * Applies the indeterminate and progress drawables from a progress bar's styled attributes to that
 * bar, and keeps the bar's current drawable when an attribute is not set.
 */
package app.memory;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** Reads a progress bar's drawables from its attributes (the base of SeekBarHelper). */
class ProgressBarHelper {
  private static final int[] ATTRS = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};

  private final ProgressBar view;

  ProgressBarHelper(ProgressBar view) {
    this.view = view;
  }

  void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
    TypedArray a = view.getContext().obtainStyledAttributes(attrs, ATTRS, defStyleAttr, 0);
    // The indices 0 and 1 follow the order of ATTRS, so reordering ATTRS means changing both
    // reads.
    Drawable indeterminate = a.getDrawable(0);
    if (indeterminate != null) {
      view.setIndeterminateDrawable(indeterminate);
    }
    Drawable progress = a.getDrawable(1);
    if (progress != null) {
      view.setProgressDrawable(progress);
    }
    // Recycling hands the TypedArray back after both reads.
    a.recycle();
  }
}
