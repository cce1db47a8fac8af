package app.memory;

/**
 * A field that encodes the value a {@link LevelPolicy} holds: its type id and longest length,
 * whether the value can be written, the value's encoded bytes, and the check those rest on.
 */
public interface EncodableField {
    int getTypeId();

    int getMaxEms();

    /** Whether {@code policy}'s value passes {@link #validate}. */
    boolean write(LevelPolicy policy);

    byte[] encode(LevelPolicy policy);

    /** Throws {@link FieldValidationException} when {@code policy}'s value does not fit the field. */
    void validate(LevelPolicy policy);
}
