package app.memory;

/** One of the errors a failed answer lists ({@link FailedAnswer#getErrors()}). */
public interface ServiceError {
}
