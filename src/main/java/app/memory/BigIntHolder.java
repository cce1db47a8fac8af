/*
 * Wraps a BigInteger as a DER INTEGER. fromObject unwraps an INTEGER from other elements, equality
 * and hashing go by the numeric value, and encode writes tag 0x02, the length and the value's
 * bytes.
 */
package app.memory;

import java.io.IOException;
import java.math.BigInteger;

/**
 * A DER INTEGER.
 */
public class BigIntHolder extends DerPrimitive {
    private final BigInteger value;

    public BigIntHolder(long value) {
        this(BigInteger.valueOf(value));
    }

    public BigIntHolder(BigInteger value) {
        this.value = value;
    }

    /** The object as an INTEGER: itself, or the primitive form of an element that is one. */
    public static BigIntHolder fromObject(Object obj) {
        // A null argument passes straight through and null is returned.
        if (obj == null || obj instanceof BigIntHolder) {
            return (BigIntHolder) obj;
        }
        if (obj instanceof DerElement) {
            DerPrimitive primitive = ((DerElement) obj).toPrimitive();
            if (primitive instanceof BigIntHolder) {
                return (BigIntHolder) primitive;
            }
        }
        // Anything else throws, including an element whose primitive form is not an INTEGER.
        throw new IllegalArgumentException("unknown object in getInstance: " + obj.getClass().getName());
    }

    public BigInteger getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        // This matches primitiveEquals, so equal values give equal hashes.
        return value.hashCode();
    }

    @Override
    protected boolean primitiveEquals(DerPrimitive other) {
        return other instanceof BigIntHolder && ((BigIntHolder) other).value.equals(value);
    }

    @Override
    boolean isConstructed() {
        return false;
    }

    @Override
    void encode(CodedWriter out) throws IOException {
        // toByteArray gives the minimal two's-complement form with its sign bit, so 128 becomes
        // the two bytes 0x00 0x80 and -1 becomes the single byte 0xFF.
        byte[] content = value.toByteArray();
        out.writeTag(0, 0x02);
        out.writeLength(content.length);
        out.write(content);
    }
}
