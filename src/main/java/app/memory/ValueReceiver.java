package app.memory;

/**
 * Interface for receiving values.
 */
public interface ValueReceiver<T> {
  /**
   * Receive a value.
   *
   * @param value Value
   */
  void receive(T value);
}
