package app.memory;

import java.math.BigInteger;

/**
 * Elements of the field GF(2^255 - 19) held as ten limbs of alternately 26 and 25 bits
 * (the layout of {@code long[11]} that {@link CurveMath} fills).
 */
public final class FieldElements {
    static final BigInteger P = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));
    private static final int LIMBS = 10;

    private FieldElements() {
    }

    static int limbBits(int i) {
        return (i & 1) == 0 ? 26 : 25;
    }

    /** Writes {@code value} (reduced mod p) into the limbs of {@code out}. */
    static void fromBigInteger(BigInteger value, long[] out) {
        BigInteger v = value.mod(P);
        for (int i = 0; i < LIMBS; i++) {
            int bits = limbBits(i);
            out[i] = v.and(BigInteger.ONE.shiftLeft(bits).subtract(BigInteger.ONE)).longValue();
            v = v.shiftRight(bits);
        }
        for (int i = LIMBS; i < out.length; i++) {
            out[i] = 0;
        }
    }

    static BigInteger toBigInteger(long[] limbs) {
        BigInteger v = BigInteger.ZERO;
        int shift = 0;
        for (int i = 0; i < LIMBS; i++) {
            v = v.add(BigInteger.valueOf(limbs[i]).shiftLeft(shift));
            shift += limbBits(i);
        }
        return v.mod(P);
    }

    /** The 32-byte little-endian encoding of the element. */
    public static byte[] toBytes(long[] limbs) {
        return littleEndian(toBigInteger(limbs));
    }

    static byte[] littleEndian(BigInteger v) {
        byte[] big = v.toByteArray();
        byte[] out = new byte[32];
        for (int i = 0; i < 32 && i < big.length; i++) {
            out[i] = big[big.length - 1 - i];
        }
        return out;
    }

    static BigInteger fromLittleEndian(byte[] bytes) {
        byte[] big = new byte[bytes.length + 1];
        for (int i = 0; i < bytes.length; i++) {
            big[big.length - 1 - i] = bytes[i];
        }
        return new BigInteger(big);
    }
}
