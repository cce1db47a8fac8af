package app.memory;

/**
 * A set's elements as a list (Guava's ImmutableAsList): its size and membership are the set's.
 */
abstract class SetListView<E> extends FixedList<E> {
    /** The collection this list shows. */
    abstract FixedCollection backingCollection();

    @Override
    public int size() {
        return backingCollection().size();
    }

    @Override
    public boolean contains(Object target) {
        return backingCollection().contains(target);
    }
}
