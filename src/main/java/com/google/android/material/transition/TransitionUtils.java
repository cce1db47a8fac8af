package com.google.android.material.transition;

/**
 * Interpolation helpers of the material transitions.
 */
public final class TransitionUtils {
  private TransitionUtils() {}

  /** {@code start} moved towards {@code end} by {@code fraction}. */
  public static float lerp(float start, float end, float fraction) {
    return start + fraction * (end - start);
  }

  /**
   * Interpolates over the part of the progress between {@code startFraction} and
   * {@code endFraction}: before it the start value, after it the end value.
   */
  public static float lerp(
      float start, float end, float startFraction, float endFraction, float fraction) {
    if (fraction < startFraction) {
      return start;
    }
    if (fraction > endFraction) {
      return end;
    }
    return lerp(start, end, (fraction - startFraction) / (endFraction - startFraction));
  }
}
