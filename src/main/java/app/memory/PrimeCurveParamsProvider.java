/*
 * Assembles a prime-field elliptic-curve key bundle with cofactor 1. build decodes p, a, b, the
 * seed, the order and the base point from string arguments, then converts them through
 * CurveFactory and BufferTransformer. Decoding first reorders the characters with CharPermuter
 * using key. It then unmasks every char after the first four, using those four chars together with
 * a growing multiple of key.
 */
package app.memory;

import java.math.BigInteger;

import util.crypto.core.CharPermuter;

/**
 * Builds an EC key bundle over a prime field from encoded strings.
 */
final class PrimeCurveParamsProvider extends CurveParamsSource {
    @Override
    public EcKeyBundle build() {
        BigInteger p = CurveFactory.toBigInteger(decodeTypeInfoString("").intern());
        BigInteger a = CurveFactory.toBigInteger(decodeTypeInfoString("").intern());
        BigInteger bCoeff = CurveFactory.toBigInteger(decodeTypeInfoString("").intern());
        byte[] seed = BufferTransformer.encodeString(decodeTypeInfoString("").intern());
        BigInteger n = CurveFactory.toBigInteger(decodeTypeInfoString("").intern());
        BigInteger h = BigInteger.ONE;

        Curve curve = CurveFactory.createCurve(new Curve.Fp(p, a, bCoeff));
        CurvePoint base = curve.decodePoint(
                BufferTransformer.encodeString(decodeTypeInfoString("").intern())
        );
        EcKeyBundle bundle = new EcKeyBundle(curve, base, n, h, seed);
        state = (alt + 101) % 128;
        return bundle;
    }

    private static String decodeTypeInfoString(final String typeInfo) {
        Object source = typeInfo;
        if (typeInfo != null) {
            int counter = alt + 15;
            state = counter % 128;
            int marker = counter % 2 == 0 ? 92 : 1;
            source = typeInfo.toCharArray();
            if (marker == 92) {
                // Throws NullPointerException on an even counter.
                ((PrimeCurveParamsProvider) null).superHashCode();
            }
        }
        final char[] src = (char[]) source;
        // Every later step works on this permuted array.
        final char[] out = CharPermuter.permute(key, src);
        alt = (state + 27) % 128;
        // The first four chars mask the rest and are not returned.
        for (int i = 4; i < out.length; i++) {
            // At i = 6 the char is XORed with out[2] and with 2 * key, cut to 16 bits. Indices 0
            // to 3 are never written, so they stay valid masks for the whole loop.
            out[i] = (char) (out[i] ^ out[i % 4] ^ (i - 4) * key);
        }
        // Input shorter than four chars gives a negative count here, and the String constructor
        // throws.
        return new String(out, 4, out.length - 4);
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private static long key = 5262878707021548657L; // decoding key
    private static int state = 1;     // obfuscation counter (0..127)
    private static int alt = 0;   // second obfuscation counter (0..127)

}
