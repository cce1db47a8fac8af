/*
 * Passes through a view's minimum height straight from the platform View.
 */
package app.memory;

import android.view.View;

public final class ViewMetrics {
    private ViewMetrics() {
    }

    public static int getMinimumHeight(View view) {
        return view.getMinimumHeight();
    }
}
