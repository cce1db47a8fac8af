package app.memory;

/** The type of the application class's {@code labelFormatter} field, which nothing reads or sets. */
public interface setLabelFormatter {
}
