package app.memory;

/**
 * Resumes its work with the "no value" result when run.
 */
final class ResumeRunnable implements Runnable {
    private final Resumable<? super EditorResult> target;

    ResumeRunnable(Resumable<? super EditorResult> target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.resume(EditorResult.INSTANCE);
    }
}
