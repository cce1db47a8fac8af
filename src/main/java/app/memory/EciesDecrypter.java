package app.memory;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPrivateKey;
import java.util.Arrays;

/**
 * The implementation of Ecies decryption.
 *
 */
public final class EciesDecrypter implements HybridDecrypter {
  // The key encapsulation used to recover the symmetric key from the private key.
  private final EcDecryptor kem;

  // A byte array that contains salt that is used in the hybrid construction.
  private final byte[] salt;

  private final EcKeys.PointEncoding encodingType;

  private final ECPrivateKey privateKey;

  private final java.lang.String hkdfAlgorithm;

  // Creates the symmetric primitive for the derived key.
  private final DemHelper aeadFactory;

  // Empty associated data for the symmetric decryption.
  private static final byte[] EMPTY_INFO = new byte[0];

  /**
   * Creates the decrypter for the given private key.
   *
   * @param privateKey a {@link ECPrivateKey}.
   */
  public EciesDecrypter(
      final ECPrivateKey privateKey,
      final byte[] salt,
      java.lang.String hkdfAlgorithm,
      final EcKeys.PointEncoding encodingType,
      DemHelper aeadFactory)
      throws GeneralSecurityException {
    this.privateKey = privateKey;
    // The KEM is built once and bound to this private key.
    this.kem = new EcDecryptor(privateKey);
    this.salt = salt;
    this.hkdfAlgorithm = hkdfAlgorithm;
    this.encodingType = encodingType;
    this.aeadFactory = aeadFactory;
  }

  @Override
  public byte[] decrypt(byte[] ciphertext, byte[] associatedData)
          throws GeneralSecurityException {
    // The ciphertext starts with the encoded public point, whose size depends on the curve and the
    // point format.
    int pubSize =
        EcKeys.encodingSizeInBytes(
            privateKey.getParams().getCurve(), encodingType);
    // Input shorter than the point cannot be split, so it is rejected before any copying.
    if (ciphertext.length < pubSize) {
      throw new GeneralSecurityException("ciphertext too short");
    }
    byte[] pub = Arrays.copyOfRange(ciphertext, 0, pubSize);
    // associatedData goes into the key derivation, not the AEAD, so a mismatch changes the derived
    // key.
    byte[] symmetricKey =
        kem.decrypt(
            pub,
            hkdfAlgorithm,
            salt,
            associatedData,
            aeadFactory.getSymmetricKeySize(),
            encodingType);
    // Everything after the point is the AEAD ciphertext. With exactly pubSize bytes, an empty
    // array is decrypted.
    return aeadFactory.getAead(symmetricKey).decrypt(
        Arrays.copyOfRange(ciphertext, pubSize, ciphertext.length), EMPTY_INFO);
  }
}
