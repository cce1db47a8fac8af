/*
 * Contract for a resettable processor fed byte buffers; either call may throw a security
 * exception.
 */
package app.memory;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public interface BufferProcessor {

  void reset() throws GeneralSecurityException;

  void process(ByteBuffer buffer) throws GeneralSecurityException;
}
