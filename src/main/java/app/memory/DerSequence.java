package app.memory;

/**
 * A DER SEQUENCE made from collected elements.
 */
public class DerSequence extends Sequence2 {
    public DerSequence(DerElementList elements) {
        super(elements.toArray());
    }
}
