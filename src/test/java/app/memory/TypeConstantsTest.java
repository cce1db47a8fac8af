/*
 * Checks the byte-exact protobuf wire encoding of key templates from TypeConstants. PAIR_A is the
 * AES-CTR-HMAC AEAD template with TINK prefix. forNamed builds a RAW envelope template holding the
 * key URI and a whole nested AES-GCM template.
 */
package app.memory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class TypeConstantsTest {

    /**
     * Ints let bytes above 0x7f be written plainly; each is narrowed to its low eight bits.
     */
    private static byte[] bytes(int... values) {
        byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = (byte) values[i];
        }
        return result;
    }

    @Test
    public void ctrHmacTemplateNestsBothPartsInWireFormat() {
        KeyTemplate template = TypeConstants.PAIR_A;
        assertEquals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", template.getKeyType());
        // In the expected bytes, 0a and 12 tag length-delimited fields 1 and 2; 08, 10 and 18 tag
        // varint fields 1, 2 and 3. As values, 10 is 16, 20 is 32, and 03 is the SHA256 hash
        // value.
        assertEquals(OutputPrefixType.TINK, template.getOutputPrefixType());
        // {1: {1: {1: 16}, 2: 16}, 2: {1: {1: SHA256, 2: 16}, 2: 32}}
        assertArrayEquals(bytes(0x0a, 0x06, 0x0a, 0x02, 0x08, 0x10, 0x10, 0x10,
                0x12, 0x08, 0x0a, 0x04, 0x08, 0x03, 0x10, 0x10, 0x10, 0x20), template.getValue());
    }

    @Test
    public void envelopeTemplateCarriesTheKeyUriAndTheWholeInnerTemplate() {
        KeyTemplate template = TypeConstants.forNamed("kms://k", TypeConstants.SIZE_16);
        assertEquals(OutputPrefixType.RAW, template.getOutputPrefixType());

        byte[] url = "type.googleapis.com/google.crypto.tink.AesGcmKey".getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream inner = new ByteArrayOutputStream();
        inner.write(0x0a);
        // One length byte suffices only because the URL is under 128 bytes; a longer one would
        // need a multi-byte varint.
        inner.write(url.length);
        inner.write(url, 0, url.length);
        // Field 2 holds the key format 10 10, a key size of 16, and 18 01 sets field 3 to 1.
        inner.write(bytes(0x12, 0x02, 0x10, 0x10, 0x18, 0x01), 0, 6);
        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        // Field 1 is the seven-byte key URI; 12 then opens field 2, whose length, the inner
        // template's size, is written next.
        expected.write(bytes(0x0a, 0x07, 'k', 'm', 's', ':', '/', '/', 'k', 0x12), 0, 10);
        expected.write(inner.size());
        expected.write(inner.toByteArray(), 0, inner.size());
        assertArrayEquals(expected.toByteArray(), template.getValue());
    }
}
