package com.google.android.material.slider;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The slider engine: values between valueFrom and valueTo (android:valueFrom/valueTo, 0..1 by
 * default), one thumb a value, the thumb a touch moves (chosen by the subclass).
 */
abstract class BaseSlider<S extends BaseSlider<S, L, T>, L extends BaseOnChangeListener<S>,
    T extends BaseOnSliderTouchListener<S>> extends View {

  private final float valueFrom;
  private final float valueTo;
  private ArrayList<Float> values = new ArrayList<>();
  private int activeThumbIdx = -1;

  BaseSlider(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray a = context.obtainStyledAttributes(attrs,
        new int[] {android.R.attr.valueFrom, android.R.attr.valueTo}, defStyleAttr, 0);
    valueFrom = a.getFloat(0, 0f);
    valueTo = a.getFloat(1, 1f);
    a.recycle();
    values.add(valueFrom);
  }

  /** The slider's values, lowest first. */
  public List<Float> getValues() {
    return new ArrayList<>(values);
  }

  /** Sets the slider's values; each must lie between valueFrom and valueTo. */
  public void setValues(Float... newValues) {
    ArrayList<Float> list = new ArrayList<>();
    Collections.addAll(list, newValues);
    if (list.isEmpty()) {
      throw new IllegalArgumentException("At least one value must be set");
    }
    for (Float value : list) {
      if (value < valueFrom || value > valueTo) {
        throw new IllegalStateException(String.format(
            "Slider value(%s) must be greater or equal to valueFrom(%s), and lower or equal to valueTo(%s)",
            value, valueFrom, valueTo));
      }
    }
    Collections.sort(list);
    if (values.size() == list.size() && values.equals(list)) {
      return;
    }
    values = list;
    activeThumbIdx = -1;
    postInvalidate();
  }

  /** The index of the thumb a touch moves, or -1. */
  public int getActiveThumbIndex() {
    return activeThumbIdx;
  }

  public void setActiveThumbIndex(int index) {
    activeThumbIdx = index;
  }

  /** Whether a thumb is active (being moved). */
  public boolean _3PhRVUSvQamr8u3sSMggYjDUL4cjM7gBS() {
    return activeThumbIdx != -1;
  }

  /** Chooses the thumb a touch moves; returns whether one is chosen. */
  protected abstract boolean pickActiveThumb();

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!isEnabled()) {
      return false;
    }
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_MOVE:
        if (pickActiveThumb()) {
          moveActiveThumb(event.getX());
        }
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        if (activeThumbIdx != -1) {
          moveActiveThumb(event.getX());
          activeThumbIdx = -1;
        }
        return true;
      default:
        return super.onTouchEvent(event);
    }
  }

  /** Puts the active thumb's value where x lies along the track, kept in range and order. */
  private void moveActiveThumb(float x) {
    int width = getWidth() - getPaddingLeft() - getPaddingRight();
    if (width <= 0 || activeThumbIdx < 0 || activeThumbIdx >= values.size()) {
      return;
    }
    float fraction = Math.max(0f, Math.min(1f, (x - getPaddingLeft()) / width));
    float value = valueFrom + fraction * (valueTo - valueFrom);
    if (activeThumbIdx > 0) {
      value = Math.max(value, values.get(activeThumbIdx - 1));
    }
    if (activeThumbIdx < values.size() - 1) {
      value = Math.min(value, values.get(activeThumbIdx + 1));
    }
    values.set(activeThumbIdx, value);
    invalidate();
  }
}
