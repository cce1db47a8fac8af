package app.memory;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Arrays;

/**
 * An X9.62 FieldID: the field of a curve, either a prime field (its prime) or a binary field
 * GF(2^m) with a trinomial (k1) or pentanomial (k1, k2, k3) reduction basis.
 */
public class CurveSpec extends AbstractEncodedResource {
    /** 1.2.840.10045.1.1, prime-field. */
    private static final byte[] PRIME_FIELD = {0x2a, (byte) 0x86, 0x48, (byte) 0xce, 0x3d, 0x01, 0x01};
    /** 1.2.840.10045.1.2, characteristic-two-field. */
    private static final byte[] CHARACTERISTIC_TWO_FIELD = {0x2a, (byte) 0x86, 0x48, (byte) 0xce, 0x3d, 0x01, 0x02};
    /** 1.2.840.10045.1.2.3.2, tpBasis. */
    private static final byte[] TP_BASIS = {0x2a, (byte) 0x86, 0x48, (byte) 0xce, 0x3d, 0x01, 0x02, 0x03, 0x02};
    /** 1.2.840.10045.1.2.3.3, ppBasis. */
    private static final byte[] PP_BASIS = {0x2a, (byte) 0x86, 0x48, (byte) 0xce, 0x3d, 0x01, 0x02, 0x03, 0x03};

    final BigInteger prime;
    final int m;
    final int k1;
    final int k2;
    final int k3;

    public CurveSpec(BigInteger prime) {
        this.prime = prime;
        this.m = 0;
        this.k1 = 0;
        this.k2 = 0;
        this.k3 = 0;
    }

    public CurveSpec(int m, int k1, int k2, int k3) {
        this.prime = null;
        this.m = m;
        this.k1 = k1;
        this.k2 = k2;
        this.k3 = k3;
    }

    /** The field itself; anything else is refused. */
    public static CurveSpec getInstance(Object obj) {
        if (obj == null || obj instanceof CurveSpec) {
            return (CurveSpec) obj;
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }

    boolean isPrime() {
        return prime != null;
    }

    @Override
    public Certificate toPrimitive() {
        if (isPrime()) {
            return new CertificateBuilder(new Identifier(PRIME_FIELD), new BigIntHolder(prime));
        }
        DerElement basis = k2 == 0
                ? new BigIntHolder(k1)
                : new CertificateBuilder(new BigIntHolder(k1), new BigIntHolder(k2), new BigIntHolder(k3));
        Certificate parameters = new CertificateBuilder(new BigIntHolder(m),
                new Identifier(k2 == 0 ? TP_BASIS : PP_BASIS), basis);
        return new CertificateBuilder(new Identifier(CHARACTERISTIC_TWO_FIELD), parameters);
    }

    /** A DER OBJECT IDENTIFIER from its encoded contents. */
    private static final class Identifier extends Certificate {
        private final byte[] contents;

        Identifier(byte[] contents) {
            this.contents = contents;
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(contents);
        }

        @Override
        protected boolean primitiveEquals(Certificate other) {
            return other instanceof Identifier && Arrays.equals(contents, ((Identifier) other).contents);
        }

        @Override
        boolean isConstructed() {
            return false;
        }

        @Override
        int encodedLength() {
            return 1 + SizeCalculator.lengthOfLength(contents.length) + contents.length;
        }

        @Override
        void encode(CodedWriter out) throws IOException {
            out.write(0x06);
            out.writeLength(contents.length);
            out.write(contents);
        }
    }
}
