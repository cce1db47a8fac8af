/*
 * Shows text in upper case, using the locale taken from the context's configuration at
 * construction; focus changes are ignored.
 */
package app.memory;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public class UpperCaseTransformationMethod implements TransformationMethod {
   private Locale locale;

   public UpperCaseTransformationMethod(Context context) {
      // The locale is read once here and not refreshed afterward.
      this.locale = context.getResources().getConfiguration().locale;
   }

   @Override
   public CharSequence getTransformation(CharSequence source, View view) {
      // A null source yields null, and toString drops any spans.
      return (source != null) ? source.toString().toUpperCase(this.locale) : null;
   }

   @Override
   public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
   }
}
