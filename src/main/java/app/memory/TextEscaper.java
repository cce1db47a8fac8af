package app.memory;

/**
 * Turns a string into its escaped form (Guava's Escaper).
 */
public abstract class TextEscaper {
    protected TextEscaper() {
    }

    public abstract String escape(String string);
}
