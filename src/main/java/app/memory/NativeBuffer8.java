/*
 * Passes the inherited handle to the native closeHandle routine and returns its result.
 */
package app.memory;

import java.io.IOException;

/** Marshals NameChecker.closeHandle. */
class NativeBuffer8 extends HandleCall {
    int execute() throws IOException {
        return NameCheckerRoutines.closeHandle(handle);
    }
}
