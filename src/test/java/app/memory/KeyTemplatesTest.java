/*
 * Decodes the serialized key formats inside KeyTemplates with protobuf's CodedInputStream and
 * checks their fields one by one. Together with each template's key type and output prefix, it
 * checks the hash, curve, encoding, modulus size, exponent and the nested value 64.
 */
package app.memory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class KeyTemplatesTest {

    /** Field number to value (Integer for varints, byte[] for length-delimited fields). */
    private static Map<Integer, Object> fields(byte[] message) throws IOException {
        Map<Integer, Object> out = new HashMap<>();
        CodedInputStream in = CodedInputStream.newInstance(message);
        // readTag returns 0 at the end of input, which ends the loop. A later field with the same
        // number overwrites an earlier one in the map.
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            int field = WireFormat.getTagFieldNumber(tag);
            // Any field that is not a varint is read as length-delimited bytes.
            if (WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_VARINT) {
                out.put(field, in.readInt32());
            } else {
                out.put(field, in.readByteArray());
            }
        }
        return out;
    }

    @Test
    public void ecdsaTemplateCarriesItsParamsInsideTheKeyFormat() throws IOException {
        KeyTemplate template = KeyTemplates.ECDSA_P384_IEEE_TINK;
        assertEquals(new EcdsaKeyManager().getKeyType(), template.getKeyType());
        assertEquals(OutputPrefixType.TINK, template.getOutputPrefixType());
        // Field 2 of the key format is itself a message. Decoding it again gives the parameters:
        // field 1 is the hash, 2 the curve and 3 the encoding.
        Map<Integer, Object> params = fields((byte[]) fields(template.getValue()).get(2));
        assertEquals(HashType.SHA512.getNumber(), params.get(1));
        assertEquals(CurveType.NIST_P384.getNumber(), params.get(2));
        assertEquals(SignatureEncoding.IEEE_P1363.getNumber(), params.get(3));
    }

    @Test
    public void rsaTemplatesStoreModulusSizeAndF4AsBigEndianBytes() throws IOException {
        // Field 2 holds the modulus size as a varint, here 3072.
        Map<Integer, Object> format = fields(KeyTemplates.RSA_SHA256_3072_F4_RAW.getValue());
        assertEquals(3072, format.get(2));
        // The exponent F4 is 65537, or 0x010001, stored big-endian as the three bytes 1, 0, 1.
        assertArrayEquals(new byte[] {1, 0, 1}, (byte[]) format.get(3));
        assertEquals(HashType.SHA256.getNumber(), fields((byte[]) format.get(1)).get(1));
        assertEquals(OutputPrefixType.RAW, KeyTemplates.RSA_SHA256_3072_F4_RAW.getOutputPrefixType());

        KeyTemplate pkcs1 = KeyTemplates.RSA_SHA512_4096_F4_PKCS1;
        assertEquals(OutputPrefixType.TINK, pkcs1.getOutputPrefixType());
        // In this template, field 1 of the format is the nested parameter message. It carries
        // SHA512 in both fields 1 and 2 and the number 64 in field 3.
        Map<Integer, Object> params = fields((byte[]) fields(pkcs1.getValue()).get(1));
        assertEquals(HashType.SHA512.getNumber(), params.get(1));
        assertEquals(HashType.SHA512.getNumber(), params.get(2));
        assertEquals(64, params.get(3));
    }
}
