/*
 * Animates a Rect by interpolating each edge linearly between its start and end values. It can
 * write into one reused Rect instead of allocating a new one.
 */
package app.memory;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

class RectEvaluator implements TypeEvaluator {
   private Rect reuseRect;

   @Override
   public Object evaluate(float fraction, Object startValue, Object endValue) {
      return this.interpolate(fraction, (Rect)startValue, (Rect)endValue);
   }

   RectEvaluator() {
   }

   RectEvaluator(Rect reuseRect) {
      this.reuseRect = reuseRect;
   }

   public Rect interpolate(float fraction, Rect start, Rect end) {
      // Each edge moves fraction of the way and the cast truncates toward zero, so left going from
      // 0 to 10 at 0.25 gives 2.
      int left = start.left + (int)((float)(end.left - start.left) * fraction);
      int top = start.top + (int)((float)(end.top - start.top) * fraction);
      int right = start.right + (int)((float)(end.right - start.right) * fraction);
      int bottom = start.bottom + (int)((float)(end.bottom - start.bottom) * fraction);
      // With a reuse rect, every call returns that same object, so a caller that keeps a result
      // must copy it before the next call.
      if (this.reuseRect == null) {
         return new Rect(left, top, right, bottom);
      } else {
         this.reuseRect.set(left, top, right, bottom);
         return this.reuseRect;
      }
   }
}
