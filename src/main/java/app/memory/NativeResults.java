package app.memory;

/**
 * Reads the status a native routine returns: 0 is success.
 */
final class NativeResults {

    private NativeResults() {
    }

    static void check(int status) throws StatusException {
        if (status != 0) {
            throw new StatusException();
        }
    }
}
