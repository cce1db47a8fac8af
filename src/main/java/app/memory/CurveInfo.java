/*
 * Converts the curve part of X9.62 parameters between Curve objects and DER. Decoding builds a
 * prime or binary curve from the a and b octets and the field a CurveSpec describes, and takes a
 * seed when a third element is present. toPrimitive goes the other way and pads a and b to the
 * field's byte length. The seed array is copied on the way in and on the way out, so callers never
 * share it with this object.
 */
package app.memory;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Arrays;

/**
 * The curve part of X9.62 parameters: SEQUENCE { a, b, seed BIT STRING OPTIONAL }, with a and b
 * as OCTET STRINGs as long as a field element. Read back against the field ({@link CurveSpec}).
 */
public class CurveInfo extends AbstractEncodedResource {
    private final Curve curve;
    private final byte[] seed;

    public CurveInfo(Curve curve, byte[] seed) {
        this.curve = curve;
        // A null seed stays null, and toPrimitive then leaves out the third element.
        this.seed = seed != null ? seed.clone() : null;
    }

    public CurveInfo(CurveSpec fieldId, Sequence2 sequence) {
        // The octets are read as unsigned big-endian, so a leading 0x80 byte still gives a
        // positive coefficient.
        BigInteger a = new BigInteger(1, ((DerOctetString) sequence.elementAt(0).toPrimitive()).getOctets());
        BigInteger b = new BigInteger(1, ((DerOctetString) sequence.elementAt(1).toPrimitive()).getOctets());
        if (fieldId.getFieldType().equals(CurveSpec.PRIME_FIELD)) {
            // For a prime field the parameter element is the prime itself, held as an INTEGER.
            BigInteger prime = ((BigIntHolder) fieldId.getParameters().toPrimitive()).getValue();
            this.curve = new Curve.Fp(prime, a, b);
        } else if (fieldId.getFieldType().equals(CurveSpec.CHARACTERISTIC_TWO_FIELD)) {
            Sequence2 params = Sequence2.getInstance(fieldId.getParameters());
            int m = ((BigIntHolder) params.elementAt(0).toPrimitive()).getValue().intValue();
            ResourcePath basis = ((CurveSpec.Identifier) params.elementAt(1).toPrimitive()).path;
            // The basis OID decides the form of the third field parameter: a single k for a
            // trinomial, or a nested sequence of three exponents for a pentanomial.
            if (basis.equals(CurveSpec.TRINOMIAL_BASIS)) {
                int k = ((BigIntHolder) params.elementAt(2).toPrimitive()).getValue().intValue();
                this.curve = new Curve.F2m(m, k, a, b, null, null);
            } else {
                Sequence2 ks = Sequence2.getInstance(params.elementAt(2));
                this.curve = new Curve.F2m(m, intAt(ks, 0), intAt(ks, 1), intAt(ks, 2), a, b, null, null);
            }
        } else {
            throw new IllegalArgumentException("This type of ECCurve is not implemented");
        }
        // A third element is read as the seed; a two-element sequence has none.
        this.seed = sequence.size() == 3 ? ((SeedBits) sequence.elementAt(2).toPrimitive()).bytes.clone() : null;
    }

    private static int intAt(Sequence2 sequence, int index) {
        return ((BigIntHolder) sequence.elementAt(index).toPrimitive()).getValue().intValue();
    }

    public Curve getCurve() {
        return curve;
    }

    public byte[] getSeed() {
        return seed != null ? seed.clone() : null;
    }

    @Override
    public DerPrimitive toPrimitive() {
        // This is the byte count of one field element, rounded up: a 521-bit field gives (521 + 7)
        // / 8 = 66.
        int length = (curve.fieldSize() + 7) / 8;
        DerElementList v = new DerElementList();
        v.add(new DerOctetString(fieldBytes(curve.a, length)));
        v.add(new DerOctetString(fieldBytes(curve.b, length)));
        if (seed != null) {
            v.add(new SeedBits(seed));
        }
        return new DerSequence(v);
    }

    /** The value's big-endian bytes, left-padded with zeros to {@code length}. */
    private static byte[] fieldBytes(BigInteger value, int length) {
        byte[] bytes = value.toByteArray();
        if (bytes.length == length) {
            return bytes;
        }
        byte[] out = new byte[length];
        // toByteArray may add a leading sign byte: 255 with length 1 gives [0x00, 0xFF], so skip
        // is 1 and only 0xFF is copied. A shorter value is right-aligned instead: 1 with length 4
        // lands in out[3], behind three zero bytes.
        int skip = bytes.length > length ? bytes.length - length : 0;
        System.arraycopy(bytes, skip, out, length - (bytes.length - skip), bytes.length - skip);
        return out;
    }

    /** A DER BIT STRING of whole bytes (no unused bits). */
    static final class SeedBits extends DerPrimitive {
        final byte[] bytes;

        SeedBits(byte[] bytes) {
            this.bytes = bytes.clone();
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(bytes);
        }

        @Override
        protected boolean primitiveEquals(DerPrimitive other) {
            return other instanceof SeedBits && Arrays.equals(((SeedBits) other).bytes, bytes);
        }

        @Override
        boolean isConstructed() {
            return false;
        }

        @Override
        void encode(CodedWriter out) throws IOException {
            out.writeTag(0, 0x03);
            // The length counts one extra content byte for the unused-bits count, which is written
            // as 0 next because the seed holds whole bytes.
            out.writeLength(bytes.length + 1);
            out.write(0);
            out.write(bytes);
        }
    }
}
