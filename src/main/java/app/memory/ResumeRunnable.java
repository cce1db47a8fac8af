package app.memory;

import kotlin.Unit;

/**
 * Resumes its work with the "no value" result when run.
 */
final class ResumeRunnable implements Runnable {
    private final Resumable<? super Unit> target;

    ResumeRunnable(Resumable<? super Unit> target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.resume(Unit.INSTANCE);
    }
}
