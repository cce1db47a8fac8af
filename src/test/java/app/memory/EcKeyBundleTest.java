package app.memory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import org.junit.Test;

public class EcKeyBundleTest {
    private static final BigInteger P = BigInteger.valueOf(97);

    private static byte[] der(DerElement element) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new CodedWriter(bytes).writeObject(element);
        return bytes.toByteArray();
    }

    @Test
    public void primeFieldIsWrittenAsX962FieldId() throws IOException {
        byte[] expected = {0x30, 0x0c, 0x06, 0x07, 0x2a, (byte) 0x86, 0x48, (byte) 0xce, 0x3d, 0x01, 0x01, 0x02, 0x01, 0x61};
        assertArrayEquals(expected, der(new CurveSpec(P)));
    }

    @Test
    public void parametersReadBackFromTheirSequence() {
        Curve curve = new Curve.Fp(P, BigInteger.valueOf(2), BigInteger.valueOf(3));
        CurvePoint g = curve.decodePoint(new byte[]{4, 3, 6});
        byte[] seed = {1, 2, 3};
        KeyBundleBuilder v = new KeyBundleBuilder();
        v.add(new BigIntHolder(1L));
        v.add(new CurveSpec(P));
        v.add(new CurveInfo(curve, seed));
        v.add(new PointFormat(g));
        v.add(new BigIntHolder(BigInteger.valueOf(5)));

        EcKeyBundle bundle = EcKeyBundle.getInstance(new CertificateBuilder(v));

        Curve.PrimeCurve read = (Curve.PrimeCurve) bundle.getCurve();
        assertEquals(P, read.getPrime());
        assertEquals(BigInteger.valueOf(2), read.a);
        assertEquals(BigInteger.valueOf(3), read.b);
        assertEquals(BigInteger.valueOf(6), bundle.getPoint().y);
        assertEquals(BigInteger.valueOf(5), bundle.getOrder());
        assertEquals(BigInteger.ONE, bundle.getCofactor());
        assertArrayEquals(seed, bundle.getSeed());
    }

    @Test
    public void binaryFieldKeepsItsPentanomialAndTrinomial() {
        KeyBundleBuilder ab = new KeyBundleBuilder();
        ab.add(new FieldBase(new byte[]{1}));
        ab.add(new FieldBase(new byte[]{1}));
        Sequence2 curveSequence = new CertificateBuilder(ab);

        Curve.BinaryCurve penta = (Curve.BinaryCurve) new CurveInfo(new CurveSpec(163, 3, 6, 7), curveSequence).getCurve();
        Curve.BinaryCurve tri = (Curve.BinaryCurve) new CurveInfo(new CurveSpec(193, 15, 0, 0), curveSequence).getCurve();

        assertEquals(163, penta.getM());
        assertEquals(7, penta.getK3());
        assertEquals(193, tri.getM());
        assertEquals(15, tri.getK1());
        assertEquals(0, tri.getK2());
        assertNull(new CurveInfo(tri, null).getSeed());
    }
}
