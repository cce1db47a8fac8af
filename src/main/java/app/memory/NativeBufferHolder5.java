package app.memory;

import java.io.IOException;

/** Marshals NameChecker.queryName: a name in; the handle found is read back. */
class NativeBufferHolder5 extends NameLookupCall {
    int execute() throws IOException {
        return NameCheckerRoutines.queryName(handleSlot, name);
    }
}
