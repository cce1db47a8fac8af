/*
 * Adapts a ListIterator of F into a read-only ListIterator of T. Backward moves pass each element
 * through the transform inherited from TransformingIterator, index queries go straight to the
 * backing iterator, and set and add always throw UnsupportedOperationException.
 */
package app.memory;

import java.util.ListIterator;

/**
 * An iterator that transforms a backing list iterator; for internal use.
 */
@PlatformCompatible
abstract class DelegatingListIterator<F, T> extends TransformingIterator<F, T>
    implements ListIterator<T> {

  DelegatingListIterator(ListIterator<? extends F> backingIterator) {
    super(backingIterator);
  }

  /**
   * The superclass holds the backing iterator under a general type, so the list view is recovered
   * through IteratorUtil on each call.
   */
  private ListIterator<? extends F> delegate() {
    return IteratorUtil.asListIterator(backingIterator);
  }

  @Override
  public final boolean hasPrevious() {
    return delegate().hasPrevious();
  }

  @Override
  public final @TypeParameterNullness T previous() {
    return transform(delegate().previous());
  }

  @Override
  public final int nextIndex() {
    // Indexes come from the backing iterator and are unaffected by the transform.
    return delegate().nextIndex();
  }

  @Override
  public final int previousIndex() {
    return delegate().previousIndex();
  }

  @Override
  public void set(@TypeParameterNullness T element) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void add(@TypeParameterNullness T element) {
    throw new UnsupportedOperationException();
  }
}
