package app.memory;

import java.io.IOException;

/** Marshals NativeBridge.getStatus: reads the native library's status. */
class StatusReader {
    int read() throws IOException {
        return PinCodecRoutines.getStatus();
    }
}
