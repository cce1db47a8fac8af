/*
 * Describes and encodes the field of X9.62 curve parameters. Two constructors build a prime field
 * or a binary field from numbers. getInstance reads a field from a parsed sequence and keeps the
 * parameters element undecoded, so CurveInfo can interpret it by field type. toPrimitive emits the
 * OID and the parameters as a SEQUENCE, and the nested Identifier writes OIDs in DER form.
 */
package app.memory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;

/**
 * The field of an X9.62 curve: SEQUENCE { fieldType OID, parameters }. A prime field's parameter
 * is its prime; a binary field's is SEQUENCE { m, basis OID, k (trinomial) or SEQUENCE { k1, k2, k3 } (pentanomial) }.
 */
public class CurveSpec extends AbstractEncodedResource {
    static final ResourcePath PRIME_FIELD = new ResourcePath("1.2.840.10045.1.1");
    static final ResourcePath CHARACTERISTIC_TWO_FIELD = new ResourcePath("1.2.840.10045.1.2");
    /**
     * Both basis OIDs lie below the characteristic-two field OID.
     */
    static final ResourcePath TRINOMIAL_BASIS = CHARACTERISTIC_TWO_FIELD.child("3").child("2");
    static final ResourcePath PENTANOMIAL_BASIS = CHARACTERISTIC_TWO_FIELD.child("3").child("3");

    private final ResourcePath fieldType;
    private final DerElement parameters;

    public CurveSpec(BigInteger prime) {
        this.fieldType = PRIME_FIELD;
        this.parameters = new BigIntHolder(prime);
    }

    public CurveSpec(int m, int k1, int k2, int k3) {
        this.fieldType = CHARACTERISTIC_TWO_FIELD;
        DerElementList fieldParams = new DerElementList();
        fieldParams.add(new BigIntHolder(m));
        // A k2 of 0 selects a trinomial basis with k1 as its only exponent, so k3 must be 0 as
        // well; for example (233, 74, 0, 0) gives a trinomial.
        if (k2 == 0) {
            if (k3 != 0) {
                throw new IllegalArgumentException("inconsistent k values");
            }
            fieldParams.add(new Identifier(TRINOMIAL_BASIS));
            fieldParams.add(new BigIntHolder(k1));
        } else {
            // A pentanomial needs strictly rising exponents k1 < k2 < k3, as in (163, 3, 6, 7);
            // equal or falling values are rejected.
            if (k2 <= k1 || k3 <= k2) {
                throw new IllegalArgumentException("inconsistent k values");
            }
            fieldParams.add(new Identifier(PENTANOMIAL_BASIS));
            DerElementList pentanomial = new DerElementList();
            pentanomial.add(new BigIntHolder(k1));
            pentanomial.add(new BigIntHolder(k2));
            pentanomial.add(new BigIntHolder(k3));
            fieldParams.add(new DerSequence(pentanomial));
        }
        this.parameters = new DerSequence(fieldParams);
    }

    private CurveSpec(Sequence2 sequence) {
        this.fieldType = ((Identifier) sequence.elementAt(0).toPrimitive()).path;
        // The parameters stay as the raw element, because their form depends on the field type
        // read on the line before.
        this.parameters = sequence.elementAt(1);
    }

    public static CurveSpec getInstance(Object obj) {
        if (obj instanceof CurveSpec) {
            return (CurveSpec) obj;
        }
        // Null input gives null rather than an exception, and a CurveSpec is returned as it is.
        return obj != null ? new CurveSpec(Sequence2.getInstance(obj)) : null;
    }

    ResourcePath getFieldType() {
        return fieldType;
    }

    DerElement getParameters() {
        return parameters;
    }

    @Override
    public DerPrimitive toPrimitive() {
        DerElementList v = new DerElementList();
        v.add(new Identifier(fieldType));
        v.add(parameters);
        return new DerSequence(v);
    }

    /** A DER OBJECT IDENTIFIER. */
    static final class Identifier extends DerPrimitive {
        final ResourcePath path;

        Identifier(ResourcePath path) {
            this.path = path;
        }

        @Override
        public int hashCode() {
            return path.hashCode();
        }

        @Override
        protected boolean primitiveEquals(DerPrimitive other) {
            return other instanceof Identifier && ((Identifier) other).path.equals(path);
        }

        @Override
        boolean isConstructed() {
            return false;
        }


        /** The arcs in base 128, high bit set on all but the last byte of each; the first two share one number. */
        @Override
        void encode(CodedWriter out) throws IOException {
            String[] arcs = path.toString().split("\\.");
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            // The first two arcs share one number: for 1.2.840.10045.1.1 that is 1 * 40 + 2 = 42,
            // which fits in one content byte.
            writeArc(content, new BigInteger(arcs[0]).multiply(BigInteger.valueOf(40)).add(new BigInteger(arcs[1])));
            for (int i = 2; i < arcs.length; i++) {
                writeArc(content, new BigInteger(arcs[i]));
            }
            out.writeTag(0, 0x06);
            // The content is buffered first because DER writes its length before it.
            out.writeLength(content.size());
            content.writeTo(out);
        }

        private static void writeArc(ByteArrayOutputStream out, BigInteger arc) {
            // This counts the 7-bit groups, with at least one so that arc 0 writes a single zero
            // byte. For 840 (10 bits) there are 2 groups: 840 >> 7 = 6 with the high bit set gives
            // 0x86, then 840 & 0x7f = 72 gives 0x48.
            int groups = Math.max(1, (arc.bitLength() + 6) / 7);
            for (int i = groups - 1; i >= 0; i--) {
                int group = arc.shiftRight(i * 7).intValue() & 0x7f;
                out.write(i > 0 ? group | 0x80 : group);
            }
        }
    }
}
