package app.memory;

import android.content.Context;
import android.content.res.ColorStateList;

/** Loads a colour-list resource in the context's theme. */
final class ColorStateListLoader {
    private ColorStateListLoader() {
    }

    static ColorStateList getColorStateList(Context context, int resId) {
        return context.getColorStateList(resId);
    }
}
