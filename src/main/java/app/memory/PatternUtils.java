package app.memory;

/**
 * Input masks: a pattern holds a special char where the user types and literal separators
 * elsewhere, so "##-##" shows the raw value "1234" as "12-34".
 */
public final class PatternUtils {
    private PatternUtils() {
    }

    /** The raw value laid into the pattern; separators come only before a raw char. */
    public static String applyPattern(String raw, String pattern, char special) {
        StringBuilder text = new StringBuilder();
        int next = 0;
        for (int i = 0; i < pattern.length() && next < raw.length(); i++) {
            char c = pattern.charAt(i);
            text.append(c == special ? raw.charAt(next++) : c);
        }
        return text.toString();
    }

    /** Whether the text already holds the pattern's separators in their places. */
    public static boolean matchesPattern(String text, String pattern, char special) {
        if (text.length() > pattern.length()) {
            return false;
        }
        boolean separators = false;
        for (int i = 0; i < text.length(); i++) {
            char c = pattern.charAt(i);
            if (c != special) {
                if (text.charAt(i) != c) {
                    return false;
                }
                separators = true;
            }
        }
        return separators;
    }

    /** The chars of a formatted text that stand where the pattern has its special char. */
    public static String toRawValue(String text, String pattern, char special) {
        StringBuilder raw = new StringBuilder();
        for (int i = 0; i < text.length() && i < pattern.length(); i++) {
            if (pattern.charAt(i) == special) {
                raw.append(text.charAt(i));
            }
        }
        return raw.toString();
    }

    /** How many separators the pattern puts within the text's length. */
    public static int countSeparators(String text, String pattern, char special) {
        int count = 0;
        for (int i = 0; i < text.length() && i < pattern.length(); i++) {
            if (pattern.charAt(i) != special) {
                count++;
            }
        }
        return count;
    }
}
