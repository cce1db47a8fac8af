package app.memory;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * The edges of an edge-to-node map that lead to one target node, as a read-only view; the size
 * is left to the subclass, which can count faster.
 */
abstract class MatchingEdgeSet<E> extends AbstractSet<E> {
    private final Map<E, ?> edgeToNode;
    private final Object targetNode;

    MatchingEdgeSet(Map<E, ?> edgeToNode, Object targetNode) {
        this.edgeToNode = Preconditions.checkNotNull(edgeToNode);
        this.targetNode = Preconditions.checkNotNull(targetNode);
    }

    @Override
    public Iterator<E> iterator() {
        final Iterator<? extends Map.Entry<E, ?>> entries = edgeToNode.entrySet().iterator();
        return new Iterator<E>() {
            private E next;

            @Override
            public boolean hasNext() {
                while (next == null && entries.hasNext()) {
                    Map.Entry<E, ?> entry = entries.next();
                    if (targetNode.equals(entry.getValue())) {
                        next = entry.getKey();
                    }
                }
                return next != null;
            }

            @Override
            public E next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                E edge = next;
                next = null;
                return edge;
            }
        };
    }

    @Override
    public boolean contains(Object edge) {
        return targetNode.equals(edgeToNode.get(edge));
    }
}
