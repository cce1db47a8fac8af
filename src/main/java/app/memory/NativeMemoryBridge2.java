package app.memory;

import java.io.IOException;

/** Marshals the native submission of a call's telemetry ({@link Telemetry#dispatch}); gives the status code. */
class NativeMemoryBridge2 {
    private CallbackTask task;

    void setTask(CallbackTask task) {
        this.task = task;
    }

    int getPayload() throws IOException, DispatchException, DeliveryException {
        if (task == null) {
            throw new DispatchException("No call to submit");
        }
        if (task.connection == null) {
            throw new DeliveryException("No connection to submit the call on");
        }
        return TelemetryRoutines.submit(task.tag);
    }
}
