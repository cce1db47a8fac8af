package app.memory;

import android.view.animation.Interpolator;

abstract class TableInterpolator implements Interpolator {
    /** Used for computing the Interplator. */
    private final float[] values;
    private final float step;

    /**
     * Creates a new Interpolator using the provided values.
     *
     * @param vals The values for the interpolation.
     */
    protected TableInterpolator(float[] vals) {
        values = vals;
        // Needs at least two values. Example: five values give step 0.25.
        step = 1f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float t) {
        if (t >= 1) {
            return 1;
        } else if (t <= 0) {
            return 0;
        } else {
            // Clamping to length - 2 keeps index + 1 in range. Example: five values, t = 0.6 gives
            // index 2 and stepProgress (0.6 - 0.5) / 0.25 = 0.4.
            final int index = Math.min((int) ((values.length - 1) * t), values.length - 2);
            float stepProgress = (t - index * step) / step;
            return values[index] + stepProgress * (values[index + 1] - values[index]);
        }
    }
}
