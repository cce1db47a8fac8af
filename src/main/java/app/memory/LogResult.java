package app.memory;

/** The result of a log post ({@link ReportingClient#sendLog}). */
public interface LogResult {
}
