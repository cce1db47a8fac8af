/*
 * Passes the inherited handle and int buffer to the native fillInts routine.
 */
package app.memory;

import java.io.IOException;

/** Marshals NameChecker.fillInts. */
class NativeBuffer14 extends IntBufferCall {
    int execute() throws IOException {
        return NameCheckerRoutines.fillInts(handle, buffer);
    }
}
