package app.memory;

import java.math.BigInteger;

/**
 * Reads curve constants and hands out the curves the parameter providers build.
 */
public final class CurveFactory {
    private CurveFactory() {
    }

    /** A hex number. */
    public static BigInteger toBigInteger(String hex) {
        return new BigInteger(hex, 16);
    }

    public static BigInteger decodeBigInt(String hex) {
        return toBigInteger(hex);
    }

    /** The curve as the providers use it (no extra point arithmetic is configured on it). */
    public static Curve createCurve(Curve curve) {
        return curve;
    }
}
