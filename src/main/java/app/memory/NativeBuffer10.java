/*
 * Passes the inherited handle and buffer to the native fillStream routine.
 */
package app.memory;

import java.io.IOException;

/** Marshals NameChecker.fillStream. */
class NativeBuffer10 extends ByteBufferCall {
    int execute() throws IOException {
        return NameCheckerRoutines.fillStream(handle, buffer);
    }
}
