/*
 * Passes the inherited handle to the native getStatus routine; returns its result.
 */
package app.memory;

import java.io.IOException;

/** Marshals NameChecker.getStatus. */
class NativeHandle4 extends HandleCall {
    int execute() throws IOException {
        return NameCheckerRoutines.getStatus(handle);
    }
}
