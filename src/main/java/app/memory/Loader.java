/*
 * Declares one way to obtain an Initializer, which can fail with EncodingException.
 */
package app.memory;

public interface Loader {
    Initializer getInitializer() throws EncodingException;
}
