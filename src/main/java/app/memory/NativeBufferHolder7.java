/*
 * Passes the inherited handle to the native getSize routine and returns its result.
 */
package app.memory;

import java.io.IOException;

/** Marshals NameChecker.getSize. */
class NativeBufferHolder7 extends HandleCall {
    int execute() throws IOException {
        return NameCheckerRoutines.getSize(handle);
    }
}
