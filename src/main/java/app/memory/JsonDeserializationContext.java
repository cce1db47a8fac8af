/*
 * Holds deprecated constants only: sizes, colour values, a digit string, boolean flags, counts,
 * sentinel values and two prompt strings. The private constructor keeps it from being
 * instantiated, so the values are read statically.
 */
package app.memory;

@Deprecated
public final class JsonDeserializationContext {
    /**
     * SIZE_SMALL and SIZE_MEDIUM are both 4, so callers cannot tell them apart by value;
     * SIZE_LARGE is twice that.
     */
    @Deprecated
    public static final int SIZE_SMALL = 4;
    @Deprecated
    public static final int SIZE_MEDIUM = 4;
    @Deprecated
    public static final int SIZE_LARGE = 8;
    @Deprecated
    public static final int VALUE_NONE = -1;

    @Deprecated
    public static final int COLOR_LIGHT_GRAY = 0xFFCCCCCC;
    /**
     * COLOR_GRAY_1 and COLOR_GRAY_2 hold the same value, as do the two black entries and the three
     * pale-gray entries, so any of those names matches the same colour.
     */
    @Deprecated
    public static final int COLOR_GRAY_1 = 0xFF444444;
    @Deprecated
    public static final int COLOR_GRAY_2 = 0xFF444444;
    @Deprecated
    public static final int COLOR_GRAY_3 = 0xFFA9A9A9;

    @Deprecated
    public static final int COLOR_BLACK_1 = 0xFF000000;
    @Deprecated
    public static final int COLOR_BLACK_2 = 0xFF000000;

    @Deprecated
    public static final int COLOR_ORANGE = 0xFFF88F12;
    @Deprecated
    public static final int COLOR_PALE_GRAY = 0xFFD6D6D9;
    @Deprecated
    public static final int COLOR_PALE_GRAY_2 = 0xFFD6D6D9;
    @Deprecated
    public static final int COLOR_PALE_GRAY_3 = 0xFFD6D6D9;
    @Deprecated
    public static final int COLOR_BLUE = 0xFF0066CC;

    /**
     * The ten decimal digits in ascending order.
     */
    @Deprecated
    public static final java.lang.String DIGITS = "0123456789";

    @Deprecated
    public static final boolean FLAG_1 = false;
    @Deprecated
    public static final boolean FLAG_2 = false;
    @Deprecated
    public static final boolean FLAG_3 = true;
    @Deprecated
    public static final boolean FLAG_4 = true;
    @Deprecated
    public static final boolean FLAG_5 = true;

    @Deprecated
    public static final int COUNT_3 = 3;
    @Deprecated
    public static final int COUNT_4 = 4;
    /**
     * Same -1 as VALUE_NONE, so a check against either name matches the same sentinel.
     */
    @Deprecated
    public static final int VALUE_UNSET = -1;

    @Deprecated
    public static final java.lang.String PIN_PROMPT = "Enter your PIN/Password.";
    @Deprecated
    public static final java.lang.String PIN_RETRY_PROMPT = "Re-enter PIN/Password.";

    private JsonDeserializationContext() {
    }

}
