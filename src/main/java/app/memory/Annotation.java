package app.memory;

import java.util.Enumeration;
import java.util.Iterator;

@CustomVersionedParcelable(CollapsingToolbarLayout$1 = {"iterator", "", "T", "Ljava/util/Enumeration;", "kotlin-stdlib"}, LastErrorException = {1, 8, 0}, Memory = 5, isWrapperType = "", setIconSize = "kotlin/collections/CollectionsKt", setUiOptions = 49)
public class Annotation extends CollectionsBase {
    public static final <T> Iterator<T> iterator(Enumeration<T> enumeration) {
        P.CollapsingToolbarLayout$1(enumeration, "");
        @CustomVersionedParcelable(CollapsingToolbarLayout$1 = {"kotlin/collections/CollectionsKt__IteratorsJVMKt$iterator$1",
                "", "hasNext", "", "next", "()Ljava/lang/Object;", "kotlin-stdlib"}, LastErrorException = {1, 8, 0}, Memory = 1, isWrapperType = "", setUiOptions = 48)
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
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new EnumerationIterator();
    }
}
