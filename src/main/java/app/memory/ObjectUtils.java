package app.memory;

import java.util.Set;

/**
 * Hash codes as the collection contracts define them.
 */
final class ObjectUtils {
    private ObjectUtils() {
    }

    /** The hash code Set asks for: the sum of the elements' hash codes. */
    static int hashCodeOf(Set<?> set) {
        int hash = 0;
        for (Object element : set) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }
}
