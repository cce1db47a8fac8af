package com.google.android.material.slider;

/** Listens to a slider's touch gestures. */
public interface BaseOnSliderTouchListener<S> {
}
