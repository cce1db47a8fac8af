/*
 * Weak reference whose clearing is reported on the owner's queue; constructing one also calls the
 * owner's ensureRunning.
 */
package app.memory;

import java.lang.ref.WeakReference;

@Immutable
public abstract class ManagedReference<T> extends WeakReference<T> implements Releasable  {

  protected ManagedReference(@Nullable T referent, ReferenceQueueOwner owner) {
    super(referent, owner.queue);
    owner.ensureRunning();
  }
}
