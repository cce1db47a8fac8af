/*
 * Linearly interpolates between two integers, truncating toward zero; for example, 0 to 10 at
 * fraction 0.25 gives 2.
 */
package o;

import android.animation.TypeEvaluator;

public class IntEvaluator implements TypeEvaluator<Integer> {
    @Override
    public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
        int startInt = startValue;
        return (int)(startInt + (endValue - startInt) * fraction);
    }
}
