package app.memory;

/** Encodes strings (and objects that are strings) into another form. */
public interface ej {
    Object isWrapperType(Object object) throws eh;

    String isWrapperType(String text);
}
