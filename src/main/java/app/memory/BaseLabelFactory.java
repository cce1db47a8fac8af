package app.memory;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes display labels from label words such as "accountNumber" or "account_number": the word is
 * cut into its words, which are shown capitalized and spaced ("Account Number").
 */
public class BaseLabelFactory {
    private LabelSource source;

    public void setSource(LabelSource source) {
        this.source = source;
    }

    /** Cuts at spaces, underscores, dashes and where a capital follows a small letter or digit. */
    public ParsedLabel parse(String word) {
        List<String> parts = new ArrayList<>();
        StringBuilder part = new StringBuilder();
        for (int i = 0; word != null && i < word.length(); i++) {
            char c = word.charAt(i);
            if (c == ' ' || c == '_' || c == '-') {
                flush(part, parts);
                continue;
            }
            if (Character.isUpperCase(c) && part.length() > 0
                    && !Character.isUpperCase(part.charAt(part.length() - 1))) {
                flush(part, parts);
            }
            part.append(c);
        }
        flush(part, parts);
        return new ParsedLabel(parts);
    }

    private static void flush(StringBuilder part, List<String> parts) {
        if (part.length() > 0) {
            parts.add(part.toString());
            part.setLength(0);
        }
    }

    public String render(ParsedLabel label) {
        StringBuilder text = new StringBuilder();
        for (String part : label.getParts()) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return text.toString();
    }
}
