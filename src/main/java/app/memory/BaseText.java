package app.memory;

/**
 * Base of the app's text-carrying types; it adds no members.
 */
public abstract class BaseText {
}
