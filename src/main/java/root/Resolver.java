package root;

/** A form field's resolver of its values, supplied by the screen that builds the form. */
public interface Resolver {
}
