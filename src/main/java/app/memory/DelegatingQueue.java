/*
 * Each call looks up its delegate afresh and hands back that delegate's answer unchanged, so
 * nulls, empty queues and capacity limits behave as the delegate decides. Nothing is stored here,
 * so changing what an accessor returns changes the target of the next call.
 */
package app.memory;

import java.util.Collection;
import java.util.Iterator;
import java.util.Queue;

/**
 * A Queue that forwards every call: queue calls to queueDelegate(), collection calls to
 * collectionDelegate() and toString to objectDelegate(). Subclasses point all three at one queue.
 */
public abstract class DelegatingQueue<E> implements Queue<E> {

    protected DelegatingQueue() {
    }

    /**
     * Backs offer, poll, remove(), peek and element; under Queue rules, poll and peek give null on
     * an empty queue, while remove() and element() throw.
     */
    protected abstract Queue<E> queueDelegate();

    /**
     * Used only by toString; equals and hashCode are not forwarded, so they stay identity-based.
     */
    protected abstract Object objectDelegate();

    /**
     * Backs iteration, size, membership, the bulk changes and toArray; add goes here and not to
     * queueDelegate, so a capacity-bound delegate's add throws where its offer would return false.
     */
    protected abstract Collection<E> collectionDelegate();

    @Override
    public boolean offer(E element) {
        return queueDelegate().offer(element);
    }

    @Override
    public E poll() {
        return queueDelegate().poll();
    }

    @Override
    public E remove() {
        return queueDelegate().remove();
    }

    @Override
    public E peek() {
        return queueDelegate().peek();
    }

    @Override
    public E element() {
        return queueDelegate().element();
    }

    @Override
    public Iterator<E> iterator() {
        return collectionDelegate().iterator();
    }

    @Override
    public int size() {
        return collectionDelegate().size();
    }

    @Override
    public boolean isEmpty() {
        return collectionDelegate().isEmpty();
    }

    @Override
    public boolean contains(Object object) {
        return collectionDelegate().contains(object);
    }

    /**
     * The Collection rules apply here: add either succeeds or throws, while offer is the form that
     * returns false when the queue is full.
     */
    @Override
    public boolean add(E element) {
        return collectionDelegate().add(element);
    }

    @Override
    public boolean remove(Object object) {
        return collectionDelegate().remove(object);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        return collectionDelegate().containsAll(collection);
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        return collectionDelegate().addAll(collection);
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        return collectionDelegate().removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        return collectionDelegate().retainAll(collection);
    }

    @Override
    public void clear() {
        collectionDelegate().clear();
    }

    @Override
    public Object[] toArray() {
        return collectionDelegate().toArray();
    }

    @Override
    public <T> T[] toArray(T[] array) {
        return collectionDelegate().toArray(array);
    }

    @Override
    public String toString() {
        return objectDelegate().toString();
    }
}
