package app.memory;

/** Encodes strings (and objects that are strings) into another form. */
public interface StringEncoder {
    Object encode(Object object) throws EncoderException;

    String encode(String text);
}
