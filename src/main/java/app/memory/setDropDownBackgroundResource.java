package app.memory;

/** One of the errors a failed answer lists ({@link MaterialButtonToggleGroup#getErrors()}). */
public interface setDropDownBackgroundResource {
}
