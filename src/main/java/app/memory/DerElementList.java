package app.memory;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the elements of a DER sequence in order.
 */
public class DerElementList {
    private final List<DerElement> elements = new ArrayList<>();

    public void add(DerElement element) {
        elements.add(element);
    }

    DerElement[] toArray() {
        return elements.toArray(new DerElement[0]);
    }
}
