package app.memory;

import java.io.IOException;

/** Marshals the native record of one telemetry value ({@link Telemetry#record}). */
class NativeBuffer4 {
    private int value;

    void setValue(int value) {
        this.value = value;
    }

    void send() throws IOException {
        TelemetryRoutines.record(value);
    }
}
