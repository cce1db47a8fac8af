package app.memory;

/**
 * A request to authenticate the user, bound to the token (the picker's allocator) it was made for;
 * a request made for no token fits any.
 */
public final class AuthRequest {
    private final AuthToken token;

    public AuthRequest(AuthToken token) {
        this.token = token;
    }

    boolean matches(AuthToken other) throws TokenValidationException {
        if (other == null) {
            throw new TokenValidationException("no token to match the request against");
        }
        return token == null || token == other;
    }
}
