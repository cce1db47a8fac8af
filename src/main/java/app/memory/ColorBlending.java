/*
 * Blends two ARGB colours by source-over compositing: compositeColors works out the combined
 * alpha, then gets each of red, green and blue from compositeComponent, which weights each channel
 * by its own colour's alpha and divides by that combined alpha.
 */
package app.memory;

import android.graphics.Color;

/** Colour arithmetic of the drawable tinting. */
final class ColorBlending {
    private ColorBlending() {
    }

    /** Lays the foreground colour over the background colour (source-over, alpha included). */
    static int compositeColors(int foreground, int background) {
        int backgroundAlpha = Color.alpha(background);
        int foregroundAlpha = Color.alpha(foreground);
        // Combined alpha is full opacity less the product of both transparencies; e.g. 0x80 over
        // 0x80 gives 255 - (127 * 127) / 255 = 255 - 63 = 192.
        int alpha = 0xFF - (((0xFF - backgroundAlpha) * (0xFF - foregroundAlpha)) / 0xFF);
        int red = compositeComponent(Color.red(foreground), foregroundAlpha, Color.red(background), backgroundAlpha, alpha);
        int green = compositeComponent(Color.green(foreground), foregroundAlpha, Color.green(background), backgroundAlpha, alpha);
        int blue = compositeComponent(Color.blue(foreground), foregroundAlpha, Color.blue(background), backgroundAlpha, alpha);
        return Color.argb(alpha, red, green, blue);
    }

    private static int compositeComponent(int fg, int fgAlpha, int bg, int bgAlpha, int alpha) {
        // Both colours fully transparent give a combined alpha of 0, so the channel is 0 instead
        // of a division by zero.
        if (alpha == 0) {
            return 0;
        }
        return ((0xFF * fg * fgAlpha) + (bg * bgAlpha * (0xFF - fgAlpha))) / (alpha * 0xFF);
    }
}
