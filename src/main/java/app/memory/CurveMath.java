/*
 * Computes Curve25519 scalar multiplication with BigInteger field arithmetic. The u-coordinate is
 * masked and reduced, and the Montgomery ladder walks scalar bits 254 down to 0 while keeping two
 * projective points. The result is made affine by a Fermat inversion and written into the caller's
 * limb array through FieldElements. A zero result rejects the public key.
 */
package app.memory;

import java.math.BigInteger;
import java.security.InvalidKeyException;

/** Scalar multiplication on Curve25519 (RFC 7748 Montgomery ladder). */
public final class CurveMath {
    /**
     * This is (A - 2) / 4 for Curve25519's coefficient A = 486662, used in the doubling step.
     */
    private static final BigInteger A24 = BigInteger.valueOf(121665);

    private CurveMath() {
    }

    /**
     * Computes the u-coordinate of {@code scalar} times the point with u-coordinate {@code publicKey}
     * into {@code out}. The scalar is used as given (the caller clamps it).
     */
    public static void scalarMultiply(long[] out, byte[] scalar, byte[] publicKey) throws InvalidKeyException {
        if (publicKey.length != 32) {
            throw new InvalidKeyException("Public key length is not 32-byte");
        }
        byte[] u = publicKey.clone();
        // The top bit of the last byte, which is the most significant in little-endian order, is
        // ignored, so u values use 255 bits.
        u[31] &= 127;
        BigInteger p = FieldElements.P;
        BigInteger x1 = FieldElements.fromLittleEndian(u).mod(p);
        BigInteger k = FieldElements.fromLittleEndian(scalar);
        BigInteger x2 = BigInteger.ONE, z2 = BigInteger.ZERO, x3 = x1, z3 = BigInteger.ONE;
        int swap = 0;
        for (int t = 254; t >= 0; t--) {
            int bit = k.testBit(t) ? 1 : 0;
            // swap holds the previous bit, and XOR with the current one tells whether the pair
            // must trade places before this step; the check after the loop settles the last
            // pending swap.
            swap ^= bit;
            if (swap == 1) {
                BigInteger tmp = x2; x2 = x3; x3 = tmp;
                tmp = z2; z2 = z3; z3 = tmp;
            }
            swap = bit;
            BigInteger a = x2.add(z2).mod(p);
            BigInteger aa = a.multiply(a).mod(p);
            // Each BigInteger.mod returns a value in [0, p), so no subtraction leaves a negative
            // operand for the next step.
            BigInteger b = x2.subtract(z2).mod(p);
            BigInteger bb = b.multiply(b).mod(p);
            BigInteger e = aa.subtract(bb).mod(p);
            BigInteger c = x3.add(z3).mod(p);
            BigInteger d = x3.subtract(z3).mod(p);
            BigInteger da = d.multiply(a).mod(p);
            BigInteger cb = c.multiply(b).mod(p);
            x3 = da.add(cb).pow(2).mod(p);
            z3 = x1.multiply(da.subtract(cb).pow(2)).mod(p);
            x2 = aa.multiply(bb).mod(p);
            z2 = e.multiply(aa.add(A24.multiply(e))).mod(p);
        }
        if (swap == 1) {
            x2 = x3;
            z2 = z3;
        }
        // z2^(p - 2) mod p is the inverse of z2 by Fermat's little theorem, which turns the
        // projective x2/z2 into the affine u-coordinate.
        BigInteger result = x2.multiply(z2.modPow(p.subtract(BigInteger.valueOf(2)), p)).mod(p);
        if (result.signum() == 0) {
            // a point of small order gives the all-zero shared secret
            throw new InvalidKeyException("Banned public key");
        }
        FieldElements.fromBigInteger(result, out);
    }
}
