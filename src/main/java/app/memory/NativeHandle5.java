package app.memory;

import java.io.IOException;

/** Marshals NameChecker.resolveHandle: a name in; the handle found is read back. */
class NativeHandle5 extends NameLookupCall {
    int execute() throws IOException {
        return NameCheckerRoutines.resolveHandle(handleSlot, name);
    }
}
