package app.memory;

/** The result of a data request ({@link ReportingClient#requestByName}). */
public interface StringArray {
}
