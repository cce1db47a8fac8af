package app.memory;

/**
 * Base of the window handle types; it adds no members.
 */
public interface WindowHandleBase {
}
