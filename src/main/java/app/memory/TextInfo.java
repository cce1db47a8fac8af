package app.memory;

/** A piece of text handed on as one value. */
public class TextInfo {
    final String text;

    public TextInfo(String text) {
        this.text = text;
    }
}
