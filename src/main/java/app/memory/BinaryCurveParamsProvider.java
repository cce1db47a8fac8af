package app.memory;

import java.math.BigInteger;

import util.crypto.core.IntMath;

/**
 * Builds an EC key bundle over a binary field from encoded strings.
 */
final class BinaryCurveParamsProvider extends CurveParamsSource {
    @Override
    public EcKeyBundle build() {
        BigInteger a = BigInteger.valueOf(1L);
        BigInteger bCoeff = CurveFactory.toBigInteger(decodeTableAString("", 72, (byte) 27).intern());
        byte[] seed = BufferTransformer.encodeString(decodeTableAString("", 40, (byte) 102).intern());
        BigInteger n = CurveFactory.toBigInteger(decodeTableAString("", 72, (byte) 28).intern());
        BigInteger h = BigInteger.valueOf(2);

        Curve curve = CurveFactory.createCurve(new Curve.F2m(283, 5, 7, 12, a, bCoeff, n, h));
        CurvePoint base = curve.decodePoint(
                BufferTransformer.encodeString(decodeTableAString("", 146, (byte) 114).intern())
        );
        EcKeyBundle bundle = new EcKeyBundle(curve, base, n, h, seed);
        int counter = alt + 73;
        state = counter % 128;
        if (counter % 2 != 0) {
            return bundle;
        }
        // Throws NullPointerException on an even counter.
        ((BinaryCurveParamsProvider) null).superHashCode();
        return bundle;
    }

    private static java.lang.String decodeTableAString(final String stored, int length, final byte shift) {
        Object source = stored;
        int counter = state;
        alt = (counter + 99) % 128;
        if (stored != null) {
            counter += 33;
            alt = counter % 128;
            int parity = counter % 2;
            source = stored.toCharArray();
            if (parity != 0) {
                // Always throws ArithmeticException.
                int trap = 88 / 0;
            }
        }
        final char[] chars = (char[]) source;
        final char[] ktbl = table;
        final char k = key;
        final char[] buf = new char[length];
        if (length % 2 != 0) {
            int step = state + 105;
            alt = step % 128;
            if (step % 2 != 0) {
                length += 20;
                buf[length] = (char) (chars[length] * shift);
            } else {
                length--;
                buf[length] = (char) (chars[length] - shift);
            }
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                final char c1 = chars[i];
                final int next = i + 1;
                final char c2 = chars[next];
                int step;
                if (c1 == c2) {
                    buf[i] = (char) (c1 - shift);
                    buf[next] = (char) (c2 - shift);
                    step = alt + 31;
                } else {
                    final int q1 = IntMath.divide(c1, k);
                    final int r1 = IntMath.remainder(c1, k);
                    final int q2 = IntMath.divide(c2, k);
                    final int r2 = IntMath.remainder(c2, k);
                    if (r1 != r2) {
                        if (q1 == q2) {
                            final int y1 = IntMath.wrapIndex(r1, k);
                            final int y2 = IntMath.wrapIndex(r2, k);
                            final int x1 = IntMath.linear(q1, y1, k);
                            final int x2 = IntMath.linear(q2, y2, k);
                            buf[i] = ktbl[x1];
                            buf[next] = ktbl[x2];
                            continue;
                        }
                        final int x1 = IntMath.linear(q1, r2, k);
                        final int x2 = IntMath.linear(q2, r1, k);
                        buf[i] = ktbl[x1];
                        buf[next] = ktbl[x2];
                        continue;
                    }
                    final int x1 = IntMath.wrapIndex(q1, k);
                    final int x2 = IntMath.wrapIndex(q2, k);
                    final int a = IntMath.linear(x1, r1, k);
                    final int b = IntMath.linear(x2, r2, k);
                    buf[i] = ktbl[a];
                    buf[next] = ktbl[b];
                    step = alt + 81;
                }
                state = step % 128;
            }
        }
        return new String(buf);
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private static int state = 1;     // obfuscation counter (0..127)
    private static int alt = 0;   // second obfuscation counter (0..127)

    // substitution table
    private static char[] table = new char[]{
    };

    // decoding key
    private static char key = '\u0004';
}
