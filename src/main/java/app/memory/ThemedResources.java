package app.memory;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/** Resources whose drawables the tint manager loads untinted (getDrawableCanonical) and then tints. */
class ThemedResources extends Resources {
    ThemedResources(Resources resources) {
        super(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration());
    }

    final Drawable getDrawableCanonical(int id) {
        return super.getDrawable(id, null);
    }
}
