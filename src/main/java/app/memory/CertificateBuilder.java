package app.memory;

/**
 * A DER SEQUENCE made from the given elements.
 */
public class CertificateBuilder extends Sequence2 {

    public CertificateBuilder(KeyBundleBuilder elements) {
        super(elements.toArray());
    }

    public CertificateBuilder(DerElement... elements) {
        super(elements);
    }
}
