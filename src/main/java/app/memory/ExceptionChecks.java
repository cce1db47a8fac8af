package app.memory;

/**
 * Checks made on an exception a wrapped task threw, before it is passed on.
 */
final class ExceptionChecks {
    private ExceptionChecks() {
    }

    /**
     * An InterruptedException that is caught here would clear the thread's interrupt; it is set again.
     */
    static void check(Throwable thrown) {
        if (thrown instanceof InterruptedException) {
            Thread.currentThread().interrupt();
        }
    }
}
