package app.memory;

import java.security.GeneralSecurityException;

/**
 * The key agreement a {@link SecureServiceClient} runs through: the value it derives from the
 * server's answer, the session key it builds, the record it reads back and the digest it checks.
 */
interface TokenCodec {

    String cipherValue(EncodedValue encA, EncodedValue encB, EncodedValue encC)
            throws CryptoException3, GeneralSecurityException;

    String decrypt(EncodedValue v1, EncodedValue v2, int r, EncodedValue a1, EncodedValue a2,
            EncodedValue a3, EncodedValue a4, EncodedValue a5) throws CryptoException3;

    String[] decryptParts(EncodedValue encAuth, EncodedValue encIv, EncodedValue encKey, int mod,
            EncodedValue encData) throws CryptoException3;

    String decryptPayload(String payload, String[] keys, EncodedValue ctx) throws CryptoException3;
}
