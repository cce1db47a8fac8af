/*
 * Passes the inherited handle and int buffer to the native readInts routine.
 */
package app.memory;

import java.io.IOException;

/** Marshals NameChecker.readInts. */
class NativeBufferHolder6 extends IntBufferCall {
    int execute() throws IOException {
        return NameCheckerRoutines.readInts(handle, buffer);
    }
}
