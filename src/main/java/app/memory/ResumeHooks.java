/*
 * Static resume hook whose body is empty; instances are not allowed.
 */
package app.memory;

public final class ResumeHooks {
    private ResumeHooks() {
    }

    public static void handleResumed(ResumeTarget target) {
    }

}
