/*
 * Checks under Robolectric that ButtonBarLayout turns vertical when its buttons do not fit the
 * width, turns back to horizontal when they do, and stays horizontal when stacking is off.
 */
package app.memory;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ButtonBarLayoutTest {

    /**
     * Builds a bar in a real Activity with two buttons, each fixed at 300 pixels wide, so side by
     * side they need 600 pixels.
     */
    private ButtonBarLayout bar(boolean allowStacking) {
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        ButtonBarLayout bar = new ButtonBarLayout(activity, null);
        bar.setAllowStacking(allowStacking);
        for (int i = 0; i < 2; i++) {
            Button b = new Button(activity);
            b.setMinimumWidth(300);
            b.setMinWidth(300);
            bar.addView(b, new LinearLayout.LayoutParams(300, 50));
        }
        return bar;
    }

    @Test
    public void stacksButtonsWhenTooNarrow() {
        ButtonBarLayout bar = bar(true);
        // An exact width of 400 is less than the 600 the buttons need, so with stacking allowed
        // the bar turns vertical.
        bar.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(LinearLayout.VERTICAL, bar.getOrientation());
        // wider again: back in one row
        bar.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(LinearLayout.HORIZONTAL, bar.getOrientation());
    }

    @Test
    public void staysInOneRowWhenStackingIsOff() {
        ButtonBarLayout bar = bar(false);
        // The same too-narrow width leaves the bar horizontal when setAllowStacking was given
        // false.
        bar.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(LinearLayout.HORIZONTAL, bar.getOrientation());
    }
}
