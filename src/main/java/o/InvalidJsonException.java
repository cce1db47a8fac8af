package o;

/**
 * Thrown when a string is not valid JSON, or not the JSON kind asked for.
 */
public final class InvalidJsonException extends Exception {
  public InvalidJsonException(String message) {
    super(message);
  }
}
