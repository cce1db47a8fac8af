package app.memory;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Sequences over iterators.
 */
final class IteratorSequences {
    private IteratorSequences() {
    }

    /** A sequence that can be iterated once, over the iterator's elements. */
    static <T> Sequence<T> asSequence(Iterator<? extends T> iterator) {
        return SequencesKt.asSequence(iterator);
    }
}
