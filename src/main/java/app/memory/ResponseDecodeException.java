package app.memory;

/**
 * A failure to decode a response, thrown by a ResponseDecoder2.
 */
public class ResponseDecodeException extends Exception {
}
