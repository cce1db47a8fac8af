package app.memory;

import java.math.BigInteger;

/**
 * An X9.62 ECPoint: a curve point kept as its octet-string encoding (0x04 x y, or 0x00 for
 * infinity), decoded on the curve when first asked for.
 */
public class PointFormat extends AbstractEncodedResource {
    private final Curve curve;
    private final FieldBase encoding;
    private CurvePoint point;

    public PointFormat(CurvePoint point) {
        this.point = point.normalize();
        this.curve = point.curve;
        this.encoding = new FieldBase(encode(this.point));
    }

    public PointFormat(Curve curve, FieldBase encoding) {
        this.curve = curve;
        this.encoding = encoding;
    }

    public synchronized CurvePoint getPoint() {
        if (point == null) {
            point = curve.decodePoint(encoding.getOctets());
        }
        return point;
    }

    @Override
    public Certificate toPrimitive() {
        return encoding;
    }

    private static byte[] encode(CurvePoint point) {
        if (point.x == null) {
            return new byte[] {0x00};
        }
        int length = (point.curve.fieldSize() + 7) / 8;
        byte[] out = new byte[1 + 2 * length];
        out[0] = 0x04;
        System.arraycopy(CurveInfo.fieldBytes(point.x, length), 0, out, 1, length);
        System.arraycopy(CurveInfo.fieldBytes(point.y, length), 0, out, 1 + length, length);
        return out;
    }
}
