package app.memory;

public final class ExpandableBehavior$1 {
    /**
     * Every call returns a new wrapper around the given resumable.
     */
    public static final Runnable asRunnable(Resumable<? super EditorResult> asRunnable) {
        return new ResumeRunnable(asRunnable);
    }
}
