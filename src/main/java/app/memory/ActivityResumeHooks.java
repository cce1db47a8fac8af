package app.memory;

/**
 * Hooks invoked when an activity is resumed.
 */
public final class ActivityResumeHooks {
    /**
     * Static-only holder; the private constructor blocks instantiation.
     */
    private ActivityResumeHooks() {
    }

    // Intentionally does nothing.
    public static void apply(final ActivityResumeConfig configuration) {
    }
}
