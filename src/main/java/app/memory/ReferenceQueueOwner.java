package app.memory;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;

/**
 * Owns the queue that ManagedReferences are enqueued on once their referents are collected, and
 * the daemon thread that releases each one as it comes off the queue.
 */
public class ReferenceQueueOwner {
    final ReferenceQueue<Object> queue = new ReferenceQueue<>();
    private Thread releaser;

    /**
     * Starts the releasing thread on first use; later calls find it running.
     */
    synchronized void ensureRunning() {
        if (releaser != null) {
            return;
        }
        releaser = new Thread(this::releaseEnqueued, "ReferenceQueueOwner");
        releaser.setDaemon(true);
        releaser.start();
    }

    private void releaseEnqueued() {
        while (true) {
            Reference<?> reference;
            try {
                reference = queue.remove();
            } catch (InterruptedException e) {
                return;
            }
            reference.clear();
            if (reference instanceof Releasable) {
                try {
                    ((Releasable) reference).release();
                } catch (RuntimeException e) {
                    // one failing release must not stop the others
                }
            }
        }
    }
}
