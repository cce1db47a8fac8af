/*
 * Wraps a TypedArray that the factory obtains from the context. Drawable attributes that name a
 * resource load through DrawableManager's shared instance, and every other read passes straight to
 * the array. Callers must call recycle when done and must not read the array afterwards.
 */
package app.memory;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/** A TypedArray wrapper that reads drawables and colour lists of styled attributes. */
class TintTypedArray {
  private final Context context;
  private final TypedArray wrapped;

  private TintTypedArray(Context context, TypedArray array) {
    this.context = context;
    this.wrapped = array;
  }

  static TintTypedArray obtainStyledAttributes(Context context, AttributeSet set, int[] attrs,
      int defStyleAttr, int defStyleRes) {
    return new TintTypedArray(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes));
  }

  Drawable getDrawable(int index) {
    // Only a set attribute with a non-zero resource id takes the DrawableManager path.
    if (wrapped.hasValue(index)) {
      int resourceId = wrapped.getResourceId(index, 0);
      if (resourceId != 0) {
        return DrawableManager.getInstance().getDrawable(context, resourceId);
      }
    }
    // This covers an unset attribute or a value without a resource id; both fall back to the plain
    // TypedArray read.
    return wrapped.getDrawable(index);
  }

  /** The drawable of the attribute, or null where it is not set. */
  Drawable getDrawableIfKnown(int index) {
    // Unlike getDrawable, this never goes through DrawableManager.
    if (wrapped.hasValue(index)) {
      return wrapped.getDrawable(index);
    }
    return null;
  }

  boolean hasValue(int index) {
    return wrapped.hasValue(index);
  }

  int getInt(int index, int defValue) {
    return wrapped.getInt(index, defValue);
  }

  ColorStateList getColorStateList(int index) {
    return wrapped.getColorStateList(index);
  }

  void recycle() {
    wrapped.recycle();
  }
}
