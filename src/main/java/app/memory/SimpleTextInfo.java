/*
 * TextInfo built from a single string, which is handed unchanged to the superclass constructor.
 */
package app.memory;

public class SimpleTextInfo extends TextInfo {
    public SimpleTextInfo(String text) {
        super(text);
    }
}
