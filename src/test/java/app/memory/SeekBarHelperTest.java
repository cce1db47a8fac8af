/*
 * Checks that SeekBarHelper reads a seek bar's tick-mark drawable, tint list and tint mode from an
 * attribute set, so that after loadFromAttributes its getters return those values.
 */
package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.SeekBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SeekBarHelperTest {

  @Test
  public void tickMarkAndTintComeFromTheAttributes() {
    SeekBar bar = new SeekBar(RuntimeEnvironment.getApplication());
    // Robolectric builds the set from strings: "#ff0000" resolves to a color state list whose
    // default color is Color.RED, and "multiply" maps to PorterDuff.Mode.MULTIPLY.
    AttributeSet attrs = Robolectric.buildAttributeSet()
        .addAttribute(androidx.appcompat.R.attr.tickMark, "@android:drawable/btn_default")
        .addAttribute(androidx.appcompat.R.attr.tickMarkTint, "#ff0000")
        .addAttribute(androidx.appcompat.R.attr.tickMarkTintMode, "multiply")
        .build();
    SeekBarHelper helper = new SeekBarHelper(bar);
    helper.loadFromAttributes(attrs, 0);

    // The drawable reference resolves to a real platform drawable, so a null here means the
    // tickMark attribute was not read.
    assertNotNull(helper.getTickMark());
    assertEquals(Color.RED, helper.getTickMarkTintList().getDefaultColor());
    assertEquals(PorterDuff.Mode.MULTIPLY, helper.getTickMarkTintMode());
  }
}
