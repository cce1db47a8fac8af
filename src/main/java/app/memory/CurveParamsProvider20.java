/*
 * Assembles a Curve.F2m curve and its bundle from four strings rebuilt by decodeString, which
 * permutes the input chars with key and then unmasks them. Both methods update the static counters
 * seedA and seedB, and each checks a counter's parity before going on.
 */
package app.memory;

import java.math.BigInteger;
import util.crypto.core.CharPermuter;

/**
 * Builds a parameter bundle from encoded constants.
 */
final class CurveParamsProvider20 extends CurveParamsSource {

	private static int seedA =  1, seedB = 0;
	private static long key = 3663936806702520209L;

	@Override
	protected EcKeyBundle createBundle() {
		BigInteger k = new BigInteger(decodeString("").intern(), 16);
		BigInteger g = BigInteger.valueOf(65390L);
		Curve groupParams = new Curve.F2m(
				176, 1, 2, 43,
				new BigInteger(decodeString("").intern(), 16),
				new BigInteger(decodeString("").intern(), 16), k, g);
		EcKeyBundle bundle = new EcKeyBundle(
				groupParams,
				groupParams.decodeFieldElement(BufferTransformer.encodeString(decodeString("").intern())),
				k, g, null);
		seedA = 37 + seedB;
		seedA %= 128;
		if ((seedA % 2) == 0) {
			// dereferences null on purpose and throws NullPointerException
			((CurveParamsProvider20) null).superHashCode();
		}
		return bundle;
	}

	private static String decodeString(String data) {
		char[] src;
		seedB = 97 + seedA;
		seedB %= 128;
		// From the start values, seedB becomes (97 + 1) % 128 = 98, which is even.
		if ((seedB % 2) != 0) {
			// division by zero on purpose, throws ArithmeticException
			try{ int quotient = 59 / 0;
				}catch(Throwable c){ throw c;}
		}
		if ( (data == null) != true) {
			src = data.toCharArray();
		} else {
			src = null;
		}
		char[] tmp = CharPermuter.permute(key, src);
		for (int i = 4; (i < tmp.length) == true; ++i) {
			// The loop never changes the first four permuted chars, so they act as a repeating
			// pad, mixed with the low bits of (i - 4) * key.
			tmp[i] = (char) (tmp[i] ^ tmp[i % 4] ^ (i - 4) * key);
		}
		// The four pad chars are dropped, so the result is four chars shorter than the permuted
		// array.
		String ret = new String(tmp, 4, tmp.length - 4);
		seedA = 77 + seedB;
		seedA %= 128;
		return ret;
	}

	private int superHashCode() {
		return super.hashCode();
	}

}
