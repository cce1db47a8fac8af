package app.memory;

/**
 * A DER SEQUENCE made from collected elements.
 */
public class CertificateBuilder extends Sequence2 {
    public CertificateBuilder(KeyBundleBuilder elements) {
        super(elements.toArray());
    }
}
