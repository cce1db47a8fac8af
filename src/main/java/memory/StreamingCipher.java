/*
 * Declares five wrapping operations: over an OutputStream, an InputStream, and a readable,
 * writable or seekable channel. Each takes an associated-data byte array and returns a stream or
 * channel of the same kind, and each may throw GeneralSecurityException or IOException.
 */
package memory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.SeekableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.security.GeneralSecurityException;

public interface StreamingCipher {
  OutputStream wrap(OutputStream outputStream, byte[] associatedData)
      throws GeneralSecurityException, IOException;

  ReadableByteChannel wrap(ReadableByteChannel ciphertextChannel, byte[] associatedData)
      throws GeneralSecurityException, IOException;

  WritableByteChannel wrap(WritableByteChannel plaintextChannel, byte[] associatedData)
      throws GeneralSecurityException, IOException;

  /**
   * Returns a SeekableByteChannel, so callers can change position within the wrapped data.
   */
  SeekableByteChannel wrapSeekable(SeekableByteChannel seekableChannel, byte[] associatedData)
      throws GeneralSecurityException, IOException;

  InputStream wrapInput(InputStream inputStream, byte[] associatedData)
      throws GeneralSecurityException, IOException;
}
