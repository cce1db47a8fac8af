package app.memory;

/** The screen a ReflectiveValueInvoker hands values to (its method is looked up by name). */
public interface CallbackTarget {
}
