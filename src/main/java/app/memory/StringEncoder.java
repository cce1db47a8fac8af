package app.memory;

/** Encodes strings (and objects that are strings) into another form. */
public interface StringEncoder {
    Object isWrapperType(Object object) throws EncoderException;

    String isWrapperType(String text);
}
