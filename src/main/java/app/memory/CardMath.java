/*
 * Computes a card's padding from its shadow size: one and a half times it vertically and once
 * horizontally, each optionally plus the corner radius times one minus cos 45 degrees.
 */
package app.memory;

/** The padding a card keeps around its content for its shadow and rounded corners. */
final class CardMath {
    private static final double COS_45 = Math.cos(Math.toRadians(45));
    private static final float SHADOW_MULTIPLIER = 1.5f;

    private CardMath() {
    }

    static float calculateVerticalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            // With shadow 4 and radius 10: 4 * 1.5 + 0.293 * 10 gives about 8.93.
            return (float) (maxShadowSize * SHADOW_MULTIPLIER + (1 - COS_45) * cornerRadius);
        }
        return maxShadowSize * SHADOW_MULTIPLIER;
    }

    static float calculateHorizontalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize + (1 - COS_45) * cornerRadius);
        }
        return maxShadowSize;
    }
}
