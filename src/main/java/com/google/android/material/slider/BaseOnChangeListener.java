package com.google.android.material.slider;

/** Listens to a slider's value changes. */
public interface BaseOnChangeListener<S> {
}
