package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * Drawable tinting on the platform's own calls (API 23 and later tint any drawable).
 */
final class DrawableCompat {
    private DrawableCompat() {
    }

    /** A drawable that can be tinted: the drawable itself. */
    static Drawable wrap(Drawable drawable) {
        return drawable;
    }

    static void setTintList(Drawable drawable, ColorStateList tint) {
        drawable.setTintList(tint);
    }

    static void setTintMode(Drawable drawable, PorterDuff.Mode tintMode) {
        drawable.setTintMode(tintMode);
    }
}
