/*
 * Implements Deque by forwarding each operation to the deque that the subclass returns from
 * delegate(). delegate() is called again on every operation, so calls reach whatever deque it
 * returns at that moment. The three protected overrides at the end return the same deque as the
 * Queue, Object and Collection delegates of the superclass chain. Inherited methods therefore act
 * on the same instance as the Deque methods here.
 */
package app.memory;

import java.util.Collection;
import java.util.Deque;
import java.util.Iterator;
import java.util.Queue;

@DefaultNonNull
public abstract class DelegatingDeque<E> extends DelegatingQueue<E> implements Deque<E> {

    /**
     * Subclasses supply the backing deque; it is looked up again for each forwarded call rather
     * than being cached.
     */
    protected abstract Deque<E> delegate();

    @Override
    public void addFirst(@TypeParameterNullness E key) {
        delegate().addFirst(key);
    }

    @Override
    public void addLast(@TypeParameterNullness E key) {
        delegate().addLast(key);
    }

    @Override
    public Iterator<E> descendingIterator() {
        return delegate().descendingIterator();
    }

    /**
     * Under the Deque contract, getFirst and getLast throw NoSuchElementException on an empty
     * deque, where peekFirst and peekLast return null.
     */
    @Override
    @TypeParameterNullness
    public E getFirst() {
        return delegate().getFirst();
    }

    @Override
    @TypeParameterNullness
    public E getLast() {
        return delegate().getLast();
    }

    @Override
    public boolean offerFirst(@TypeParameterNullness E key) {
        return delegate().offerFirst(key);
    }

    @Override
    public boolean offerLast(@TypeParameterNullness E key) {
        return delegate().offerLast(key);
    }

    @Override
    @Nullable
    public E peekFirst() {
        return delegate().peekFirst();
    }

    @Override
    @Nullable
    public E peekLast() {
        return delegate().peekLast();
    }

    /**
     * pollFirst and pollLast return null on an empty deque; removeFirst and removeLast throw
     * instead.
     */
    @Override
    @Nullable
    public E pollFirst() {
        return delegate().pollFirst();
    }

    @Override
    @Nullable
    public E pollLast() {
        return delegate().pollLast();
    }

    /**
     * In the Deque contract pop behaves like removeFirst and push like addFirst, so both work at
     * the head.
     */
    @Override
    @TypeParameterNullness
    public E pop() {
        return delegate().pop();
    }

    @Override
    public void push(@TypeParameterNullness E key) {
        delegate().push(key);
    }

    @Override
    @TypeParameterNullness
    public E removeFirst() {
        return delegate().removeFirst();
    }

    @Override
    @TypeParameterNullness
    public E removeLast() {
        return delegate().removeLast();
    }

    @Override
    public boolean removeFirstOccurrence(@Nullable Object key) {
        return delegate().removeFirstOccurrence(key);
    }

    @Override
    public boolean removeLastOccurrence(@Nullable Object key) {
        return delegate().removeLastOccurrence(key);
    }

    /**
     * Returned as a raw Queue so the superclass's queue operations reach the same backing deque.
     */
    @Override
    protected Queue  queueDelegate() {
        return delegate();
    }

    @Override
    protected Object  objectDelegate() {
        return delegate();
    }

    @Override
    protected Collection  collectionDelegate() {
        return delegate();
    }
}
