package app.memory;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Arrays;

/**
 * A DER INTEGER: the value's two's-complement big-endian bytes under tag 0x02.
 */
public class BigIntHolder extends Certificate {
    private final byte[] bytes;

    public BigIntHolder(long value) {
        this(BigInteger.valueOf(value));
    }

    public BigIntHolder(BigInteger value) {
        this.bytes = value.toByteArray();
    }

    /** The element itself, or the INTEGER it stands for; anything else is refused. */
    public static BigIntHolder fromObject(Object obj) {
        if (obj == null || obj instanceof BigIntHolder) {
            return (BigIntHolder) obj;
        }
        if (obj instanceof DerElement && ((DerElement) obj).toPrimitive() instanceof BigIntHolder) {
            return (BigIntHolder) ((DerElement) obj).toPrimitive();
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public BigInteger getValue() {
        return new BigInteger(bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    protected boolean primitiveEquals(Certificate other) {
        return other instanceof BigIntHolder && Arrays.equals(bytes, ((BigIntHolder) other).bytes);
    }

    @Override
    boolean isConstructed() {
        return false;
    }

    @Override
    int encodedLength() {
        return 1 + SizeCalculator.lengthOfLength(bytes.length) + bytes.length;
    }

    @Override
    void encode(CodedWriter out) throws IOException {
        out.write(0x02);
        out.writeLength(bytes.length);
        out.write(bytes);
    }
}
