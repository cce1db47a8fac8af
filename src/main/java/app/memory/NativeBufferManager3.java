/*
 * Passes the inherited handle and byte buffer to the native fillBytes routine.
 */
package app.memory;

import java.io.IOException;

/** Marshals NameChecker.fillBytes. */
class NativeBufferManager3 extends ByteBufferCall {
    int execute() throws IOException {
        return NameCheckerRoutines.fillBytes(handle, buffer);
    }
}
