package app.memory;

/**
 * A field that encodes an {@link EncodedValue}: its type id and longest length,
 * whether a value can be written, its encoded bytes, and the check those rest on.
 */
public interface EncodableField {
    int getTypeId();

    int getMaxEms();

    /** Whether {@code value} passes {@link #validate}. */
    boolean write(EncodedValue value);

    byte[] encode(EncodedValue value);

    /** Throws {@link FieldValidationException} when {@code value} does not fit the field. */
    void validate(EncodedValue value);
}
