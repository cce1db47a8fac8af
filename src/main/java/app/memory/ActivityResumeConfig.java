package app.memory;

/** The configuration given to {@link ActivityResumeHooks#apply}. */
public interface ActivityResumeConfig {
}
