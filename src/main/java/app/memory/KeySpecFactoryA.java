/*
 * Builds a fixed elliptic-curve key bundle over a binary field, taking its coefficient b and its
 * encoded base point from Blowfish-deciphered char data. createKeyBundle decodes these strings,
 * has CurveFactory build the curve, wraps the results in an EcKeyBundle and then checks the parity
 * of the static state before returning.
 */
package app.memory;

import java.math.BigInteger;
import util.crypto.core.BlowfishCipher;

final class KeySpecFactoryA extends KeySpecFactory {
    private static int[] keyTable = new int[0];
    private static int state = 1;
    private static int counter;

    @Override // app.memory.KeySpecFactory
    public EcKeyBundle createKeyBundle() {
        BigInteger p = BigConstants.ORDER;
        BigInteger a = BigInteger.valueOf(1L);
        BigInteger b = CurveFactory.decodeBigInt(decodeString(new int[0], 58).intern());
        BigInteger g = BigInteger.valueOf(4L);
        Curve curve = CurveFactory.createCurve(new Curve.F2m(233, 74, p, a, b, g));
        CurvePoint G = curve.decodePoint(BufferTransformer.encodeString(decodeString(new int[0], 122).intern()));
        EcKeyBundle ecKeyBundle = new EcKeyBundle(curve, G, b, g, null);
        // With state at 1, next is 64, so counter becomes 64 and the even branch returns the
        // bundle.
        int next = state + 63;
        counter = next % 128;
        if (next % 2 == 0) {
            return ecKeyBundle;
        }
        // Odd values call through a null receiver and throw.
        ((KeySpecFactoryA) null).superHashCode();
        return ecKeyBundle;
    }

    private static java.lang.String decodeString(int[] values, int count) {
        char[] out = new char[values.length << 1];
        char[] inbuf = new char[4];
        // The cipher works on a copy, so the shared table stays unchanged.
        int[] key = (int[]) keyTable.clone();
        counter = (state + 109) % 128;
        // Each int pair holds four 16-bit chars, high half first, written to output slots 2i
        // through 2i+3, so values needs an even length.
        for (int i = 0; i < values.length; i += 2) {
            counter = (state + 109) % 128;
            inbuf[0] = (char) (values[i] >> 16);
            inbuf[1] = (char) values[i];
            inbuf[2] = (char) (values[i + 1] >> 16);
            inbuf[3] = (char) values[i + 1];
            BlowfishCipher.cipher(inbuf, key, false);
            out[i << 1] = inbuf[0];
            out[(i << 1) + 1] = inbuf[1];
            out[(i << 1) + 2] = inbuf[2];
            out[(i << 1) + 3] = inbuf[3];
        }
        return new java.lang.String(out, 0, count);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
