package app.memory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Objects;

/**
 * Handles serialization of keysets to and from strings.
 */
public final class KeysetSerializer {

  /**
   * Only static helpers; no instances.
   */
  private KeysetSerializer() {}

  /**
   * Parses a serialized keyset that may contain secret key material. Access to the secret
   * key material requires a non-null {@code secretKeyAccess}.
   *
   * @throws GeneralSecurityException if the serialized keyset cannot be parsed.
   */
  public static Keyset parseKeyset(
      String serializedKeyset, AccessGrant secretKeyAccess) throws GeneralSecurityException {
    // Fails with NullPointerException before any parsing; the access object is otherwise not read.
    Objects.requireNonNull(secretKeyAccess, "SecretKeyAccess cannot be null");
    try {
      return SecretKeysetIo.read(KeysetJsonReader.fromString(serializedKeyset));
    } catch (IOException e) {
      // The IOException is not attached, so its message and cause do not reach the caller.
      throw new GeneralSecurityException("Parse keyset failed");
    }
  }

  /**
   * Serializes a keyset that may contain secret key material. Access to the secret key
   * material requires a non-null {@code secretKeyAccess}.
   *
   * @throws GeneralSecurityException if the keyset cannot be serialized.
   */
  public static String serializeKeyset(
      Keyset keyset, AccessGrant secretKeyAccess) throws GeneralSecurityException {
    Objects.requireNonNull(secretKeyAccess, "SecretKeyAccess cannot be null");
    try {
      ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
      SecretKeysetIo.write(keyset,
          KeysetJsonWriter.toStream(outputStream));
      // The output is text in Encodings.KEYSET_CHARSET; the matching parse overload takes that
      // string.
      return new String(outputStream.toByteArray(), Encodings.KEYSET_CHARSET);
    } catch (IOException e) {
      throw new GeneralSecurityException("Serialize keyset failed");
    }
  }

  /**
   * Parses a serialized keyset without encryption.
   *
   * @param serializedKeyset the serialized keyset
   * @return the keyset instance
   * @throws GeneralSecurityException when the serialized keyset cannot be parsed.
   */
  public static Keyset parseKeyset(String serializedKeyset)
      throws GeneralSecurityException {
    try {
      // Unlike the overload above, this path takes no key access argument.
      return Keyset.readUnencrypted(KeysetJsonReader.fromString(serializedKeyset));
    } catch (IOException e) {
      throw new GeneralSecurityException("Parse keyset failed");
    }
  }

  /**
   * Serializes a keyset without encryption.
   *
   * @param keyset the keyset
   * @return the serialized keyset
   * @throws GeneralSecurityException when the keyset cannot be serialized.
   */
  public static String serializeKeyset(Keyset keyset)
      throws GeneralSecurityException {
    try {
      ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
      keyset.writeUnencrypted(KeysetJsonWriter.toStream(outputStream));
      return new String(outputStream.toByteArray(), Encodings.KEYSET_CHARSET);
    } catch (IOException e) {
      throw new GeneralSecurityException("Serialize keyset failed");
    }
  }

  /**
   * Parses and decrypts a serialized keyset using {@code masterKey} and
   * {@code associatedData}.
   */
  public static Keyset parseKeyset(String serializedKeyset, AuthenticatedCipher masterKey,
      byte[] associatedData) throws GeneralSecurityException {
    try {
      // masterKey and associatedData must be the same as those given to serializeKeyset, or
      // parsing fails with GeneralSecurityException.
      return Keyset.read(KeysetJsonReader.fromString(serializedKeyset),
          masterKey, associatedData);
    } catch (IOException e) {
      throw new GeneralSecurityException("Parse keyset failed");
    }
  }

  /**
   * Encrypts the keyset using {@code masterKey} and {@code associatedData} and returns its
   * serialization.
   */
  public static String serializeKeyset(
      Keyset keyset, AuthenticatedCipher masterKey,
      byte[] associatedData) throws GeneralSecurityException {
    try {
      ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
      // The keyset is encrypted under masterKey while it is written; no plain form is returned.
      keyset.write(KeysetJsonWriter.toStream(outputStream),
          masterKey, associatedData);
      return new String(outputStream.toByteArray(), Encodings.KEYSET_CHARSET);
    } catch (IOException e) {
      throw new GeneralSecurityException("Serialize keyset failed");
    }
  }
}
