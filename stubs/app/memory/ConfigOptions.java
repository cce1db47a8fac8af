package app.memory;

/**
 * Stand-in for the token SDK's extra client options (the SDK can't be had): none are set.
 */
public class ConfigOptions {
}
