/*
 * Assembles a Curve.F2m curve and its bundle, with each big value rebuilt by decodeString from
 * slices of one shared char array. Both methods update the static counters seedA and seedB.
 */
package app.memory;

import java.math.BigInteger;

/**
 * Builds a parameter bundle from encoded constants.
 */
final class CurveParamsProvider2 extends CurveParamsSource {

	private static char[] data = new char[0];
	private static int seedA =  0, seedB = 1;
	private static long key = -3262747505218814379L;

	@Override
	protected EcKeyBundle createBundle() {
        BigInteger k = new BigInteger(decodeString(0, '\u0191', 48).intern(), 16);
        BigInteger g = BigInteger.valueOf(6L);
		Curve groupParams = new Curve.F2m(
				191, 9, new BigInteger(decodeString(48, '\u2da2', 48).intern(), 16),
				new BigInteger(decodeString(96, (char) 0, 48).intern(), 16), k, g);
        // The same k and g go to both the curve and the bundle, and the bundle gets no seed.
        EcKeyBundle bundle = new EcKeyBundle(
				groupParams,
				groupParams.decodeFieldElement(BufferTransformer.encodeString(decodeString(144, (char) 0, 50).intern())),
				k, g, null);
        seedB = 111 + seedA;
        seedB %= 128;
		return bundle;
    }

	private static String decodeString(int offset, char mask, int length) {
		char[] tmp = new char[length];
		int i = 0;
		while ((i < length) == true) {
			seedA = 49 + seedB;
			seedA %= 128;
			// Only the low 16 bits of i * key survive the char cast, and at i = 0 the char is just
			// data[offset] XOR mask.
			tmp[i] = (char) (data[offset + i] ^ i * key ^ mask);
			i++;
		}
		String ret = new String(tmp);
		// Each call leaves seedB = (old seedB + 60) % 128, so from the start value 1 it becomes
		// 61, which is odd.
		seedB = 11 + seedA;
		seedB %= 128;
		if ((seedB % 2) == 0) {
			// dereferences null on purpose and throws NullPointerException
			((CurveParamsProvider2) null).superHashCode();
		}
		return ret;
	}

	private int superHashCode() {
		return super.hashCode();
	}

}
