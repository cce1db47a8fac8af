package app.memory;

/** A component told by ResumeHooks that it was resumed. */
public interface ResumeTarget {
}
