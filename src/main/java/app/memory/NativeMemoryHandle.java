/*
 * Passes the inherited handle and byte buffer to the native copyBytes routine.
 */
package app.memory;

import java.io.IOException;

/** Marshals NameChecker.copyBytes. */
class NativeMemoryHandle extends ByteBufferCall {
    int execute() throws IOException {
        return NameCheckerRoutines.copyBytes(handle, buffer);
    }
}
