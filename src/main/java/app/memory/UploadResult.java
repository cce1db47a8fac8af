package app.memory;

/** The result of an upload ({@link ReportingClient#upload}). */
public interface UploadResult {
}
