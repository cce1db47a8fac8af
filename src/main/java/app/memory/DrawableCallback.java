/*
 * Package-private listener with one hook for when a Drawable is attached and one for when it is
 * detached.
 */
package app.memory;

import android.graphics.drawable.Drawable;

interface DrawableCallback {
        void onDrawableAttached(Drawable drawable);

        void onDrawableDetached(Drawable drawable);
    }
