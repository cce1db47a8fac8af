package app.memory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import org.junit.Test;

/** The ASN.1 forms the curve key bundles are written in and read back from (public curve P-256). */
public class X9ElementsTest {
    private static final BigInteger P = new BigInteger(
            "FFFFFFFF00000001000000000000000000000000FFFFFFFFFFFFFFFFFFFFFFFF", 16);
    private static final Curve P256 = new Curve.Fp(P, P.subtract(BigInteger.valueOf(3)), new BigInteger(
            "5AC635D8AA3A93E7B3EBBD55769886BC651D06B0CC53B0F63BCE3C3E27D2604B", 16));
    private static final String P256_G = "04"
            + "6B17D1F2E12C4247F8BCE6E563A440F277037D812DEB33A0F4A13945D898C296"
            + "4FE342E2FE1A7F9B8EE7EB4A7C0F9E162BCE33576B315ECECBB6406837BF51F5";

    private static byte[] der(DerElement element) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new CodedWriter(bytes).writeObject(element);
        return bytes.toByteArray();
    }

    @Test
    public void sequenceOfIntegerAndOctetsEncodesAsDer() throws IOException {
        KeyBundleBuilder elements = new KeyBundleBuilder();
        elements.add(new BigIntHolder(128L));
        elements.add(new FieldBase(new byte[] {(byte) 0xab}));
        // INTEGER 128 needs a leading zero byte to stay positive.
        assertArrayEquals(ByteCodec.decodeHex("3007020200800401ab"), der(new CertificateBuilder(elements)));
    }

    @Test
    public void curveAndBasePointReadBackFromTheirAsn1Form() {
        byte[] seed = ByteCodec.decodeHex("c49d360886e704936a6678e1139d26b7819f7e90");
        Sequence2 curveForm = Sequence2.getInstance(new CurveInfo(P256, seed));
        CurveInfo read = new CurveInfo(new CurveSpec(P), curveForm);
        assertArrayEquals(seed, read.getSeed());

        CurvePoint g = P256.decodePoint(ByteCodec.decodeHex(P256_G));
        FieldBase pointForm = (FieldBase) new PointFormat(g).toPrimitive();
        assertArrayEquals(ByteCodec.decodeHex(P256_G), pointForm.getOctets());
        CurvePoint back = new PointFormat(read.getCurve(), pointForm).getPoint();
        assertEquals(g.x, back.x);
        assertEquals(g.y, back.y);
    }
}
