package app.memory;

import java.io.IOException;

/**
 * A message's bytes could not be parsed (truncated, malformed or of the wrong type).
 */
public class InvalidMessageException extends IOException {
    public InvalidMessageException(String message) {
        super(message);
    }
}
