package app.memory;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the elements of a SEQUENCE in order, for {@link CertificateBuilder}.
 */
public class KeyBundleBuilder {
    private final List<DerElement> elements = new ArrayList<>();

    public void add(DerElement element) {
        elements.add(Preconditions.checkNotNull(element, "'element' cannot be null"));
    }

    DerElement[] toArray() {
        return elements.toArray(new DerElement[0]);
    }
}
