/*
 * Models elliptic curves over prime and binary fields and decodes X9.62 point encodings.
 * decodePoint uses the subclass's fieldSize to work out how many bytes make up a coordinate,
 * checks the prefix byte and total length, and then relies on isOnCurve for uncompressed points or
 * on decompress for compressed ones. PrimeCurve does its arithmetic with BigInteger modular
 * operations and takes square roots by Tonelli-Shanks. BinaryCurve stores field elements as bit
 * patterns of polynomials, multiplies them by shift-and-xor and reduces them by its reduction
 * polynomial. Fp and F2m are the public constructors for the two kinds.
 */
package app.memory;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.Arrays;

/**
 * An elliptic curve y^2 = x^3 + ax + b over a prime field ({@link Fp}), or
 * y^2 + xy = x^3 + ax^2 + b over a binary field GF(2^m) ({@link F2m}), with the order and
 * cofactor of its base point's group. Decodes points in the X9.62 encodings: 0x00 for
 * infinity, 0x04 x y uncompressed, 0x02/0x03 x compressed.
 */
public abstract class Curve {
    /**
     * Curve coefficients; order and cofactor may be null, since Fp passes null for both.
     */
    final BigInteger a;
    final BigInteger b;
    final BigInteger order;
    final BigInteger cofactor;

    Curve(BigInteger a, BigInteger b, BigInteger order, BigInteger cofactor) {
        this.a = a;
        this.b = b;
        this.order = order;
        this.cofactor = cofactor;
    }

    /** Bits of a field element. */
    abstract int fieldSize();

    abstract boolean isOnCurve(BigInteger x, BigInteger y);

    /** The y of a compressed point (x, low bit or ratio bit yTilde), or null if there is none. */
    abstract BigInteger decompress(BigInteger x, int yTilde);

    public CurvePoint decodePoint(byte[] encoded) {
        // Bytes per coordinate, with the bit count rounded up; e.g. a 163-bit field needs (163 +
        // 7) / 8 = 21 bytes.
        int length = (fieldSize() + 7) / 8;
        if (encoded.length == 0) {
            throw new IllegalArgumentException("Invalid point encoding: empty");
        }
        switch (encoded[0]) {
            case 0x00:
                if (encoded.length != 1) {
                    throw new IllegalArgumentException("Incorrect length for infinity encoding");
                }
                // The point at infinity carries null coordinates.
                return new CurvePoint(this, null, null);
            case 0x02:
            case 0x03: {
                if (encoded.length != length + 1) {
                    throw new IllegalArgumentException("Incorrect length for compressed encoding");
                }
                BigInteger x = new BigInteger(1, Arrays.copyOfRange(encoded, 1, 1 + length));
                // The low bit of the prefix (0 for 0x02, 1 for 0x03) picks which of the two
                // candidate y values is used.
                BigInteger y = decompress(x, encoded[0] & 1);
                if (y == null) {
                    throw new IllegalArgumentException("Invalid point compression");
                }
                return new CurvePoint(this, x, y);
            }
            case 0x04: {
                // One prefix byte plus two coordinates, e.g. 65 bytes for a 32-byte field.
                if (encoded.length != 2 * length + 1) {
                    throw new IllegalArgumentException("Incorrect length for uncompressed encoding");
                }
                BigInteger x = new BigInteger(1, Arrays.copyOfRange(encoded, 1, 1 + length));
                BigInteger y = new BigInteger(1, Arrays.copyOfRange(encoded, 1 + length, 1 + 2 * length));
                // Only the uncompressed path checks the equation here; on the compressed path
                // decompress returns null instead.
                if (!isOnCurve(x, y)) {
                    throw new IllegalArgumentException("Invalid point coordinates");
                }
                return new CurvePoint(this, x, y);
            }
            default:
                throw new IllegalArgumentException("Invalid point encoding 0x" + Integer.toHexString(encoded[0] & 0xff));
        }
    }

    public CurvePoint decodeFieldElement(byte[] encoded) {
        return decodePoint(encoded);
    }

    /** A curve over a prime field. */
    public static class PrimeCurve extends Curve {
        final BigInteger q;

        PrimeCurve(BigInteger q, BigInteger a, BigInteger b, BigInteger order, BigInteger cofactor) {
            super(a, b, order, cofactor);
            this.q = q;
        }

        public BigInteger getPrime() {
            return q;
        }

        @Override
        int fieldSize() {
            return q.bitLength();
        }

        private BigInteger rightSide(BigInteger x) {
            return x.pow(3).add(a.multiply(x)).add(b).mod(q);
        }

        @Override
        boolean isOnCurve(BigInteger x, BigInteger y) {
            // Coordinates are read as unsigned values, so checking that each is below q keeps them
            // in the field.
            return x.compareTo(q) < 0 && y.compareTo(q) < 0 && y.multiply(y).mod(q).equals(rightSide(x));
        }

        @Override
        BigInteger decompress(BigInteger x, int yTilde) {
            if (x.compareTo(q) >= 0) {
                return null;
            }
            BigInteger y = sqrt(rightSide(x));
            if (y == null) {
                return null;
            }
            // The two roots are y and q - y, and they differ in parity for odd q; the mod keeps a
            // root of 0 at 0.
            if (y.testBit(0) != (yTilde == 1)) {
                y = q.subtract(y).mod(q);
            }
            return y;
        }

        /** A square root mod q (Tonelli-Shanks), or null if {@code n} is no square. */
        private BigInteger sqrt(BigInteger n) {
            if (n.signum() == 0) {
                return BigInteger.ZERO;
            }
            BigInteger one = BigInteger.ONE;
            BigInteger qMinusOne = q.subtract(one);
            // Euler's criterion: a non-zero square raised to (q - 1) / 2 gives 1, so any other
            // result means there is no root.
            if (!n.modPow(qMinusOne.shiftRight(1), q).equals(one)) {
                return null;
            }
            // Writes q - 1 as t * 2^s with t odd; e.g. q = 13 gives 12 = 3 * 4, so s = 2 and t =
            // 3.
            int s = qMinusOne.getLowestSetBit();
            BigInteger t = qMinusOne.shiftRight(s);
            BigInteger z = BigInteger.valueOf(2);
            // Searches upward from 2 for a non-square z, which is needed as the generator c.
            while (z.modPow(qMinusOne.shiftRight(1), q).equals(one)) {
                z = z.add(one);
            }
            BigInteger c = z.modPow(t, q);
            BigInteger r = n.modPow(t.add(one).shiftRight(1), q);
            BigInteger u = n.modPow(t, q);
            int m = s;
            // Keeps r^2 = n * u while forcing u to 1. For q = 13, n = 10: c = 8, r = 9, u = 12;
            // the loop finds i = 1 and bb = 8, which gives r = 7 and u = 1, and 7^2 = 49 = 10 mod
            // 13.
            while (!u.equals(one)) {
                int i = 0;
                BigInteger u2 = u;
                while (!u2.equals(one)) {
                    u2 = u2.multiply(u2).mod(q);
                    i++;
                }
                // i is the least exponent with u^(2^i) = 1; multiplying by bb = c^(2^(m-i-1))
                // lowers that order, so the loop ends.
                BigInteger bb = c.modPow(one.shiftLeft(m - i - 1), q);
                r = r.multiply(bb).mod(q);
                c = bb.multiply(bb).mod(q);
                u = u.multiply(c).mod(q);
                m = i;
            }
            return r;
        }
    }

    /** y^2 = x^3 + ax + b over the field of prime q. */
    public static class Fp extends PrimeCurve {
        public Fp(BigInteger q, BigInteger a, BigInteger b) {
            super(q, a, b, null, null);
        }
    }

    /** A curve over GF(2^m) with reduction polynomial x^m + x^k3 + x^k2 + x^k1 + 1 (k2 = k3 = 0: trinomial). */
    public static class BinaryCurve extends Curve {
        final int m;
        final int k1;
        final int k2;
        final int k3;
        private final BigInteger reduction;

        BinaryCurve(int m, int k1, int k2, int k3, BigInteger a, BigInteger b, BigInteger order, BigInteger cofactor) {
            super(a, b, order, cofactor);
            this.m = m;
            this.k1 = k1;
            this.k2 = k2;
            this.k3 = k3;
            // Bit m, bit k1 and bit 0 are always set; k2 and k3 are added only when k2 is
            // non-zero. E.g. m = 4, k1 = 1 gives binary 10011.
            BigInteger poly = BigInteger.ONE.shiftLeft(m).setBit(k1).setBit(0);
            if (k2 != 0) {
                poly = poly.setBit(k2).setBit(k3);
            }
            this.reduction = poly;
        }

        public int getM() {
            return m;
        }

        public int getK1() {
            return k1;
        }

        public int getK2() {
            return k2;
        }

        public int getK3() {
            return k3;
        }

        @Override
        int fieldSize() {
            return m;
        }

        private BigInteger multiply(BigInteger x, BigInteger y) {
            BigInteger product = BigInteger.ZERO;
            // Carry-less multiplication: for each bit of y from the top, shift the product and xor
            // in x, then reduce once.
            for (int i = y.bitLength() - 1; i >= 0; i--) {
                product = product.shiftLeft(1);
                if (y.testBit(i)) {
                    product = product.xor(x);
                }
            }
            return reduce(product);
        }

        private BigInteger reduce(BigInteger value) {
            while (value.bitLength() > m) {
                // Xors in the polynomial aligned to the top bit, which clears that bit; e.g. x^4
                // (10000) reduced by 10011 gives 00011, that is x + 1.
                value = value.xor(reduction.shiftLeft(value.bitLength() - 1 - m));
            }
            return value;
        }

        private BigInteger square(BigInteger x) {
            return multiply(x, x);
        }

        /** x^(2^m - 2), the inverse of a non-zero x. */
        private BigInteger invert(BigInteger x) {
            BigInteger result = BigInteger.ONE;
            // 2^m - 2 = 2 + 4 + ... + 2^(m-1), so the loop multiplies together the m - 1
            // successive squares x^2 through x^(2^(m-1)).
            BigInteger power = square(x);
            for (int i = 1; i < m; i++) {
                result = multiply(result, power);
                power = square(power);
            }
            return result;
        }

        @Override
        boolean isOnCurve(BigInteger x, BigInteger y) {
            // A field element holds at most m bits.
            if (x.bitLength() > m || y.bitLength() > m) {
                return false;
            }
            // Addition in GF(2^m) is xor, so this compares y^2 + xy with x^3 + ax^2 + b.
            BigInteger left = square(y).xor(multiply(x, y));
            BigInteger x2 = square(x);
            BigInteger right = multiply(x2, x).xor(multiply(a, x2)).xor(b);
            return left.equals(right);
        }

        @Override
        BigInteger decompress(BigInteger x, int yTilde) {
            if (x.bitLength() > m) {
                return null;
            }
            if (x.signum() == 0) {
                // With x = 0 the equation is y^2 = b, and squaring b m - 1 times gives
                // b^(2^(m-1)), its square root.
                BigInteger y = b;
                for (int i = 1; i < m; i++) {
                    y = square(y);
                }
                return y;
            }
            // Substituting y = x * z and dividing by x^2 gives z^2 + z = x + a + b / x^2, which is
            // beta.
            BigInteger beta = x.xor(a).xor(multiply(b, invert(square(x))));
            BigInteger z = solveQuadratic(beta);
            if (z == null) {
                return null;
            }
            // z and z + 1 both satisfy the equation, so the bit yTilde picks one before y = x * z
            // is formed.
            if (z.testBit(0) != (yTilde == 1)) {
                z = z.xor(BigInteger.ONE);
            }
            return multiply(x, z);
        }

        /** A z with z^2 + z = beta, or null if there is none. */
        private BigInteger solveQuadratic(BigInteger beta) {
            if (beta.signum() == 0) {
                return BigInteger.ZERO;
            }
            SecureRandom random = new SecureRandom();
            BigInteger z;
            BigInteger gamma;
            do {
                // Each pass draws a random m-bit t and builds z from it, while w collects beta +
                // beta^2 + ... + beta^(2^(m-1)).
                BigInteger t = new BigInteger(m, random);
                z = BigInteger.ZERO;
                BigInteger w = beta;
                for (int i = 1; i < m; i++) {
                    BigInteger w2 = square(w);
                    z = square(z).xor(multiply(w2, t));
                    w = w2.xor(beta);
                }
                // A non-zero w makes the method return null.
                if (w.signum() != 0) {
                    return null;
                }
                // A z with z^2 + z equal to zero is discarded and a new t is drawn.
                gamma = square(z).xor(z);
            } while (gamma.signum() == 0);
            return z;
        }
    }

    /** y^2 + xy = x^3 + ax^2 + b over GF(2^m). */
    public static class F2m extends BinaryCurve {
        /** Trinomial basis x^m + x^k + 1. */
        public F2m(int m, int k, BigInteger a, BigInteger b, BigInteger order, BigInteger cofactor) {
            // Passing k2 = k3 = 0 makes the superclass build the three-term polynomial x^m + x^k +
            // 1.
            super(m, k, 0, 0, a, b, order, cofactor);
        }

        /** Pentanomial basis x^m + x^k3 + x^k2 + x^k1 + 1. */
        public F2m(int m, int k1, int k2, int k3, BigInteger a, BigInteger b, BigInteger order, BigInteger cofactor) {
            super(m, k1, k2, k3, a, b, order, cofactor);
        }
    }
}
