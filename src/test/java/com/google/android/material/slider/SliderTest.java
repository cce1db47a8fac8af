/*
 * Drives a Slider laid out 100 pixels wide with touch events and checks the value it settles on.
 * It also checks that no thumb stays active after release, that setValue outside the range throws,
 * and that a release with no preceding press changes nothing.
 */
package com.google.android.material.slider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.SystemClock;
import android.view.MotionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SliderTest {

  @Test
  public void touchMovesTheThumbAndValuesStayInRange() {
    Slider slider = new Slider(RuntimeEnvironment.getApplication());
    // The slider has no parent here, so layout gives it the width that touch positions are mapped
    // against.
    slider.layout(0, 0, 100, 20);
    slider.setValue(0.5f);
    assertEquals(0.5f, slider.getValue(), 0f);

    long now = SystemClock.uptimeMillis();
    // A press and release at x=25 of the 100-pixel width is expected to land on 0.25 of the
    // default range from 0 to 1.
    slider.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 25f, 10f, 0));
    slider.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 25f, 10f, 0));
    assertEquals(0.25f, slider.getValue(), 0.001f);
    // -1 means no thumb is active once the finger is lifted.
    assertEquals(-1, slider.getActiveThumbIndex());

    // 2 lies beyond the default upper bound of 1, so setValue refuses it with
    // IllegalStateException.
    assertThrows(IllegalStateException.class, () -> slider.setValue(2f));
  }

  @Test
  public void aReleaseWithoutATouchLeavesASetValue() {
    Slider slider = new Slider(RuntimeEnvironment.getApplication());
    slider.layout(0, 0, 100, 20);
    slider.setValue(0.5f);
    long now = SystemClock.uptimeMillis();
    // With no ACTION_DOWN first, the ACTION_UP at x=25 does not move the value away from 0.5.
    slider.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 25f, 10f, 0));
    assertEquals(0.5f, slider.getValue(), 0f);
  }
}
