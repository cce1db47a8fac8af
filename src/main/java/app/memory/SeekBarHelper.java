/*
 * Adds tick marks to a SeekBar on top of the progress-bar helper. It reads the thumb, tick-mark
 * drawable and tick tint from AppCompat style attributes, and keeps the tick mark's callback,
 * layout direction and drawable state in step with the seek bar. It draws one tick per step across
 * the padded width. Tint list and mode are applied only after being set, which the two has-flags
 * track, and are reapplied whenever the drawable, list or mode changes.
 */
package app.memory;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.R;

class SeekBarHelper extends ProgressBarHelper {
  private Drawable tickMark;
  private ColorStateList tickMarkTintList = null;
  private PorterDuff.Mode tickMarkTintMode = null;
  /**
   * The flags tell "never set" apart from "set to null", so a null tint that was set explicitly is
   * still applied.
   */
  private boolean hasTickMarkTintList = false;
  private boolean hasTickMarkTintMode = false;

  private final SeekBar seekBar;

  SeekBarHelper(SeekBar view) {
    super(view);
    seekBar = view;
  }

  @Override
  void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
    super.loadFromAttributes(attrs, defStyleAttr);
    TintTypedArray typedArray =
        TintTypedArray.obtainStyledAttributes(
            seekBar.getContext(),
            attrs,
            R.styleable.AppCompatSeekBar,
            defStyleAttr,
            /* defStyleRes= */ 0);

    Drawable drawable = typedArray.getDrawable(R.styleable.AppCompatSeekBar_android_thumb);
    if (drawable != null) {
      seekBar.setThumb(drawable);
    }

    setTickMark(typedArray.getDrawableIfKnown(R.styleable.AppCompatSeekBar_tickMark));

    if (typedArray.hasValue(R.styleable.AppCompatSeekBar_tickMarkTintMode)) {
      tickMarkTintMode =
          DrawableUtils.parseTintMode(
              typedArray.getInt(R.styleable.AppCompatSeekBar_tickMarkTintMode, -1), tickMarkTintMode);
      hasTickMarkTintMode = true;
    }
    if (typedArray.hasValue(R.styleable.AppCompatSeekBar_tickMarkTint)) {
      tickMarkTintList = typedArray.getColorStateList(R.styleable.AppCompatSeekBar_tickMarkTint);
      hasTickMarkTintList = true;
    }
    // All values are read before recycling, because the typed array cannot be used afterwards.
    typedArray.recycle();

    applyTickMarkTint();
  }

  void setTickMark(Drawable tickMark) {
    Drawable d = this.tickMark;
    // Detaching the old drawable stops it from invalidating this seek bar.
    if (d != null) {
      d.setCallback(null);
    }
    this.tickMark = tickMark;
    if (tickMark != null) {
      tickMark.setCallback(seekBar);
      DrawableCompat.setLayoutDirection(tickMark, ViewLayoutUtils.getLayoutDirection(seekBar));
      if (tickMark.isStateful()) {
        tickMark.setState(seekBar.getDrawableState());
      }
      applyTickMarkTint();
    }
    seekBar.invalidate();
  }

  Drawable getTickMark() {
    return tickMark;
  }

  void setTickMarkTintList(ColorStateList tint) {
    tickMarkTintList = tint;
    hasTickMarkTintList = true;

    applyTickMarkTint();
  }

  ColorStateList getTickMarkTintList() {
    return tickMarkTintList;
  }

  void setTickMarkTintMode(PorterDuff.Mode tintMode) {
    tickMarkTintMode = tintMode;
    hasTickMarkTintMode = true;

    applyTickMarkTint();
  }

  PorterDuff.Mode getTickMarkTintMode() {
    return tickMarkTintMode;
  }

  private void applyTickMarkTint() {
    if (tickMark == null || (!hasTickMarkTintList && !hasTickMarkTintMode)) {
      return;
    }

    // Mutating first keeps the tint from reaching other drawables that share the same constant
    // state; the wrapped result replaces the field.
    tickMark = DrawableCompat.wrap(tickMark.mutate());

    if (hasTickMarkTintList) {
      DrawableCompat.setTintList(tickMark, tickMarkTintList);
    }

    if (hasTickMarkTintMode) {
      DrawableCompat.setTintMode(tickMark, tickMarkTintMode);
    }

    // Copies the current state onto the wrapped drawable so it picks the matching tint color at
    // once.
    if (tickMark.isStateful()) {
      tickMark.setState(seekBar.getDrawableState());
    }
  }

  void jumpToCurrentState() {
    if (tickMark != null) {
      tickMark.jumpToCurrentState();
    }
  }

  void drawableStateChanged() {
    Drawable tickMark = this.tickMark;
    if (tickMark != null && tickMark.isStateful()) {
      // setState returns true only when the appearance changed, so redraws are limited to those
      // cases.
      if (tickMark.setState(seekBar.getDrawableState())) {
        seekBar.invalidateDrawable(tickMark);
      }
    }
  }

  void drawTickMarks(Canvas canvas) {
    if (tickMark != null) {
      int count = seekBar.getMax();
      // A max of 0 or 1 draws no ticks.
      if (count > 1) {
        int w = tickMark.getIntrinsicWidth();
        int h = tickMark.getIntrinsicHeight();
        // A negative intrinsic size, meaning none, falls back to a half size of 1, giving a
        // 2-pixel box.
        int halfW = w >= 0 ? w / 2 : 1;
        int halfH = h >= 0 ? h / 2 : 1;
        tickMark.setBounds(-halfW, -halfH, halfW, halfH);

        // Example: width 400, paddings 20 and 20, max 4 give spacing 90, and the loop draws 5
        // ticks at x = 20, 110, 200, 290 and 380.
        float spacing =
            (float) (seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight())
                / count;
        // Restoring to the saved count undoes the translations so later drawing is not shifted.
        final int saveCount = canvas.save();
        canvas.translate(seekBar.getPaddingLeft(), seekBar.getHeight() / 2);
        for (int i = 0; i <= count; i++) {
          tickMark.draw(canvas);
          canvas.translate(spacing, 0);
        }
        canvas.restoreToCount(saveCount);
      }
    }
  }
}
