/*
 * Fans out progress, start and stop events to a list of callbacks in the order they were added.
 * The callbacks sit in a plain ArrayList, so adding or removing one while a dispatch loop iterates
 * can trip the iterator's modification check. Each dispatch method turns that into an
 * IllegalStateException that carries the original exception as its cause.
 */
package app.memory;

import app.memory.CallbackHost.Callback;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

/** Multiplexes a series of {@link Callback}s.*/
final class CallbackList extends Callback {

  /**
   * Duplicates are allowed; removeCallback drops only the first equal entry.
   */
  private final List<Callback> callbacks;

  CallbackList(int initialCapacity) {
    callbacks = new ArrayList<>(initialCapacity);
  }

  /**
   * Adds a callback.
   *
   * @param callback A callback to add.
   */
  void addCallback(Callback callback) {
    callbacks.add(callback);
  }

  /**
   * Removes a callback.
   *
   * @param callback A callback to remove.
   */
  void removeCallback(Callback callback) {
    callbacks.remove(callback);
  }

  @Override
  public void onProgress(int index, float progress, int size) {
    try {
      for (Callback callback : callbacks) {
        callback.onProgress(index, progress, size);
      }
    } catch (ConcurrentModificationException e) {
      throwConcurrentModification(e);
    }
  }

  @Override
  public void onStarted(int index) {
    try {
      for (Callback callback : callbacks) {
        callback.onStarted(index);
      }
    } catch (ConcurrentModificationException e) {
      throwConcurrentModification(e);
    }
  }

  @Override
  public void onStopped(int index) {
    try {
      for (Callback callback : callbacks) {
        callback.onStopped(index);
      }
    } catch (ConcurrentModificationException e) {
      throwConcurrentModification(e);
    }
  }

  /**
   * Never returns normally, so dispatch ends at the first detected change.
   */
  private void throwConcurrentModification(ConcurrentModificationException e) {
    // Keep the original exception as the cause.
    throw new IllegalStateException(
        "Adding and removing callbacks during dispatch to callbacks is not supported", e);
  }
}
