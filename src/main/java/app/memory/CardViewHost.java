/*
 * Gives a drawing delegate the card's view, background and padding settings, and lets it set the
 * background and shadow padding.
 */
package app.memory;

import android.graphics.drawable.Drawable;
import android.view.View;

/** The card view an ElevationDelegate draws for. */
interface CardViewHost {
    void setBackgroundDrawable(Drawable drawable);

    Drawable getCardBackground();

    View getCardView();

    boolean getUseCompatPadding();

    boolean getPreventCornerOverlap();

    void setShadowPadding(int left, int top, int right, int bottom);
}
