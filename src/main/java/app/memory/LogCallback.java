package app.memory;

/** Gets the result of a log post run in the background ({@link ReportingClient#enqueueLog}). */
public interface LogCallback {
    void onResult(LogResult result);
}
