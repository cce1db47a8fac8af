package app.memory;

/** The screen that a ReflectiveInvoker hands JSON responses to (its method is looked up by name). */
public interface ResponseTarget {
}
