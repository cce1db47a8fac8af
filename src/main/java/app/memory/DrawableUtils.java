package app.memory;

import android.graphics.PorterDuff;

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
}
