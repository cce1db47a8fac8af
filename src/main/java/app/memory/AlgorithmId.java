/*
 * Holds an algorithm identifier and converts it to and from DER. of() returns an existing instance
 * as is, maps null to null, and otherwise parses a sequence. In that sequence, element 0 is the
 * OID path and an optional element 1 holds the parameters. toPrimitive rebuilds the sequence in
 * the same order.
 */
package app.memory;

/**
 * An algorithm identifier: SEQUENCE { algorithm OID, parameters (optional) }, the first half of an
 * {@link AlgorithmKeyPair}.
 */
public class AlgorithmId extends AbstractEncodedResource {
    private final ResourcePath algorithm;
    private final DerElement parameters;

    public AlgorithmId(ResourcePath algorithm, DerElement parameters) {
        this.algorithm = algorithm;
        this.parameters = parameters;
    }

    private AlgorithmId(Sequence2 sequence) {
        // A one-element sequence means no parameters; an empty sequence or one with three or more
        // elements is refused.
        if (sequence.size() < 1 || sequence.size() > 2) {
            throw new IllegalArgumentException("Bad sequence size: " + sequence.size());
        }
        this.algorithm = ((CurveSpec.Identifier) sequence.elementAt(0).toPrimitive()).path;
        this.parameters = sequence.size() == 2 ? sequence.elementAt(1) : null;
    }

    public static AlgorithmId of(Object obj) {
        if (obj instanceof AlgorithmId) {
            return (AlgorithmId) obj;
        }
        // A null input gives null rather than an exception.
        return obj != null ? new AlgorithmId(Sequence2.getInstance(obj)) : null;
    }

    public ResourcePath getAlgorithm() {
        return algorithm;
    }

    public DerElement getParameters() {
        return parameters;
    }

    @Override
    public DerPrimitive toPrimitive() {
        DerElementList v = new DerElementList();
        v.add(new CurveSpec.Identifier(algorithm));
        // Absent parameters are left out rather than written as an element, so a one-element input
        // encodes back to one element.
        if (parameters != null) {
            v.add(parameters);
        }
        return new DerSequence(v);
    }
}
