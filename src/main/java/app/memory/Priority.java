package app.memory;

/** The order in which the request queue takes a {@link Request}: IMMEDIATE ones first. */
public enum Priority {
    NORMAL,
    IMMEDIATE
}
