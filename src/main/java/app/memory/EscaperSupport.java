/*
 * Provides escaper helpers: a shared escaper that leaves text unchanged, a builder that maps
 * single characters to replacement strings, and an adapter that turns a char-based escaper into a
 * code-point one. The builder keeps its settings in mutable fields until build passes them to a
 * MappedCharEscaper subclass, whose escapeUnmapped hook returns the configured fallback characters
 * or null. The static escape helpers run one escaper step and turn the char array result into a
 * String, keeping null as null.
 */
package app.memory;

import java.util.HashMap;
import java.util.Map;

@TypeMarker
public final class EscaperSupport {
    /**
     * Shared escaper whose escape returns its input after a null check, and whose per-character
     * hook escapes nothing by returning null.
     */
    private static final TextEscaper NULL_ESCAPER = new CharTextEscaper() {
        @Override
        public String escape(String str) {
            return Preconditions.checkNotNull(str);
        }

        @Override
        @Nullable
        protected char[] escapeChar(char c) {
            return null;
        }
    };

    public static final class Builder {
        private final Map<Character, String> replacements = new HashMap();
        /**
         * The defaults span the whole char range, 0 to 0xFFFF, so a builder that never calls
         * setRange passes the full range to the escaper.
         */
        private char minChar = 0;
        private char maxChar = '\uffff';
        /**
         * Null means no fallback replacement, and build then gives the escaper a null replacement
         * array.
         */
        @Nullable
        private String replacement = null;

        private Builder() {
        }

        /**
         * No check that minChar is at most maxChar; the values are stored as given and only read
         * when build runs.
         */
        public Builder setRange(char minChar, char maxChar) {
            this.minChar = minChar;
            this.maxChar = maxChar;
            return this;
        }

        public Builder setReplacement(String str) {
            this.replacement = str;
            return this;
        }

        /**
         * A later call for the same character overwrites the earlier string, because the map keeps
         * one value per key.
         */
        public Builder addReplacement(char c, String str) {
            Preconditions.checkNotNull(str);
            this.replacements.put(Character.valueOf(c), str);
            return this;
        }

        /**
         * The replacement string is turned into chars once per build, when the anonymous escaper
         * is created, so a later setReplacement call does not change an escaper that is already
         * built.
         */
        public TextEscaper build() {
            return new MappedCharEscaper(this.replacements, this.minChar, this.maxChar) {
                @Nullable
                private final char[] replacementChars = (Builder.this.replacement != null ? Builder.this.replacement.toCharArray() : null);

                @Override
                @Nullable
                protected char[] escapeUnmapped(char c) {
                    // The same array instance is handed out for every unmapped character.
                    return this.replacementChars;
                }
            };
        }
    }

    private EscaperSupport() {
    }

    public static TextEscaper nullEscaper() {
        return NULL_ESCAPER;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Code-point escapers pass through as they are, char escapers are wrapped, and any other
     * escaper type is rejected.
     */
    static CodePointEscaper asEscaper(TextEscaper escaper) {
        Preconditions.checkNotNull(escaper);
        if (escaper instanceof CodePointEscaper) {
            return (CodePointEscaper) escaper;
        }
        if (escaper instanceof CharTextEscaper) {
            return wrap((CharTextEscaper) escaper);
        }
        String name = escaper.getClass().getName();
        // The builder capacity is the class name length plus 52, which covers the 37-character
        // fixed prefix.
        throw new IllegalArgumentException(new StringBuilder(String.valueOf(name).length() + 52).append("Cannot create a UnicodeEscaper from: ").append(name).toString());
    }

    @Nullable
    public static String escape(CharTextEscaper escaper, char c) {
        return toStringOrNull(escaper.escapeChar(c));
    }

    @Nullable
    public static String escape(CodePointEscaper escaper, int i) {
        return toStringOrNull(escaper.escapeCodePoint(i));
    }

    @Nullable
    private static String toStringOrNull(@Nullable char[] chars) {
        return chars == null ? null : new String(chars);
    }

    /**
     * Adapts a char escaper to code points: values below 65536 go straight to escapeChar, and
     * larger ones are split into a surrogate pair whose halves are escaped separately.
     */
    private static CodePointEscaper wrap(final CharTextEscaper escaper) {
        return new CodePointEscaper() {
            @Override
            @Nullable
            protected char[] escapeCodePoint(int i) {
                if (i < 65536) {
                    return escaper.escapeChar((char) i);
                }
                // Example: U+1F600 becomes the pair 0xD83D, 0xDE00, and each unit is then passed
                // to escapeChar on its own.
                char[] surrogates = new char[2];
                Character.toChars(i, surrogates, 0);
                char[] high = escaper.escapeChar(surrogates[0]);
                char[] low = escaper.escapeChar(surrogates[1]);
                // When neither half needs escaping, the whole code point is left alone, which the
                // null return signals.
                if (high == null && low == null) {
                    return null;
                }
                // An unescaped surrogate takes one slot
                int highLength = high != null ? high.length : 1;
                // Example: a high half escaped to six chars and an unescaped low half give a
                // 7-char result, with the six chars at indexes 0 to 5 and the raw low surrogate at
                // index 6.
                char[] result = new char[(highLength + (low != null ? low.length : 1))];
                if (high != null) {
                    for (int i2 = 0; i2 < high.length; i2++) {
                        result[i2] = high[i2];
                    }
                } else {
                    result[0] = surrogates[0];
                }
                // The low part starts at highLength, right after whatever the high part took.
                if (low != null) {
                    for (int i3 = 0; i3 < low.length; i3++) {
                        result[highLength + i3] = low[i3];
                    }
                } else {
                    result[highLength] = surrogates[1];
                }
                return result;
            }
        };
    }
}
