package app.memory;

/**
 * Stand-in for the idp-shared routines that record a telemetry value and submit a call's telemetry
 * (reached through JNA; the library can't be had): each fails as JNA does without the library.
 */
public final class TelemetryRoutines {
    private TelemetryRoutines() {
    }

    public static void record(int value) {
        throw IdpSharedStandIn.missing("TelemetryRoutines.record");
    }

    public static int submit(byte[] tag) {
        throw IdpSharedStandIn.missing("TelemetryRoutines.submit");
    }
}
