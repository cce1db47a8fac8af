package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * androidx's CoordinatorLayout as this tree calls it (written from its callers): a frame layout
 * whose children are told when a sibling they depend on changes state.
 */
public class CoordinatorLayout extends FrameLayout {

  public CoordinatorLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Dispatches a state change of {@code dependency} to the children laid out around it: each
   * other child is laid out again so it can follow the change.
   */
  public void dispatchDependentViewsChanged(View dependency) {
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child != dependency) {
        child.requestLayout();
      }
    }
  }
}
