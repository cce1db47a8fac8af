package app.memory;

/**
 * A sequence read from a BER encoding.
 */
public class ElementSequence extends Sequence2 {

    public ElementSequence(DerElementList elements) {
        super(elements.toArray());
    }
}
