package app.memory;

/** The options of an on-screen board, handed to the panel that shows it. */
public interface BoardListener {
}
