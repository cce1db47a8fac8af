package o;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Loads resources in the context's theme.
 */
final class ResourceLoader {
    private ResourceLoader() {
    }

    static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
