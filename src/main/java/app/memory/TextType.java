package app.memory;

/** A typed text field: its category and the form its value is kept in. */
public interface TextType {
    FieldCategory.Kind getKind();

    MemoryArea.Memory getForm();
}
