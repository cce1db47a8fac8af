package app.memory;

/**
 * Stand-in for the token SDK's token format (the SDK can't be had): the key material a token is
 * made from.
 */
public class TokenFormat {
    public TokenFormat(boolean protectedKey, KeyMaterial keyMaterial) {
    }
}
