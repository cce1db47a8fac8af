package app.memory;

/**
 * The object whose click handlers {@link ClickForwarder} calls; the handler is a method of the
 * hidden screen class, looked up by name through {@link ReflectionCache}.
 */
public class ClickTarget {
}
