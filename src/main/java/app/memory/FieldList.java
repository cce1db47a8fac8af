package app.memory;

import java.util.ArrayList;

/** The fields of a form, in the order they are shown. */
public class FieldList extends ArrayList<FormField> {
}
