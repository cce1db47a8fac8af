package app.memory;

import java.util.ArrayList;
import java.util.List;

/** A form's fields by key and the ones that do not validate now. */
public class FormState {
    public final List<FormField> invalidFields = new ArrayList<>();
    private final FieldList fields;

    public FormState(FieldList fields) {
        this.fields = fields;
    }

    /** The field stored under key, or null. */
    public FormField getField(String key) {
        for (FormField field : fields) {
            if (key.equals(field.key)) return field;
        }
        return null;
    }
}
