package app.memory;

import java.util.List;

/** A label word cut into its words. */
public class ParsedLabel {
    private final List<String> parts;

    public ParsedLabel(List<String> parts) {
        this.parts = parts;
    }

    public List<String> getParts() {
        return parts;
    }
}
