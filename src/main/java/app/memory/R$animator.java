package app.memory;

/** Gets the result of an upload run in the background ({@link ReportingClient#enqueueUpload}). */
public interface R$animator {
    void onResult(UploadResult result);
}
