/*
 * Passes the inherited handle and int buffer to the native loadInts routine.
 */
package app.memory;

import java.io.IOException;

/** Marshals NameChecker.loadInts. */
class NativeBuffer13 extends IntBufferCall {
    int execute() throws IOException {
        return NameCheckerRoutines.loadInts(handle, buffer);
    }
}
