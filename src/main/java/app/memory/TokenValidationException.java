package app.memory;

/** A token that can't be checked against a request. */
class TokenValidationException extends Exception {
    TokenValidationException(String message) {
        super(message);
    }
}
