package app.memory;

/** Gets the result of a data request run in the background ({@link ReportingClient#enqueueByName}). */
public interface ELFAnalyser {
    void onResult(StringArray result);
}
