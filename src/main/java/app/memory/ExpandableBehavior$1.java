/*
 * Wraps a Resumable expecting Unit in a ResumeRunnable so it can run wherever a Runnable is
 * accepted.
 */
package app.memory;

import kotlin.Unit;

public final class ExpandableBehavior$1 {
    public static final Runnable asRunnable(Resumable<? super Unit> asRunnable) {
        return new ResumeRunnable(asRunnable);
    }
}
