package app.memory;

/**
 * Checks on text values.
 */
public final class TextChecks {

    private TextChecks() {
    }

    /** True when the text holds at least one character. */
    public static boolean hasText(CharSequence text) {
        return text != null && text.length() > 0;
    }
}
