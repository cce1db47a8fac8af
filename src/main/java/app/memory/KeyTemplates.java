/*
 * Builds ready-made key templates for ECDSA and RSA keys, plus a default key type that carries no
 * parameters. Each ECDSA or RSA constant is created once, at class initialization, by one of three
 * factory methods. Each factory fills a params message, nests it in a key-format message, and
 * serializes that format with toBytes(). It stores those bytes as the template value, together
 * with the key type reported by a new key manager and an output prefix type. Constants with TINK
 * and RAW suffixes differ only in that prefix type.
 */
package app.memory;

import java.math.BigInteger;
import java.security.spec.RSAKeyGenParameterSpec;

public final class KeyTemplates {

    /**
     * On P256 the hash is SHA256, while the P384 and P521 templates below pair their curves with
     * SHA512.
     */
    public static final KeyTemplate ECDSA_P256_DER_TINK =
            createEcdsaTemplate(
                    HashType.SHA256, CurveType.NIST_P256, SignatureEncoding.DER, OutputPrefixType.TINK);
    public static final KeyTemplate ECDSA_P384_DER_TINK =
            createEcdsaTemplate(
                    HashType.SHA512, CurveType.NIST_P384, SignatureEncoding.DER, OutputPrefixType.TINK);
    public static final KeyTemplate ECDSA_P521_DER_TINK =
            createEcdsaTemplate(
                    HashType.SHA512, CurveType.NIST_P521, SignatureEncoding.DER, OutputPrefixType.TINK);

    public static final KeyTemplate ECDSA_P256_IEEE_TINK =
            createEcdsaTemplate(
                    HashType.SHA256,
                    CurveType.NIST_P256,
                    SignatureEncoding.IEEE_P1363,
                    OutputPrefixType.TINK);

    public static final KeyTemplate ECDSA_P384_IEEE_TINK =
            createEcdsaTemplate(
                    HashType.SHA512,
                    CurveType.NIST_P384,
                    SignatureEncoding.IEEE_P1363,
                    OutputPrefixType.TINK);

    /**
     * The only ECDSA template with a RAW output prefix; every other ECDSA constant uses TINK.
     */
    public static final KeyTemplate ECDSA_P256_IEEE_RAW =
            createEcdsaTemplate(
                    HashType.SHA256,
                    CurveType.NIST_P256,
                    SignatureEncoding.IEEE_P1363,
                    OutputPrefixType.RAW);

    public static final KeyTemplate ECDSA_P521_IEEE_TINK =
            createEcdsaTemplate(
                    HashType.SHA512,
                    CurveType.NIST_P521,
                    SignatureEncoding.IEEE_P1363,
                    OutputPrefixType.TINK);

    /**
     * No value is set, so the template carries no serialized format; a new DefaultKeyManager is
     * created only to read its key type.
     */
    public static final KeyTemplate DEFAULT_TINK =
            KeyTemplate.newBuilder()
                    .setKeyType(new DefaultKeyManager().getKeyType())
                    .setOutputPrefixType(OutputPrefixType.TINK)
                    .build();
    public static final KeyTemplate DEFAULT_RAW =
            KeyTemplate.newBuilder()
                    .setKeyType(new DefaultKeyManager().getKeyType())
                    .setOutputPrefixType(OutputPrefixType.RAW)
                    .build();

    /**
     * F4 is the public exponent 65537; the modulus is 3072 bits with SHA256 and 4096 bits with
     * SHA512.
     */
    public static final KeyTemplate RSA_SHA256_3072_F4_TINK =
            createRsaTemplate(HashType.SHA256, 3072, RSAKeyGenParameterSpec.F4, OutputPrefixType.TINK);
    public static final KeyTemplate RSA_SHA256_3072_F4_RAW =
            createRsaTemplate(HashType.SHA256, 3072, RSAKeyGenParameterSpec.F4, OutputPrefixType.RAW);
    public static final KeyTemplate RSA_SHA512_4096_F4_TINK =
            createRsaTemplate(HashType.SHA512, 4096, RSAKeyGenParameterSpec.F4, OutputPrefixType.TINK);
    /**
     * Both hash arguments match, and the length argument equals the chosen hash's digest size in
     * bytes: 32 for SHA256, 64 for SHA512.
     */
    public static final KeyTemplate RSA_SHA256_3072_F4_PKCS1 =
            createRsaPkcs1Template(
                    HashType.SHA256, HashType.SHA256, 32, 3072, RSAKeyGenParameterSpec.F4);
    public static final KeyTemplate RSA_SHA512_4096_F4_PKCS1 =
            createRsaPkcs1Template(
                    HashType.SHA512, HashType.SHA512, 64, 4096, RSAKeyGenParameterSpec.F4);

    public static KeyTemplate createEcdsaTemplate(HashType hashType,
                                                  CurveType curve,
                                                  SignatureEncoding encoding,
                                                  OutputPrefixType outputPrefixType) {
        // Despite its name, keyFormat holds only the params; publicKeyFormat wraps them and is the
        // message actually serialized into the template.
        EcdsaParams keyFormat =
                EcdsaParams.newBuilder()
                        .setHashType(hashType)
                        .setCurve(curve)
                        .setEncoding(encoding)
                        .build();
        EcdsaKeyFormat publicKeyFormat =
                EcdsaKeyFormat.newBuilder()
                        .setParams(keyFormat)
                        .build();
        return KeyTemplate.newBuilder()
                .setValue(publicKeyFormat.toBytes())
                .setKeyType(new EcdsaKeyManager().getKeyType())
                .setOutputPrefixType(outputPrefixType)
                .build();
    }

    /**
     * The exponent is stored as BigInteger.toByteArray(), a minimal big-endian two's-complement
     * encoding, so F4 (65537) becomes the three bytes 01 00 01, and an exponent whose top bit is
     * set gains a leading zero byte.
     */
    public static KeyTemplate createRsaTemplate(HashType hashType,
                                                int modulusSizeInBits,
                                                BigInteger publicExponent,
                                                OutputPrefixType outputPrefixType) {
        // Only the hash type goes into the params; modulus size and exponent sit beside them in
        // the key format.
        RsaParams sigHashFormat =
                RsaParams.newBuilder()
                        .setHashType(hashType)
                        .build();
        RsaKeyFormat keyFormat =
                RsaKeyFormat.newBuilder()
                        .setParams(sigHashFormat)
                        .setModulusSizeInBits(modulusSizeInBits)
                        .setPublicExponent(ByteData.copyFrom(publicExponent.toByteArray()))
                        .build();
        return KeyTemplate.newBuilder()
                .setValue(keyFormat.toBytes())
                .setKeyType(new RsaKeyManager().getKeyType())
                .setOutputPrefixType(outputPrefixType)
                .build();
    }

    /**
     * Unlike the other two factories, this one takes no prefix argument, so every template it
     * returns gets the TINK output prefix.
     */
    public static KeyTemplate createRsaPkcs1Template(HashType hashType,
                                                     HashType signatureHash,
                                                     int signatureHashAndKeyLength,
                                                     int modulusSizeInBits,
                                                     BigInteger publicExponent) {
        RsaPkcs1Params sigHashFormat =
                RsaPkcs1Params.newBuilder()
                        .setHashType(hashType)
                        .setSignatureHash(signatureHash)
                        .setLength(signatureHashAndKeyLength)
                        .build();
        RsaPkcs1KeyFormat keyFormat =
                RsaPkcs1KeyFormat.newBuilder()
                        .setParams(sigHashFormat)
                        .setModulusSizeInBits(modulusSizeInBits)
                        .setPublicExponent(ByteData.copyFrom(publicExponent.toByteArray()))
                        .build();
        return KeyTemplate.newBuilder()
                .setValue(keyFormat.toBytes())
                .setKeyType(new RsaPkcs1KeyManager().getKeyType())
                .setOutputPrefixType(OutputPrefixType.TINK)
                .build();
    }

    /**
     * Private, so the class serves only as a holder of static templates and factories.
     */
    private KeyTemplates() { }
}
