package app.memory;

import java.io.IOException;

/** Marshals NameChecker.runRecord: hands the record to the native library. */
class NativeCallbackBridge2 {
    private ValidationCache record;

    void setRecord(ValidationCache record) {
        this.record = record;
    }

    int execute() throws IOException {
        return NameCheckerRoutines.runRecord(record);
    }
}
