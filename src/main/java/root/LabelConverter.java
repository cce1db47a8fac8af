package root;

/** Gives the label an option is shown under. */
public interface LabelConverter {
    String toLabel(Object item);
}
