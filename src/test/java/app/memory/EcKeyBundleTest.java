/*
 * Builds by hand the DER sequence of EC domain parameters over the small curve y^2 = x^3 + 2x + 3
 * mod 97. It then checks that EcKeyBundle.getInstance reads back the curve, the base point, the
 * order, the cofactor and the seed.
 */
package app.memory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import org.junit.Test;

public class EcKeyBundleTest {
    private static final BigInteger P = BigInteger.valueOf(97);

    @Test
    public void parametersReadBackFromTheirSequence() {
        Curve curve = new Curve.Fp(P, BigInteger.valueOf(2), BigInteger.valueOf(3));
        // Uncompressed encoding: prefix 4, then x = 3 and y = 6; 36 = 27 + 6 + 3, so the point
        // lies on the curve.
        CurvePoint g = curve.decodePoint(new byte[]{4, 3, 6});
        byte[] seed = {1, 2, 3};
        DerElementList v = new DerElementList();
        v.add(new BigIntHolder(1L));
        v.add(new CurveSpec(P));
        v.add(new CurveInfo(curve, seed));
        v.add(new PointFormat(g));
        // Only the order 5 follows the point and no cofactor element is added, yet the bundle is
        // expected to report a cofactor of 1.
        v.add(new BigIntHolder(BigInteger.valueOf(5)));

        EcKeyBundle bundle = EcKeyBundle.getInstance(new DerSequence(v));

        Curve.PrimeCurve read = (Curve.PrimeCurve) bundle.getCurve();
        assertEquals(P, read.getPrime());
        assertEquals(BigInteger.valueOf(2), read.a);
        assertEquals(BigInteger.valueOf(3), read.b);
        assertEquals(BigInteger.valueOf(6), bundle.getPoint().y);
        assertEquals(BigInteger.valueOf(5), bundle.getOrder());
        assertEquals(BigInteger.ONE, bundle.getCofactor());
        assertArrayEquals(seed, bundle.getSeed());
    }
}
