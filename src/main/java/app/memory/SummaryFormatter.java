package app.memory;

/**
 * Formats the summary line of a form; a {@link ClassProvider} names the class for a form.
 */
public interface SummaryFormatter {
}
