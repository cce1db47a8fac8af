/*
 * Callback that lays out one child view and writes results into the caller's int array.
 */
package app.memory;

import android.view.View;

public interface LayoutChildCallback extends BaseLayoutCallback {
    void layoutChild(View child, int widthSpec, int textViewSpec, int c, int center, final int maxWidth, final int[] out);
}
