/*
 * Turns an encoded elliptic-curve point into a JCA public key after checking that the point lies
 * on the curve, and runs ECDH between a private key and such a public key. The point size comes
 * from the prime p of the curve's field. encodingSizeInBytes uses the same formula, so the sizes
 * it reports match what decodePublicKey accepts.
 */
package app.memory;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.EllipticCurve;
import java.util.Arrays;

import javax.crypto.KeyAgreement;

/**
 * Elliptic-curve public keys from their encoded points, and the ECDH shared secret.
 */
public final class EcKeys {
    /** How a point is written: 0x04|x|y, or 0x02/0x03|x with the parity of y. */
    public enum PointEncoding {
        UNCOMPRESSED,
        COMPRESSED
    }

    private EcKeys() {
    }

    /**
     * Needs a curve over a prime field. Throws GeneralSecurityException when the length or leading
     * byte does not fit the encoding, or when the point does not satisfy y² = x³ + ax + b mod p.
     */
    public static ECPublicKey decodePublicKey(ECParameterSpec params, PointEncoding encoding, byte[] encoded)
            throws GeneralSecurityException {
        BigInteger p = ((ECFieldFp) params.getCurve().getField()).getP();
        // The byte length of one coordinate is p's bit length rounded up: a 256-bit p gives 32, so
        // a point takes 65 bytes uncompressed and 33 compressed.
        int size = (p.bitLength() + 7) / 8;
        ECPoint point;
        if (encoding == PointEncoding.UNCOMPRESSED) {
            if (encoded.length != 2 * size + 1 || encoded[0] != 4) {
                throw new GeneralSecurityException("invalid uncompressed point");
            }
            BigInteger x = new BigInteger(1, Arrays.copyOfRange(encoded, 1, size + 1));
            BigInteger y = new BigInteger(1, Arrays.copyOfRange(encoded, size + 1, encoded.length));
            BigInteger rhs = x.pow(3).add(params.getCurve().getA().multiply(x)).add(params.getCurve().getB()).mod(p);
            // Both coordinates are read as unsigned big-endian numbers; each must be below p and
            // must satisfy the curve equation.
            if (x.compareTo(p) >= 0 || y.compareTo(p) >= 0 || !y.multiply(y).mod(p).equals(rhs)) {
                throw new GeneralSecurityException("point not on the curve");
            }
            point = new ECPoint(x, y);
        } else {
            if (encoded.length != size + 1 || (encoded[0] != 2 && encoded[0] != 3)) {
                throw new GeneralSecurityException("invalid compressed point");
            }
            BigInteger x = new BigInteger(1, Arrays.copyOfRange(encoded, 1, encoded.length));
            BigInteger rhs = x.pow(3).add(params.getCurve().getA().multiply(x)).add(params.getCurve().getB()).mod(p);
            // Takes the square root by raising to (p+1)/4, which works when p ≡ 3 mod 4; the check
            // below rejects any x whose right side has no root.
            BigInteger y = rhs.modPow(p.add(BigInteger.ONE).shiftRight(2), p);
            if (!y.multiply(y).mod(p).equals(rhs)) {
                throw new GeneralSecurityException("point not on the curve");
            }
            // A leading byte of 3 asks for an odd y; if the root's parity differs, p − y is the
            // other root and has the other parity, because p is odd.
            if (y.testBit(0) != (encoded[0] == 3)) {
                y = p.subtract(y);
            }
            point = new ECPoint(x, y);
        }
        return (ECPublicKey) KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(point, params));
    }

    public static byte[] deriveSharedSecret(ECPrivateKey privateKey, ECPublicKey publicKey)
            throws GeneralSecurityException {
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(privateKey);
        agreement.doPhase(publicKey, true);
        return agreement.generateSecret();
    }

    /** The length of a point of the curve written in the encoding. */
    public static int encodingSizeInBytes(EllipticCurve curve, PointEncoding encoding) {
        int size = (((ECFieldFp) curve.getField()).getP().bitLength() + 7) / 8;
        return encoding == PointEncoding.UNCOMPRESSED ? 2 * size + 1 : size + 1;
    }
}
