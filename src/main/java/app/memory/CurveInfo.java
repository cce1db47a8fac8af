package app.memory;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Arrays;

/**
 * An X9.62 Curve: the coefficients a and b as field-element octet strings and an optional seed
 * (a BIT STRING); read back on the field of a {@link CurveSpec} it gives the {@link Curve}.
 */
public class CurveInfo extends AbstractEncodedResource {
    private final Curve curve;
    private final byte[] seed;

    public CurveInfo(Curve curve, byte[] seed) {
        this.curve = curve;
        this.seed = seed;
    }

    public CurveInfo(CurveSpec field, Sequence2 sequence) {
        BigInteger a = new BigInteger(1, octets(sequence.elementAt(0)));
        BigInteger b = new BigInteger(1, octets(sequence.elementAt(1)));
        if (field.isPrime()) {
            this.curve = new Curve.Fp(field.prime, a, b);
        } else {
            this.curve = new Curve.F2m(field.m, field.k1, field.k2, field.k3, a, b, null, null);
        }
        if (sequence.size() == 3) {
            Certificate bits = sequence.elementAt(2).toPrimitive();
            if (!(bits instanceof BitString)) {
                throw new IllegalArgumentException("seed is not a BIT STRING");
            }
            this.seed = ((BitString) bits).bytes.clone();
        } else {
            this.seed = null;
        }
    }

    public Curve getCurve() {
        return curve;
    }

    public byte[] getSeed() {
        return seed;
    }

    @Override
    public Certificate toPrimitive() {
        int length = (curve.fieldSize() + 7) / 8;
        FieldBase a = new FieldBase(fieldBytes(curve.a, length));
        FieldBase b = new FieldBase(fieldBytes(curve.b, length));
        if (seed != null) {
            return new CertificateBuilder(a, b, new BitString(seed));
        }
        return new CertificateBuilder(a, b);
    }

    private static byte[] octets(DerElement element) {
        Certificate primitive = element.toPrimitive();
        if (!(primitive instanceof FieldBase)) {
            throw new IllegalArgumentException("field element is not an OCTET STRING");
        }
        return ((FieldBase) primitive).getOctets();
    }

    /** A field element as unsigned big-endian bytes, left-padded to {@code length}. */
    static byte[] fieldBytes(BigInteger value, int length) {
        byte[] bytes = value.toByteArray();
        if (bytes.length == length) {
            return bytes;
        }
        int start = bytes[0] == 0 ? 1 : 0;
        int count = bytes.length - start;
        if (count > length) {
            throw new IllegalArgumentException("value too large for the field");
        }
        byte[] out = new byte[length];
        System.arraycopy(bytes, start, out, length - count, count);
        return out;
    }

    /** A DER BIT STRING of whole bytes (no unused bits). */
    private static final class BitString extends Certificate {
        final byte[] bytes;

        BitString(byte[] bytes) {
            this.bytes = bytes.clone();
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(bytes);
        }

        @Override
        protected boolean primitiveEquals(Certificate other) {
            return other instanceof BitString && Arrays.equals(bytes, ((BitString) other).bytes);
        }

        @Override
        boolean isConstructed() {
            return false;
        }

        @Override
        int encodedLength() {
            return 1 + SizeCalculator.lengthOfLength(bytes.length + 1) + bytes.length + 1;
        }

        @Override
        void encode(CodedWriter out) throws IOException {
            out.write(0x03);
            out.writeLength(bytes.length + 1);
            out.write(0);
            out.write(bytes);
        }
    }
}
