package core;

import java.util.Iterator;
import java.util.function.Function;

/**
 * Iterator views.
 */
final class IteratorUtils {
    private IteratorUtils() {
    }

    /**
     * The elements of the iterator, each passed through the function as it is handed out;
     * remove goes to the iterator.
     */
    static <F, T> Iterator<T> transform(final Iterator<F> from, final Function<? super F, ? extends T> function) {
        app.memory.Preconditions.checkNotNull(function);
        return new Iterator<T>() {
            @Override
            public boolean hasNext() {
                return from.hasNext();
            }

            @Override
            public T next() {
                return function.apply(from.next());
            }

            @Override
            public void remove() {
                from.remove();
            }
        };
    }
}
