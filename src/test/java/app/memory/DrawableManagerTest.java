/*
 * Exercises DrawableManager against the application theme: a SeekBar thumb tinted through
 * SeekBarHelper, a drawable the manager does not handle, and layered drawables it builds for two
 * appcompat ids. themeColor resolves a theme attribute to the color the expected filter is built
 * from.
 */
package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.SeekBar;
import androidx.appcompat.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrawableManagerTest {
  private final Context context = RuntimeEnvironment.getApplication();

  private int themeColor(int attr) {
    TypedValue value = new TypedValue();
    // resolveRefs is true, so an attribute that points to another resource is followed and data
    // holds the final value.
    context.getTheme().resolveAttribute(attr, value, true);
    return value.data;
  }

  @Test
  public void seekBarThumbIsTintedByTheManager() {
    SeekBar bar = new SeekBar(context);
    AttributeSet attrs = Robolectric.buildAttributeSet()
        .addAttribute(android.R.attr.thumb, "@drawable/abc_popup_background_mtrl_mult")
        .build();
    new SeekBarHelper(bar).loadFromAttributes(attrs, 0);

    // PorterDuffColorFilter equality compares color and mode, so the thumb must carry a MULTIPLY
    // filter in the theme's colorBackground.
    assertEquals(new PorterDuffColorFilter(themeColor(android.R.attr.colorBackground), PorterDuff.Mode.MULTIPLY),
        bar.getThumb().getColorFilter());
  }

  @Test
  public void unknownDrawableIsRefusedOnlyWhenAsked() {
    DrawableManager manager = DrawableManager.getInstance();
    // With the third argument true the manager returns null for this platform drawable; with false
    // the same id still loads.
    assertNull(manager.loadDrawable(context, android.R.drawable.btn_default, true));
    assertNotNull(manager.loadDrawable(context, android.R.drawable.btn_default, false));
  }

  @Test
  public void builtAndLayeredDrawables() {
    DrawableManager manager = DrawableManager.getInstance();
    Drawable top = manager.getDrawable(context, R.drawable.abc_cab_background_top_material);
    assertTrue(top instanceof LayerDrawable);
    assertEquals(2, ((LayerDrawable) top).getNumberOfLayers());
    // A second request for the same id must again yield a LayerDrawable.
    assertTrue(manager.getDrawable(context, R.drawable.abc_cab_background_top_material) instanceof LayerDrawable);

    LayerDrawable track = (LayerDrawable) manager.getDrawable(context, R.drawable.abc_seekbar_track_material);
    // The progress layer of the track must carry a color filter, so the manager tints that layer
    // when it builds the drawable.
    assertNotNull(track.findDrawableByLayerId(android.R.id.progress).getColorFilter());
  }
}
