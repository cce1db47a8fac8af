/*
 * Assembles a prime-field curve and its key bundle from strings rebuilt by decodeString.
 * decodeString changes the static counters seedB and seedC, and createBundle tests seedB's parity
 * afterwards, so the outcome depends on earlier decodes.
 */
package app.memory;

import java.math.BigInteger;

/**
 * Builds a parameter bundle from encoded constants.
 */
final class CurveParamsProvider14 extends CurveParamsSource {

	private static int seedA =  123, seedB = 0, seedC = 1;

	@Override
	protected EcKeyBundle createBundle() {
		Curve groupParams = new Curve.Fp(
				new BigInteger(decodeString(175, 33, false, "", 72).intern()),
				new BigInteger(decodeString(211, 19, true, "", 60).intern(), 16),
				new BigInteger(decodeString(189, 47, true, "", 60).intern(), 16));
		byte[] seed = BufferTransformer.encodeString(decodeString(193, 12, true, "", 62).intern());
		EcKeyBundle bundle = new EcKeyBundle(
				groupParams,
				groupParams.decodeFieldElement(seed),
				new BigInteger(decodeString(203, 9, true, "", 60).intern(), 16), BigInteger.valueOf(1L),
				BufferTransformer.encodeString(decodeString(191, 27, true, "", 40).intern()));
		// seedC holds whatever the last decodeString call with a positive shift left, so this
		// parity test depends on the decode history.
		seedB = 29 + seedC;
		seedB %= 128;
		if ((seedB % 2) != 0) {
			// dereferences null on purpose and throws NullPointerException
			((CurveParamsProvider14) null).superHashCode();
		}
		return bundle;
	}

	private static String decodeString(int offset, int shift, boolean flip, String prefix, int length) {
		char[] src;
		if ( (prefix == null) != true) {
			seedB = 69 + seedC;
			seedB %= 128;
			src = prefix.toCharArray();
		} else {
			src = null;
		}
		char[] tmp = new char[length];
		for (int i = 0; (i < length) == true; ++i) {
			// Each char is the source char plus offset minus seedA (123), wrapping at 16 bits.
			tmp[i] = (char) (src[i] + offset);
			tmp[i] -= seedA;
		}
		if (shift > 0) {
			seedC = 125 + seedB;
			seedC %= 128;
			char[] tail = new char[length];
			System.arraycopy(tmp, 0, tail, 0, length);
			// Together these two copies rotate left by shift: with length 5 and shift 2, abcde
			// becomes cdeab.
			System.arraycopy(tail, 0, tmp, length - shift, shift);
			System.arraycopy(tail, shift, tmp, 0, length - shift);
		}
		// Reversal runs after the rotation, so with flip set the example above ends as baedc.
		if (flip) {
			seedB = 75 + seedC;
			seedB %= 128;
			char[] rev = new char[length];
			int i = 0;
			while (i < length) {
				seedB = 11 + seedC;
				seedB %= 128;
				rev[i] = tmp[length - i - 1];
				i++;
			}
			tmp = rev;
		}
		return new String(tmp);
	}

	private int superHashCode() {
		return super.hashCode();
	}

}
