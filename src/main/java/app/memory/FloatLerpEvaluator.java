/*
 * Linearly interpolates between two Numbers, treated as floats, for use as a ValueEvaluator.
 */
package app.memory;

public class FloatLerpEvaluator implements ValueEvaluator {
    @Override
    public java.lang.Object evaluate(float f, java.lang.Object f2, java.lang.Object f3) {
        // Both objects are cast to Number, so other types throw ClassCastException.
        return lerp(f, (Number) f2, (Number) f3);
    }

    public java.lang.Float lerp(float factor, Number start, Number end) {
        float f = factor;
        Number number = start;
        float floatValue = number.floatValue();
        // Computes start + factor × (end − start): a factor of 0.25 from 10 to 20 gives 12.5;
        // factors outside 0–1 extrapolate.
        float f2 = floatValue + (f * (end.floatValue() - floatValue));
        return java.lang.Float.valueOf(f2);
    }
}
