package app.memory;

/** Thrown when a value can't be encoded. */
public class eh extends Exception {
    public eh(String message) {
        super(message);
    }
}
