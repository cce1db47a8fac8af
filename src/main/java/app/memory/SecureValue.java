package app.memory;

/**
 * A secret value (a key, a password, a token part) handed to the codecs and transforms that use it.
 */
public interface SecureValue {
}
