package app.memory;

/**
 * Kept only so existing references still compile.
 */
@Deprecated
public class MemoryUtils extends RippleUtils {
  /**
   * Private constructor, so the class is never instantiated.
   */
  private MemoryUtils() {}
}
