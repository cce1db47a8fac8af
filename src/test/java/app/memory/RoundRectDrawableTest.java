/*
 * Checks how RoundRectDrawable's shadow padding insets the outline of a 100 by 100 drawable with
 * 10 px corners, with and without corner padding.
 */
package app.memory;

import static org.junit.Assert.assertEquals;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Rect;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoundRectDrawableTest {

    /**
     * Fixed 100 by 100 bounds let each inset be read straight from the outline rect's edges.
     */
    private static Rect outlineOf(RoundRectDrawable drawable) {
        drawable.setBounds(0, 0, 100, 100);
        Outline outline = new Outline();
        drawable.getOutline(outline);
        Rect rect = new Rect();
        outline.getRect(rect);
        return rect;
    }

    @Test
    public void shadowPaddingInsetsTheCard() {
        RoundRectDrawable drawable = new RoundRectDrawable(ColorStateList.valueOf(Color.WHITE), 10f);
        // 4 px shadow, corners padded: 4 + 0.29 * 10 = 6.9 -> 7 at the sides, 6 + 2.9 = 8.9 -> 9 above and below
        drawable.setPadding(4f, true, true);
        assertEquals(new Rect(7, 9, 93, 91), outlineOf(drawable));

        RoundRectDrawable flat = new RoundRectDrawable(ColorStateList.valueOf(Color.WHITE), 10f);
        flat.setPadding(4f, true, false);
        // Without corner padding the sides are inset by the shadow size, 4. Above and below the
        // inset is 1.5 times that, 6.
        assertEquals(new Rect(4, 6, 96, 94), outlineOf(flat));
    }
}
