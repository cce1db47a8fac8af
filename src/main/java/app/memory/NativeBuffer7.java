/*
 * Calls the argument-free native fetchCode routine and returns its int result.
 */
package app.memory;

import java.io.IOException;

/** Marshals NameChecker.fetchCode. */
class NativeBuffer7 {
    int execute() throws IOException {
        return NameCheckerRoutines.fetchCode();
    }
}
