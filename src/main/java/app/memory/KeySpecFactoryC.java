/*
 * Builds an elliptic-curve key bundle over a binary field, taking three big numbers, a base point
 * and a byte array from strings deciphered two chars at a time. b goes to the curve and again to
 * the bundle, as does the fixed value 2. A parity check on state follows creation of the bundle.
 */
package app.memory;

import java.math.BigInteger;
import util.crypto.core.CharBlockCipher;

final class KeySpecFactoryC extends KeySpecFactory {
    private static int state;
    private static int counter = 1;
    private static char key1 = 29903;
    private static char key2 = 40240;
    private static char key3 = 62045;
    private static char key4 = 23467;

    @Override // app.memory.KeySpecFactory
    public EcKeyBundle createKeyBundle() {
        BigInteger p = CurveFactory.decodeBigInt(decodeString("").intern());
        BigInteger a = CurveFactory.decodeBigInt(decodeString("").intern());
        byte[] templateNumber = BufferTransformer.encodeString(decodeString("").intern());
        BigInteger b = CurveFactory.decodeBigInt(decodeString("").intern());
        BigInteger n = BigInteger.valueOf(2L);
        Curve curve = CurveFactory.createCurve(new Curve.F2m(193, 15, p, a, b, n));
        CurvePoint G = curve.decodePoint(BufferTransformer.encodeString(decodeString("").intern()));
        EcKeyBundle ecKeyBundle = new EcKeyBundle(curve, G, b, n, templateNumber);
        // state is never assigned in this class, so it stays 0. next is 57, which is odd, so the
        // bundle returns at the next branch.
        int next = state + 57;
        counter = next % 128;
        if (next % 2 != 0) {
            return ecKeyBundle;
        }
        // Even values call through a null receiver and throw.
        ((KeySpecFactoryC) null).superHashCode();
        return ecKeyBundle;
    }

    private static java.lang.String decodeString(java.lang.String name) {
        counter = (state + 103) % 128;
        char[] c = name != null ? name.toCharArray() : null;
        char[] retval = new char[c.length];
        char[] input = new char[2];
        counter = (state + 121) % 128;
        // Two-char blocks use the keys in declared order, so c needs an even length.
        for (int i = 0; i < c.length; i += 2) {
            input[0] = c[i];
            input[1] = c[i + 1];
            CharBlockCipher.decipherBlock(input, key1, key2, key3, key4);
            retval[i] = input[0];
            retval[i + 1] = input[1];
        }
        // Char 0 of the output is the text length, and the text follows it.
        return new java.lang.String(retval, 1, retval[0]);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
