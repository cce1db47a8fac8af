package app.memory;

import android.graphics.Matrix;
import android.view.View;

/**
 * Moves a matrix between a view's own coordinates and the window's.
 */
final class ViewMatrixUtils {
    private ViewMatrixUtils() {
    }

    /** Adds to {@code matrix} the transform from the view's coordinates to the window's. */
    static void transformToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    /** Adds to {@code matrix} the transform from the window's coordinates to the view's. */
    static void transformToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }
}
