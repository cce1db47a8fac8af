package app.memory;

/** A label shown for a field or an entry. */
public class Label {
    private final String text;

    public Label(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }
}
