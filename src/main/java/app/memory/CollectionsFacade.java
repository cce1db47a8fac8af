/*
 * Adapts an Enumeration to an Iterator: hasNext and next delegate straight to the enumeration, so
 * advancing the iterator advances the enumeration itself, and remove always throws.
 */
package app.memory;

import java.util.Enumeration;
import java.util.Iterator;

@KotlinMetadata(names = {"iterator", "", "T", "Ljava/util/Enumeration;", "kotlin-stdlib"}, version = {1, 8, 0}, kind = 5, data = "", extraString = "kotlin/collections/CollectionsKt", flags = 49)
public class CollectionsFacade extends CollectionsBase {
    public static final <T> Iterator<T> iterator(Enumeration<T> enumeration) {
        // Rejects a null enumeration at once, instead of failing on the first hasNext.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(enumeration, "");
        @KotlinMetadata(names = {"kotlin/collections/CollectionsKt__IteratorsJVMKt$iterator$1",
                "", "hasNext", "", "next", "()Ljava/lang/Object;", "kotlin-stdlib"}, version = {1, 8, 0}, kind = 1, data = "", flags = 48)
        final class EnumerationIterator implements Iterator<T>, MappedMarker {
            EnumerationIterator() {
            }

            @Override
            public boolean hasNext() {
                return enumeration.hasMoreElements();
            }

            @Override
            public T next() {
                return enumeration.nextElement();
            }

            @Override
            public void remove() {
                // An enumeration offers no removal, so the adapter stays read-only.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new EnumerationIterator();
    }
}
