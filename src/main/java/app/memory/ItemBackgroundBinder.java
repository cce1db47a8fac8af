/*
 * Callback that binds a background View, returning insets from the given defaults.
 */
package app.memory;

import android.view.View;

public interface ItemBackgroundBinder {
    ViewInsets bind(View background, ViewInsets defaultInsets);
}
