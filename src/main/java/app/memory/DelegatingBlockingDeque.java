/*
 * Implements BlockingDeque by passing each call to the deque returned by delegate(), which a
 * subclass supplies. A subclass can override selected methods to add behavior while the rest pass
 * straight through. The collection, object, queue and deque accessors all return that same
 * delegate, so inherited forwarding reaches the same deque. Blocking, timeouts, capacity limits
 * and InterruptedException all come from the delegate, since no method here adds waiting or checks
 * of its own.
 */
package app.memory;

import java.util.Collection;
import java.util.Deque;
import java.util.Queue;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.TimeUnit;

/**
 * A {@link BlockingDeque} that forwards all its methods to {@link #delegate()}.
 */
@PlatformIncompatible
public abstract class DelegatingBlockingDeque<E> extends DelegatingDeque<E> implements BlockingDeque<E> {
    /**
     * These accessors expose the one delegate under each supertype's view.
     */
    @Override
    public Collection collectionDelegate() {
        return delegate();
    }
    @Override
    public java.lang.Object objectDelegate() {
        return delegate();
    }
    @Override
    public Queue queueDelegate() {
        return delegate();
    }
    public Deque dequeDelegate() {
        return delegate();
    }
    protected DelegatingBlockingDeque() {}

    /**
     * Called anew on every forwarded operation; nothing here caches the result.
     */
    protected abstract BlockingDeque<E> delegate();
    
    /**
     * Reports whatever capacity the delegate reports.
     */
    @Override
    public int remainingCapacity() {
        return delegate().remainingCapacity();
    }

    @Override
    public void putFirst(E element) throws InterruptedException {
        delegate().putFirst(element);
    }

    @Override
    public void putLast(E element) throws InterruptedException {
        delegate().putLast(element);
    }
    
    @Override
    public boolean offerFirst(E element, long timeout, TimeUnit unit) throws InterruptedException {
        return delegate().offerFirst(element, timeout, unit);
    }

    @Override
    public boolean offerLast(E element, long timeout, TimeUnit unit) throws InterruptedException {
        return delegate().offerLast(element, timeout, unit);
    }
    
    @Override
    public E takeFirst() throws InterruptedException {
        return delegate().takeFirst();
    }

    @Override
    public E takeLast() throws InterruptedException {
        return delegate().takeLast();
    }

    @Override
    @VisibilityHint
    public E pollFirst(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate().pollFirst(timeout, unit);
    }

    @Override
    @VisibilityHint
    public E pollLast(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate().pollLast(timeout, unit);
    }
    
    @Override
    public void put(E element) throws InterruptedException {
        delegate().put(element);
    }

    @Override
    public boolean offer(E element, long timeout, TimeUnit unit) throws InterruptedException {
        return delegate().offer(element, timeout, unit);
    }

    @Override
    public E take() throws InterruptedException {
        return delegate().take();
    }

    @Override
    @VisibilityHint
    public E poll(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate().poll(timeout, unit);
    }

    /**
     * How many elements move and in what order is decided by the delegate.
     */
    @Override
    public int drainTo(Collection<? super E> c) {
        return delegate().drainTo(c);
    }

    @Override
    public int drainTo(Collection<? super E> c, int maxElements) {
        return delegate().drainTo(c, maxElements);
    }
}
