/*
 * Forwards each call straight to the Drawable's own method. wrap returns its argument as it is, so
 * tinting the "wrapped" drawable tints the original.
 */
package app.memory;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/** Tint and layout-direction calls on drawables (all in the platform since API 23). */
public final class DrawableCompat {
  private DrawableCompat() {
  }

  public static Drawable wrap(Drawable drawable) {
    return drawable;
  }

  public static void setTintList(Drawable drawable, ColorStateList tint) {
    drawable.setTintList(tint);
  }

  public static void setTintMode(Drawable drawable, PorterDuff.Mode tintMode) {
    drawable.setTintMode(tintMode);
  }

  static boolean setLayoutDirection(Drawable drawable, int layoutDirection) {
    // Returns the platform's answer: true when the new direction changed how the drawable looks.
    return drawable.setLayoutDirection(layoutDirection);
  }
}
