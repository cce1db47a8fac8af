package app.memory;

import java.math.BigInteger;

/**
 * A point of an elliptic {@link Curve}, in affine coordinates; both coordinates are null for
 * the point at infinity.
 */
public class CurvePoint {
    final Curve curve;
    final BigInteger x;
    final BigInteger y;

    CurvePoint(Curve curve, BigInteger x, BigInteger y) {
        this.curve = curve;
        this.x = x;
        this.y = y;
    }

    /** The point in affine form (these points are always kept so). */
    public CurvePoint normalize() {
        return this;
    }
}
