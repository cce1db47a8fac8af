package app.memory;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.ScaleDrawable;

/** Drawable helpers of the compat widgets. */
final class DrawableUtils {
  private DrawableUtils() {
  }

  /** Maps a tintMode attribute value to its PorterDuff mode, or returns defaultMode. */
  static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
    switch (value) {
      case 3:
        return PorterDuff.Mode.SRC_OVER;
      case 5:
        return PorterDuff.Mode.SRC_IN;
      case 9:
        return PorterDuff.Mode.SRC_ATOP;
      case 14:
        return PorterDuff.Mode.MULTIPLY;
      case 15:
        return PorterDuff.Mode.SCREEN;
      case 16:
        return PorterDuff.Mode.ADD;
      default:
        return defaultMode;
    }
  }

  /** Whether mutating the drawable leaves it (and each child of a container or wrapper) safe to tint. */
  static boolean canSafelyMutate(Drawable drawable) {
    if (drawable instanceof DrawableContainer) {
      Drawable.ConstantState state = drawable.getConstantState();
      if (state instanceof DrawableContainer.DrawableContainerState) {
        for (Drawable child : ((DrawableContainer.DrawableContainerState) state).getChildren()) {
          if (child != null && !canSafelyMutate(child)) {
            return false;
          }
        }
      }
    } else if (drawable instanceof DrawableWrapper) {
      return canSafelyMutate(((DrawableWrapper) drawable).getDrawable());
    } else if (drawable instanceof ScaleDrawable) {
      return canSafelyMutate(((ScaleDrawable) drawable).getDrawable());
    }
    return true;
  }
}
