/*
 * Builds an elliptic-curve key bundle over a prime field whose coefficients, modulus, order, base
 * point and a byte array all come from strings deciphered two chars at a time. decodeString first
 * checks the parity of state plus 119. createKeyBundle then resets state from counter, so each
 * bundle made shifts that check for later calls.
 */
package app.memory;

import java.math.BigInteger;
import util.crypto.core.CharBlockCipher;

final class KeySpecFactoryB extends KeySpecFactory {
    private static int state = 1;
    private static int counter;
    private static char keyA = 27359;
    private static char keyB = 19855;
    private static char keyC = 50640;
    private static char keyD = 7035;

    @Override // app.memory.KeySpecFactory
    public EcKeyBundle createKeyBundle() {
        BigInteger A = CurveFactory.decodeBigInt(decodeString("").intern());
        BigInteger B = CurveFactory.decodeBigInt(decodeString("").intern());
        BigInteger p = CurveFactory.decodeBigInt(decodeString("").intern());
        byte[] templateNumber = BufferTransformer.encodeString(decodeString("").intern());
        BigInteger n = CurveFactory.decodeBigInt(decodeString("").intern());
        BigInteger h = BigInteger.valueOf(1L);
        Curve curve = CurveFactory.createCurve(new Curve.Fp(A, B, p));
        CurvePoint G = curve.decodePoint(BufferTransformer.encodeString(decodeString("").intern()));
        EcKeyBundle ecKeyBundle = new EcKeyBundle(curve, G, n, h, templateNumber);
        // counter holds the last value decodeString wrote. If it is 120, state becomes 105, and
        // the next check sees 224, which is still even.
        state = (counter + 113) % 128;
        return ecKeyBundle;
    }

    private static java.lang.String decodeString(java.lang.String name) {
        int next = state + 119;
        counter = next % 128;
        if (next % 2 != 0) {
            // Odd values call through a null receiver and throw.
            ((KeySpecFactoryB) null).superHashCode();
        }
        char[] c = name != null ? name.toCharArray() : null;
        char[] retval = new char[c.length];
        char[] input = new char[2];
        // Two-char blocks are deciphered with the keys in reverse declared order, so c must have
        // an even length.
        for (int i = 0; i < c.length; i += 2) {
            counter = (state + 67) % 128;
            input[0] = c[i];
            input[1] = c[i + 1];
            CharBlockCipher.decipherBlock(input, keyD, keyC, keyB, keyA);
            retval[i] = input[0];
            retval[i + 1] = input[1];
        }
        // The first deciphered char gives the text length, and the text starts right after it.
        return new java.lang.String(retval, 1, retval[0]);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
