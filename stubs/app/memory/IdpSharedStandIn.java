package app.memory;

/**
 * Stand-in for the native library idp-shared, which the app reaches through JNA and which can't be
 * had here. The stand-ins of its routines fail as JNA does when the library is missing.
 */
public final class IdpSharedStandIn {
    private IdpSharedStandIn() {
    }

    public static UnsatisfiedLinkError missing(String routine) {
        return new UnsatisfiedLinkError("idp-shared is not available (" + routine + ")");
    }
}
