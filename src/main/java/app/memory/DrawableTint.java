package app.memory;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/** A view's own tint for a drawable: its colour list and mode, each with whether it is set. */
class DrawableTint {
    ColorStateList tintList;
    PorterDuff.Mode tintMode;
    boolean hasTintList;
    boolean hasTintMode;
}
