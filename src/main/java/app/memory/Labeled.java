package app.memory;

/** A label the app shows: its text, the action it runs and their encoded forms. */
public interface Labeled {
    String getValue();

    ByteSource getHandle();

    EncodedValue createEncoded();

    EncodedValue createEncoded(String text);

    String getName();

    void performAction();
}
