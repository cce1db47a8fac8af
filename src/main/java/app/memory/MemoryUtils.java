/*
 * Deprecated subclass of SecretBufferUtils whose private constructor stops instances being created
 * elsewhere.
 */
package app.memory;

@Deprecated
public class MemoryUtils extends SecretBufferUtils {
  private MemoryUtils() {}
}
