/*
 * Checks that CharString's output through CodedWriter has the length encodedLength reports, for
 * both short and long length fields, and that equal texts are equal and hash alike.
 */
package app.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.Test;

public class CharStringTest {

    /**
     * flush makes sure any bytes CodedWriter holds back reach the byte stream before it is read.
     */
    private static byte[] encoded(CharString value) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedWriter out = new CodedWriter(bytes);
        value.encode(out);
        out.flush();
        return bytes.toByteArray();
    }

    @Test
    public void encodedLengthMatchesTheBytesWrittenForShortAndLongLengthFields() throws Exception {
        CharString shortText = new CharString("ab\u0416".toCharArray());
        byte[] shortBytes = encoded(shortText);
        assertEquals(shortText.encodedLength(), shortBytes.length);
        // First byte 30, then a one-byte length of 6: three chars at two bytes each, eight bytes
        // in all.
        assertEquals(30, shortBytes[0]);
        assertEquals(6, shortBytes[1]);
        // Bytes 6 and 7 hold U+0416 with the high byte first.
        assertEquals(0x04, shortBytes[6]);
        assertEquals(0x16, shortBytes[7]);

        // 200 chars give 400 content bytes, too many for a one-byte length, so the longer length
        // field is used.
        char[] many = new char[200];
        Arrays.fill(many, 'x');
        CharString longText = new CharString(many);
        assertEquals(longText.encodedLength(), encoded(longText).length);
    }

    @Test
    public void equalTextsAreEqualAndHashAlike() {
        CharString a = new CharString("abc".toCharArray());
        CharString b = new CharString("abc".toCharArray());
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new CharString("abd".toCharArray()));
    }
}
