package app.memory;

/** Text checks of the UI kit. */
public final class TextHelper {
    private TextHelper() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
