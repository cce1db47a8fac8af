package app.memory;

import java.util.Map;

/**
 * A char escaper driven by a table: mapped chars take their replacement, unmapped chars inside
 * [safeMin, safeMax] are kept, and the rest go to escapeUnmapped.
 */
public abstract class MappedCharEscaper extends CharTextEscaper {
    private final char[][] replacements;
    private final char safeMin;
    private final char safeMax;

    protected MappedCharEscaper(Map<Character, String> replacementMap, char safeMin, char safeMax) {
        int size = 0;
        for (Character c : replacementMap.keySet()) {
            size = Math.max(size, c + 1);
        }
        this.replacements = new char[size][];
        for (Map.Entry<Character, String> entry : replacementMap.entrySet()) {
            this.replacements[entry.getKey()] = entry.getValue().toCharArray();
        }
        if (safeMax < safeMin) {
            // An empty safe range: every unmapped char goes to escapeUnmapped.
            safeMax = Character.MIN_VALUE;
            safeMin = Character.MAX_VALUE;
        }
        this.safeMin = safeMin;
        this.safeMax = safeMax;
    }

    @Override
    protected final char[] escapeChar(char c) {
        if (c < replacements.length && replacements[c] != null) {
            return replacements[c];
        }
        if (c >= safeMin && c <= safeMax) {
            return null;
        }
        return escapeUnmapped(c);
    }

    /**
     * The replacement for a char that is neither mapped nor in the safe range, or null to keep it.
     */
    @Nullable
    protected abstract char[] escapeUnmapped(char c);
}
