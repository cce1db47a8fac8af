package app.memory;

/**
 * An escaper that looks at whole code points, so a surrogate pair is escaped as one character.
 */
public abstract class CodePointEscaper extends TextEscaper {
    protected CodePointEscaper() {
    }

    @Override
    public String escape(String string) {
        Preconditions.checkNotNull(string);
        StringBuilder escaped = null;
        int index = 0;
        while (index < string.length()) {
            int codePoint = string.codePointAt(index);
            int next = index + Character.charCount(codePoint);
            char[] replacement = escapeCodePoint(codePoint);
            if (replacement != null) {
                if (escaped == null) {
                    escaped = new StringBuilder(string.length() + 16).append(string, 0, index);
                }
                escaped.append(replacement);
            } else if (escaped != null) {
                escaped.append(string, index, next);
            }
            index = next;
        }
        return escaped == null ? string : escaped.toString();
    }

    /**
     * The replacement for the code point, or null to keep it as it is.
     */
    @Nullable
    protected abstract char[] escapeCodePoint(int codePoint);
}
