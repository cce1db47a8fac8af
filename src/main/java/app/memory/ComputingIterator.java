package app.memory;

import java.util.NoSuchElementException;

/**
 * Guava's AbstractIterator: an iterator whose elements come one at a time from computeNext,
 * which calls endOfData when there are no more.
 */
abstract class ComputingIterator<E> extends ReadOnlyIterator<E> {
  private static final int READY = 0, NOT_READY = 1, DONE = 2, FAILED = 3;
  private int state = NOT_READY;
  private E next;

  protected abstract E computeNext();

  protected final E endOfData() {
    state = DONE;
    return null;
  }

  @Override
  public final boolean hasNext() {
    if (state == FAILED) {
      throw new IllegalStateException();
    }
    if (state == DONE) {
      return false;
    }
    if (state == READY) {
      return true;
    }
    state = FAILED;
    next = computeNext();
    if (state != DONE) {
      state = READY;
      return true;
    }
    return false;
  }

  @Override
  public final E next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    state = NOT_READY;
    E result = next;
    next = null;
    return result;
  }
}
