/*
 * Passes through a view's layout direction exactly as the platform View reports it.
 */
package app.memory;

import android.view.View;

/** Layout helpers for views. */
final class ViewLayoutUtils {
  private ViewLayoutUtils() {
  }

  static int getLayoutDirection(View view) {
    return view.getLayoutDirection();
  }
}
