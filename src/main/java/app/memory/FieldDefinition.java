package app.memory;

/** A field definition that pads and encodes its value itself, and takes it as it is given. */
public interface FieldDefinition {
    FieldPadding.Side getPaddingSide();

    FieldEncoding.Kind getEncodingKind();

    void setValue(ModeValue value);
}
