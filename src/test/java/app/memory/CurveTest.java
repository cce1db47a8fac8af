package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.math.BigInteger;
import org.junit.Test;

/** Point decoding of the key bundles' curves (public test curves P-256 and K-163). */
public class CurveTest {
    private static final BigInteger P = new BigInteger(
            "FFFFFFFF00000001000000000000000000000000FFFFFFFFFFFFFFFFFFFFFFFF", 16);
    private static final Curve P256 = new Curve.Fp(P, P.subtract(BigInteger.valueOf(3)), new BigInteger(
            "5AC635D8AA3A93E7B3EBBD55769886BC651D06B0CC53B0F63BCE3C3E27D2604B", 16));
    private static final String P256_GX = "6B17D1F2E12C4247F8BCE6E563A440F277037D812DEB33A0F4A13945D898C296";
    private static final String P256_GY = "4FE342E2FE1A7F9B8EE7EB4A7C0F9E162BCE33576B315ECECBB6406837BF51F5";

    private static final Curve K163 = new Curve.F2m(163, 3, 6, 7, BigInteger.ONE, BigInteger.ONE,
            null, null);
    private static final String K163_GX = "02FE13C0537BBC11ACAA07D793DE4E6D5E5C94EEE8";
    private static final String K163_GY = "0289070FB05D38FF58321F2E800536D538CCDAA3D9";

    private static byte[] hex(String text) {
        return ByteCodec.decodeHex(text);
    }

    @Test
    public void compressedPrimePointDecodesToItsUncompressedForm() {
        CurvePoint full = P256.decodePoint(hex("04" + P256_GX + P256_GY));
        // Gy is odd, so its compressed form starts with 03.
        CurvePoint compressed = P256.decodePoint(hex("03" + P256_GX));
        assertEquals(full.y, compressed.y);
        assertEquals(new BigInteger(P256_GY, 16), compressed.y);
    }

    @Test
    public void compressedBinaryPointDecodesToItsUncompressedForm() {
        CurvePoint full = K163.decodePoint(hex("04" + K163_GX + K163_GY));
        CurvePoint even = K163.decodePoint(hex("02" + K163_GX));
        CurvePoint odd = K163.decodePoint(hex("03" + K163_GX));
        BigInteger gy = new BigInteger(K163_GY, 16);
        assertEquals(gy, full.y);
        // One of the two compressed forms names G, the other -G = (x, x + y).
        assertEquals(gy, even.y.equals(gy) ? even.y : odd.y);
        assertEquals(full.x.xor(gy), even.y.equals(gy) ? odd.y : even.y);
    }

    @Test
    public void pointsOffTheCurveAndBadEncodingsAreRejected() {
        String badY = P256_GY.substring(0, 63) + "4";
        assertThrows(IllegalArgumentException.class, () -> P256.decodePoint(hex("04" + P256_GX + badY)));
        assertThrows(IllegalArgumentException.class, () -> P256.decodePoint(hex("05" + P256_GX)));
        assertThrows(IllegalArgumentException.class, () -> P256.decodePoint(hex("02" + P256_GX + "00")));
        assertNull(P256.decodePoint(new byte[] {0}).x);
    }
}
