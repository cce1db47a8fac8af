package app.memory;

/**
 * An escaper that looks at one char at a time: each char whose escapeChar gives a replacement is
 * replaced by it, the others are kept.
 */
public abstract class CharTextEscaper extends TextEscaper {
    protected CharTextEscaper() {
    }

    @Override
    public String escape(String string) {
        Preconditions.checkNotNull(string);
        StringBuilder escaped = null;
        for (int index = 0; index < string.length(); index++) {
            char c = string.charAt(index);
            char[] replacement = escapeChar(c);
            if (replacement != null) {
                if (escaped == null) {
                    escaped = new StringBuilder(string.length() + 16).append(string, 0, index);
                }
                escaped.append(replacement);
            } else if (escaped != null) {
                escaped.append(c);
            }
        }
        // Nothing to escape: the same string comes back.
        return escaped == null ? string : escaped.toString();
    }

    /**
     * The replacement for the char, or null to keep it as it is.
     */
    @Nullable
    protected abstract char[] escapeChar(char c);
}
