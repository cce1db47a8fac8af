package app.memory;

/** The screen a ReflectiveFlagInvoker hands its flag to (its method is looked up by name). */
public interface StepTarget {
}
