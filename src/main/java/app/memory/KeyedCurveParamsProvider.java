/*
 * Assembles a prime-field elliptic-curve key bundle with the cofactor fixed at 4. build reads the
 * field prime, coefficients a and b, seed, order and encoded base point as strings sliced from one
 * static character table. It turns the numbers into BigInteger values through CurveFactory, and
 * the seed and point into bytes through BufferTransformer. The slices sit back to back over table
 * indices 0 to 233, so changing one length shifts every later offset.
 */
package app.memory;

import java.math.BigInteger;

/**
 * Builds an EC key bundle over a prime field from strings held in a table.
 */
final class KeyedCurveParamsProvider extends CurveParamsSource {
    @Override
    public EcKeyBundle build() {
        BigInteger p = CurveFactory.toBigInteger(
                decodeTableGString(0, '\0', 32).intern());
        BigInteger a = CurveFactory.toBigInteger(decodeTableGString(32, '\0', 32)
                .intern());
        BigInteger bCoeff = CurveFactory.toBigInteger(decodeTableGString(64, '\0', 32)
                .intern());
        byte[] seed = BufferTransformer.encodeString(decodeTableGString(96, '\0', 40)
                .intern());
        BigInteger n = CurveFactory.toBigInteger(decodeTableGString(136, '\0', 32)
                .intern());
        BigInteger h = BigInteger.valueOf(4);

        Curve curve = CurveFactory.createCurve(new Curve.Fp(p, a, bCoeff));
        CurvePoint base = curve.decodePoint(
                BufferTransformer.encodeString(decodeTableGString(168, '\0', 66)
                        .intern()));
        EcKeyBundle bundle = new EcKeyBundle(curve, base, n, h, seed);
        int counter = alt + 121;
        state = counter % 128;
        if (counter % 2 != 0) {
            return bundle;
        }
        // Throws NullPointerException on an even counter.
        ((KeyedCurveParamsProvider) null).superHashCode();
        return bundle;
    }

    /**
     * Returns len chars read from table starting at off0.
     */
    private static java.lang.String decodeTableGString(final int off0, final char mask, final int len) {
        final char[] out = new char[len];
        int idx = 0;
        while (idx < len) {
            // state and alt are stepped on every char but never feed into the decoded value.
            final int counter = state = (alt + 11) % 128;
            // XOR undoes itself, so each stored char is XORed again with its index times key, cut
            // to the low 16 bits by the char cast. For idx 0 only mask applies, and every caller
            // passes '\0', which leaves the char unchanged.
            out[idx] = (char) (int) (table[off0 + idx] ^ idx * key ^ mask);
            idx++;
            alt = (counter + 77) % 128;
        }
        return new java.lang.String(out);
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private static long key = 8631390365305581199L; // decoding key
    private static int state = 1;     // obfuscation counter (0..127)
    private static int alt = 0;   // second obfuscation counter (0..127)

    // encoded character table
    private static char[] table = new char[]{
    };
}
