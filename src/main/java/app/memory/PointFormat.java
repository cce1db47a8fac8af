package app.memory;

import java.math.BigInteger;

/**
 * An elliptic-curve point as X9.62 writes it: an OCTET STRING holding the point's encoding
 * (0x04 x y uncompressed, 0x00 for the point at infinity). The point is decoded when first asked for.
 */
public class PointFormat extends AbstractEncodedResource {
    private final DerOctetString encoding;
    private final Curve curve;
    private CurvePoint point;

    public PointFormat(CurvePoint point) {
        this.point = point.normalize();
        this.curve = point.curve;
        this.encoding = new DerOctetString(encode(this.point));
    }

    public PointFormat(Curve curve, DerOctetString encoding) {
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
    public DerPrimitive toPrimitive() {
        return encoding;
    }

    private static byte[] encode(CurvePoint point) {
        if (point.x == null) {
            return new byte[]{0};
        }
        int length = (point.curve.fieldSize() + 7) / 8;
        byte[] out = new byte[1 + 2 * length];
        out[0] = 4;
        putUnsigned(point.x, out, 1, length);
        putUnsigned(point.y, out, 1 + length, length);
        return out;
    }

    /** The value's big-endian bytes, right-aligned in {@code length} bytes at {@code offset}. */
    private static void putUnsigned(BigInteger value, byte[] out, int offset, int length) {
        byte[] bytes = value.toByteArray();
        int skip = bytes.length > length ? bytes.length - length : 0;
        System.arraycopy(bytes, skip, out, offset + length - (bytes.length - skip), bytes.length - skip);
    }
}
