package root;

/** A form field's reference to the field it fills, supplied by the screen that builds the form. */
public interface FieldRef {
}
