package app.memory;

/** Gives the elements related to an element, and those it is related from. */
public interface RelationSource<N> {
    Iterable<? extends N> related(N element);

    Iterable<? extends N> inverseRelated(N element);
}
