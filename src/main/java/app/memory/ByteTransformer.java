package app.memory;

import java.security.GeneralSecurityException;

/**
 * An interface of the byte array transformer.
 *
 * <p>A byte array transformer transforms a byte array into another.
 *
 */
@InterfaceMarker
public interface ByteTransformer {

  /** Transforms the given byte array. */
  byte[] transform(byte[] data, int security) throws GeneralSecurityException;

  public byte[] transform(byte[] bytes) throws GeneralSecurityException;
}
