package app.memory;

/**
 * Stand-in for the token SDK's client kinds (the SDK can't be had).
 */
public enum ClientType {
    DEFAULT
}
