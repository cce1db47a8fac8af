package root;

/** A form field's helper, supplied by the screen that builds the form. */
public interface Helper {
}
