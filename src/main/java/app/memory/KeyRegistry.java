/*
 * Generates a fresh private key for a template. The template's key type picks EC, RSA or Ed25519
 * key-pair generation, and the curve, or the modulus size and exponent, come from protobuf fields
 * read out of the template's serialized format. Only the private half is kept, PKCS#8-encoded, in
 * a KeyPayload marked ASYMMETRIC_PRIVATE.
 */
package app.memory;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;
import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.RSAKeyGenParameterSpec;
import java.util.HashMap;
import java.util.Map;

/**
 * Makes new keys for the key types of the signature key managers ({@link EcdsaKeyManager},
 * {@link RsaKeyManager}, {@link RsaPkcs1KeyManager}, {@link DefaultKeyManager}), as a
 * {@link KeyTemplate} of {@link KeyTemplates} describes them.
 */
final class KeyRegistry {

    private KeyRegistry() {
    }

    /** A new private key of the template's type and format (PKCS#8-encoded, secret). */
    static KeyPayload newPayload(KeyTemplate template) throws GeneralSecurityException {
        String type = template.getKeyType();
        KeyPairGenerator generator;
        // Key types are compared with those of new manager instances; a type that matches none of
        // them reaches the exception below.
        if (type.equals(new EcdsaKeyManager().getKeyType())) {
            // Field 2 of the format is itself a message holding the params, and that message's
            // field 2 holds the curve number.
            Map<Integer, Object> params = fields((byte[]) fields(template.getValue()).get(2));
            generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec(curveName((Integer) params.get(2))));
        } else if (type.equals(new RsaKeyManager().getKeyType()) || type.equals(new RsaPkcs1KeyManager().getKeyType())) {
            Map<Integer, Object> format = fields(template.getValue());
            generator = KeyPairGenerator.getInstance("RSA");
            // Field 2 is the modulus size in bits and field 3 is the public exponent as unsigned
            // big-endian bytes, so the bytes 01 00 01 give 65537.
            generator.initialize(new RSAKeyGenParameterSpec((Integer) format.get(2),
                    new BigInteger(1, (byte[]) format.get(3))));
        } else if (type.equals(new DefaultKeyManager().getKeyType())) {
            generator = KeyPairGenerator.getInstance("Ed25519");
        } else {
            throw new GeneralSecurityException("No key manager for key type " + type);
        }
        return new KeyPayload(type, generator.generateKeyPair().getPrivate().getEncoded(),
                "ASYMMETRIC_PRIVATE");
    }

    private static String curveName(Integer curve) throws GeneralSecurityException {
        if (curve != null) {
            for (CurveType type : CurveType.values()) {
                if (type.getNumber() == curve) {
                    // The enum name minus its NIST_P prefix gives the JCA curve name, so a
                    // constant named NIST_P256 maps to secp256r1.
                    return "secp" + type.name().substring("NIST_P".length()) + "r1";
                }
            }
        }
        // Reached both for a missing curve field (null) and for a number that matches no
        // CurveType.
        throw new GeneralSecurityException("Unknown curve " + curve);
    }

    /** The fields of a serialized format: field number to value (Integer or byte[]). */
    private static Map<Integer, Object> fields(byte[] message) throws GeneralSecurityException {
        Map<Integer, Object> out = new HashMap<>();
        if (message == null) {
            return out;
        }
        try {
            CodedInputStream in = CodedInputStream.newInstance(message);
            // readTag returns 0 at the end of input, which ends the loop; when a field number
            // appears twice, its last value is the one kept.
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                if (WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_VARINT) {
                    // Varints are read as int32 and length-delimited fields as raw bytes; any
                    // other wire type is skipped.
                    out.put(WireFormat.getTagFieldNumber(tag), in.readInt32());
                } else if (WireFormat.getTagWireType(tag) == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
                    out.put(WireFormat.getTagFieldNumber(tag), in.readByteArray());
                } else {
                    in.skipField(tag);
                }
            }
        } catch (IOException e) {
            // Truncated or malformed bytes surface from CodedInputStream as an IOException, which
            // is rethrown here as a security exception.
            throw new GeneralSecurityException("Malformed key format", e);
        }
        return out;
    }
}
