package app.memory;

/**
 * Passes an exception on as it is when it needs no wrapping.
 */
final class ExceptionPropagation {
    private ExceptionPropagation() {
    }

    /**
     * Throws the throwable itself when it is unchecked (a RuntimeException or an Error); otherwise
     * returns, and the caller wraps it.
     */
    static void propagateIfPossible(Throwable thrown) {
        if (thrown instanceof RuntimeException) {
            throw (RuntimeException) thrown;
        }
        if (thrown instanceof Error) {
            throw (Error) thrown;
        }
    }
}
