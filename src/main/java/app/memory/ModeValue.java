package app.memory;

/** A value set on a field definition ({@link DecodeConfig#setMode}); its text is what is checked. */
public interface ModeValue {
    @Override
    String toString();
}
