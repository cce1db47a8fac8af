package app.memory;

import java.util.Enumeration;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

/**
 * Iterators over enumerations.
 */
final class EnumerationIterators {
    private EnumerationIterators() {
    }

    static <T> Iterator<T> iterator(Enumeration<T> enumeration) {
        return CollectionsKt.iterator(enumeration);
    }
}
