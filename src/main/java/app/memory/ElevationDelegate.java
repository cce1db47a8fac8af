/*
 * Operations a card delegates for its background colour, corner radius, elevation and shadow.
 * Every method except invalidate is told which card it acts on, and initialize takes the starting
 * colour, radius, elevation and maximum elevation together.
 */
package app.memory;

import android.content.Context;
import android.content.res.ColorStateList;

/** How a card draws its background, corners and shadow. */
interface ElevationDelegate {
    /**
     * Receives the background as a ColorStateList, as setColor does, so the colour can vary with
     * the view's state.
     */
    void initialize(CardViewHost cardView, Context context, ColorStateList backgroundColor, float radius,
            float elevation, float maxElevation);

    void setRadius(CardViewHost cardView, float radius);

    float getRadius(CardViewHost cardView);

    void setElevation(CardViewHost cardView, float elevation);

    float getElevation(CardViewHost cardView);

    void setShadowSize(CardViewHost cardView, float shadowSize);

    float getBaseSize(CardViewHost cardView);

    float getMinWidth(CardViewHost cardView);

    float getMinHeight(CardViewHost cardView);

    void updatePadding(CardViewHost cardView);

    void refreshShadowSize(CardViewHost cardView);

    void updateShadowSize(CardViewHost cardView);

    void setColor(CardViewHost cardView, ColorStateList color);

    ColorStateList getColor(CardViewHost cardView);

    void invalidate();
}
