package core;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * A Set that forwards its collection calls to delegateCollection(), equality to entries() and
 * toString to backingMapValue(); subclasses point all three at one set.
 */
public abstract class ForwardingSetBase<E> implements Set<E> {
    protected ForwardingSetBase() {
    }

    public abstract Collection delegateCollection();

    /** The object this one stands for (its toString is this one's). */
    public abstract Object backingMapValue();

    public abstract Set<E> entries();

    @SuppressWarnings("unchecked")
    private Collection<E> collection() {
        return (Collection<E>) delegateCollection();
    }

    @Override
    public Iterator<E> iterator() {
        return collection().iterator();
    }

    @Override
    public int size() {
        return collection().size();
    }

    @Override
    public boolean isEmpty() {
        return collection().isEmpty();
    }

    @Override
    public boolean contains(Object object) {
        return collection().contains(object);
    }

    @Override
    public Object[] toArray() {
        return collection().toArray();
    }

    @Override
    public <T> T[] toArray(T[] array) {
        return collection().toArray(array);
    }

    @Override
    public boolean add(E element) {
        return collection().add(element);
    }

    @Override
    public boolean remove(Object object) {
        return collection().remove(object);
    }

    @Override
    public boolean containsAll(Collection<?> other) {
        return collection().containsAll(other);
    }

    @Override
    public boolean addAll(Collection<? extends E> other) {
        return collection().addAll(other);
    }

    @Override
    public boolean retainAll(Collection<?> other) {
        return collection().retainAll(other);
    }

    @Override
    public boolean removeAll(Collection<?> other) {
        return collection().removeAll(other);
    }

    @Override
    public void clear() {
        collection().clear();
    }

    @Override
    public boolean equals(Object object) {
        return object == this || entries().equals(object);
    }

    @Override
    public int hashCode() {
        return entries().hashCode();
    }

    @Override
    public String toString() {
        return backingMapValue().toString();
    }

    /**
     * The elements as this set's own iterator hands them out, in a new array.
     */
    protected Object[] copyToArray() {
        return copyIntoArray(new Object[size()]);
    }

    /**
     * The elements as this set's own iterator hands them out, in the given array when they fit
     * (the slot after the last one is set to null), else in a new one of its type.
     */
    @SuppressWarnings("unchecked")
    protected <T> T[] copyIntoArray(T[] array) {
        int size = size();
        if (array.length < size) {
            array = (T[]) Array.newInstance(array.getClass().getComponentType(), size);
        } else if (array.length > size) {
            array[size] = null;
        }
        int index = 0;
        for (E element : this) {
            array[index++] = (T) element;
        }
        return array;
    }
}
