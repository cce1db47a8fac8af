/*
 * Gives a card its rounded corners and shadow using the view's own elevation and outline clipping.
 * A RoundRectDrawable installed as the card background holds the radius, shadow size and tint.
 * initialize must run first, because every other accessor reads that drawable back from the host.
 * The shadow size is stored as the drawable's padding. updatePadding then turns it into host
 * padding, but only when compat padding is enabled.
 */
package app.memory;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

class NativeElevationDelegate implements ElevationDelegate {

  @Override
  public void initialize(CardViewHost cardView, Context context, ColorStateList backgroundColor, float radius,
                         float elevation, float maxElevation) {
    RoundRectDrawable background = new RoundRectDrawable(backgroundColor, radius);
    cardView.setBackgroundDrawable(background);
    View view = cardView.getCardView();
    // Clipping to the outline keeps the card's children inside the rounded corners of the
    // background.
    view.setClipToOutline(true);
    view.setElevation(elevation);
    // maxElevation, not the current elevation, is stored as the shadow size, so padding stays
    // fixed while the elevation changes.
    setShadowSize(cardView, maxElevation);
  }

  @Override
  public void setRadius(CardViewHost cardView, float radius) {
    getDelegate(cardView).setRadius(radius);
  }

  @Override
  public void setShadowSize(CardViewHost cardView, float shadowSize) {
    getDelegate(cardView).setPadding(shadowSize, cardView.getUseCompatPadding(), cardView.getPreventCornerOverlap());
    updatePadding(cardView);
  }

  @Override
  public float getRadius(CardViewHost cardView) {
    return getDelegate(cardView).getRadius();
  }

  @Override
  public float getMinWidth(CardViewHost cardView) {
    // The corner radius counts once per side, so a radius of 8 gives a minimum of 16.
    return 2 * getRadius(cardView);
  }

  @Override
  public float getMinHeight(CardViewHost cardView) {
    return 2 * getRadius(cardView);
  }

  @Override
  public float getBaseSize(CardViewHost cardView) {
    return getDelegate(cardView).getShadowSize();
  }

  @Override
  public void setElevation(CardViewHost cardView, float elevation) {
    cardView.getCardView().setElevation(elevation);
  }

  @Override
  public void invalidate() {
    // NO OP
  }

  @Override
  public float getElevation(CardViewHost cardView) {
    return cardView.getCardView().getElevation();
  }

  @Override
  public void updatePadding(CardViewHost cardView) {
    // Without compat padding the host gets zero padding, whatever the radius or shadow size.
    if (!cardView.getUseCompatPadding()) {
      cardView.setShadowPadding(0, 0, 0, 0);
      return;
    }
    // The radius and the stored shadow size are what feed the padding math here, despite the local
    // names.
    float elevation = getRadius(cardView);
    float maxElevation = getBaseSize(cardView);
    // The ceiling rounds fractional padding up to whole pixels, so 4.2 becomes 5.
    int hPadding = (int) java.lang.Math.ceil(CardMath.calculateHorizontalPadding(
        elevation, maxElevation, cardView.getPreventCornerOverlap()));
    int vPadding = (int) java.lang.Math.ceil(CardMath.calculateVerticalPadding(
        elevation, maxElevation, cardView.getPreventCornerOverlap()));
    cardView.setShadowPadding(hPadding, vPadding, hPadding, vPadding);
  }

  @Override
  public void refreshShadowSize(CardViewHost cardView) {
        setShadowSize(cardView, getBaseSize(cardView));
  }

  @Override
  public void updateShadowSize(CardViewHost cardView) {
        setShadowSize(cardView, getBaseSize(cardView));
  }

  @Override
  public void setColor(CardViewHost cardView, ColorStateList color) {
    getDelegate(cardView).setTintColor(color);
  }

  @Override
  public ColorStateList getColor(CardViewHost cardView) {
    return getDelegate(cardView).getTint();
  }

  /**
   * Casts back the drawable installed by initialize; if the host's background is any other type,
   * the cast throws ClassCastException.
   */
  private RoundRectDrawable getDelegate(CardViewHost cardView) {
    return (RoundRectDrawable) cardView.getCardBackground();
  }
}
